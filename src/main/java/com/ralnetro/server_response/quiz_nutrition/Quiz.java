/*
 * Carries the text fields of one quiz question and answer, read by Gson from the "quiz" key of
 * ContentDetails and exposed through getters only, with no setters.
 */
package com.ralnetro.server_response.quiz_nutrition;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Quiz {

    @SerializedName("category")
    @Expose
    private String category;
    @SerializedName("heading")
    @Expose
    private String heading;
    @SerializedName("question")
    @Expose
    private String question;
    /**
     * List of Object, so each image entry arrives in Gson's generic form rather than as a typed
     * class. The explicit null matches the field default, so a missing key leaves null, not an
     * empty list.
     */
    @SerializedName("images")
    @Expose
    private List<Object> images = null;
    @SerializedName("icon")
    @Expose
    private String icon;
    @SerializedName("answer")
    @Expose
    private String answer;
    @SerializedName("foodname")
    @Expose
    private String foodname;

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

    public String getFoodname() {
        return foodname;
    }
}
