/*
 * Exposes the twenty child views of the activity_signup layout as typed public fields under a
 * LinearLayout root: a CustomButton, five CustomEditText and two TextInputEditText inputs, five
 * RelativeLayouts and seven TextViews. inflate builds the tree and passes it to bind. bind looks
 * each child up by id and constructs the binding only when all twenty are found; otherwise it
 * throws, naming the first absent id. The fields are final and set once in the private
 * constructor, so callers read them directly after creation.
 */
package com.ralnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.ralnetro.R;
import com.ralnetro.views.CustomButton;
import com.ralnetro.views.CustomEditText;

public final class ActivitySignupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButton btnRegister;

  @NonNull
  public final CustomEditText edtAadharNo;

  /**
   * Only the two password fields are typed as the Material TextInputEditText. If the layout swaps
   * their widget class, this type and the matching lookup in bind must change together.
   */
  @NonNull
  public final TextInputEditText edtConfirmPassword;

  @NonNull
  public final CustomEditText edtDOB;

  @NonNull
  public final CustomEditText edtEmail;

  @NonNull
  public final CustomEditText edtName;

  @NonNull
  public final TextInputEditText edtPassword;

  @NonNull
  public final CustomEditText edtPhone;

  @NonNull
  public final RelativeLayout relCountryDropdown;

  @NonNull
  public final RelativeLayout relGenderDropdown;

  @NonNull
  public final RelativeLayout relIdtypeDropdown;

  @NonNull
  public final RelativeLayout relIsdDropdown;

  @NonNull
  public final RelativeLayout relUsertypeDropdown;

  /**
   * The spinner* fields are declared as plain TextView, not Spinner, so they hold text and no
   * adapter. Code that treats them as Spinner would fail the cast.
   */
  @NonNull
  public final TextView spinnerCountry;

  @NonNull
  public final TextView spinnerGender;

  @NonNull
  public final TextView spinnerISD;

  @NonNull
  public final TextView spinnerIdtype;

  @NonNull
  public final TextView spinnerUserType;

  @NonNull
  public final TextView txtSignin;

  @NonNull
  public final TextView txtnoidnote;

  /**
   * Takes the root plus twenty children in the same order as the fields and bind's lookups. It
   * does no checking itself and relies on bind to pass only non-null views.
   */
  private ActivitySignupBinding(@NonNull LinearLayout rootView, @NonNull CustomButton btnRegister,
      @NonNull CustomEditText edtAadharNo, @NonNull TextInputEditText edtConfirmPassword,
      @NonNull CustomEditText edtDOB, @NonNull CustomEditText edtEmail,
      @NonNull CustomEditText edtName, @NonNull TextInputEditText edtPassword,
      @NonNull CustomEditText edtPhone, @NonNull RelativeLayout relCountryDropdown,
      @NonNull RelativeLayout relGenderDropdown, @NonNull RelativeLayout relIdtypeDropdown,
      @NonNull RelativeLayout relIsdDropdown, @NonNull RelativeLayout relUsertypeDropdown,
      @NonNull TextView spinnerCountry, @NonNull TextView spinnerGender,
      @NonNull TextView spinnerISD, @NonNull TextView spinnerIdtype,
      @NonNull TextView spinnerUserType, @NonNull TextView txtSignin,
      @NonNull TextView txtnoidnote) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.edtAadharNo = edtAadharNo;
    this.edtConfirmPassword = edtConfirmPassword;
    this.edtDOB = edtDOB;
    this.edtEmail = edtEmail;
    this.edtName = edtName;
    this.edtPassword = edtPassword;
    this.edtPhone = edtPhone;
    this.relCountryDropdown = relCountryDropdown;
    this.relGenderDropdown = relGenderDropdown;
    this.relIdtypeDropdown = relIdtypeDropdown;
    this.relIsdDropdown = relIsdDropdown;
    this.relUsertypeDropdown = relUsertypeDropdown;
    this.spinnerCountry = spinnerCountry;
    this.spinnerGender = spinnerGender;
    this.spinnerISD = spinnerISD;
    this.spinnerIdtype = spinnerIdtype;
    this.spinnerUserType = spinnerUserType;
    this.txtSignin = txtSignin;
    this.txtnoidnote = txtnoidnote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only lends layout parameters. addView below does the
    // attaching, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignupBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    // Twenty lookups run in field order, from btnRegister to txtnoidnote. Each sets id before its
    // search, so a break leaves id on the view that failed.
    missingId: {
      id = R.id.btnRegister;
      CustomButton btnRegister = rootView.findViewById(id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.edtAadharNo;
      CustomEditText edtAadharNo = rootView.findViewById(id);
      if (edtAadharNo == null) {
        break missingId;
      }

      // If a view of another class sits under this id, the assignment throws ClassCastException
      // here, before the null check is reached.
      id = R.id.edtConfirmPassword;
      TextInputEditText edtConfirmPassword = rootView.findViewById(id);
      if (edtConfirmPassword == null) {
        break missingId;
      }

      id = R.id.edtDOB;
      CustomEditText edtDOB = rootView.findViewById(id);
      if (edtDOB == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      CustomEditText edtEmail = rootView.findViewById(id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtName;
      CustomEditText edtName = rootView.findViewById(id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edtPassword;
      TextInputEditText edtPassword = rootView.findViewById(id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.edtPhone;
      CustomEditText edtPhone = rootView.findViewById(id);
      if (edtPhone == null) {
        break missingId;
      }

      // The dropdown ids use underscores while the fields use camel case. A search for
      // rel_country_dropdown in the layout therefore matches relCountryDropdown here.
      id = R.id.rel_country_dropdown;
      RelativeLayout relCountryDropdown = rootView.findViewById(id);
      if (relCountryDropdown == null) {
        break missingId;
      }

      id = R.id.rel_gender_dropdown;
      RelativeLayout relGenderDropdown = rootView.findViewById(id);
      if (relGenderDropdown == null) {
        break missingId;
      }

      id = R.id.rel_idtype_dropdown;
      RelativeLayout relIdtypeDropdown = rootView.findViewById(id);
      if (relIdtypeDropdown == null) {
        break missingId;
      }

      id = R.id.rel_isd_dropdown;
      RelativeLayout relIsdDropdown = rootView.findViewById(id);
      if (relIsdDropdown == null) {
        break missingId;
      }

      id = R.id.rel_usertype_dropdown;
      RelativeLayout relUsertypeDropdown = rootView.findViewById(id);
      if (relUsertypeDropdown == null) {
        break missingId;
      }

      id = R.id.spinnerCountry;
      TextView spinnerCountry = rootView.findViewById(id);
      if (spinnerCountry == null) {
        break missingId;
      }

      id = R.id.spinnerGender;
      TextView spinnerGender = rootView.findViewById(id);
      if (spinnerGender == null) {
        break missingId;
      }

      id = R.id.spinnerISD;
      TextView spinnerISD = rootView.findViewById(id);
      if (spinnerISD == null) {
        break missingId;
      }

      id = R.id.spinnerIdtype;
      TextView spinnerIdtype = rootView.findViewById(id);
      if (spinnerIdtype == null) {
        break missingId;
      }

      id = R.id.spinnerUserType;
      TextView spinnerUserType = rootView.findViewById(id);
      if (spinnerUserType == null) {
        break missingId;
      }

      id = R.id.txtSignin;
      TextView txtSignin = rootView.findViewById(id);
      if (txtSignin == null) {
        break missingId;
      }

      // This is the last lookup; getting past it means every field is set. A layout missing only
      // txtnoidnote runs all nineteen earlier searches before failing.
      id = R.id.txtnoidnote;
      TextView txtnoidnote = rootView.findViewById(id);
      if (txtnoidnote == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Any other type throws ClassCastException, but only
      // after all twenty lookups have succeeded.
      return new ActivitySignupBinding((LinearLayout) rootView, btnRegister, edtAadharNo,
          edtConfirmPassword, edtDOB, edtEmail, edtName, edtPassword, edtPhone, relCountryDropdown,
          relGenderDropdown, relIdtypeDropdown, relIsdDropdown, relUsertypeDropdown, spinnerCountry,
          spinnerGender, spinnerISD, spinnerIdtype, spinnerUserType, txtSignin, txtnoidnote);
    }
    // The message is the fixed prefix followed by the full resource name of the first absent view.
    // For example, a layout missing both edtEmail and edtPhone reports edtEmail, because it is
    // searched first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
