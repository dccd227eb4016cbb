/*
 * Wraps the profile reply: a status flag, a message, a GetProfileResponseData payload under
 * "response" and a raw responseString, exposed only through getters.
 */
package com.ralnetro.server_response.get_profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetProfileResponse {

    /**
     * Boxed, so an absent key leaves null, and unboxing getStatus() in a condition then throws
     * NullPointerException.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("response")
    @Expose
    private GetProfileResponseData response;

    @SerializedName("responseString")
    @Expose
    private String responseString;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public GetProfileResponseData getResponse() {
        return response;
    }

    public String getResponseString() {
        return responseString;
    }
}
