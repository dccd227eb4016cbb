/*
 * Sends the device token under "deviceToken" in a logout body; if it is never set it stays null,
 * and default Gson leaves it out.
 */
package com.ralnetro.server_request.logout;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LogoutRequest {
//    {
//        'deviceToken':'<deviceToken>'
//    }

    public LogoutRequest() {
    }

    @SerializedName("deviceToken")
    @Expose
    private String deviceToken;

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }
}
