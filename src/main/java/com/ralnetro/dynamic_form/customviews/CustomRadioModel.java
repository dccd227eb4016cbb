package com.ralnetro.dynamic_form.customviews;

/**
 * One option of a radio list and whether it is the chosen one.
 */
public class CustomRadioModel {
    private final String value;
    boolean isSelected;

    public CustomRadioModel(String value, boolean selected) {
        this.value = value;
        this.isSelected = selected;
    }

    public String getValue() {
        return value;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
