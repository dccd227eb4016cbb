/*
 * Binds the activity_physical_activity_2 layout, a LinearLayout root, to one CustomButton and four
 * CustomTextViews. It follows the same shape as the first physical activity binding, plus a
 * txtPhysicalActivity2 field. inflate creates the tree and passes it to bind. bind resolves the
 * five ids in order and returns an instance only when every view exists; otherwise it throws with
 * the name of the first missing one.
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

public final class ActivityPhysicalActivity2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButton btnNext;

  @NonNull
  public final CustomTextView txtFit5;

  @NonNull
  public final CustomTextView txtPhysicalActivity;

  @NonNull
  public final CustomTextView txtPhysicalActivity2;

  @NonNull
  public final CustomTextView txtTime;

  private ActivityPhysicalActivity2Binding(@NonNull LinearLayout rootView,
      @NonNull CustomButton btnNext, @NonNull CustomTextView txtFit5,
      @NonNull CustomTextView txtPhysicalActivity, @NonNull CustomTextView txtPhysicalActivity2,
      @NonNull CustomTextView txtTime) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.txtFit5 = txtFit5;
    this.txtPhysicalActivity = txtPhysicalActivity;
    this.txtPhysicalActivity2 = txtPhysicalActivity2;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhysicalActivity2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhysicalActivity2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only provides layout parameters. Attaching is done by
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_physical_activity_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhysicalActivity2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    // There are five lookups in field order. Each stores its id before searching, so on a break id
    // points at the view that was missing and at no earlier one.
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

      id = R.id.txtPhysicalActivity;
      CustomTextView txtPhysicalActivity = rootView.findViewById(id);
      if (txtPhysicalActivity == null) {
        break missingId;
      }

      // txtPhysicalActivity2 is checked after txtPhysicalActivity, so a layout lacking both
      // reports txtPhysicalActivity.
      id = R.id.txtPhysicalActivity2;
      CustomTextView txtPhysicalActivity2 = rootView.findViewById(id);
      if (txtPhysicalActivity2 == null) {
        break missingId;
      }

      id = R.id.txtTime;
      CustomTextView txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root. Any other root type ends in ClassCastException
      // rather than the missing-view error.
      return new ActivityPhysicalActivity2Binding((LinearLayout) rootView, btnNext, txtFit5,
          txtPhysicalActivity, txtPhysicalActivity2, txtTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
