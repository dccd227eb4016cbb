/*
 * Holds the refresh token sent under "refreshToken"; setRefreshToken is the only way to set it,
 * and a token that is never set stays null.
 */
package com.ralnetro.server_request.token_refresh;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TokenRefreshRequest {

//    {
//        'refreshToken':'<refresh-token>'
//    }

    @SerializedName("refreshToken")
    @Expose
    private String refreshToken;

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
