package com.ralnetro.dynamic_form.model;

/**
 * Date field; date holds the picked day as text, "" until one is picked.
 */
public class DFDatePicker extends DFBaseFieldView {
    private String date = "";

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
