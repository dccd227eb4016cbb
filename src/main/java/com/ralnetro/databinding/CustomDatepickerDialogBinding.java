/*
 * Inflates or wraps the custom_datepicker_dialog layout and holds typed references to its root
 * LinearLayout, one DatePicker and three TextViews. Both inflate overloads end in bind, which
 * resolves every child once with findViewById and hands them to the private constructor, so
 * callers read the public fields instead of searching the tree again. A missing child or a root of
 * another type stops construction with an exception.
 */
package com.ralnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnetro.R;

public final class CustomDatepickerDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final DatePicker customDatepicker;

  @NonNull
  public final TextView done;

  @NonNull
  public final TextView tctTitle;

  private CustomDatepickerDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull DatePicker customDatepicker, @NonNull TextView done, @NonNull TextView tctTitle) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.customDatepicker = customDatepicker;
    this.done = done;
    this.tctTitle = tctTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDatepickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDatepickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it; attachToRoot stays
    // false and attaching is done by hand below, so attachToParent true needs a non-null parent or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.custom_datepicker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDatepickerDialogBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID and report it below.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.custom_datepicker;
      DatePicker customDatepicker = rootView.findViewById(id);
      if (customDatepicker == null) {
        break missingId;
      }

      id = R.id.done;
      TextView done = rootView.findViewById(id);
      if (done == null) {
        break missingId;
      }

      id = R.id.tct_title;
      TextView tctTitle = rootView.findViewById(id);
      if (tctTitle == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new CustomDatepickerDialogBinding((LinearLayout) rootView, cancel, customDatepicker,
          done, tctTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
