/*
 * Sits between Content and ExerciseContent and holds the object under the content key. getContent
 * returns null if that key is absent.
 */
package com.ralnetro.server_response.exercise;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContentDetails {

    @SerializedName("content")
    @Expose
    private ExerciseContent content;

    public ExerciseContent getContent() {
        return content;
    }
}
