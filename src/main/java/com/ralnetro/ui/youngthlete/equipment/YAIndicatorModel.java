package com.ralnetro.ui.youngthlete.equipment;

/**
 * One equipment page indicator: its page index and whether it is lit.
 */
public class YAIndicatorModel {
    private int id;
    private boolean selected;

    public void setId(int id) {
        this.id = id;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }
}
