/*
 * Describes one question of a registration form as sent by the server, plus client-side display
 * state kept alongside it. The annotated fields carry the server's question id, text, placeholder,
 * type, flags, order, options, target field name and text length; the unannotated ones hold header
 * status, input type, colours and the previous input. Every field has a default, and Gson runs the
 * initializers through the implicit constructor, so options is the only field left null when its
 * key is simply absent.
 */
package com.ralnetro.server_response.amritmahotsavcommon;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Registration implements Serializable {
    @SerializedName("questionId")
    @Expose
    private String questionId = "";
    @SerializedName("questionDisplay")
    @Expose
    private String questionDisplay = "";
    @SerializedName("questionPlaceholder")
    @Expose
    private String questionPlaceholder = "";
    @SerializedName("questionType")
    @Expose
    private String questionType = "";
    /**
     * Mandatory and unique flags arrive as strings, not booleans, so callers compare their text.
     */
    @SerializedName("questionMandatory")
    @Expose
    private String questionMandatory = "";
    @SerializedName("questionUnique")
    @Expose
    private String questionUnique = "";
    /**
     * A missing order reads as 0; being an Integer, an explicit null in the JSON still leaves null
     * here.
     */
    @SerializedName("questionOrder")
    @Expose
    private Integer questionOrder = 0;
    @SerializedName("options")
    @Expose
    private List<String> options = null;
    @SerializedName("fieldName")
    @Expose
    private String fieldName = "";
    /**
     * Primitive int, so an absent or null textLength leaves 0.
     */
    @SerializedName("textLength")
    @Expose
    private int textLength = 0;
    private boolean isHeader = false;
    private int inputtype = 0;
    /**
     * Colours are six-digit hex strings starting with #.
     */
    private String placeholdercolor = "#888888";
    private String textcolor = "#373737";
    /**
     * Empty until a caller stores a previous answer with setPrevInput.
     */
    private String prevInput = "";

    public String getPrevInput() {
        return prevInput;
    }

    public void setPrevInput(String prevInput) {
        this.prevInput = prevInput;
    }

    public int getTextLength() {
        return textLength;
    }

    public void setTextLength(int textLength) {
        this.textLength = textLength;
    }

    public String getTextcolor() {
        return textcolor;
    }

    public void setTextcolor(String textcolor) {
        this.textcolor = textcolor;
    }

    public String getPlaceholdercolor() {
        return placeholdercolor;
    }

    public void setPlaceholdercolor(String placeholdercolor) {
        this.placeholdercolor = placeholdercolor;
    }

    public int getInputtype() {
        return inputtype;
    }

    public void setInputtype(int inputtype) {
        this.inputtype = inputtype;
    }


    public boolean isHeader() {
        return isHeader;
    }

    public void setHeader(boolean header) {
        isHeader = header;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getQuestionDisplay() {
        return questionDisplay;
    }

    public void setQuestionDisplay(String questionDisplay) {
        this.questionDisplay = questionDisplay;
    }

    public String getQuestionPlaceholder() {
        return questionPlaceholder;
    }

    public void setQuestionPlaceholder(String questionPlaceholder) {
        this.questionPlaceholder = questionPlaceholder;
    }

    public String getQuestionType() {
        return questionType;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    public String getQuestionMandatory() {
        return questionMandatory;
    }

    public void setQuestionMandatory(String questionMandatory) {
        this.questionMandatory = questionMandatory;
    }

    public String getQuestionUnique() {
        return questionUnique;
    }

    public void setQuestionUnique(String questionUnique) {
        this.questionUnique = questionUnique;
    }

    public Integer getQuestionOrder() {
        return questionOrder;
    }

    public void setQuestionOrder(Integer questionOrder) {
        this.questionOrder = questionOrder;
    }

    /**
     * Returns the stored list itself, or null when the server sent no options.
     */
    public List<String> getOptions() {
        return options;
    }

    public void setOptions(List<String> options) {
        this.options = options;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

}
