/*
 * Exposes the activity_nurtrition_4 layout: its root LinearLayout, a CustomButton and three
 * CustomTextViews. inflate creates the tree and passes it to bind. bind finds the four children in
 * field order and returns a binding only when all are present. A missing child causes a
 * NullPointerException whose message carries that child's resource name.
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

public final class ActivityNurtrition4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButton btnNext;

  @NonNull
  public final CustomTextView txtFit5;

  @NonNull
  public final CustomTextView txtQuizHeading;

  @NonNull
  public final CustomTextView txtTime;

  /**
   * Private constructor, reached only through bind after all four lookups have returned non-null
   * views.
   */
  private ActivityNurtrition4Binding(@NonNull LinearLayout rootView, @NonNull CustomButton btnNext,
      @NonNull CustomTextView txtFit5, @NonNull CustomTextView txtQuizHeading,
      @NonNull CustomTextView txtTime) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.txtFit5 = txtFit5;
    this.txtQuizHeading = txtQuizHeading;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNurtrition4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNurtrition4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource name is activity_nurtrition_4 with this spelling; the inflate call depends on
    // exactly that name existing.
    View root = inflater.inflate(R.layout.activity_nurtrition_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNurtrition4Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a failed lookup breaks out with the right id. For example,
    // with btnNext and txtFit5 found but txtQuizHeading absent, the message names
    // R.id.txtQuizHeading and txtTime is never looked up.
    missingId: {
      id = R.id.btnNext;
      // The cast throws if a view with this id exists but is not a CustomButton.
      CustomButton btnNext = (CustomButton) rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.txtFit5;
      CustomTextView txtFit5 = (CustomTextView) rootView.findViewById(id);
      if (txtFit5 == null) {
        break missingId;
      }

      id = R.id.txtQuizHeading;
      CustomTextView txtQuizHeading = (CustomTextView) rootView.findViewById(id);
      if (txtQuizHeading == null) {
        break missingId;
      }

      id = R.id.txtTime;
      CustomTextView txtTime = (CustomTextView) rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      // The root cast requires the layout's root to be a LinearLayout.
      return new ActivityNurtrition4Binding((LinearLayout) rootView, btnNext, txtFit5,
          txtQuizHeading, txtTime);
    }
    // Only a break from the block above leads here, so id always holds the failing lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
