/*
 * Describes one questionnaire question as the server sends it: description, type, order,
 * placeholder, a showInList flag, an options list and two checkbox texts. An extra int, inputtype,
 * carries no Gson annotations and is set through its setter.
 */
package com.ralnetro.server_response.yaprogramquestion;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Question {

    @SerializedName("yaQuestionDescription")
    @Expose
    private String yaQuestionDescription;
    @SerializedName("yaQuestionType")
    @Expose
    private String yaQuestionType;
    /**
     * Integer wrapper that is null when missing, so unbox it only after a check.
     */
    @SerializedName("questionOrder")
    @Expose
    private Integer questionOrder;
    @SerializedName("yaQuestionPlaceholder")
    @Expose
    private String yaQuestionPlaceholder;
    @SerializedName("showInList")
    @Expose
    private Boolean showInList;
    /**
     * Stays null when the JSON has no options key, so a question without choices gives null here
     * rather than an empty list.
     */
    @SerializedName("options")
    @Expose
    private List<String> options = null;

    public Boolean getShowInList() {
        return showInList;
    }

    public void setShowInList(Boolean showInList) {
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

    public Integer getQuestionOrder() {
        return questionOrder;
    }

    public void setQuestionOrder(Integer questionOrder) {
        this.questionOrder = questionOrder;
    }

    public String getYaQuestionPlaceholder() {
        return yaQuestionPlaceholder;
    }

    public void setYaQuestionPlaceholder(String yaQuestionPlaceholder) {
        this.yaQuestionPlaceholder = yaQuestionPlaceholder;
    }

    public List<String> getOptions() {
        return options;
    }

    public void setOptions(List<String> options) {
        this.options = options;
    }


    @SerializedName("checkboxtext")
    @Expose
    private String checkboxtext;

    public String getCheckboxtext() {
        return checkboxtext;
    }

    public void setCheckboxtext(String checkboxtext) {
        this.checkboxtext = checkboxtext;
    }


    /**
     * Unlike checkboxtext, which is null when absent, this defaults to the empty string through
     * the implicit no-arg constructor Gson calls; only an explicit JSON null replaces it.
     */
    @SerializedName("checkboxclickabletext")
    @Expose
    private String checkboxclickabletext="";

    public String getCheckboxclickabletext() {
        return checkboxclickabletext;
    }

    public void setCheckboxclickabletext(String checkboxclickabletext) {
        this.checkboxclickabletext = checkboxclickabletext;
    }

    private int inputtype=0;

    public int getInputtype() {
        return inputtype;
    }

    public void setInputtype(int inputtype) {
        this.inputtype = inputtype;
    }

}
