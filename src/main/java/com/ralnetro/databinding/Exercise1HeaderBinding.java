/*
 * Wraps the LinearLayout root of R.layout.exercise_1_header and the CustomTextView found under
 * R.id.txtHeader within it. Both inflate overloads expand that layout and pass the root to bind,
 * which creates the holder only if that view is present.
 */
package com.ralnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnetro.R;
import com.ralnetro.views.CustomTextView;

public final class Exercise1HeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView txtHeader;

  private Exercise1HeaderBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView txtHeader) {
    this.rootView = rootView;
    this.txtHeader = txtHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Exercise1HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Exercise1HeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params while attach is false; attachToParent true adds
    // it afterwards and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.exercise_1_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Exercise1HeaderBinding bind(@NonNull View rootView) {
    int id;
    // A missing txtHeader breaks here to the throw, which resolves the stored ID to its resource
    // name for the message.
    missingId: {
      id = R.id.txtHeader;
      CustomTextView txtHeader = rootView.findViewById(id);
      if (txtHeader == null) {
        break missingId;
      }

      return new Exercise1HeaderBinding((LinearLayout) rootView, txtHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
