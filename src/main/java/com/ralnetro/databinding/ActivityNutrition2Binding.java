/*
 * Exposes the activity_nutrition2 layout: its root LinearLayout, a quiz button, three CardViews
 * and three CustomTextViews. inflate creates the view tree and hands it to bind. bind resolves the
 * seven children in field order and returns a binding only when every lookup succeeds. The first
 * missing child aborts binding with a NullPointerException naming its resource, so callers can
 * rely on every field being non-null.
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

public final class ActivityNutrition2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButton btnTakeAQuiz;

  @NonNull
  public final CardView card1;

  @NonNull
  public final CardView card2;

  @NonNull
  public final CardView card3;

  @NonNull
  public final CustomTextView txtFit5;

  @NonNull
  public final CustomTextView txtTime;

  @NonNull
  public final CustomTextView txtWhatFit5;

  /**
   * Only bind calls this, passing views it has already confirmed are present.
   */
  private ActivityNutrition2Binding(@NonNull LinearLayout rootView,
      @NonNull CustomButton btnTakeAQuiz, @NonNull CardView card1, @NonNull CardView card2,
      @NonNull CardView card3, @NonNull CustomTextView txtFit5, @NonNull CustomTextView txtTime,
      @NonNull CustomTextView txtWhatFit5) {
    this.rootView = rootView;
    this.btnTakeAQuiz = btnTakeAQuiz;
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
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
  public static ActivityNutrition2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attaching disabled.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNutrition2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching is done by addView below, and that call needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_nutrition2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNutrition2Binding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id before searching, so a break carries the id that failed. Example: if
    // btnTakeAQuiz, card_1 and card_2 resolve but card_3 does not, the message names R.id.card_3
    // and the three text views are not looked up.
    missingId: {
      // The button here uses the id btnTakeAQuiz; the cast throws if that view is not a
      // CustomButton.
      id = R.id.btnTakeAQuiz;
      CustomButton btnTakeAQuiz = (CustomButton) rootView.findViewById(id);
      if (btnTakeAQuiz == null) {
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

      // Reached only with all seven views found; the root cast throws if the layout's root is not
      // a LinearLayout.
      return new ActivityNutrition2Binding((LinearLayout) rootView, btnTakeAQuiz, card1, card2,
          card3, txtFit5, txtTime, txtWhatFit5);
    }
    // getResourceName gives the full resource name of the first id not found, which becomes part
    // of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
