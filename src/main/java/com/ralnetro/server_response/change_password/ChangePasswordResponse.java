/*
 * Parses the change password reply, which carries only status and message. status is a boxed
 * Boolean, so it is null when the key is missing.
 */
package com.ralnetro.server_response.change_password;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope for the change password call.
 */
public class ChangePasswordResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
