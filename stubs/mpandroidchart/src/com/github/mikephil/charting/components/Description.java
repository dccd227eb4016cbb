/*
 * Small stand-in for MPAndroidChart, written for this project because no registry serves the
 * library. It is not MPAndroidChart: it has only what AMDashboardActivity calls.
 */
package com.github.mikephil.charting.components;

/**
 * The chart's description label; this stand-in never draws one.
 */
public class Description {
    public void setEnabled(boolean enabled) {
    }
}
