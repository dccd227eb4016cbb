package com.ralnetro.dynamic_form.model;

import com.fasterxml.jackson.annotation.JsonTypeInfo;

/**
 * Common part of every registration form field; "type" tells the builders which subclass it is.
 */
@JsonTypeInfo(
        use = JsonTypeInfo.Id.NAME,
        property = "type",
        include = JsonTypeInfo.As.EXISTING_PROPERTY,
        visible = true)
public class DFBaseFieldView {
    private String type = "";
    private String description = "";
    private String questionId = "";
    private String questionPlaceholder = "";
    /**
     * isIsmandatory and setIsmandatory name the JSON property "ismandatory".
     */
    private boolean ismandatory = false;
    /**
     * Object, because pickers answer with a boolean and the other fields with text. It starts as "".
     */
    private Object answer = "";

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getQuestionPlaceholder() {
        return questionPlaceholder;
    }

    public void setQuestionPlaceholder(String questionPlaceholder) {
        this.questionPlaceholder = questionPlaceholder;
    }

    public boolean isIsmandatory() {
        return ismandatory;
    }

    public void setIsmandatory(boolean ismandatory) {
        this.ismandatory = ismandatory;
    }

    public Object getAnswer() {
        return answer;
    }

    public void setAnswer(Object answer) {
        this.answer = answer;
    }
}
