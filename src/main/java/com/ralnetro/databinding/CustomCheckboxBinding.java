/*
 * Binds custom_checkbox, a LinearLayout root wrapping one AppCompatCheckBox. inflate creates the
 * tree and bind looks up that checkbox, returning a binding with both views or throwing with the
 * checkbox's resource name if it is absent.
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

public final class CustomCheckboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox customCheckbox;

  private CustomCheckboxBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox customCheckbox) {
    this.rootView = rootView;
    this.customCheckbox = customCheckbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here; the root joins it below when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomCheckboxBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.custom_checkbox;
      AppCompatCheckBox customCheckbox = rootView.findViewById(id);
      if (customCheckbox == null) {
        break missingId;
      }

      // The cast throws unless rootView is the LinearLayout root rather than the checkbox or
      // another child.
      return new CustomCheckboxBinding((LinearLayout) rootView, customCheckbox);
    }
    // Reached only after the break, when id can only be R.id.custom_checkbox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
