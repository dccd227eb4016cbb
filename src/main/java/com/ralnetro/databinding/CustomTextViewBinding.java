/*
 * Wraps the LinearLayout root of R.layout.custom_text_view and the CustomTextView found under
 * R.id.custom_text inside it. Both inflate overloads expand the layout and route the root through
 * bind, the only place a holder is created.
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

public final class CustomTextViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView customText;

  private CustomTextViewBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView customText) {
    this.rootView = rootView;
    this.customText = customText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the root only takes parent's layout params; it is added afterwards
    // when attachToParent is true, which fails with NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.custom_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTextViewBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block to the throw below, with id still holding
    // R.id.custom_text so the message can name it.
    missingId: {
      id = R.id.custom_text;
      CustomTextView customText = rootView.findViewById(id);
      if (customText == null) {
        break missingId;
      }

      return new CustomTextViewBinding((LinearLayout) rootView, customText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
