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
    @SerializedName("response")
    @Expose
    private Object response;
    @SerializedName("responseString")
    @Expose
    private String responseString;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Object getResponse() {
        return response;
    }

    public String getResponseString() {
        return responseString;
    }
}
