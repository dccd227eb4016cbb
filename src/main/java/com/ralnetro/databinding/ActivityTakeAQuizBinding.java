/*
 * Gives typed access to the nine child views of the activity_take_a_quiz layout under a
 * LinearLayout root: a CustomButton, an ImageView and seven CustomTextViews. inflate creates the
 * tree, and bind resolves the nine ids in field order. The instance is built only when all nine
 * exist; otherwise bind throws with the first missing id. The three answer options are separate
 * fields rather than a list, so code that walks the options must name each one.
 */
package com.ralnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnetro.R;
import com.ralnetro.views.CustomButton;
import com.ralnetro.views.CustomTextView;

public final class ActivityTakeAQuizBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButton btnNext;

  @NonNull
  public final ImageView imgQuiz;

  @NonNull
  public final CustomTextView txtFit5;

  /**
   * The options are fixed fields. Adding a fourth option to the layout needs a new field, a
   * constructor parameter and a lookup in bind.
   */
  @NonNull
  public final CustomTextView txtOption1;

  @NonNull
  public final CustomTextView txtOption2;

  @NonNull
  public final CustomTextView txtOption3;

  @NonNull
  public final CustomTextView txtQuizHeading;

  @NonNull
  public final CustomTextView txtQuizQuestion;

  @NonNull
  public final CustomTextView txtTime;

  /**
   * Parameter order matches the call in bind. imgQuiz is the only non-text parameter, so swapping
   * it with a neighbour would not compile. Swapping two CustomTextViews, however, would compile
   * and silently cross the fields.
   */
  private ActivityTakeAQuizBinding(@NonNull LinearLayout rootView, @NonNull CustomButton btnNext,
      @NonNull ImageView imgQuiz, @NonNull CustomTextView txtFit5,
      @NonNull CustomTextView txtOption1, @NonNull CustomTextView txtOption2,
      @NonNull CustomTextView txtOption3, @NonNull CustomTextView txtQuizHeading,
      @NonNull CustomTextView txtQuizQuestion, @NonNull CustomTextView txtTime) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.imgQuiz = imgQuiz;
    this.txtFit5 = txtFit5;
    this.txtOption1 = txtOption1;
    this.txtOption2 = txtOption2;
    this.txtOption3 = txtOption3;
    this.txtQuizHeading = txtQuizHeading;
    this.txtQuizQuestion = txtQuizQuestion;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTakeAQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTakeAQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout parameters. addView below does the
    // attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_take_a_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTakeAQuizBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.btnNext;
      CustomButton btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      // imgQuiz is the only non-text child. A layout that uses another View type under this id
      // throws ClassCastException on the assignment.
      id = R.id.imgQuiz;
      ImageView imgQuiz = rootView.findViewById(id);
      if (imgQuiz == null) {
        break missingId;
      }

      id = R.id.txtFit5;
      CustomTextView txtFit5 = rootView.findViewById(id);
      if (txtFit5 == null) {
        break missingId;
      }

      // Options are looked up in the order 1, 2, 3. A layout without txtOption2 and txtOption3
      // reports txtOption2.
      id = R.id.txtOption1;
      CustomTextView txtOption1 = rootView.findViewById(id);
      if (txtOption1 == null) {
        break missingId;
      }

      id = R.id.txtOption2;
      CustomTextView txtOption2 = rootView.findViewById(id);
      if (txtOption2 == null) {
        break missingId;
      }

      id = R.id.txtOption3;
      CustomTextView txtOption3 = rootView.findViewById(id);
      if (txtOption3 == null) {
        break missingId;
      }

      id = R.id.txtQuizHeading;
      CustomTextView txtQuizHeading = rootView.findViewById(id);
      if (txtQuizHeading == null) {
        break missingId;
      }

      id = R.id.txtQuizQuestion;
      CustomTextView txtQuizQuestion = rootView.findViewById(id);
      if (txtQuizQuestion == null) {
        break missingId;
      }

      id = R.id.txtTime;
      CustomTextView txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The root cast throws ClassCastException if
      // the layout's top element is not a LinearLayout.
      return new ActivityTakeAQuizBinding((LinearLayout) rootView, btnNext, imgQuiz, txtFit5,
          txtOption1, txtOption2, txtOption3, txtQuizHeading, txtQuizQuestion, txtTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
