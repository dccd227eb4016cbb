package com.ralnetro.dynamic_form.model;

/**
 * Multi-line text field ("textbox"); text holds what was typed.
 */
public class DFTextArea extends DFBaseFieldView {
    private String text = "";

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
