/*
 * Envelope of the logout reply. Its payload type, LogoutResponseData, declares no fields, so keys
 * inside "response" are not read, and only status, message and responseString carry values.
 */
package com.ralnetro.server_response.logout;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LogoutResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("response")
    @Expose
    private LogoutResponseData response;
    @SerializedName("responseString")
    @Expose
    private String responseString;


    /**
     * Boxed Boolean that is null if "status" is missing, so unboxing it in a condition throws
     * NullPointerException.
     */
    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public LogoutResponseData getResponse() {
        return response;
    }

    public String getResponseString() {
        return responseString;
    }
}
