/*
 * Inflates the exercise_items_4 layout, or wraps one already inflated, and keeps typed references
 * to its title, description, item count and two video views. inflate hands the root to bind, which
 * finds each required id in turn. bind throws on the first one missing, or else constructs the
 * binding around the LinearLayout root returned by getRoot.
 */
package com.ralnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnetro.R;
import com.ralnetro.views.CustomTextView;

public final class ExerciseItems4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView txtDescription;

  @NonNull
  public final CustomTextView txtItemCount;

  @NonNull
  public final CustomTextView txtTitle;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final VideoView videoViewLandscape;

  private ExerciseItems4Binding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView txtDescription, @NonNull CustomTextView txtItemCount,
      @NonNull CustomTextView txtTitle, @NonNull VideoView videoView,
      @NonNull VideoView videoViewLandscape) {
    this.rootView = rootView;
    this.txtDescription = txtDescription;
    this.txtItemCount = txtItemCount;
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
  public static ExerciseItems4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseItems4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows parent for layout params. Attaching is manual below, so
    // attachToParent true with a null parent fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.exercise_items_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseItems4Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each id is stored before its lookup so that a break leaves the missing one in id. If
    // txtDescription and videoView were both absent, only txtDescription, checked first, would be
    // reported.
    missingId: {
      id = R.id.txtDescription;
      CustomTextView txtDescription = rootView.findViewById(id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtItemCount;
      CustomTextView txtItemCount = rootView.findViewById(id);
      if (txtItemCount == null) {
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
      VideoView videoViewLandscape = rootView.findViewById(id);
      if (videoViewLandscape == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout; otherwise this cast throws
      // ClassCastException.
      return new ExerciseItems4Binding((LinearLayout) rootView, txtDescription, txtItemCount,
          txtTitle, videoView, videoViewLandscape);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
