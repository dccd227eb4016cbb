/*
 * Parses the Young Athlete inner content reply into status, message, responseString and a Response
 * of this same package. Its layout matches the other Young Athlete envelopes, so the same null
 * checks on status and response apply.
 */
package com.ralnetro.server_response.yainnercontent;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope for the Young Athlete inner contents.
 */
public class YAInnerContentResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("response")
    @Expose
    private Response response;
    @SerializedName("responseString")
    @Expose
    private String responseString;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Response getResponse() {
        return response;
    }

    public String getResponseString() {
        return responseString;
    }
}
