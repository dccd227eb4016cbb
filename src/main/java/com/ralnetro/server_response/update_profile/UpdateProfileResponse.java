/*
 * Holds the Gson-mapped reply to a profile update: a status flag, a message, a raw response string
 * and a nested data object, read through getters only.
 */
package com.ralnetro.server_response.update_profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateProfileResponse {

    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;

    public Boolean getStatus() {
        return status;
    }

    @SerializedName("response")
    @Expose
    private UpdateProfileResponseData response;

    @SerializedName("responseString")
    @Expose
    private String responseString;

    public String getMessage() {
        return message;
    }

    public UpdateProfileResponseData getResponse() {
        return response;
    }

    public String getResponseString() {
        return responseString;
    }
}
