/*
 * Binds custom_alert_dialog_fit5, a LinearLayout root holding a close image and a text view.
 * inflate creates the tree and bind looks up both children, close image first, throwing with the
 * missing resource's name if either is absent. A caller would typically inflate once and use the
 * fields to wire up the dialog content.
 */
package com.ralnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnetro.R;
import com.ralnetro.views.CustomTextView;

public final class CustomAlertDialogFit5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final CustomTextView txtThankYou;

  private CustomAlertDialogFit5Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageClose, @NonNull CustomTextView txtThankYou) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.txtThankYou = txtThankYou;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAlertDialogFit5Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is created without container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAlertDialogFit5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the root is added below only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_alert_dialog_fit5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAlertDialogFit5Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imageClose;
      ImageView imageClose = rootView.findViewById(id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.txtThankYou;
      // Reached only when imageClose exists, so a failure here leaves id at R.id.txtThankYou.
      CustomTextView txtThankYou = rootView.findViewById(id);
      if (txtThankYou == null) {
        break missingId;
      }

      // The cast throws unless the view handed to bind is the LinearLayout root itself.
      return new CustomAlertDialogFit5Binding((LinearLayout) rootView, imageClose, txtThankYou);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
