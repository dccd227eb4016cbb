/*
 * Parses the Fit 5 reply: status, message, and a Fit5ResponseData whose item list holds the
 * entries. Reach the entries through getResponse().getItem(); each step may be null.
 */
package com.ralnetro.server_response.fit5;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope for the Fit 5 item list.
 */
public class Fit5Response {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("response")
    @Expose
    private Fit5ResponseData response;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Fit5ResponseData getResponse() {
        return response;
    }
}
