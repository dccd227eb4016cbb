/*
 * Inflates or wraps the custom_dropdown_dialog layout and keeps typed references to its
 * RelativeLayout root, a RecyclerView and a TextView. Both inflate overloads end in bind, which
 * resolves the two children by ID and passes them to the private constructor; the fields are
 * final, so a binding serves one view tree for its whole life.
 */
package com.ralnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralnetro.R;

public final class CustomDropdownDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView customRecycler;

  @NonNull
  public final TextView tctTitle;

  private CustomDropdownDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView customRecycler, @NonNull TextView tctTitle) {
    this.rootView = rootView;
    this.customRecycler = customRecycler;
    this.tctTitle = tctTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDropdownDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDropdownDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take layout params from it;
    // when attachToParent is true it is then added explicitly, which requires a non-null parent.
    View root = inflater.inflate(R.layout.custom_dropdown_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDropdownDialogBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID and report it below.
    int id;
    missingId: {
      // The RecyclerView is checked before the title, so if both are absent the message names
      // custom_recycler.
      id = R.id.custom_recycler;
      RecyclerView customRecycler = rootView.findViewById(id);
      if (customRecycler == null) {
        break missingId;
      }

      id = R.id.tct_title;
      TextView tctTitle = rootView.findViewById(id);
      if (tctTitle == null) {
        break missingId;
      }

      return new CustomDropdownDialogBinding((RelativeLayout) rootView, customRecycler, tctTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
