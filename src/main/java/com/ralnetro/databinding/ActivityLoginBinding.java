/*
 * Exposes the activity_login layout: its root LinearLayout, three CustomButtons, a password field,
 * separate email and phone inputs, an ISD dropdown container with its TextView, and
 * forgot-password and sign-up text views. inflate produces the view tree and delegates to bind.
 * bind fetches the ten children in field order and constructs the binding only if every one is
 * present. Any absent id aborts with a NullPointerException that names it.
 */
package com.ralnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.ralnetro.R;
import com.ralnetro.views.CustomButton;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButton btnLogin;

  @NonNull
  public final CustomButton btnemail;

  @NonNull
  public final CustomButton btnmobile;

  @NonNull
  public final TextInputEditText edtPassword;

  @NonNull
  public final EditText loginEtEmail;

  @NonNull
  public final EditText loginEtPhone;

  @NonNull
  public final RelativeLayout relIsdDropdown;

  @NonNull
  public final TextView spinnerISD;

  @NonNull
  public final TextView txtForgotPassword;

  @NonNull
  public final TextView txtSignup;

  /**
   * Every parameter is non-null by the time bind calls this, and each is stored unchanged in a
   * final field.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull CustomButton btnLogin,
      @NonNull CustomButton btnemail, @NonNull CustomButton btnmobile,
      @NonNull TextInputEditText edtPassword, @NonNull EditText loginEtEmail,
      @NonNull EditText loginEtPhone, @NonNull RelativeLayout relIsdDropdown,
      @NonNull TextView spinnerISD, @NonNull TextView txtForgotPassword,
      @NonNull TextView txtSignup) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnemail = btnemail;
    this.btnmobile = btnmobile;
    this.edtPassword = edtPassword;
    this.loginEtEmail = loginEtEmail;
    this.loginEtPhone = loginEtPhone;
    this.relIsdDropdown = relIsdDropdown;
    this.spinnerISD = spinnerISD;
    this.txtForgotPassword = txtForgotPassword;
    this.txtSignup = txtSignup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied below instead of here, so a caller passing true must also supply a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the same order as the fields. The first one that returns null stops the
      // sequence, and the id left in id is the one reported.
      id = R.id.btnLogin;
      CustomButton btnLogin = (CustomButton) rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnemail;
      CustomButton btnemail = (CustomButton) rootView.findViewById(id);
      if (btnemail == null) {
        break missingId;
      }

      id = R.id.btnmobile;
      CustomButton btnmobile = (CustomButton) rootView.findViewById(id);
      if (btnmobile == null) {
        break missingId;
      }

      id = R.id.edtPassword;
      // The cast fails if the layout uses a plain EditText under this id instead of a
      // TextInputEditText.
      TextInputEditText edtPassword = (TextInputEditText) rootView.findViewById(id);
      if (edtPassword == null) {
        break missingId;
      }

      // Resource ids such as login_et_email are snake case while their fields are camel case; the
      // two must be kept in step when the layout changes.
      id = R.id.login_et_email;
      EditText loginEtEmail = (EditText) rootView.findViewById(id);
      if (loginEtEmail == null) {
        break missingId;
      }

      id = R.id.login_et_phone;
      EditText loginEtPhone = (EditText) rootView.findViewById(id);
      if (loginEtPhone == null) {
        break missingId;
      }

      // The dropdown is held as a RelativeLayout container; changing its type in the layout
      // requires changing this cast and the field type together.
      id = R.id.rel_isd_dropdown;
      RelativeLayout relIsdDropdown = (RelativeLayout) rootView.findViewById(id);
      if (relIsdDropdown == null) {
        break missingId;
      }

      // spinnerISD is fetched as a TextView, so any TextView subclass under this id passes the
      // cast.
      id = R.id.spinnerISD;
      TextView spinnerISD = (TextView) rootView.findViewById(id);
      if (spinnerISD == null) {
        break missingId;
      }

      id = R.id.txtForgotPassword;
      TextView txtForgotPassword = (TextView) rootView.findViewById(id);
      if (txtForgotPassword == null) {
        break missingId;
      }

      id = R.id.txtSignup;
      TextView txtSignup = (TextView) rootView.findViewById(id);
      if (txtSignup == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root cast throws if the layout's root is
      // not a LinearLayout.
      return new ActivityLoginBinding((LinearLayout) rootView, btnLogin, btnemail, btnmobile,
          edtPassword, loginEtEmail, loginEtPhone, relIsdDropdown, spinnerISD, txtForgotPassword,
          txtSignup);
    }
    // Example: if every view up to rel_isd_dropdown is found but spinnerISD is not, id is
    // R.id.spinnerISD here and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
