/*
 * Parses the exercise reply. The path to the exercises is getResponse(), then getContents(), then
 * each Content's getContentDetails().getContent(), then getContentArray(). Any link in that chain
 * is null when its key is missing.
 */
package com.ralnetro.server_response.exercise;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope for the exercise contents.
 */
public class ExerciseResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("response")
    @Expose
    private ExerciseResponseData response;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ExerciseResponseData getResponse() {
        return response;
    }
}
