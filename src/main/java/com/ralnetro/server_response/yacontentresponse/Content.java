/*
 * One Young Athlete content entry: an id, an inner page color and its list of items.
 */
package com.ralnetro.server_response.yacontentresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Content {

    @SerializedName("id")
    @Expose
    private String id;
    /**
     * Defaults to #FFFFFF, so a reply without innerPageColor yields a white page color instead of
     * null.
     */
    @SerializedName("innerPageColor")
    @Expose
    private String innerPageColor = "#FFFFFF";
    @SerializedName("contentArray")
    @Expose
    private List<ContentArray> contentArray = null;

    public String getId() {
        return id;
    }

    public String getInnerPageColor() {
        return innerPageColor;
    }

    public List<ContentArray> getContentArray() {
        return contentArray;
    }
}
