package com.ralnetro.dynamic_form.model;

/**
 * A bottom-sheet row: the text shown and the id it stands for.
 */
public class BottomSheetModel {
    private final String name;
    private final String id;

    public BottomSheetModel(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }
}
