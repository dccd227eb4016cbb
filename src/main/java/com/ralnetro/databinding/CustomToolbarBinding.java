/*
 * Wraps the RelativeLayout root of R.layout.custom_toolbar together with an ImageButton, an
 * ImageView and a CustomTextView found inside it by ID. Both inflate overloads expand the layout
 * and hand its root to bind, which resolves all three children before building the holder.
 */
package com.ralnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnetro.R;
import com.ralnetro.views.CustomTextView;

public final class CustomToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnBck;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final CustomTextView title;

  private CustomToolbarBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnBck,
      @NonNull ImageView imgSearch, @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.btnBck = btnBck;
    this.imgSearch = imgSearch;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the root gains layout params from parent but stays detached; the explicit
    // addView below runs only for attachToParent true and needs parent to be non-null.
    View root = inflater.inflate(R.layout.custom_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToolbarBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups stop at the first null: if imgSearch is missing, title is never searched
    // and the exception names imgSearch.
    missingId: {
      id = R.id.btn_bck;
      ImageButton btnBck = rootView.findViewById(id);
      if (btnBck == null) {
        break missingId;
      }

      id = R.id.imgSearch;
      ImageView imgSearch = rootView.findViewById(id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must be a RelativeLayout here; any other root type makes this cast throw
      // ClassCastException.
      return new CustomToolbarBinding((RelativeLayout) rootView, btnBck, imgSearch, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
