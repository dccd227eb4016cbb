/*
 * Binds custom_checkbox_clickable, a LinearLayout root holding one AppCompatCheckBox under its own
 * id. inflate builds the tree and calls bind, which looks up that checkbox and throws with its
 * resource name if it is not found. A returned binding therefore always holds both the root and
 * the checkbox.
 */
package com.ralnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.ralnetro.R;

public final class CustomCheckboxClickableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox customCheckboxClickable;

  private CustomCheckboxClickableBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox customCheckboxClickable) {
    this.rootView = rootView;
    this.customCheckboxClickable = customCheckboxClickable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomCheckboxClickableBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root has no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomCheckboxClickableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root that parent's layout params;
    // attaching happens below only on request, and a null parent then fails.
    View root = inflater.inflate(R.layout.custom_checkbox_clickable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomCheckboxClickableBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.custom_checkbox_clickable;
      // The lookup searches rootView and its descendants and casts the result to
      // AppCompatCheckBox, so another view class under this id throws a cast error.
      AppCompatCheckBox customCheckboxClickable = rootView.findViewById(id);
      if (customCheckboxClickable == null) {
        break missingId;
      }

      // rootView must itself be the LinearLayout root, or this cast throws.
      return new CustomCheckboxClickableBinding((LinearLayout) rootView, customCheckboxClickable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
