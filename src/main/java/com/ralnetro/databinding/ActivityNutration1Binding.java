/*
 * Exposes the activity_nutration_1 layout: its root LinearLayout, a CustomButton, a single
 * CardView and three CustomTextViews. Both inflate overloads end in bind. bind checks each child
 * in field order, stops at the first absent one and throws with that child's resource name. Only a
 * complete set of views produces a binding, so every public field is non-null.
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

public final class ActivityNutration1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButton btnNext;

  @NonNull
  public final CardView card1;

  @NonNull
  public final CustomTextView txtFit5;

  @NonNull
  public final CustomTextView txtTime;

  @NonNull
  public final CustomTextView txtWhatFit5;

  /**
   * Accepts the five child views plus the root from bind; there is no other way to create an
   * instance.
   */
  private ActivityNutration1Binding(@NonNull LinearLayout rootView, @NonNull CustomButton btnNext,
      @NonNull CardView card1, @NonNull CustomTextView txtFit5, @NonNull CustomTextView txtTime,
      @NonNull CustomTextView txtWhatFit5) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.card1 = card1;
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
  public static ActivityNutration1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent container, so the root is neither attached nor given layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNutration1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater itself; when attachToParent is true the parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_nutration_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNutration1Binding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the order btnNext, card_1, txtFit5, txtTime, txtWhatFit5. If btnNext is found
    // and card_1 is not, id stays R.id.card_1 and the last three lookups are skipped.
    missingId: {
      id = R.id.btnNext;
      CustomButton btnNext = (CustomButton) rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.card_1;
      // The resource id card_1 maps to the field card1; the cast throws if the view under it is
      // not a CardView.
      CardView card1 = (CardView) rootView.findViewById(id);
      if (card1 == null) {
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

      // Constructed only when all five lookups succeeded; a root that is not a LinearLayout makes
      // this cast throw.
      return new ActivityNutration1Binding((LinearLayout) rootView, btnNext, card1, txtFit5, txtTime,
          txtWhatFit5);
    }
    // The numeric id is turned into its resource name so the exception shows which layout entry is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
