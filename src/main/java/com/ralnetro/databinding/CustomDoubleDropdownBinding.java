/*
 * Inflates or wraps the custom_double_dropdown layout and keeps typed references to two parallel
 * sets of children, each an ImageView, a RelativeLayout and a TextView. Each inflate overload
 * funnels into bind, which looks up all six IDs under the root and passes them with the root to
 * the private constructor. The fields are final, so one binding stays tied to the one view tree it
 * was built from.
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

public final class CustomDoubleDropdownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ingDropdownOne;

  @NonNull
  public final ImageView ingDropdownTwo;

  @NonNull
  public final RelativeLayout relDropDownOne;

  @NonNull
  public final RelativeLayout relDropDownTwo;

  @NonNull
  public final TextView txtDropdownOne;

  @NonNull
  public final TextView txtDropdownTwo;

  private CustomDoubleDropdownBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ingDropdownOne, @NonNull ImageView ingDropdownTwo,
      @NonNull RelativeLayout relDropDownOne, @NonNull RelativeLayout relDropDownTwo,
      @NonNull TextView txtDropdownOne, @NonNull TextView txtDropdownTwo) {
    this.rootView = rootView;
    this.ingDropdownOne = ingDropdownOne;
    this.ingDropdownTwo = ingDropdownTwo;
    this.relDropDownOne = relDropDownOne;
    this.relDropDownTwo = relDropDownTwo;
    this.txtDropdownOne = txtDropdownOne;
    this.txtDropdownTwo = txtDropdownTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDoubleDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root gets no layout params from a container and must
    // be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDoubleDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the root is added afterwards
    // through addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.custom_double_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDoubleDropdownBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID and report it below.
    int id;
    missingId: {
      // Lookups run in field order, so if several IDs are absent the exception names the first one
      // checked, for example ing_dropdown_one before txt_dropdown_two.
      id = R.id.ing_dropdown_one;
      ImageView ingDropdownOne = rootView.findViewById(id);
      if (ingDropdownOne == null) {
        break missingId;
      }

      id = R.id.ing_dropdown_two;
      ImageView ingDropdownTwo = rootView.findViewById(id);
      if (ingDropdownTwo == null) {
        break missingId;
      }

      id = R.id.rel_drop_down_one;
      RelativeLayout relDropDownOne = rootView.findViewById(id);
      if (relDropDownOne == null) {
        break missingId;
      }

      id = R.id.rel_drop_down_two;
      RelativeLayout relDropDownTwo = rootView.findViewById(id);
      if (relDropDownTwo == null) {
        break missingId;
      }

      id = R.id.txt_dropdown_one;
      TextView txtDropdownOne = rootView.findViewById(id);
      if (txtDropdownOne == null) {
        break missingId;
      }

      id = R.id.txt_dropdown_two;
      TextView txtDropdownTwo = rootView.findViewById(id);
      if (txtDropdownTwo == null) {
        break missingId;
      }

      // The root cast means bind accepts only a LinearLayout root; the six children may sit at any
      // depth because findViewById searches the whole subtree.
      return new CustomDoubleDropdownBinding((LinearLayout) rootView, ingDropdownOne, ingDropdownTwo,
          relDropDownOne, relDropDownTwo, txtDropdownOne, txtDropdownTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
