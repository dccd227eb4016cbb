/*
 * Parses the feedback reply, which has only status and message. Both fields are null if absent, so
 * unboxing status directly in a condition throws then.
 */
package com.ralnetro.server_response.feedback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope for the feedback call.
 */
public class FeedbackResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
