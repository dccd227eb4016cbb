/*
 * Wraps the quiz and a loosely typed content list that Gson reads from a Content's
 * "contentDetails" object.
 */
package com.ralnetro.server_response.quiz_nutrition;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ContentDetails {

    @SerializedName("quiz")
    @Expose
    private Quiz quiz;
    /**
     * Typed as Object, so Gson fills it with its generic values such as maps, lists, strings and
     * doubles.
     */
    @SerializedName("content")
    @Expose
    private List<Object> content = null;

    public Quiz getQuiz() {
        return quiz;
    }

    public List<Object> getContent() {
        return content;
    }
}
