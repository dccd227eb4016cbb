/*
 * Inflates or wraps the custom_dropdown_layout_adapter layout, a ConstraintLayout root holding one
 * TextView, and keeps typed references to both. Each inflate overload ends in bind, which finds
 * the TextView once so callers can update it through txtDropdown without repeated searches.
 */
package com.ralnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralnetro.R;

public final class CustomDropdownLayoutAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtDropdown;

  private CustomDropdownLayoutAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtDropdown) {
    this.rootView = rootView;
    this.txtDropdown = txtDropdown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDropdownLayoutAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false attach leave the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDropdownLayoutAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only; attachToParent true adds the root afterwards and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_dropdown_layout_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDropdownLayoutAdapterBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID and report it below.
    int id;
    missingId: {
      id = R.id.txt_dropdown;
      TextView txtDropdown = rootView.findViewById(id);
      if (txtDropdown == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws a ClassCastException even
      // though the TextView was found.
      return new CustomDropdownLayoutAdapterBinding((ConstraintLayout) rootView, txtDropdown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
