/*
 * Parses one question page reply: status, and a Response whose pages object holds the page. There
 * is no message field, so Gson drops any message key.
 */
package com.ralnetro.server_response.yaprogramquestion;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope for one resume page of questions.
 */
public class YAProgramQuestionResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("response")
    @Expose
    private Response response;

    public Boolean getStatus() {
        return status;
    }

    public Response getResponse() {
        return response;
    }
}
