/*
 * Collects a registration form, checks it field by field and posts it to the registration API,
 * then hands the new user's id to the next screen. Bottom sheets fill the ISD, country, gender,
 * user type and ID type fields, and a date picker fills the DOB box; isValid reads those fields
 * and doSignup copies them into the request. Register runs isValid and then doNetCheckForSignup,
 * which uses isInProgress to block a second concurrent request before calling doSignup. The
 * asynchronous callback clears that flag and hides the overlay, then routes, shows the server's
 * message, or offers a retry dialog that re-enters doNetCheckForSignup.
 */
package com.ralnetro.ui.signin;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.ralnetro.R;
import com.ralnetro.SOBCommonActivity;
import com.ralnetro.constants.SOBConstants;
import com.ralnetro.databinding.ActivitySignupBinding;
import com.ralnetro.dynamic_form.customviews.CustomBottomSheetDialog;
import com.ralnetro.dynamic_form.model.BottomSheetModel;
import com.ralnetro.post.Post;
import com.ralnetro.retrofit.ApiClient;
import com.ralnetro.server_request.signup.SignupRequest;
import com.ralnetro.server_response.signup.SignupResponse;
import com.ralnetro.server_response.signup.SignupResponseData;
import com.ralnetro.ui.UploadAdharActivity;
import com.ralnetro.ui.customviews.CustomDatePicker;
import com.ralnetro.ui.customviews.SOBDialog;
import com.ralnetro.ui.verifyotp.VerifyOTP;
import com.ralnetro.utils.AppConstants;
import com.ralnetro.utils.DialogType;
import com.ralnetro.utils.Validation;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registers a new user, then goes on to the ID-proof upload, or to the OTP check when the server
 * already holds the ID proof. The sign-in link returns to Login.
 */
public class Signup extends SOBCommonActivity {
    private ActivitySignupBinding binding;
    /**
     * Each field holds the id of the option last picked in its sheet, and an empty value means
     * nothing has been chosen yet, which isValid reports; for gender, user type and ID type the id
     * is the same text the sheet shows.
     */
    private String countryISDCode = "", country = "", gender = "", userType = "", idType = "";
    /**
     * Set just before a request is queued and cleared in every callback path and in the catch
     * block, so tapping Register again while a request is pending sends nothing.
     */
    private boolean isInProgress = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySignupBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // parseCountryIsd, from the parent activity, supplies the ISD-code options for 0 and the
        // country options for 1; the picked model's id is stored and its name is shown.
        CustomBottomSheetDialog isdSheet = new CustomBottomSheetDialog(this, AppConstants.BOTTOM_DIALOG_BG_REG, parseCountryIsd(0),
                getString(R.string.select_isd_code), (model, i) -> {
                    countryISDCode = model.getId();
                    binding.spinnerISD.setText(model.getName());
                });
        binding.spinnerISD.setOnClickListener(view -> isdSheet.show());
        // The country is stored by its code, which the profile maps back to the name.
        CustomBottomSheetDialog countrySheet = new CustomBottomSheetDialog(this, AppConstants.BOTTOM_DIALOG_BG_REG, parseCountryIsd(1),
                getString(R.string.select_country), (model, i) -> {
                    country = model.getId();
                    binding.spinnerCountry.setText(model.getName());
                });
        binding.spinnerCountry.setOnClickListener(view -> countrySheet.show());
        // Each option sheet passes the picked string to its lambda, which assigns the matching
        // field; the sheet itself shows the text in the spinner view.
        CustomBottomSheetDialog genderSheet = optionSheet(R.array.account_genders, R.string.account_select_gender, binding.spinnerGender, value -> gender = value);
        binding.spinnerGender.setOnClickListener(view -> genderSheet.show());
        CustomBottomSheetDialog userTypeSheet = optionSheet(R.array.account_user_types, R.string.account_select_user_type, binding.spinnerUserType, value -> userType = value);
        binding.spinnerUserType.setOnClickListener(view -> userTypeSheet.show());
        CustomBottomSheetDialog idTypeSheet = optionSheet(R.array.account_id_types, R.string.account_select_id_type, binding.spinnerIdtype, value -> idType = value);
        binding.spinnerIdtype.setOnClickListener(view -> idTypeSheet.show());

        // The date of birth is kept only as the text of edtDOB, and isValid and doSignup both read
        // it from there.
        CustomDatePicker datePicker = new CustomDatePicker(this, dob -> binding.edtDOB.setText(dob));
        binding.edtDOB.setOnClickListener(view -> datePicker.show());

