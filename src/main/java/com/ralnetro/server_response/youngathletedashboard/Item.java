/*
 * Gson-mapped model of one item, with each field bound to a JSON key through @SerializedName and
 * read or written through plain getters and setters. Field initializers supply defaults: empty
 * strings for text, "#FFFFFF" for the three colour fields and true for the lock flag. Gson can use
 * the implicit no-argument constructor, so these defaults stay in place whenever a key is absent
 * from the payload.
 */
package com.ralnetro.server_response.youngathletedashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Item {

    /**
     * No initializer here or on yaItemOrder, so both stay null when their keys are missing from
     * the JSON.
     */
    @SerializedName("yaItemId")
    @Expose
    private String yaItemId;
    /**
     * Boxed Integer, so a missing order comes back as null and unboxing it, for example in a
     * numeric comparison, throws NullPointerException.
     */
    @SerializedName("yaItemOrder")
    @Expose
    private Integer yaItemOrder;
    @SerializedName("yaItemType")
    @Expose
    private String yaItemType = "";
    @SerializedName("yaItemName")
    @Expose
    private String yaItemName = "";
    @SerializedName("yaImage")
    @Expose
    private String yaImage = "";
    @SerializedName("yaItemDescription")
    @Expose
    private String yaItemDescription = "";
    @SerializedName("yaItemColor")
    @Expose
    private String yaItemColor = "#FFFFFF";
    @SerializedName("yaItemNameColor")
    @Expose
    private String yaItemNameColor = "#FFFFFF";
    @SerializedName("yaItemInnerPageColor")
    @Expose
    private String yaItemInnerPageColor = "#FFFFFF";
    /**
     * Defaults to true, so an item reads as locked unless the payload explicitly supplies false.
     */
    @SerializedName("isYALock")
    @Expose
    private Boolean isYALock = true;

    public String getYaItemName() {
        return yaItemName;
    }

    public String getYaItemNameColor() {
        return yaItemNameColor;
    }

    public void setYaItemNameColor(String yaItemNameColor) {
        this.yaItemNameColor = yaItemNameColor;
    }

    /**
     * This pair and getIsYALock/setIsYALock both read and write the same isYALock field, so a
     * value set through either pair is seen by both getters.
     */
    public Boolean getYALock() {
        return isYALock;
    }

    public void setYALock(Boolean YALock) {
        isYALock = YALock;
    }

    public void setYaItemName(String yaItemName) {
        this.yaItemName = yaItemName;
    }

    public String getYaImage() {
        return yaImage;
    }

    public void setYaImage(String yaImage) {
        this.yaImage = yaImage;
    }

    public Integer getYaItemOrder() {
        return yaItemOrder;
    }

    public void setYaItemOrder(Integer yaItemOrder) {
        this.yaItemOrder = yaItemOrder;
    }

    public String getYaItemDescription() {
        return yaItemDescription;
    }

    public void setYaItemDescription(String yaItemDescription) {
        this.yaItemDescription = yaItemDescription;
    }

    public String getYaItemColor() {
        return yaItemColor;
    }

    public void setYaItemColor(String yaItemColor) {
        this.yaItemColor = yaItemColor;
    }

    public String getYaItemInnerPageColor() {
        return yaItemInnerPageColor;
    }

    public void setYaItemInnerPageColor(String yaItemInnerPageColor) {
        this.yaItemInnerPageColor = yaItemInnerPageColor;
    }

    public String getYaItemId() {
        return yaItemId;
    }

    public void setYaItemId(String yaItemId) {
        this.yaItemId = yaItemId;
    }

    public Boolean getIsYALock() {
        return isYALock;
    }

    public void setIsYALock(Boolean isYALock) {
        this.isYALock = isYALock;
    }

    public String getYaItemType() {
        return yaItemType;
    }

    public void setYaItemType(String yaItemType) {
        this.yaItemType = yaItemType;
    }
}
