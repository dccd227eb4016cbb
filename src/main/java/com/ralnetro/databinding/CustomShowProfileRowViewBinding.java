/*
 * Wraps the LinearLayout root of R.layout.custom_show_profile_row_view together with its two
 * CustomTextView children, found under txt_field_name and txt_field_value, so callers reach them
 * without repeated lookups. Both inflate overloads expand that layout and pass the root to bind,
 * the only method that builds a holder.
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

public final class CustomShowProfileRowViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView txtFieldName;

  @NonNull
  public final CustomTextView txtFieldValue;

  private CustomShowProfileRowViewBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView txtFieldName, @NonNull CustomTextView txtFieldValue) {
    this.rootView = rootView;
    this.txtFieldName = txtFieldName;
    this.txtFieldValue = txtFieldValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomShowProfileRowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomShowProfileRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater give the root layout params suited to
    // that parent without adding it; addView then runs only when asked, and that case needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.custom_show_profile_row_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomShowProfileRowViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID before searching, so a break leaves id on the first view not found;
    // if only txt_field_value is absent, the exception names that ID.
    missingId: {
      id = R.id.txt_field_name;
      CustomTextView txtFieldName = rootView.findViewById(id);
      if (txtFieldName == null) {
        break missingId;
      }

      id = R.id.txt_field_value;
      CustomTextView txtFieldValue = rootView.findViewById(id);
      if (txtFieldValue == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new CustomShowProfileRowViewBinding((LinearLayout) rootView, txtFieldName,
          txtFieldValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
