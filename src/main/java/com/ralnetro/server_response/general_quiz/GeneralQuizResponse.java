/*
 * Parses the general quiz reply: status, message and a GeneralQuizResponseData. Its contents list
 * reuses the quiz package's Content type, so both quiz replies share one item model.
 */
package com.ralnetro.server_response.general_quiz;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope for the general quiz contents.
 */
public class GeneralQuizResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("response")
    @Expose
    private GeneralQuizResponseData response;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public GeneralQuizResponseData getResponse() {
        return response;
    }
}
