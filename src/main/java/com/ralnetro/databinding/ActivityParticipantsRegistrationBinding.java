/*
 * Holds typed references to the activity_participants_registration layout: a ConstraintLayout
 * root, one LinearLayout and one TextView. Either inflate overload builds the view tree and passes
 * it to bind. bind looks up each child by id and hands them all to the private constructor, so a
 * caller only gets an instance whose fields are all non-null.
 */
package com.ralnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralnetro.R;

public final class ActivityParticipantsRegistrationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llUploadResume;

  @NonNull
  public final TextView txtViewResume;

  private ActivityParticipantsRegistrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llUploadResume, @NonNull TextView txtViewResume) {
    this.rootView = rootView;
    this.llUploadResume = llUploadResume;
    this.txtViewResume = txtViewResume;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParticipantsRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParticipantsRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters because attachToRoot is false, and attaching
    // happens below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_participants_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParticipantsRegistrationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.ll_uploadResume;
      LinearLayout llUploadResume = rootView.findViewById(id);
      if (llUploadResume == null) {
        break missingId;
      }

      id = R.id.txt_view_resume;
      TextView txtViewResume = rootView.findViewById(id);
      if (txtViewResume == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new ActivityParticipantsRegistrationBinding((ConstraintLayout) rootView,
          llUploadResume, txtViewResume);
    }
    // id still holds the first lookup that failed, so a layout lacking both views reports the
    // ll_uploadResume id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
