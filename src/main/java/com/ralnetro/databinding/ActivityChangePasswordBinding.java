/*
 * Binds the activity_change_password layout, rooted in a LinearLayout, to a holder exposing a
 * CustomButton and three CustomEditText fields. Every path to a holder passes through bind. bind
 * resolves the button first and then the edit texts in the order confirm, new, old, throwing
 * NullPointerException with the resource name of the first one it cannot find. The holder keeps
 * only final references, so it reflects the views present when bind ran.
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
import com.ralnetro.views.CustomButton;
import com.ralnetro.views.CustomEditText;

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButton btnSubmit;

  @NonNull
  public final CustomEditText edtConfirmNewPassword;

  @NonNull
  public final CustomEditText edtNewPassword;

  @NonNull
  public final CustomEditText edtOldPassword;

  private ActivityChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull CustomButton btnSubmit, @NonNull CustomEditText edtConfirmNewPassword,
      @NonNull CustomEditText edtNewPassword, @NonNull CustomEditText edtOldPassword) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edtConfirmNewPassword = edtConfirmNewPassword;
    this.edtNewPassword = edtNewPassword;
    this.edtOldPassword = edtOldPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root's layout params come from parent when one is given. Attaching happens only in the
    // branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      CustomButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edtConfirmNewPassword;
      // Each edit text is assigned to CustomEditText, so a view with this id of another class
      // raises ClassCastException rather than the missing-view NullPointerException.
      CustomEditText edtConfirmNewPassword = rootView.findViewById(id);
      if (edtConfirmNewPassword == null) {
        break missingId;
      }

      id = R.id.edtNewPassword;
      CustomEditText edtNewPassword = rootView.findViewById(id);
      if (edtNewPassword == null) {
        break missingId;
      }

      id = R.id.edtOldPassword;
      CustomEditText edtOldPassword = rootView.findViewById(id);
      if (edtOldPassword == null) {
        break missingId;
      }

      // Requires a LinearLayout root. With all four views found, this cast is the last point at
      // which bind can fail.
      return new ActivityChangePasswordBinding((LinearLayout) rootView, btnSubmit,
          edtConfirmNewPassword, edtNewPassword, edtOldPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
