/*
 * Signs the user in by phone or e-mail. If PrefUtils already holds both a user ID and an auth
 * token, onCreate opens the main screen and returns before anything is inflated, so binding stays
 * null on that path. Otherwise, which of the two toggle buttons is selected sets the mode, and the
 * mode decides both what the login click checks and which fields doLogin fills. A login click goes
 * through doNetCheckForLogin, a network and isInProgress check, to doLogin. A successful reply
 * reaches route, which saves the session and picks the next screen.
 */
package com.ralnetro.ui.signin;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ralnetro.R;
import com.ralnetro.SOBCommonActivity;
import com.ralnetro.constants.SOBConstants;
import com.ralnetro.databinding.ActivityLoginBinding;
import com.ralnetro.dynamic_form.customviews.CustomBottomSheetDialog;
import com.ralnetro.post.Post;
import com.ralnetro.retrofit.ApiClient;
import com.ralnetro.server_request.login.LoginRequest;
import com.ralnetro.server_response.login.LoginResponse;
import com.ralnetro.server_response.login.LoginResponseData;
import com.ralnetro.ui.MainActivity;
import com.ralnetro.ui.UploadAdharActivity;
import com.ralnetro.ui.customviews.SOBDialog;
import com.ralnetro.ui.forgetpwd.ForgetPasswordActivity;
import com.ralnetro.ui.verifyotp.VerifyOTP;
import com.ralnetro.utils.AppConstants;
import com.ralnetro.utils.DialogType;
import com.ralnetro.utils.PrefUtils;
import com.ralnetro.utils.Validation;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Signs in by phone (ISD code plus number) or e-mail and password, then goes on to the ID-proof
 * upload, the OTP check or the main screen, as the user's state requires. A stored session opens
 * the main screen at once.
 */
public class Login extends SOBCommonActivity {
    private ActivityLoginBinding binding;
    /**
     * Holds the id of the item picked in the ISD bottom sheet, while spinnerISD shows its name; it
     * stays empty until a pick, and phone login is refused while it is empty.
     */
    private String countryISDCode = "";
    private boolean isInProgress = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both values must be non-empty; the return is needed because openMain finishes this
        // activity and the rest of setup must not run.
        if (!PrefUtils.getInstance().getUser_ID().isEmpty() && !PrefUtils.getInstance().getAuthToken().isEmpty()) {
            openMain();
            return;
        }
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Phone mode is selected at start. The two click handlers keep exactly one button
        // selected, and that selection, not field visibility, is what login reads later.
        binding.btnmobile.setSelected(true);
        binding.btnemail.setSelected(false);
        binding.btnemail.setOnClickListener(view -> {
            binding.relIsdDropdown.setVisibility(View.GONE);
            binding.loginEtPhone.setVisibility(View.GONE);
            binding.loginEtEmail.setVisibility(View.VISIBLE);
            binding.btnemail.setSelected(true);
            binding.btnmobile.setSelected(false);
        });
        binding.btnmobile.setOnClickListener(view -> {
            binding.relIsdDropdown.setVisibility(View.VISIBLE);
            binding.loginEtPhone.setVisibility(View.VISIBLE);
            binding.loginEtEmail.setVisibility(View.GONE);
            binding.btnemail.setSelected(false);
            binding.btnmobile.setSelected(true);
        });

        // The sheet is built once and reused on every tap of spinnerISD.
        CustomBottomSheetDialog isdSheet = new CustomBottomSheetDialog(this, AppConstants.BOTTOM_DIALOG_BG_REG, parseCountryIsd(0),
                getString(R.string.select_isd_code), (model, i) -> {
                    countryISDCode = model.getId();
                    binding.spinnerISD.setText(model.getName());
                });
        binding.spinnerISD.setOnClickListener(view -> isdSheet.show());

