/*
 * Holds only the "contents" array, which Gson turns into a list of Content; a missing key leaves
 * null.
 */
package com.ralnetro.server_response.quiz_nutrition;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QuizNutritionResponseData {

    @SerializedName("contents")
    @Expose
    private List<Content> contents = null;

    public List<Content> getContents() {
        return contents;
    }
}
