/*
 * Carries the user id, under the key "userid", for requesting a one-time password.
 */
package com.ralnetro.server_request.sendotp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SendOtpRequest {

    @SerializedName("userid")
    @Expose
    private String userid;


    public void setUserid(String userid) {
        this.userid = userid;
    }
}
