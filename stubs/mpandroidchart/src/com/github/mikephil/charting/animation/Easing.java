/*
 * Small stand-in for MPAndroidChart, written for this project because no registry serves the
 * library. It is not MPAndroidChart: it has only what AMDashboardActivity calls.
 */
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

/**
 * Easing curves for chart animations.
 */
public final class Easing {
    /**
     * Quadratic ease-in-out: slow at both ends, fastest in the middle.
     */
    public static final TimeInterpolator EaseInOutQuad = t -> t < 0.5f
            ? 2f * t * t
            : 1f - 2f * (1f - t) * (1f - t);

    private Easing() {
    }
}
