/*
 * Quiz payload: the Content items from the "contents" array, in array order.
 */
package com.ralnetro.server_response.quiz;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QuizResponseData {

    /**
     * Stays null, not empty, when the key is absent.
     */
    @SerializedName("contents")
    @Expose
    private List<Content> contents = null;

    public List<Content> getContents() {
        return contents;
    }

}
