package com.ralnetro.ui.youngthlete.introduction;

/**
 * One intro video's progress segment: its index and progress (0 or 100).
 */
public class YAInroIndicatorModel {
    private int id;
    private int progress;

    public void setId(int id) {
        this.id = id;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getProgress() {
        return progress;
    }
}
