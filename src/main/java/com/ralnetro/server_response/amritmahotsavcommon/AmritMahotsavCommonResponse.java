/*
 * Parses the shared envelope: status, message, and one Response whose three lists carry whichever
 * payload the call returns. status is a boxed Boolean, so unboxing it in a condition throws when
 * the key is absent.
 */
package com.ralnetro.server_response.amritmahotsavcommon;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope shared by the registration details, save and scan calls.
 */
public class AmritMahotsavCommonResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("response")
    @Expose
    private Response response;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Response getResponse() {
        return response;
    }
}
