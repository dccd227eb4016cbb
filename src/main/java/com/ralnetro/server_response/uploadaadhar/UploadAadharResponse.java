/*
 * Parses the ID proof upload reply: status and message, plus an UploadAadharResponseData with the
 * verification flag and the user id. Read getResponse() only after a null check, because the
 * object is absent when its key is.
 */
package com.ralnetro.server_response.uploadaadhar;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope for the ID proof upload.
 */
public class UploadAadharResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("response")
    @Expose
    private UploadAadharResponseData response;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public UploadAadharResponseData getResponse() {
        return response;
    }
}
