/*
 * Holds a heading and the exercises under it as a list of ContentArray. The list stays null when
 * the server omits contentArray, so callers check it before looping.
 */
package com.ralnetro.server_response.exercise;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExerciseContent {

    @SerializedName("heading")
    @Expose
    private String heading;
    @SerializedName("contentArray")
    @Expose
    private List<ContentArray> contentArray = null;

    public String getHeading() {
        return heading;
    }

    public List<ContentArray> getContentArray() {
        return contentArray;
    }
}
