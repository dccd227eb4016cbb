/*
 * Binds training_items: bind finds an ImageView, a TextView and a RelativeLayout by ID inside the
 * LinearLayout root and hands them to the private constructor. Both inflate overloads end in bind,
 * so callers get either every view or a NullPointerException naming the first missing one.
 */
package com.ralnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnetro.R;

public final class TrainingItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFit5;

  @NonNull
  public final TextView txtTimer;

  @NonNull
  public final RelativeLayout viewRow;

  private TrainingItemsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgFit5,
      @NonNull TextView txtTimer, @NonNull RelativeLayout viewRow) {
    this.rootView = rootView;
    this.imgFit5 = imgFit5;
    this.txtTimer = txtTimer;
    this.viewRow = viewRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainingItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainingItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the new root for bind. The addView below attaches
    // it when requested and needs parent to be non-null.
    View root = inflater.inflate(R.layout.training_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainingItemsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Checked in the order imgFit5, txt_timer, viewRow. If txt_timer and viewRow are both
      // absent, the error names txt_timer.
      id = R.id.imgFit5;
      ImageView imgFit5 = rootView.findViewById(id);
      if (imgFit5 == null) {
        break missingId;
      }

      id = R.id.txt_timer;
      TextView txtTimer = rootView.findViewById(id);
      if (txtTimer == null) {
        break missingId;
      }

      id = R.id.viewRow;
      RelativeLayout viewRow = rootView.findViewById(id);
      if (viewRow == null) {
        break missingId;
      }

      return new TrainingItemsBinding((LinearLayout) rootView, imgFit5, txtTimer, viewRow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
