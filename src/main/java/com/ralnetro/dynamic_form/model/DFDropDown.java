/*
 * Holds a choice field's option list together with the text and index of the picked option, which
 * start empty and at -1.
 */
package com.ralnetro.dynamic_form.model;

import java.util.List;

/**
 * Drop-down or bottom-sheet choice; selectedposition is -1 until an option is picked.
 */
public class DFDropDown extends DFBaseFieldView {
    private List<String> options;
    private String selectedOption = "";
    /**
     * -1 means nothing is picked, so it is not a valid index into options.
     */
    private int selectedposition = -1;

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

    public int getSelectedposition() {
        return selectedposition;
    }

    public void setSelectedposition(int selectedposition) {
        this.selectedposition = selectedposition;
    }
}
