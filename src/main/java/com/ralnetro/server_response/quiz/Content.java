/*
 * One item from the "contents" array of the quiz reply: identifiers, category, type, display
 * order, colour, an active flag and a ContentDetails holding the quiz itself.
 */
package com.ralnetro.server_response.quiz;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Content {

    /**
     * Maps the JSON key "_id" onto the field id.
     */
    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("category")
    @Expose
    private String category;
    @SerializedName("itemId")
    @Expose
    private String itemId;
    @SerializedName("contentType")
    @Expose
    private String contentType;
    /**
     * Boxed Integer, so sorting by getOrder() throws NullPointerException on unboxing when an item
     * has no "order".
     */
    @SerializedName("order")
    @Expose
    private Integer order;
    @SerializedName("color")
    @Expose
    private String color;
    /**
     * Maps the JSON key "__v" onto v, which getV() returns.
     */
    @SerializedName("__v")
    @Expose
    private Integer v;
    @SerializedName("contentDetails")
    @Expose
    private ContentDetails contentDetails;
    @SerializedName("isActive")
    @Expose
    private Boolean isActive;

    public ContentDetails getContentDetails() {
        return contentDetails;
    }

    public Boolean getActive() {
        return isActive;
    }

    public String getId() {
        return id;
    }

    public String getCategory() {
        return category;
    }

    public String getItemId() {
        return itemId;
    }

    public String getContentType() {
        return contentType;
    }

    public Integer getOrder() {
        return order;
    }

    public String getColor() {
        return color;
    }

    public Integer getV() {
        return v;
    }
}
