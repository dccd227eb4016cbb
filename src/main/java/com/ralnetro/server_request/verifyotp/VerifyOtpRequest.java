/*
 * Body for verifying a one-time password: the user id, the code, device details and a
 * forgot-password flag, each set by its own setter before Gson serializes the object.
 */
package com.ralnetro.server_request.verifyotp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ralnetro.server_request.DeviceInfo;

public class VerifyOtpRequest {


    /*
    {
        "userid": "<userid>",
            "otp": "<otp>",
            "forGotPassword": true,
            "deviceInfo": {
        "deviceId": "<device-id>",
                "deviceToken": "<device-token>",
                "os": "android|ios"
    }
    }
    */

    @SerializedName("userid")
    @Expose
    private String userid;

    @SerializedName("otp")
    @Expose
    private String otp;

    @SerializedName("deviceInfo")
    @Expose
    private DeviceInfo deviceInfo;

    /**
     * A device token is also sent at the top level, separate from the nested deviceInfo object;
     * the two are set independently.
     */
    @SerializedName("deviceToken")
    @Expose
    private String deviceToken;


    /**
     * This is a primitive that defaults to false, so it always appears in the JSON and stays false
     * unless setForGotPassword(true) is called.
     */
    @SerializedName("forGotPassword")
    @Expose
    private boolean forGotPassword = false;

    public void setForGotPassword(boolean forGotPassword) {
        this.forGotPassword = forGotPassword;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }
}
