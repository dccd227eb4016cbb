/*
 * Binds the activity_yaexercise_directory layout, whose ConstraintLayout root holds the one
 * recycler that bind looks up. The root is kept for getRoot and also exposed as
 * yaExerciseDirConstraintParent. Both inflate overloads end in bind, and bind throws if the
 * recycler id is absent.
 */
package com.ralnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralnetro.R;

@SuppressWarnings("all")
public final class ActivityYaexerciseDirectoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout yaExerciseDirConstraintParent;

  @NonNull
  public final RecyclerView yaExerciseDirRecycler;

  private ActivityYaexerciseDirectoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout yaExerciseDirConstraintParent,
      @NonNull RecyclerView yaExerciseDirRecycler) {
    this.rootView = rootView;
    this.yaExerciseDirConstraintParent = yaExerciseDirConstraintParent;
    this.yaExerciseDirRecycler = yaExerciseDirRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYaexerciseDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYaexerciseDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds the view only on request, so the binding always wraps the
    // layout root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_yaexercise_directory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYaexerciseDirectoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before id is ever assigned; a root of the wrong type throws
      // ClassCastException here, and no missing-view message can be built.
      ConstraintLayout yaExerciseDirConstraintParent = (ConstraintLayout) rootView;

      id = R.id.ya_exercise_dir_recycler;
      RecyclerView yaExerciseDirRecycler = rootView.findViewById(id);
      if (yaExerciseDirRecycler == null) {
        // This is the only break, and it follows the assignment of id, so id is always set when
        // read after the block.
        break missingId;
      }

      return new ActivityYaexerciseDirectoryBinding((ConstraintLayout) rootView,
          yaExerciseDirConstraintParent, yaExerciseDirRecycler);
    }
    // getResourceName turns the numeric id into its package:id/ya_exercise_dir_recycler form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
