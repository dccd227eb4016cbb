/*
 * Binds the covid-awareness-5 layout, keeping its LinearLayout root with a next button and three
 * text views. inflate builds the layout and forwards its root to bind, and bind may also be
 * applied to an existing tree. It resolves the four children by id in order and throws at the
 * first missing one, so every field of a returned binding is set.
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

public final class ActivityCovidAwareness5Binding implements ViewBinding {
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

  private ActivityCovidAwareness5Binding(@NonNull LinearLayout rootView,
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
  public static ActivityCovidAwareness5Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller places getRoot() in the view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCovidAwareness5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false returns the inflated root rather than the parent, which is
    // what bind needs. The addView below then attaches it and requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_covid_awareness_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCovidAwareness5Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnNext;
      // findViewById searches rootView and its descendants. The result is assigned as
      // CustomButton, so a view of another class under this id throws ClassCastException.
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

      return new ActivityCovidAwareness5Binding((LinearLayout) rootView, btnNext, txtFit5, txtTime,
          txtWhatFit5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
