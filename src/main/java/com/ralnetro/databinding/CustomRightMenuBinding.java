/*
 * Inflates or wraps the custom_right_menu layout and keeps typed references to its CardView root
 * and two TextViews found under txt_exercise and txt_resume. Both inflate overloads end in bind,
 * which resolves the two children by ID and passes them to the private constructor.
 */
package com.ralnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ralnetro.R;

public final class CustomRightMenuBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView txtExercise;

  @NonNull
  public final TextView txtResume;

  private CustomRightMenuBinding(@NonNull CardView rootView, @NonNull TextView txtExercise,
      @NonNull TextView txtResume) {
    this.rootView = rootView;
    this.txtExercise = txtExercise;
    this.txtResume = txtResume;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomRightMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomRightMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the attach below is explicit; attachToParent true needs a
    // non-null parent or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.custom_right_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomRightMenuBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID and report it below.
    int id;
    missingId: {
      // txt_exercise is checked first, so if both are missing the exception names it; the root
      // cast further down also demands a CardView.
      id = R.id.txt_exercise;
      TextView txtExercise = rootView.findViewById(id);
      if (txtExercise == null) {
        break missingId;
      }

      id = R.id.txt_resume;
      TextView txtResume = rootView.findViewById(id);
      if (txtResume == null) {
        break missingId;
      }

      return new CustomRightMenuBinding((CardView) rootView, txtExercise, txtResume);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
