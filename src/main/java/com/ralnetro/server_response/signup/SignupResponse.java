/*
 * Envelope for the signup reply. Gson sets status, message and responseString directly and parses
 * the "response" object into SignupResponseData, the user record with its defaults.
 */
package com.ralnetro.server_response.signup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SignupResponse {

    /**
     * Boxed with no default, so getStatus returns null when the key is missing.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("response")
    @Expose
    private SignupResponseData response;
    @SerializedName("responseString")
    @Expose
    private String responseString;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public SignupResponseData getResponse() {
        return response;
    }

    public String getResponseString() {
        return responseString;
    }
}
