/*
 * Write-only Gson body model: the four setters fill fields serialized under their SerializedName
 * keys, and there are no getters. A field that is never set stays null, and Gson leaves such
 * fields out of the body by default.
 */
package com.ralnetro.server_request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The device a request comes from.
 */
public class DeviceInfo {

    @SerializedName("deviceModel")
    @Expose
    private String deviceModel;

    @SerializedName("deviceName")
    @Expose
    private String deviceName;

    @SerializedName("deviceType")
    @Expose
    private String deviceType;

    @SerializedName("deviceUniqueIdentifier")
    @Expose
    private String deviceUniqueIdentifier;

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setDeviceUniqueIdentifier(String deviceUniqueIdentifier) {
        this.deviceUniqueIdentifier = deviceUniqueIdentifier;
    }
}
