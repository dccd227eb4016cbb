/*
 * Inflates the exercise_items_2 layout, or wraps one already inflated, and keeps typed references
 * to its title, description, item count and two video views. inflate defers to bind, which checks
 * each required id in order. bind throws with the first missing id's resource name, or else builds
 * the binding around the LinearLayout root that getRoot returns.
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

public final class ExerciseItems2Binding implements ViewBinding {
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

  private ExerciseItems2Binding(@NonNull LinearLayout rootView,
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
  public static ExerciseItems2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseItems2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching is done by hand below. Passing
    // attachToParent true with a null parent therefore throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.exercise_items_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseItems2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before every lookup, so after a break it names the failing view. If videoView and
    // videoViewLandscape were both missing, the message would name videoView, the earlier check.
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

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ExerciseItems2Binding((LinearLayout) rootView, txtDescription, txtItemCount,
          txtTitle, videoView, videoViewLandscape);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
