/*
 * Parses the reply to saving an athlete resume page into status and a Response of this same
 * package. The class has no message field, so Gson drops any message key in the reply.
 */
package com.ralnetro.server_response.yaaddatheleteresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope for saving an athlete resume page.
 */
public class YAAddAtheleteResumeResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("response")
    @Expose
    private Response response;

    public Boolean getStatus() {
        return status;
    }

    public Response getResponse() {
        return response;
    }
}
