/*
 * Binds the adapter_ya_exercise_directory layout, a RelativeLayout holding one card with an image
 * and a custom text view, to typed final fields. inflate creates the root and passes it to bind.
 * bind confirms each of the three children is present before building the binding, and otherwise
 * throws a NullPointerException naming the first missing id.
 */
package com.ralnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ralnetro.R;
import com.ralnetro.views.CustomTextView;

public final class AdapterYaExerciseDirectoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView yaExerciseDirImageOne;

  @NonNull
  public final CustomTextView yaExerciseDirTxtOne;

  @NonNull
  public final CardView yacontentExerciseCardOne;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private AdapterYaExerciseDirectoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView yaExerciseDirImageOne, @NonNull CustomTextView yaExerciseDirTxtOne,
      @NonNull CardView yacontentExerciseCardOne) {
    this.rootView = rootView;
    this.yaExerciseDirImageOne = yaExerciseDirImageOne;
    this.yaExerciseDirTxtOne = yaExerciseDirTxtOne;
    this.yacontentExerciseCardOne = yacontentExerciseCardOne;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterYaExerciseDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterYaExerciseDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflate call, so it returns the layout's own RelativeLayout
    // for bind to cast. When attachToParent is true, the view is added by hand, so parent must not
    // be null.
    View root = inflater.inflate(R.layout.adapter_ya_exercise_directory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterYaExerciseDirectoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The lookups run in a fixed order and the first null ends the search. A layout missing both
    // the card and the text reports ya_exercise_dir_txt_one, because that check comes first.
    missingId: {
      id = R.id.ya_exercise_dir_image_one;
      ImageView yaExerciseDirImageOne = rootView.findViewById(id);
      if (yaExerciseDirImageOne == null) {
        break missingId;
      }

      id = R.id.ya_exercise_dir_txt_one;
      CustomTextView yaExerciseDirTxtOne = rootView.findViewById(id);
      if (yaExerciseDirTxtOne == null) {
        break missingId;
      }

      id = R.id.yacontent_exercise_card_one;
      CardView yacontentExerciseCardOne = rootView.findViewById(id);
      if (yacontentExerciseCardOne == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after all three lookups pass, so a root of another
      // class throws ClassCastException here.
      return new AdapterYaExerciseDirectoryBinding((RelativeLayout) rootView,
          yaExerciseDirImageOne, yaExerciseDirTxtOne, yacontentExerciseCardOne);
    }
    // Reached only after a break. id still holds the failed lookup, and getResourceName turns it
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
