package com.ralnetro.server_request.forgetpass;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body for setting a new password after a verified forgot-password OTP.
 */
public class ForgetPassChangeRequest {

    @SerializedName("password")
    @Expose
    private String password;

    @SerializedName("userid")
    @Expose
    private String userid;

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
