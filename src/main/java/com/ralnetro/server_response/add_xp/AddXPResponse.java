/*
 * Reply to an add-XP call in the same status, message, response and responseString envelope as the
 * version-check reply, with its payload typed as AddXPResponseData.
 */
package com.ralnetro.server_response.add_xp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddXPResponse {
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("response")
    @Expose
    private AddXPResponseData response;
    @SerializedName("responseString")
    @Expose
    private String responseString;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public AddXPResponseData getResponse() {
        return response;
    }

    public String getResponseString() {
        return responseString;
    }
}
