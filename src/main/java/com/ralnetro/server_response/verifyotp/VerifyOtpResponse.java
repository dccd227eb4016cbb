/*
 * Maps the OTP verification reply: status and message wrap a VerifyOtpResponseData holding the
 * user's details, plus a raw responseString. All fields are object types, so any key the JSON
 * omits reads back as null.
 */
package com.ralnetro.server_response.verifyotp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VerifyOtpResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("response")
    @Expose
    private VerifyOtpResponseData response;

    public String getResponseString() {
        return responseString;
    }

    /**
     * Declared after its getter; field order has no effect on how Gson matches keys.
     */
    @SerializedName("responseString")
    @Expose
    private String responseString;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public VerifyOtpResponseData getResponse() {
        return response;
    }

}
