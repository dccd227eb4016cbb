package com.ralnetro.dynamic_form.model;

/**
 * Check box field; checked is false until ticked.
 */
public class DFCheckBox extends DFBaseFieldView {
    private boolean checked = false;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
