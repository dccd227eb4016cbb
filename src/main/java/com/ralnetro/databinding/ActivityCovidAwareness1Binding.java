/*
 * Wraps the views of the covid-awareness-1 layout: its LinearLayout root, a next button and three
 * text views. Either inflate overload inflates the layout and passes the root to bind, or bind can
 * be called on a view tree that already exists. bind looks up each child in a fixed order and
 * throws at the first one that is absent, so any instance it returns holds all four.
 */
package com.ralnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnetro.R;
import com.ralnetro.views.CustomButton;
import com.ralnetro.views.CustomTextView;

/**
 * The constructor is private, so instances come only from bind, and every field is set once and is
 * never null.
 */
public final class ActivityCovidAwareness1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButton btnNext;

  @NonNull
  public final CustomTextView txtFit5;

  @NonNull
  public final CustomTextView txtTime;

  @NonNull
  public final CustomTextView txtWhatFit5;

  private ActivityCovidAwareness1Binding(@NonNull LinearLayout rootView,
      @NonNull CustomButton btnNext, @NonNull CustomTextView txtFit5,
      @NonNull CustomTextView txtTime, @NonNull CustomTextView txtWhatFit5) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.txtFit5 = txtFit5;
    this.txtTime = txtTime;
    this.txtWhatFit5 = txtWhatFit5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCovidAwareness1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCovidAwareness1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to that
    // parent, yet returns the root itself rather than the parent. The addView below then attaches
    // it by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_covid_awareness_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCovidAwareness1Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnNext;
      CustomButton btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.txtFit5;
      CustomTextView txtFit5 = rootView.findViewById(id);
      if (txtFit5 == null) {
        break missingId;
      }

      id = R.id.txtTime;
      CustomTextView txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txtWhatFit5;
      CustomTextView txtWhatFit5 = rootView.findViewById(id);
      if (txtWhatFit5 == null) {
        break missingId;
      }

      return new ActivityCovidAwareness1Binding((LinearLayout) rootView, btnNext, txtFit5, txtTime,
          txtWhatFit5);
    }
    // Reached only by a break: if txtTime is absent, id still holds R.id.txtTime, and the message
    // ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
