/*
 * Envelope for the token refresh reply. Gson fills status, message, responseString and a
 * TokenRefreshResponseData payload that carries the auth token.
 */
package com.ralnetro.server_response.token_refresh;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TokenRefreshResponse {

    /**
     * Defaults to false, so getStatus returns false instead of null when the key is absent, unlike
     * the other envelopes.
     */
    @SerializedName("status")
    @Expose
    private Boolean status = false;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("response")
    @Expose
    private TokenRefreshResponseData response;
    @SerializedName("responseString")
    @Expose
    private String responseString;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public TokenRefreshResponseData getResponse() {
        return response;
    }

    public String getResponseString() {
        return responseString;
    }
}
