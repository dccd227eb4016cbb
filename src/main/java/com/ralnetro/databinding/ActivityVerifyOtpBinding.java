/*
 * Gives typed access to the OTP screen layout: a validate button, a PinView for the code and a
 * resend text view under a LinearLayout root. Both inflate methods end in bind, which looks up the
 * three views in order and throws on the first absent one. Only then does it build the binding, so
 * every field of a returned binding is non-null.
 */
package com.ralnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chaos.view.PinView;
import com.ralnetro.R;
import com.ralnetro.views.CustomButton;
import com.ralnetro.views.CustomTextView;

public final class ActivityVerifyOtpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButton btnValidate;

  /**
   * Typed as PinView, so the layout must declare edtOtp with that class, or the lookup throws
   * ClassCastException.
   */
  @NonNull
  public final PinView edtOtp;

  @NonNull
  public final CustomTextView txtResendOtp;

  private ActivityVerifyOtpBinding(@NonNull LinearLayout rootView,
      @NonNull CustomButton btnValidate, @NonNull PinView edtOtp,
      @NonNull CustomTextView txtResendOtp) {
    this.rootView = rootView;
    this.btnValidate = btnValidate;
    this.edtOtp = edtOtp;
    this.txtResendOtp = txtResendOtp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the view is added here only when the flag is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_verify_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyOtpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnValidate;
      CustomButton btnValidate = rootView.findViewById(id);
      if (btnValidate == null) {
        break missingId;
      }

      id = R.id.edtOtp;
      PinView edtOtp = rootView.findViewById(id);
      if (edtOtp == null) {
        break missingId;
      }

      id = R.id.txtResendOtp;
      CustomTextView txtResendOtp = rootView.findViewById(id);
      if (txtResendOtp == null) {
        break missingId;
      }

      // Reached only with all three views found. The root must be a LinearLayout for the cast to
      // hold.
      return new ActivityVerifyOtpBinding((LinearLayout) rootView, btnValidate, edtOtp,
          txtResendOtp);
    }
    // Example: "com.ralnetro:id/edtOtp".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
