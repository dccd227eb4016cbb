/*
 * Envelope of the login reply: status, message, a LoginResponseData payload with tokens and user
 * data, and the raw responseString. Gson leaves each of these null when its key is absent.
 */
package com.ralnetro.server_response.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * getResponse() returns null if the reply lacks this key, so check it before reading tokens
     * from it.
     */
    @SerializedName("response")
    @Expose
    private LoginResponseData response;
    @SerializedName("responseString")
    @Expose
    private String responseString;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public LoginResponseData getResponse() {
        return response;
    }

    public String getResponseString() {
        return responseString;
    }

}
