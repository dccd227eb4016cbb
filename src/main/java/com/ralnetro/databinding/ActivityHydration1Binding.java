/*
 * Binds the activity_hydration_1 layout to typed view fields. inflate builds the tree and passes
 * its root to bind, which looks up six required views by ID in declaration order and returns an
 * immutable holder. If any is missing, bind throws with that view's resource name instead of
 * returning partial bindings.
 */
package com.ralnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ralnetro.R;
import com.ralnetro.views.CustomButton;
import com.ralnetro.views.CustomTextView;

public final class ActivityHydration1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButton btnNext;

  /**
   * Filled from the ID card_1, so a missing card is reported under that underscore name, not
   * card1.
   */
  @NonNull
  public final CardView card1;

  @NonNull
  public final ImageView imgGlassGIF;

  @NonNull
  public final CustomTextView txtFit5;

  @NonNull
  public final CustomTextView txtTime;

  @NonNull
  public final CustomTextView txtWhatFit5;

  private ActivityHydration1Binding(@NonNull LinearLayout rootView, @NonNull CustomButton btnNext,
      @NonNull CardView card1, @NonNull ImageView imgGlassGIF, @NonNull CustomTextView txtFit5,
      @NonNull CustomTextView txtTime, @NonNull CustomTextView txtWhatFit5) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.card1 = card1;
    this.imgGlassGIF = imgGlassGIF;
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
  public static ActivityHydration1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHydration1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root. A given parent only
    // supplies layout params, and attaching is done below.
    View root = inflater.inflate(R.layout.activity_hydration_1, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHydration1Binding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block with id still set to the ID searched,
    // which the code after the block turns into the error message.
    missingId: {
      id = R.id.btnNext;
      CustomButton btnNext = (CustomButton) rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.card_1;
      CardView card1 = (CardView) rootView.findViewById(id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.imgGlassGIF;
      // A view with this ID that is not an ImageView makes the cast throw ClassCastException
      // instead of the missing-view error.
      ImageView imgGlassGIF = (ImageView) rootView.findViewById(id);
      if (imgGlassGIF == null) {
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

      // Throws ClassCastException if the layout root is not a LinearLayout; this runs only after
      // all six lookups succeed.
      return new ActivityHydration1Binding((LinearLayout) rootView, btnNext, card1, imgGlassGIF,
          txtFit5, txtTime, txtWhatFit5);
    }
    // Only the first absent ID is reported: with imgGlassGIF and txtTime both missing, the message
    // names imgGlassGIF, which is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
