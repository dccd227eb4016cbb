/*
 * Inflates the fit5_list_items layout, or wraps one already inflated, and keeps typed references
 * to an active/inactive image, two nested layouts, and the order and title text views. bind looks
 * up all five ids in order and throws naming the first missing one. Otherwise it builds the
 * binding around the LinearLayout root that getRoot returns.
 */
package com.ralnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnetro.R;
import com.ralnetro.views.CustomTextView;

public final class Fit5ListItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgActiveInactive;

  @NonNull
  public final RelativeLayout layoutBaseItems;

  @NonNull
  public final LinearLayout layoutBgTitle;

  @NonNull
  public final CustomTextView txtOrder;

  @NonNull
  public final CustomTextView txtTitle;

  private Fit5ListItemsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgActiveInactive,
      @NonNull RelativeLayout layoutBaseItems, @NonNull LinearLayout layoutBgTitle,
      @NonNull CustomTextView txtOrder, @NonNull CustomTextView txtTitle) {
    this.rootView = rootView;
    this.imgActiveInactive = imgActiveInactive;
    this.layoutBaseItems = layoutBaseItems;
    this.layoutBgTitle = layoutBgTitle;
    this.txtOrder = txtOrder;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Fit5ListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Fit5ListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and attaching happens below. attachToParent true
    // with a null parent therefore throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fit5_list_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Fit5ListItemsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id holds the id being looked up when a break fires. For instance, with layoutBgTitle and
    // txtOrder both missing, the message names layoutBgTitle, because it is checked third and
    // txtOrder fourth.
    missingId: {
      id = R.id.imgActiveInactive;
      ImageView imgActiveInactive = rootView.findViewById(id);
      if (imgActiveInactive == null) {
        break missingId;
      }

      id = R.id.layoutBaseItems;
      RelativeLayout layoutBaseItems = rootView.findViewById(id);
      if (layoutBaseItems == null) {
        break missingId;
      }

      id = R.id.layoutBgTitle;
      LinearLayout layoutBgTitle = rootView.findViewById(id);
      if (layoutBgTitle == null) {
        break missingId;
      }

      id = R.id.txtOrder;
      CustomTextView txtOrder = rootView.findViewById(id);
      if (txtOrder == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      CustomTextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root view is not a LinearLayout.
      return new Fit5ListItemsBinding((LinearLayout) rootView, imgActiveInactive, layoutBaseItems,
          layoutBgTitle, txtOrder, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
