/*
 * Wraps a list of DFBaseFieldView entries stored under the JSON key formData. It has a no-argument
 * constructor for Jackson and a list constructor for building it in code.
 */
package com.ralnetro.dynamic_form.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class JSONFeed {

    @JsonProperty("formData")
    private List<DFBaseFieldView> formData;

    public JSONFeed() {
    }


    public JSONFeed(List<DFBaseFieldView> formData) {
        this.formData = formData;
    }

    public List<DFBaseFieldView> getFormData() {
        return formData;
    }

    public void setFormData(List<DFBaseFieldView> formData) {
        this.formData = formData;
    }
}
