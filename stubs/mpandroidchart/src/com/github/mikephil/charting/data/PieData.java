/*
 * Small stand-in for MPAndroidChart, written for this project because no registry serves the
 * library. It is not MPAndroidChart: it has only what AMDashboardActivity calls.
 */
package com.github.mikephil.charting.data;

/**
 * What a PieChart shows: a single data set.
 */
public class PieData {
    private final PieDataSet dataSet;

    public PieData(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public PieDataSet getDataSet() {
        return dataSet;
    }
}
