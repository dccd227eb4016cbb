/*
 * Gives typed access to the quiz intro layout: one button and three text views under a
 * LinearLayout root. Both inflate methods end in bind, which looks each view up by id and stops at
 * the first one that is absent. It builds the object only once all four are found, so a returned
 * binding never holds a null field.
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

public final class ActivityTakeAQuizIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButton btnTakeAQuiz;

  @NonNull
  public final CustomTextView txtFit5;

  @NonNull
  public final CustomTextView txtPhysicalActivity;

  @NonNull
  public final CustomTextView txtTime;

  /**
   * Private, so bind is the only way to create an instance, and bind passes nothing here that it
   * has not already checked for null.
   */
  private ActivityTakeAQuizIntroBinding(@NonNull LinearLayout rootView,
      @NonNull CustomButton btnTakeAQuiz, @NonNull CustomTextView txtFit5,
      @NonNull CustomTextView txtPhysicalActivity, @NonNull CustomTextView txtTime) {
    this.rootView = rootView;
    this.btnTakeAQuiz = btnTakeAQuiz;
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
  public static ActivityTakeAQuizIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTakeAQuizIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching happens below only when asked. A
    // given parent still supplies layout params, and a true flag with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_take_a_quiz_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTakeAQuizIntroBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnTakeAQuiz;
      CustomButton btnTakeAQuiz = rootView.findViewById(id);
      if (btnTakeAQuiz == null) {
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

      // Lookups run in field order, so with both txtFit5 and txtTime absent the exception names
      // txtFit5. The cast needs the layout's root to be a LinearLayout, or it throws
      // ClassCastException.
      return new ActivityTakeAQuizIntroBinding((LinearLayout) rootView, btnTakeAQuiz, txtFit5,
          txtPhysicalActivity, txtTime);
    }
    // The id becomes a readable name, e.g. "com.ralnetro:id/txtTime".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
