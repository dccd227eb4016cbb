/*
 * Envelope for the training list reply. Gson fills status, message and responseString and parses
 * "response" into GetTrainingResponseData, whose list holds each Traning.
 */
package com.ralnetro.server_response.training;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetTrainingResponse {

    /**
     * Boxed with no default, so a missing key leaves getStatus returning null.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("response")
    @Expose
    private GetTrainingResponseData response;
    @SerializedName("responseString")
    @Expose
    private String responseString;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public GetTrainingResponseData getResponse() {
        return response;
    }

    public String getResponseString() {
        return responseString;
    }
}
