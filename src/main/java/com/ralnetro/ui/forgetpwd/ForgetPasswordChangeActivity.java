/*
 * Lets a user who came through the forgotten-password flow set a new password for the account
 * whose id arrives in the launching intent's "user_id" extra. The button handler checks both
 * fields. changePassword then checks connectivity and the isInProgress guard, and setNewPass
 * builds the request and sends it asynchronously through Retrofit. The callback clears the guard
 * and the progress indicator, shows the server message and closes the screen on success. On a
 * network failure it offers a dialog whose retry path goes back into changePassword.
 */
package com.ralnetro.ui.forgetpwd;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.ralnetro.R;
import com.ralnetro.SOBCommonActivity;
import com.ralnetro.constants.SOBConstants;
import com.ralnetro.post.Post;
import com.ralnetro.retrofit.ApiClient;
import com.ralnetro.server_request.forgetpass.ForgetPassChangeRequest;
import com.ralnetro.server_response.login.LoginResponse;
import com.ralnetro.ui.customviews.SOBDialog;
import com.ralnetro.utils.AppConstants;
import com.ralnetro.utils.DialogType;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgetPasswordChangeActivity extends SOBCommonActivity {

    TextInputEditText forget_pwd_et_pass, forget_pwd_et_confirm_pass;
    /**
     * Set before a request is sent and cleared in both Retrofit callbacks and in the send error
     * path, so taps made while a request is pending send nothing more.
     */
    boolean isInProgress = false;
    private String userid="";
    private SOBDialog sobDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password_change);
        // getStringExtra gives null when the launcher supplied no such extra; the value is copied
        // into the request unchanged.
        userid=getIntent().getStringExtra("user_id");

        forget_pwd_et_pass = findViewById(R.id.forget_pwd_et_pass);
        forget_pwd_et_confirm_pass =findViewById(R.id.forget_pwd_et_confirm_pass);

        findViewById(R.id.btn_change_pass).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Emptiness is judged on trimmed text, so a password of only spaces is rejected.
                // The match check below compares the untrimmed text, so " a" and "a" count as
                // different.
                if (forget_pwd_et_pass.getText().toString().trim().isEmpty()){
                    AppConstants.showValidationToast(ForgetPasswordChangeActivity.this, getString(R.string.enter_new_password));
                } else if (forget_pwd_et_confirm_pass.getText().toString().trim().isEmpty()){
                    AppConstants.showValidationToast(ForgetPasswordChangeActivity.this, getString(R.string.enter_confirm_password));
                } else if (!forget_pwd_et_pass.getText().toString().equals(
                        forget_pwd_et_confirm_pass.getText().toString())){
                    AppConstants.showValidationToast(ForgetPasswordChangeActivity.this, getResources().getString(R.string.password_mismatch));
                } else {
                    changePassword();
                }
            }
        });
    }

    /**
     * Without a network the user only gets a toast, and neither the guard nor any request changes.
     */
    private void changePassword() {
        if (SOBConstants.isNetworkAvailable(ForgetPasswordChangeActivity.this)) {
            if (!isInProgress) {
                isInProgress = true;
                try {
                    setNewPass();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } else {
            Toast.makeText(this, getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }
    }

    private void setNewPass(){
        progressBarHandler.show();
        ForgetPassChangeRequest request =new ForgetPassChangeRequest();
        // The server receives the string that SOBConstants.getSha1Hex returns for the new
        // password, not the text as typed.
        request.setPassword(SOBConstants.getSha1Hex(forget_pwd_et_pass.getText().toString(), ForgetPasswordChangeActivity.this));
        request.setUserid(userid);

        try {
            ApiClient.getClient(ForgetPasswordChangeActivity.this).create(Post.class).forgetPasswordchange("forgotPasswordChange",request). enqueue(new Callback<LoginResponse>() {
                @Override
                public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                    progressBarHandler.hide();
                    isInProgress = false;
                    Log.d("ForgetChangePassw",""+new Gson().toJson(response.body()));
                    // Retrofit leaves the body null for non-success HTTP codes, and then the user
                    // stays on this screen with no message.
                    if (response.body() != null) {
                        AppConstants.showToast(ForgetPasswordChangeActivity.this, response.body().getMessage());
                        // A false status keeps the screen open, so the user can read the message
                        // and try again.
                        if (response.body().getStatus()) {
                            finish();
                        }
                    }
                }

                @Override
                public void onFailure(Call<LoginResponse> call, Throwable t) {
                    progressBarHandler.hide();
                    isInProgress = false;
                    // The dialog is built only while the activity is not closing, so nothing is
                    // attached to a screen on its way out.
                    if (!isFinishing()) {
                        sobDialog = new SOBDialog(ForgetPasswordChangeActivity.this, DialogType.NETWORKERROR, "#FFFFFF", new SOBDialog.SOBDIalogCallback() {
                            @Override
                            public void sucess() {
                                sobDialog.dismiss();
                                // Retry goes back through changePassword, so the network check and
                                // the guard, already cleared above, apply again.
                                changePassword();
                            }

                            @Override
                            public void cancel() {
                                sobDialog.dismiss();
                                finish();
                            }
                        });

                        if (!sobDialog.isShowing()) {
                            sobDialog.show();
                        }
                    }
                }
            });
        }catch (Exception ex){ex.printStackTrace();
            // Reached if creating or enqueueing the call throws at once; resetting the guard and
            // the progress indicator lets the button work again.
            isInProgress = false;
            progressBarHandler.hide();
        }
    }
}
