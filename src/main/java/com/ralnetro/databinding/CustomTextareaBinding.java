/*
 * Wraps the LinearLayout root of R.layout.custom_textarea with a Material TextInputEditText and a
 * TextInputLayout, found under custom_textArea and txt_input_layout_text_area. Both inflate
 * overloads send the inflated root to bind, which returns a holder only when both views exist and
 * throws otherwise.
 */
package com.ralnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralnetro.R;

public final class CustomTextareaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText customTextArea;

  @NonNull
  public final TextInputLayout txtInputLayoutTextArea;

  private CustomTextareaBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText customTextArea,
      @NonNull TextInputLayout txtInputLayoutTextArea) {
    this.rootView = rootView;
    this.customTextArea = customTextArea;
    this.txtInputLayoutTextArea = txtInputLayoutTextArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTextareaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTextareaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build matching layout params here; adding happens below and only
    // if attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_textarea, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTextareaBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and each first records its ID, so when both views are
    // absent the exception names custom_textArea, the first one checked.
    missingId: {
      id = R.id.custom_textArea;
      TextInputEditText customTextArea = rootView.findViewById(id);
      if (customTextArea == null) {
        break missingId;
      }

      id = R.id.txt_input_layout_text_area;
      TextInputLayout txtInputLayoutTextArea = rootView.findViewById(id);
      if (txtInputLayoutTextArea == null) {
        break missingId;
      }

      return new CustomTextareaBinding((LinearLayout) rootView, customTextArea,
          txtInputLayoutTextArea);
    }
    // The numeric ID is turned into its full resource name, package:type/entry, so the error
    // message reads as a name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
