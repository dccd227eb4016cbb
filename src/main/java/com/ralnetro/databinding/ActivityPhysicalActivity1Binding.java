/*
 * Binds the activity_physical_activity_1 layout, whose root is a LinearLayout, to typed fields for
 * one CustomButton and three CustomTextViews. inflate builds the tree and always ends in bind.
 * bind finds the four children by id in a fixed order, then either builds an instance from them or
 * throws at the first one that is absent, so no field is ever left null.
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

public final class ActivityPhysicalActivity1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButton btnNext;

  @NonNull
  public final CustomTextView txtFit5;

  @NonNull
  public final CustomTextView txtPhysicalActivity;

  @NonNull
  public final CustomTextView txtTime;

  private ActivityPhysicalActivity1Binding(@NonNull LinearLayout rootView,
      @NonNull CustomButton btnNext, @NonNull CustomTextView txtFit5,
      @NonNull CustomTextView txtPhysicalActivity, @NonNull CustomTextView txtTime) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.txtFit5 = txtFit5;
    this.txtPhysicalActivity = txtPhysicalActivity;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhysicalActivity1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhysicalActivity1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind runs on the new root alone. With attachToParent
    // true, the parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_physical_activity_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhysicalActivity1Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    // Lookups run in field order: btnNext, txtFit5, txtPhysicalActivity, txtTime. A layout missing
    // both txtFit5 and txtTime fails on txtFit5 and never searches for the later ones.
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

      id = R.id.txtTime;
      CustomTextView txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      return new ActivityPhysicalActivity1Binding((LinearLayout) rootView, btnNext, txtFit5,
          txtPhysicalActivity, txtTime);
    }
    // getResourceName turns the saved id into its package:type/entry form, so the exception
    // message names the absent view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
