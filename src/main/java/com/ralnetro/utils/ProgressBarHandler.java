package com.ralnetro.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.ralnetro.databinding.LayoutProgressbarBinding;

/**
 * A spinner over the activity's content. hide() is safe when nothing is shown.
 */
public class ProgressBarHandler {
    private final Activity activity;
    private View overlay;

    public ProgressBarHandler(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (overlay == null) {
            overlay = LayoutProgressbarBinding.inflate(activity.getLayoutInflater(), content, false).getRoot();
        }
        // setContentView empties the content frame, so the overlay is added again when it was dropped.
        if (overlay.getParent() == null) {
            content.addView(overlay);
        }
        overlay.setVisibility(View.VISIBLE);
    }

    public void hide() {
        if (overlay != null) {
            overlay.setVisibility(View.GONE);
        }
    }
}
