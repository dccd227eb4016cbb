/*
 * One entry of the contents list: a color string and a ContentDetails. ContentDetails in turn
 * leads to the ExerciseContent that holds the heading and the exercises.
 */
package com.ralnetro.server_response.exercise;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Content {

    @SerializedName("color")
    @Expose
    private String color;
    @SerializedName("contentDetails")
    @Expose
    private ContentDetails contentDetails;

    public String getColor() {
        return color;
    }

    public ContentDetails getContentDetails() {
        return contentDetails;
    }
}
