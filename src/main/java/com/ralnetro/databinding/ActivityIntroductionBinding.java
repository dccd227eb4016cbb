/*
 * Exposes the activity_introduction layout: its root LinearLayout, one button, three cards and
 * four text views, all as final fields. Both inflate overloads end in bind. bind looks up every
 * child by id in a fixed order and builds the binding only when all are found; otherwise it
 * throws, naming the first id it could not find. Every field refers to a view inside the same
 * root, and none can be reassigned after construction.
 */
package com.ralnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ralnetro.R;
import com.ralnetro.views.CustomButton;
import com.ralnetro.views.CustomTextView;

public final class ActivityIntroductionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButton btnNext;

  @NonNull
  public final CardView card1;

  @NonNull
  public final CardView card2;

  @NonNull
  public final CardView card3;

  @NonNull
  public final CustomTextView txtFit5;

  @NonNull
  public final CustomTextView txtGoalsFit5;

  @NonNull
  public final CustomTextView txtTime;

  @NonNull
  public final CustomTextView txtWhatFit5;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private ActivityIntroductionBinding(@NonNull LinearLayout rootView, @NonNull CustomButton btnNext,
      @NonNull CardView card1, @NonNull CardView card2, @NonNull CardView card3,
      @NonNull CustomTextView txtFit5, @NonNull CustomTextView txtGoalsFit5,
      @NonNull CustomTextView txtTime, @NonNull CustomTextView txtWhatFit5) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.txtFit5 = txtFit5;
    this.txtGoalsFit5 = txtGoalsFit5;
    this.txtTime = txtTime;
    this.txtWhatFit5 = txtWhatFit5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller must add getRoot() to a hierarchy
    // itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // happens separately, so a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroductionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to the lookup that failed. For example, if btnNext and card_1 are found but card_2 is not,
    // the break leaves id as R.id.card_2 and the exception names that resource.
    missingId: {
      id = R.id.btnNext;
      // The cast throws ClassCastException if a view with this id exists but is not a
      // CustomButton; only a null result goes to the error path.
      CustomButton btnNext = (CustomButton) rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.card_1;
      CardView card1 = (CardView) rootView.findViewById(id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.card_2;
      CardView card2 = (CardView) rootView.findViewById(id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.card_3;
      CardView card3 = (CardView) rootView.findViewById(id);
      if (card3 == null) {
        break missingId;
      }

      id = R.id.txtFit5;
      CustomTextView txtFit5 = (CustomTextView) rootView.findViewById(id);
      if (txtFit5 == null) {
        break missingId;
      }

      id = R.id.txtGoalsFit5;
      CustomTextView txtGoalsFit5 = (CustomTextView) rootView.findViewById(id);
      if (txtGoalsFit5 == null) {
        break missingId;
      }

      id = R.id.txtTime;
      CustomTextView txtTime = (CustomTextView) rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txtWhatFit5;
      CustomTextView txtWhatFit5 = (CustomTextView) rootView.findViewById(id);
      if (txtWhatFit5 == null) {
        break missingId;
      }

      // Every child has been found by this point; the root cast throws if the layout's root is not
      // a LinearLayout.
      return new ActivityIntroductionBinding((LinearLayout) rootView, btnNext, card1, card2, card3,
          txtFit5, txtGoalsFit5, txtTime, txtWhatFit5);
    }
    // getResourceName turns the numeric id into its full resource name for the message, so the
    // failure points to a layout entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
