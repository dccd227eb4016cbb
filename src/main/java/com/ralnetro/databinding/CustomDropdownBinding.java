/*
 * Inflates or wraps the custom_dropdown layout and keeps typed references to its RelativeLayout
 * root, an ImageView and a TextView. The inflate overloads lead to bind, which looks up the two
 * children and hands them to the private constructor, exposing the root twice: through getRoot and
 * as relDropDown.
 */
package com.ralnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnetro.R;

public final class CustomDropdownBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ingDropdown;

  @NonNull
  public final RelativeLayout relDropDown;

  @NonNull
  public final TextView txtDropdown;

  private CustomDropdownBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ingDropdown,
      @NonNull RelativeLayout relDropDown, @NonNull TextView txtDropdown) {
    this.rootView = rootView;
    this.ingDropdown = ingDropdown;
    this.relDropDown = relDropDown;
    this.txtDropdown = txtDropdown;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below by hand and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDropdownBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID and report it below.
    int id;
    missingId: {
      id = R.id.ing_dropdown;
      ImageView ingDropdown = rootView.findViewById(id);
      if (ingDropdown == null) {
        break missingId;
      }

      // This field is the root itself rather than a looked-up child, so relDropDown and getRoot
      // return the same object, and the cast fails with a ClassCastException for a root of another
      // type.
      RelativeLayout relDropDown = (RelativeLayout) rootView;

      id = R.id.txt_dropdown;
      TextView txtDropdown = rootView.findViewById(id);
      if (txtDropdown == null) {
        break missingId;
      }

      return new CustomDropdownBinding((RelativeLayout) rootView, ingDropdown, relDropDown,
          txtDropdown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
