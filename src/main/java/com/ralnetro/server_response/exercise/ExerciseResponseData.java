/*
 * Holds the contents array of the exercise reply, one Content per entry, or null when the key is
 * absent.
 */
package com.ralnetro.server_response.exercise;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExerciseResponseData {

    @SerializedName("contents")
    @Expose
    private List<Content> contents = null;

    public List<Content> getContents() {
        return contents;
    }
}
