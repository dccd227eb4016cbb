/*
 * Inflates the exercise_items_1 layout, or wraps one already inflated, and keeps typed references
 * to its eight child views. Both inflate overloads end in bind. bind looks up every required id in
 * order, then either builds the binding or throws naming the first id it could not find. getRoot
 * returns the same LinearLayout root, ready for adding to a screen or list row.
 */
package com.ralnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnetro.R;
import com.ralnetro.views.CustomTextView;

public final class ExerciseItems1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutPosition;

  @NonNull
  public final CustomTextView txtDescription;

  @NonNull
  public final CustomTextView txtInstruction;

  @NonNull
  public final CustomTextView txtItemCount;

  @NonNull
  public final CustomTextView txtRepeat;

  @NonNull
  public final CustomTextView txtTitle;

  @NonNull
  public final VideoView videoView;

  /**
   * An ImageView, unlike videoView, so only ImageView methods can be called on it.
   */
  @NonNull
  public final ImageView videoViewLandscape;

  private ExerciseItems1Binding(@NonNull LinearLayout rootView, @NonNull RelativeLayout layoutPosition,
      @NonNull CustomTextView txtDescription, @NonNull CustomTextView txtInstruction,
      @NonNull CustomTextView txtItemCount, @NonNull CustomTextView txtRepeat,
      @NonNull CustomTextView txtTitle, @NonNull VideoView videoView,
      @NonNull ImageView videoViewLandscape) {
    this.rootView = rootView;
    this.layoutPosition = layoutPosition;
    this.txtDescription = txtDescription;
    this.txtInstruction = txtInstruction;
    this.txtItemCount = txtItemCount;
    this.txtRepeat = txtRepeat;
    this.txtTitle = txtTitle;
    this.videoView = videoView;
    this.videoViewLandscape = videoViewLandscape;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseItems1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseItems1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater uses parent only for layout params. Attaching
    // happens below, so attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.exercise_items_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseItems1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores its id before the lookup, so a break leaves the failing id in place. Checks
    // run in field order, so if both txtDescription and txtTitle are absent, only txtDescription
    // is reported.
    missingId: {
      id = R.id.layoutPosition;
      RelativeLayout layoutPosition = rootView.findViewById(id);
      if (layoutPosition == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      CustomTextView txtDescription = rootView.findViewById(id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtInstruction;
      CustomTextView txtInstruction = rootView.findViewById(id);
      if (txtInstruction == null) {
        break missingId;
      }

      id = R.id.txtItemCount;
      CustomTextView txtItemCount = rootView.findViewById(id);
      if (txtItemCount == null) {
        break missingId;
      }

      id = R.id.txtRepeat;
      CustomTextView txtRepeat = rootView.findViewById(id);
      if (txtRepeat == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      CustomTextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.videoViewLandscape;
      ImageView videoViewLandscape = rootView.findViewById(id);
      if (videoViewLandscape == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException here, even after all eight lookups pass.
      return new ExerciseItems1Binding((LinearLayout) rootView, layoutPosition, txtDescription,
          txtInstruction, txtItemCount, txtRepeat, txtTitle, videoView, videoViewLandscape);
    }
    // Reached only through a break. It converts the numeric id into its resource name, so the
    // exception text names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
