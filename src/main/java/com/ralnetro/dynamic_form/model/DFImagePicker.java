package com.ralnetro.dynamic_form.model;

import android.view.View;

import com.fasterxml.jackson.annotation.JsonIgnore;

/**
 * File upload field ("upload image"); image holds a local path or a previously uploaded URL.
 */
public class DFImagePicker extends DFBaseFieldView {
    private String questionDisplay = "";
    private String fieldName = "";
    private String image = "";
    private String name = "";
    /**
     * True once a file was picked on this screen, so it has to be uploaded.
     */
    private boolean updated = false;
    private View btnview;

    public String getQuestionDisplay() {
        return questionDisplay;
    }

    public void setQuestionDisplay(String questionDisplay) {
        this.questionDisplay = questionDisplay;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isUpdated() {
        return updated;
    }

    public void setUpdated(boolean updated) {
        this.updated = updated;
    }

    /**
     * The upload view on screen; a View cannot be written as JSON, so it is left out.
     */
    @JsonIgnore
    public View getBtnview() {
        return btnview;
    }

    @JsonIgnore
    public void setBtnview(View btnview) {
        this.btnview = btnview;
    }
}
