/*
 * Holds the contents array, typed by the imported com.ralnetro.server_response.quiz.Content
 * instead of a class of this package. The list is null when the key is absent.
 */
package com.ralnetro.server_response.general_quiz;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ralnetro.server_response.quiz.Content;

import java.util.List;

public class GeneralQuizResponseData {

    @SerializedName("contents")
    @Expose
    private List<Content> contents = null;

    public List<Content> getContents() {
        return contents;
    }
}
