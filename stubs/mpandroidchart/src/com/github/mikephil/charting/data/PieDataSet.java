/*
 * Small stand-in for MPAndroidChart, written for this project because no registry serves the
 * library. It is not MPAndroidChart: it has only what AMDashboardActivity calls.
 */
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

/**
 * The slices of a pie with their colours; slice i takes colour i, wrapping round the list.
 */
public class PieDataSet {
    private final List<PieEntry> entries;
    private List<Integer> colors = new ArrayList<>();

    public PieDataSet(List<PieEntry> entries, String label) {
        this.entries = entries;
    }

    public List<PieEntry> getEntries() {
        return entries;
    }

    public List<Integer> getColors() {
        return colors;
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }

    /**
     * This stand-in draws no value labels.
     */
    public void setDrawValues(boolean drawValues) {
    }
}
