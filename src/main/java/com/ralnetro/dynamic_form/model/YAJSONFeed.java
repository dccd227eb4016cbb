/*
 * Wraps the list of YADFBaseFieldView entries stored under the JSON key formData. It has a
 * no-argument constructor for Jackson and a list constructor for building it in code.
 */
package com.ralnetro.dynamic_form.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class YAJSONFeed {
    @JsonProperty("formData")
    private List<YADFBaseFieldView> formData;

    public YAJSONFeed() {
    }


    public YAJSONFeed(List<YADFBaseFieldView> formData) {
        this.formData = formData;
    }

    public List<YADFBaseFieldView> getFormData() {
        return formData;
    }

    public void setFormData(List<YADFBaseFieldView> formData) {
        this.formData = formData;
    }
}