        // Finishing returns to whichever screen lies beneath this one, without sending anything.
        binding.txtSignin.setOnClickListener(view -> finish());
        binding.btnRegister.setOnClickListener(view -> {
            if (isValid()) {
                doNetCheckForSignup();
            }
        });
    }

    /**
     * Lets optionSheet hand the picked option's id back, so one helper can fill any of the three
     * String fields.
     */
    private interface OptionSelected {
        void selected(String value);
    }

    /**
     * A bottom sheet of the string array's options; the picked one is shown in the view.
     */
    private CustomBottomSheetDialog optionSheet(int array, int title, TextView view, OptionSelected callback) {
        // The id and the name are both the option text, so the stored value matches what the user
        // sees.
        List<BottomSheetModel> options = new ArrayList<>();
        for (String option : getResources().getStringArray(array)) {
            options.add(new BottomSheetModel(option, option));
        }
        return new CustomBottomSheetDialog(this, AppConstants.BOTTOM_DIALOG_BG_REG, options, getString(title), (model, i) -> {
            callback.selected(model.getId());
            view.setText(model.getName());
        });
    }

    /**
     * Checks the fields in screen order and shows the first problem.
     */
    private boolean isValid() {
        // A null message means no problem was found; the email and phone checks show their own
        // toast, so those branches return false at once instead of setting a message.
        String message = null;
        if (binding.edtName.getText().toString().trim().isEmpty()) {
            message = getString(R.string.account_enter_name);
        } else if (!Validation.isValidemail(binding.edtEmail, this)) {
            return false;
        } else if (countryISDCode.isEmpty()) {
            message = getString(R.string.select_isd_code);
        } else if (!Validation.isValidPhone(binding.edtPhone, this)) {
            return false;
        } else if (binding.edtDOB.getText().toString().isEmpty()) {
            message = getString(R.string.account_select_date_of_birth);
        } else if (gender.isEmpty()) {
            message = getString(R.string.account_select_gender);
        } else if (country.isEmpty()) {
            message = getString(R.string.select_country);
        } else if (userType.isEmpty()) {
            message = getString(R.string.account_select_user_type);
        } else if (idType.isEmpty()) {
            message = getString(R.string.account_select_id_type);
        } else if (binding.edtAadharNo.getText().toString().trim().isEmpty()) {
            message = getString(R.string.account_enter_id_number);
        } else if (binding.edtPassword.getText().toString().isEmpty()) {
            message = getString(R.string.enter_password);
        } else if (binding.edtConfirmPassword.getText().toString().isEmpty()) {
            message = getString(R.string.enter_confirm_password);
        } else if (!binding.edtPassword.getText().toString().equals(binding.edtConfirmPassword.getText().toString())) {
            message = getString(R.string.password_mismatch);
        }
        if (message != null) {
            AppConstants.showValidationToast(this, message);
        }
        return message == null;
    }

    private void doNetCheckForSignup() {
        // When offline, only the no-internet error is shown and no request is queued.
        if (!SOBConstants.isNetworkAvailable(this)) {
            AppConstants.showNoInternetError(this);
            return;
        }
        if (!isInProgress) {
            isInProgress = true;
            doSignup();
        }
    }

    private void doSignup() {
        // progressBarHandler comes from SOBCommonActivity; every callback path below hides it
        // again.
        progressBarHandler.show();
        SignupRequest request = new SignupRequest();
        request.setName(binding.edtName.getText().toString().trim());
        request.setEmail(binding.edtEmail.getText().toString().trim());
        request.setCountryCode(countryISDCode);
        request.setPhone(binding.edtPhone.getText().toString().trim());
        request.setCountry(country);
        // The password goes into the request as the hex SHA-1 from SOBConstants.getSha1Hex, not as
        // the typed text.
        request.setPassword(SOBConstants.getSha1Hex(binding.edtPassword.getText().toString(), this));
        request.setUserType(userType);
        request.setGender(gender);
        request.setDob(binding.edtDOB.getText().toString());
        request.setIdType(idType);
        // Name, email, phone and ID number are trimmed; the DOB and password are sent as typed.
        request.setAadhaarNo(binding.edtAadharNo.getText().toString().trim());
        try {
            // enqueue returns at once, and Retrofit on Android delivers onResponse or onFailure on
            // the main thread, so the callbacks can touch views.
            ApiClient.getClient(this).create(Post.class).doSignup(AppConstants.APINAME.REGISTRATION, request).enqueue(new Callback<SignupResponse>() {
                @Override
                public void onResponse(Call<SignupResponse> call, Response<SignupResponse> response) {
                    isInProgress = false;
                    progressBarHandler.hide();
                    // The body is null when the reply is not a 2xx or has no parseable body; such
                    // a reply goes through onFailure, so a 500 reply shows the same retry dialog
                    // as a lost connection.
                    if (response.body() == null) {
                        onFailure(call, new Exception("HTTP " + response.code()));
                        return;
                    }
                    // A false status means the server refused the registration, and its message is
                    // shown instead of moving on.
                    if (response.body().getStatus()) {
                        route(response.body().getResponse());
                    } else {
                        AppConstants.successBlockError(Signup.this, response.body().getMessage());
                    }
                }

                @Override
                public void onFailure(Call<SignupResponse> call, Throwable t) {
                    isInProgress = false;
                    progressBarHandler.hide();
                    // No dialog is shown once the activity is closing, because its window can no
                    // longer host one.
                    if (!isFinishing()) {
                        sobDialog = new SOBDialog(Signup.this, DialogType.NETWORKERROR, AppConstants.ERROR_DIALOG_COLOR, new SOBDialog.SOBDIalogCallback() {
                            @Override
                            public void sucess() {
                                sobDialog.dismiss();
                                // A retry runs the network check again and rebuilds the request
                                // from the current form contents.
                                doNetCheckForSignup();
                            }

                            @Override
                            public void cancel() {
                                sobDialog.dismiss();
                            }
                        });
                        sobDialog.show();
                    }
                }
            });
        } catch (Exception e) {
            // Reached when building the client or the call throws before queuing; resetting the
            // flag and the overlay lets Register work again.
            isInProgress = false;
            progressBarHandler.hide();
            e.printStackTrace();
        }
    }

    /**
     * Opens the ID-proof upload for the new user, or the OTP check when the ID proof is already
     * held; Back then leads to Login.
     */
    private void route(SignupResponseData data) {
        Intent intent;
        // When getAadharUploaded is false the upload screen also receives the ID type under the
        // key "user id type"; both targets receive the id under "user_id".
        if (!data.getAadharUploaded()) {
            intent = new Intent(this, UploadAdharActivity.class);
            intent.putExtra("user id type", data.getIdType());
        } else {
            intent = new Intent(this, VerifyOTP.class);
        }
        intent.putExtra("user_id", data.getId());
        startActivity(intent);
        finish();
    }
}
