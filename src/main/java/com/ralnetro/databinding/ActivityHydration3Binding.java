/*
 * Binds the activity_hydration_3 layout to six typed views, matching the fields of the other two
 * card-and-image hydration bindings. inflate creates the tree and passes its root to bind, which
 * finds each view by ID and stops at the first one missing. A returned instance holds only
 * non-null views.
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

public final class ActivityHydration3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public final fields are set once in the private constructor and never change, so one instance
   * stays tied to one view tree.
   */
  @NonNull
  public final CustomButton btnNext;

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

  private ActivityHydration3Binding(@NonNull LinearLayout rootView, @NonNull CustomButton btnNext,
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
  public static ActivityHydration3Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHydration3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns this layout's root, not the parent, which bind
    // needs. The parent only contributes layout params.
    View root = inflater.inflate(R.layout.activity_hydration_3, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true; otherwise
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHydration3Binding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each null lookup breaks out with id holding the searched ID, and the code
    // after the block turns that ID into an error.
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
      // Any view with this ID that is not an ImageView causes ClassCastException at this cast.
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

      // Root cast runs after all six lookups, so a missing view is reported ahead of a wrong root
      // type.
      return new ActivityHydration3Binding((LinearLayout) rootView, btnNext, card1, imgGlassGIF,
          txtFit5, txtTime, txtWhatFit5);
    }
    // Only the first absent ID in check order is named; with btnNext missing, no later lookup
    // runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
