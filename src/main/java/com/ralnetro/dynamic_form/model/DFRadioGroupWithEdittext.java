package com.ralnetro.dynamic_form.model;

import java.util.List;

/**
 * Radio group whose last option opens a text box ("mcqwe"): the pick and the typed text.
 */
public class DFRadioGroupWithEdittext extends DFBaseFieldView {
    private List<String> options;
    private String selectedOption = "";
    private String text = "";

    public List<String> getOptions() {
        return options;
    }

    public void setOptions(List<String> options) {
        this.options = options;
    }

    public String getSelectedOption() {
        return selectedOption;
    }

    public void setSelectedOption(String selectedOption) {
        this.selectedOption = selectedOption;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
