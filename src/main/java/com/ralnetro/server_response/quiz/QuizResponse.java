/*
 * Envelope of the quiz reply, with the same status, message and responseString shape as the other
 * responses and a QuizResponseData payload listing content items.
 */
package com.ralnetro.server_response.quiz;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QuizResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null if the reply has no "response" key, so check it before calling getContents().
     */
    @SerializedName("response")
    @Expose
    private QuizResponseData response;
    @SerializedName("responseString")
    @Expose
    private String responseString;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public QuizResponseData getResponse() {
        return response;
    }

    public String getResponseString() {
        return responseString;
    }

}
