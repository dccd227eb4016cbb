package com.ralnetro.dynamic_form.model;

import java.util.List;

/**
 * Radio group without a text box ("mcqwhe"); selectedOption is "" until an option is picked.
 */
public class DFRadioGroup extends DFBaseFieldView {
    /**
     * The builders pass null here, so it is written as null.
     */
    private List<String> options;
    private String selectedOption = "";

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
}
