/*
 * Checks the old, new and confirmation password fields and, only when all pass, sends the old and
 * new passwords, each passed through SOBConstants.getSha1Hex, to the change-password API with the
 * stored user ID and auth token. A submit click goes through doNetCheckForChangePassword, which
 * checks the network and the isInProgress flag before changePassword enqueues the call. Each
 * outcome of the call clears the flag and hides the progress indicator. A true status closes the
 * screen, and a network failure offers a dialog whose retry goes back through the same check.
 */
package com.ralnetro.ui.changepassword;

import android.os.Bundle;
import android.widget.TextView;

import com.ralnetro.R;
import com.ralnetro.SOBCommonActivity;
import com.ralnetro.constants.SOBConstants;
import com.ralnetro.databinding.ActivityChangePasswordBinding;
import com.ralnetro.post.Post;
import com.ralnetro.retrofit.ApiClient;
import com.ralnetro.server_response.change_password.ChangePasswordResponse;
import com.ralnetro.ui.customviews.SOBDialog;
import com.ralnetro.utils.AppConstants;
import com.ralnetro.utils.DialogType;
import com.ralnetro.utils.PrefUtils;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Changes the signed-in user's password: the old one, the new one and its confirmation, checked
 * as the forgot-password screen checks them, are sent hashed.
 */
public class ChangePassword extends SOBCommonActivity {
    private ActivityChangePasswordBinding binding;
    /**
     * Set just before a request starts and cleared on response, failure or a thrown exception, so
     * taps made while a call is out send no second request.
     */
    private boolean isInProgress = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChangePasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ((TextView) findViewById(R.id.title)).setText(R.string.change_password);
        findViewById(R.id.btn_bck).setOnClickListener(view -> onBackPressed());

        // Checks run in order and the first failure shows its toast and stops; new and
        // confirmation are compared after trimming, so " abc" and "abc" count as a match.
        binding.btnSubmit.setOnClickListener(view -> {
            String newPassword = binding.edtNewPassword.getText().toString().trim();
            if (binding.edtOldPassword.getText().toString().trim().isEmpty()) {
                AppConstants.showValidationToast(this, getString(R.string.enter_old_password));
            } else if (newPassword.isEmpty()) {
                AppConstants.showValidationToast(this, getString(R.string.enter_new_password));
            } else if (binding.edtConfirmNewPassword.getText().toString().trim().isEmpty()) {
                AppConstants.showValidationToast(this, getString(R.string.enter_confirm_password));
            } else if (!newPassword.equals(binding.edtConfirmNewPassword.getText().toString().trim())) {
                AppConstants.showValidationToast(this, getString(R.string.password_mismatch));
            } else {
                doNetCheckForChangePassword();
            }
        });
    }

    private void doNetCheckForChangePassword() {
        // The network is checked before the flag, so an offline tap shows the error without
        // marking a request as started.
        if (!SOBConstants.isNetworkAvailable(this)) {
            AppConstants.showNoInternetError(this);
            return;
        }
        if (!isInProgress) {
            isInProgress = true;
            changePassword();
        }
    }

    private void changePassword() {
        progressBarHandler.show();
        Map<String, String> request = new HashMap<>();
        // Values are read from the fields again here rather than taken from the strings checked in
        // the click handler, and sent as a map under the keys oldPassword and newPassword.
        request.put("oldPassword", SOBConstants.getSha1Hex(binding.edtOldPassword.getText().toString(), this));
        request.put("newPassword", SOBConstants.getSha1Hex(binding.edtNewPassword.getText().toString(), this));
        try {
            ApiClient.getClient(this).create(Post.class).doSubmitForChangePassword(AppConstants.APINAME.CHANGE_PASSWORD,
                    PrefUtils.getInstance().getUser_ID(), PrefUtils.getInstance().getAuthToken(), request)
                    .enqueue(new Callback<ChangePasswordResponse>() {
                        @Override
                        public void onResponse(Call<ChangePasswordResponse> call, Response<ChangePasswordResponse> response) {
                            isInProgress = false;
                            progressBarHandler.hide();
                            // A reply with no parsed body, which Retrofit gives for an
                            // unsuccessful HTTP status, ends here with no message to the user.
                            if (response.body() == null) {
                                return;
                            }
                            AppConstants.showToast(ChangePassword.this, response.body().getMessage());
                            // The server's message is shown either way, but only a true status
                            // closes the screen; otherwise the fields stay filled for another try.
                            if (response.body().getStatus()) {
                                finish();
                            }
                        }

                        @Override
                        public void onFailure(Call<ChangePasswordResponse> call, Throwable t) {
                            isInProgress = false;
                            progressBarHandler.hide();
                            // No dialog is shown once the activity is finishing.
                            if (!isFinishing()) {
                                sobDialog = new SOBDialog(ChangePassword.this, DialogType.NETWORKERROR, AppConstants.ERROR_DIALOG_COLOR, new SOBDialog.SOBDIalogCallback() {
                                    @Override
                                    public void sucess() {
                                        sobDialog.dismiss();
                                        // The flag was already cleared above, so the retry passes
                                        // the check again and sends a new request.
                                        doNetCheckForChangePassword();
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
            // If building the client or enqueueing throws, the flag and progress indicator are
            // reset so the submit button works again.
            isInProgress = false;
            progressBarHandler.hide();
            e.printStackTrace();
        }
    }
}
