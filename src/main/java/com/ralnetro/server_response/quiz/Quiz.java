/*
 * One quiz question as Gson reads it: category, heading, question text, icon, an answer string, a
 * list of option strings and untyped images.
 */
package com.ralnetro.server_response.quiz;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Quiz {

    /**
     * Untyped elements arrive as Gson's generic JSON values. The list is null, not empty, when the
     * key is missing.
     */
    @SerializedName("images")
    @Expose
    private List<Object> images = null;
    @SerializedName("category")
    @Expose
    private String category;
    @SerializedName("heading")
    @Expose
    private String heading;
    @SerializedName("question")
    @Expose
    private String question;
    @SerializedName("icon")
    @Expose
    private String icon;
    @SerializedName("answer")
    @Expose
    private String answer;
    /**
     * Null when "options" is absent, so guard against that before iterating or taking its size.
     */
    @SerializedName("options")
    @Expose
    private List<String> options = null;

    public List<Object> getImages() {
        return images;
    }

    public String getCategory() {
        return category;
    }

    public String getHeading() {
        return heading;
    }

    public String getQuestion() {
        return question;
    }

    public String getIcon() {
        return icon;
    }

    public String getAnswer() {
        return answer;
    }

    public List<String> getOptions() {
        return options;
    }
}
