/*
 * Wraps a version-check reply: a status flag, a message, the version details read from the key
 * response, and a raw responseString. Gson fills the fields and the class exposes getters only.
 */
package com.ralnetro.server_response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VersionCheckResponse {
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("response")
    @Expose
    private VersionCheckResponseData versionCheckResponseData;
    @SerializedName("responseString")
    @Expose
    private String responseString;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public VersionCheckResponseData getVersionCheckResponseData() {
        return versionCheckResponseData;
    }

    public String getResponseString() {
        return responseString;
    }
}
