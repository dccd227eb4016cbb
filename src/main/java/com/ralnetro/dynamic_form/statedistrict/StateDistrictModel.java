package com.ralnetro.dynamic_form.statedistrict;

/**
 * A row of the state/district multi-select list: the name and whether it is ticked.
 */
public class StateDistrictModel {
    private final String name;
    private boolean selected;

    public StateDistrictModel(String name, boolean selected) {
        this.name = name;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
