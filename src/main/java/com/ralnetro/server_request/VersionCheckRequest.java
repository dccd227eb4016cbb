/*
 * Builds the JSON body for a version check by pairing a nested device description with an Android
 * version number, both filled through setters before Gson serializes the object.
 */
package com.ralnetro.server_request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VersionCheckRequest {

//    {
//        "deviceInfo": {
//        "deviceId": "<device-id>",
//                "deviceToken": "<device-token>",
//                "os": "android|ios"
//    },
//        "androidVersion": 1,
//    }


    public VersionCheckRequest() {

    }


    @SerializedName("deviceInfo")
    @Expose
    private DeviceInfo deviceInfo;

    /**
     * This is a boxed Integer, so it stays null until it is set, and Gson's default output then
     * leaves the key out.
     */
    @SerializedName("androidVersion")
    @Expose
    private Integer androidVersion;

    public void setAndroidVersion(Integer androidVersion) {
        this.androidVersion = androidVersion;
    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }
}
