/*
 * Details of one content item: a single Quiz plus a loosely typed content list.
 */
package com.ralnetro.server_response.quiz;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ContentDetails {

    @SerializedName("quiz")
    @Expose
    private Quiz quiz;
    /**
     * The elements are typed Object, so Gson fills them with its generic maps, lists, strings and
     * Double numbers. The list is null when the key is absent.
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
