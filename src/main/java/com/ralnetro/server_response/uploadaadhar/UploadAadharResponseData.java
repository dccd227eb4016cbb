/*
 * Holds the upload result. isVerified starts false, so a reply without that key reads as
 * unverified. userId has no default and may be null.
 */
package com.ralnetro.server_response.uploadaadhar;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UploadAadharResponseData {

    @SerializedName("isVerified")
    @Expose
    private Boolean isVerified = false;
    @SerializedName("userId")
    @Expose
    private String userId;

    public Boolean getIsVerified() {
        return isVerified;
    }

    public String getUserId() {
        return userId;
    }
}
