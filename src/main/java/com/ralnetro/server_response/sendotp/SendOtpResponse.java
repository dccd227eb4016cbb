/*
 * Envelope for the send-OTP reply with the usual status, message and responseString keys.
 */
package com.ralnetro.server_response.sendotp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SendOtpResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Declared as Object, so whatever JSON sits under "response" comes back in Gson's generic
     * form, and callers must check its type before use.
     */
    @SerializedName("response")
    @Expose
    private Object response;
    @SerializedName("responseString")
    @Expose
    private String responseString;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Object getResponse() {
        return response;
    }

    public String getResponseString() {
        return responseString;
    }
}