        binding.txtForgotPassword.setOnClickListener(view -> startActivity(new Intent(this, ForgetPasswordActivity.class)));
        binding.txtSignup.setOnClickListener(view -> startActivity(new Intent(this, Signup.class)));
        binding.btnLogin.setOnClickListener(view -> {
            // E-mail mode checks only the e-mail field. Phone mode needs an ISD code first and
            // then a valid phone number. The password is then checked only for being empty,
            // without trimming, so a password of spaces passes.
            if (binding.btnemail.isSelected()) {
                if (!Validation.isValidemail(binding.loginEtEmail, this)) {
                    return;
                }
            } else {
                if (countryISDCode.isEmpty()) {
                    AppConstants.showValidationToast(this, getString(R.string.select_isd_code));
                    return;
                }
                if (!Validation.isValidPhone(binding.loginEtPhone, this)) {
                    return;
                }
            }
            if (binding.edtPassword.getText().toString().isEmpty()) {
                AppConstants.showValidationToast(this, getString(R.string.enter_password));
                return;
            }
            doNetCheckForLogin();
        });
    }

    /**
     * Shares its flow with the retry dialog, so a retry is checked for network and an in-flight
     * request just as a click is.
     */
    private void doNetCheckForLogin() {
        if (!SOBConstants.isNetworkAvailable(this)) {
            AppConstants.showNoInternetError(this);
            return;
        }
        if (!isInProgress) {
            isInProgress = true;
            doLogin();
        }
    }

    private void doLogin() {
        progressBarHandler.show();
        LoginRequest request = new LoginRequest();
        // The unused mode's fields are sent as empty strings, so each request sets countryCode,
        // phone and email. This reads btnmobile while the click handler read btnemail; the toggle
        // handlers keep the two opposite.
        if (binding.btnmobile.isSelected()) {
            request.setCountryCode(countryISDCode);
            request.setPhone(binding.loginEtPhone.getText().toString().trim());
            request.setEmail("");
        } else {
            request.setCountryCode("");
            request.setPhone("");
            request.setEmail(binding.loginEtEmail.getText().toString().trim());
        }
        // The password is hashed as typed, untrimmed.
        request.setPassword(SOBConstants.getSha1Hex(binding.edtPassword.getText().toString(), this));
        try {
            ApiClient.getClient(this).create(Post.class).doLogin(AppConstants.APINAME.LOGIN, request).enqueue(new Callback<LoginResponse>() {
                @Override
                public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                    isInProgress = false;
                    progressBarHandler.hide();
                    // A reply with no parsed body ends silently.
                    if (response.body() == null) {
                        return;
                    }
                    // Only a true status moves on; a false one shows the server's message through
                    // successBlockError and leaves the user on this screen.
                    if (response.body().getStatus()) {
                        route(response.body().getResponse());
                    } else {
                        AppConstants.successBlockError(Login.this, response.body().getMessage());
                    }
                }

                @Override
                public void onFailure(Call<LoginResponse> call, Throwable t) {
                    isInProgress = false;
                    progressBarHandler.hide();
                    // No dialog is shown once the activity is finishing.
                    if (!isFinishing()) {
                        sobDialog = new SOBDialog(Login.this, DialogType.NETWORKERROR, AppConstants.ERROR_DIALOG_COLOR, new SOBDialog.SOBDIalogCallback() {
                            @Override
                            public void sucess() {
                                sobDialog.dismiss();
                                // The flag was cleared above, so the retry sends a fresh login
                                // request.
                                doNetCheckForLogin();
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
            // Resets the flag and progress indicator if the request cannot be built or enqueued.
            isInProgress = false;
            progressBarHandler.hide();
            e.printStackTrace();
        }
    }

    /**
     * Stores the session the reply carries, then opens the ID-proof upload, the OTP check or the
     * main screen.
     */
    private void route(LoginResponseData data) {
        // The session is saved only when the reply carries a non-empty auth token; the routing
        // below runs either way.
        if (data.getAuthToken() != null && !data.getAuthToken().isEmpty()) {
            PrefUtils prefs = PrefUtils.getInstance();
            prefs.setUser_ID(data.getUserId());
            prefs.setUserName(data.getName());
            prefs.setUser_email(data.getEmail());
            prefs.setUser_Image(data.getProfilePic());
            prefs.setAuthToken(data.getAuthToken());
            prefs.setRefreshToken(data.getRefreshToken());
        }
        // ID-proof upload comes before the OTP check. For example, uploaded true and verified
        // false opens VerifyOTP, and only when both are true does the main screen open. This
        // activity is not finished on the first two paths, so back returns to it.
        if (!data.isAadharUploaded()) {
            Intent intent = new Intent(this, UploadAdharActivity.class);
            intent.putExtra("user id type", data.getIDType());
            intent.putExtra("user_id", data.getUserId());
            startActivity(intent);
        } else if (!data.getVerified()) {
            Intent intent = new Intent(this, VerifyOTP.class);
            intent.putExtra("user_id", data.getUserId());
            startActivity(intent);
        } else {
            openMain();
        }
    }

    private void openMain() {
        Intent intent = new Intent(this, MainActivity.class);
        // The flags clear the current task, so back from the main screen does not return to login.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
