/*
 * Payload of the add-XP reply: an id, an icon, display text and an integer, mapped from the keys
 * _id, icon, displayText and __v.
 */
package com.ralnetro.server_response.add_xp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddXPResponseData {
    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("icon")
    @Expose
    private String icon;
    @SerializedName("displayText")
    @Expose
    private String displayText;
    /**
     * Integer rather than int, so an absent __v gives null instead of 0.
     */
    @SerializedName("__v")
    @Expose
    private Integer v;

    public String getId() {
        return id;
    }

    public String getIcon() {
        return icon;
    }

    public String getDisplayText() {
        return displayText;
    }

    public Integer getV() {
        return v;
    }
}
