/*
 * Extends the base field model with the typed text, starting empty, and a singleLine flag that
 * starts false.
 */
package com.ralnetro.dynamic_form.model;

/**
 * Single-line text field ("text"); text holds what was typed.
 */
public class DFEditText extends DFBaseFieldView {
    private String text = "";
    private boolean singleLine = false;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isSingleLine() {
        return singleLine;
    }

    public void setSingleLine(boolean singleLine) {
        this.singleLine = singleLine;
    }
}
