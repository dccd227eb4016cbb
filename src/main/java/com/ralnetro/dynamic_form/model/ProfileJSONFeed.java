/*
 * Wraps the list of ProfileDFBaseFieldView entries stored under the JSON key formData. It has a
 * no-argument constructor for Jackson and a list constructor for building it in code.
 */
package com.ralnetro.dynamic_form.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class ProfileJSONFeed {

    @JsonProperty("formData")
    private List<ProfileDFBaseFieldView> formData;

    public ProfileJSONFeed() {
    }


    public ProfileJSONFeed(List<ProfileDFBaseFieldView> formData) {
        this.formData = formData;
    }

    public List<ProfileDFBaseFieldView> getFormData() {
        return formData;
    }

    public void setFormData(List<ProfileDFBaseFieldView> formData) {
        this.formData = formData;
    }
}
