/*
 * Version details in a version-check reply: per-platform version numbers, flags for whether an
 * update exists and whether it is forced, and an isToUpdateIdProof flag.
 */
package com.ralnetro.server_response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VersionCheckResponseData {
    @SerializedName("iOSVersion")
    @Expose
    private Integer iOSVersion;
    @SerializedName("androidVersion")
    @Expose
    private Integer androidVersion;
    @SerializedName("windowsVersion")
    @Expose
    private Integer windowsVersion;
    @SerializedName("isUpdateAvalable")
    @Expose
    private Boolean isUpdateAvalable;
    @SerializedName("isToUpdateForceFully")
    @Expose
    private Boolean isToUpdateForceFully;
    /**
     * Only this flag has a default, so it reads false when the key is absent, while the other
     * Boolean and Integer fields are null then.
     */
    @SerializedName("isToUpdateIdProof")
    @Expose
    private Boolean isToUpdateIdProof = false;

    /**
     * Getter names drop the is prefix; Gson binds by field and annotation, so renaming accessors
     * does not change the JSON mapping.
     */
    public Boolean getToUpdateIdProof() {
        return isToUpdateIdProof;
    }

    public void setToUpdateIdProof(Boolean toUpdateIdProof) {
        isToUpdateIdProof = toUpdateIdProof;
    }

    public Integer getiOSVersion() {
        return iOSVersion;
    }

    public Integer getAndroidVersion() {
        return androidVersion;
    }

    public Integer getWindowsVersion() {
        return windowsVersion;
    }

    public Boolean getUpdateAvalable() {
        return isUpdateAvalable;
    }

    public Boolean getToUpdateForceFully() {
        return isToUpdateForceFully;
    }
}
