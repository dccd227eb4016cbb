/*
 * Parses the Fit 5 unlock reply, which holds just status and message. There is no response object,
 * so the caller learns the outcome only from status.
 */
package com.ralnetro.server_response.fitfive_unlock;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope for the Fit 5 unlock call.
 */
public class FitFiveUnlockResponse {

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
