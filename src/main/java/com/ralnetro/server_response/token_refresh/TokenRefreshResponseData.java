/*
 * Holds the "authToken" string from the refresh payload; it stays null when the key is missing.
 */
package com.ralnetro.server_response.token_refresh;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TokenRefreshResponseData {
    @SerializedName("authToken")
    @Expose
    private String authToken;

    public String getAuthToken() {
        return authToken;
    }
}
