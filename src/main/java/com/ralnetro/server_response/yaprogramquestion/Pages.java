/*
 * Maps one page of a program questionnaire: an ID, its order, a colour, a pageFor string and the
 * Question list on that page, each with a getter and setter.
 */
package com.ralnetro.server_response.yaprogramquestion;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Pages {

    @SerializedName("pageId")
    @Expose
    private String pageId;
    /**
     * An Integer wrapper, so a missing pageOrder reads as null, and unboxing it, for instance in a
     * comparison, throws a NullPointerException.
     */
    @SerializedName("pageOrder")
    @Expose
    private Integer pageOrder;
    @SerializedName("pageColor")
    @Expose
    private String pageColor;

    @SerializedName("pageFor")
    @Expose
    private String pageFor;

    /**
     * Null when the JSON has no question key.
     */
    @SerializedName("question")
    @Expose
    private List<Question> question = null;

    public String getPageId() {
        return pageId;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public Integer getPageOrder() {
        return pageOrder;
    }

    public void setPageOrder(Integer pageOrder) {
        this.pageOrder = pageOrder;
    }

    public String getPageColor() {
        return pageColor;
    }

    public void setPageColor(String pageColor) {
        this.pageColor = pageColor;
    }

    public String getPageFor() {
        return pageFor;
    }

    public void setPageFor(String pageFor) {
        this.pageFor = pageFor;
    }

    public List<Question> getQuestion() {
        return question;
    }

    public void setQuestion(List<Question> question) {
        this.question = question;
    }

}
