/*
 * Holds one question-and-answer entry for Jackson binding, with the class chosen by the value of
 * its yaQuestionType key.
 */
package com.ralnetro.dynamic_form.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

/**
 * yaQuestionType serves as both the type id and an ordinary field, and is written only once.
 */
@JsonTypeInfo(
        use = JsonTypeInfo.Id.NAME,
        property = "yaQuestionType",
        include = JsonTypeInfo.As.EXISTING_PROPERTY,
        visible = true)
public class YADFBaseFieldView {
    private String yaQuestionType = "";
    private String yaQuestion = "";
    private boolean showInList = false;
    /**
     * Ignored in both directions, so the description never goes into or comes from JSON and stays
     * empty after reading unless set in code.
     */
    @JsonIgnore
    private String yaQuestionDescription = "";
    /**
     * Typed as Object so any JSON answer binds, whether text, number, boolean, list or map. It
     * stays an empty string when the key is absent.
     */
    private Object yaAnswer = "";

    public boolean isShowInList() {
        return showInList;
    }

    public void setShowInList(boolean showInList) {
        this.showInList = showInList;
    }

    public String getYaQuestionDescription() {
        return yaQuestionDescription;
    }

    public void setYaQuestionDescription(String yaQuestionDescription) {
        this.yaQuestionDescription = yaQuestionDescription;
    }

    public String getYaQuestionType() {
        return yaQuestionType;
    }

    public void setYaQuestionType(String yaQuestionType) {
        this.yaQuestionType = yaQuestionType;
    }

    public String getYaQuestion() {
        return yaQuestion;
    }

    public void setYaQuestion(String yaQuestion) {
        this.yaQuestion = yaQuestion;
    }

    public Object getYaAnswer() {
        return yaAnswer;
    }

    public void setYaAnswer(Object yaAnswer) {
        this.yaAnswer = yaAnswer;
    }
}
