/*
 * Binds the activity_general_quiz layout to typed view fields. inflate builds the view tree from
 * that layout and passes its root to bind. bind looks up eight required views by ID, reuses the
 * root as layoutBase, and returns an immutable holder. bind can also be called on a tree inflated
 * elsewhere. Any missing view makes bind throw, so a returned instance never holds a null field.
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

public final class ActivityGeneralQuizBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButton btnNext;

  /**
   * Not found by ID: bind fills it with the root view itself, so layoutBase and getRoot() return
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutBase;

  @NonNull
  public final CustomTextView txtFit5;

  @NonNull
  public final CustomTextView txtOption1;

  @NonNull
  public final CustomTextView txtOption2;

  @NonNull
  public final CustomTextView txtOption3;

  @NonNull
  public final CustomTextView txtOption4;

  @NonNull
  public final CustomTextView txtQuizQuestion;

  @NonNull
  public final CustomTextView txtTime;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityGeneralQuizBinding(@NonNull LinearLayout rootView, @NonNull CustomButton btnNext,
      @NonNull LinearLayout layoutBase, @NonNull CustomTextView txtFit5,
      @NonNull CustomTextView txtOption1, @NonNull CustomTextView txtOption2,
      @NonNull CustomTextView txtOption3, @NonNull CustomTextView txtOption4,
      @NonNull CustomTextView txtQuizQuestion, @NonNull CustomTextView txtTime) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.layoutBase = layoutBase;
    this.txtFit5 = txtFit5;
    this.txtOption1 = txtOption1;
    this.txtOption2 = txtOption2;
    this.txtOption3 = txtOption3;
    this.txtOption4 = txtOption4;
    this.txtQuizQuestion = txtQuizQuestion;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGeneralQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGeneralQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false whatever attachToParent says. A given parent only supplies
    // layout params for the root, and attaching by hand below keeps root pointing at the inflated
    // view rather than at the parent.
    View root = inflater.inflate(R.layout.activity_general_quiz, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with null this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGeneralQuizBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID just
    // searched. The block itself ends in a return, so the code after it runs only on a miss.
    missingId: {
      id = R.id.btnNext;
      CustomButton btnNext = (CustomButton) rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout, before the remaining
      // lookups run.
      LinearLayout layoutBase = (LinearLayout) rootView;

      // Lookups stop at the first miss. If txtFit5 and txtTime are both absent, only txtFit5 is
      // reported.
      id = R.id.txtFit5;
      CustomTextView txtFit5 = (CustomTextView) rootView.findViewById(id);
      if (txtFit5 == null) {
        break missingId;
      }

      id = R.id.txtOption1;
      CustomTextView txtOption1 = (CustomTextView) rootView.findViewById(id);
      if (txtOption1 == null) {
        break missingId;
      }

      id = R.id.txtOption2;
      CustomTextView txtOption2 = (CustomTextView) rootView.findViewById(id);
      if (txtOption2 == null) {
        break missingId;
      }

      id = R.id.txtOption3;
      CustomTextView txtOption3 = (CustomTextView) rootView.findViewById(id);
      if (txtOption3 == null) {
        break missingId;
      }

      id = R.id.txtOption4;
      CustomTextView txtOption4 = (CustomTextView) rootView.findViewById(id);
      if (txtOption4 == null) {
        break missingId;
      }

      id = R.id.txtQuizQuestion;
      CustomTextView txtQuizQuestion = (CustomTextView) rootView.findViewById(id);
      if (txtQuizQuestion == null) {
        break missingId;
      }

      id = R.id.txtTime;
      CustomTextView txtTime = (CustomTextView) rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      return new ActivityGeneralQuizBinding((LinearLayout) rootView, btnNext, layoutBase, txtFit5,
          txtOption1, txtOption2, txtOption3, txtOption4, txtQuizQuestion, txtTime);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // in something like id/txtOption3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
