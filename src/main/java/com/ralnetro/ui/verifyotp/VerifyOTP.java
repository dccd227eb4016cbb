/*
 * Runs the one-time-code step of login or password recovery. On creation it reads a user id and a
 * forgot-password flag from the intent, starts an asynchronous Firebase Messaging token fetch,
 * wires the views and at once asks the server to send a code. Validate sends the typed code,
 * device details and the current push token to the verify endpoint, and resend repeats the send
 * call. Both calls share the isInProgress flag, so only one request runs at a time. On success the
 * user goes either to the password-change screen or, with session values stored, to the main
 * screen.
 */
package com.ralnetro.ui.verifyotp;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.TextView;

import com.chaos.view.PinView;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.ralnetro.R;
import com.ralnetro.SOBCommonActivity;
import com.ralnetro.constants.SOBConstants;
import com.ralnetro.post.Post;
import com.ralnetro.retrofit.ApiClient;
import com.ralnetro.server_request.DeviceInfo;
import com.ralnetro.server_request.sendotp.SendOtpRequest;
import com.ralnetro.server_request.verifyotp.VerifyOtpRequest;
import com.ralnetro.server_response.sendotp.SendOtpResponse;
import com.ralnetro.server_response.verifyotp.VerifyOtpResponse;
import com.ralnetro.ui.MainActivity;
import com.ralnetro.ui.customviews.SOBDialog;
import com.ralnetro.ui.forgetpwd.ForgetPasswordChangeActivity;
import com.ralnetro.utils.AppConstants;
import com.ralnetro.utils.DialogType;
import com.ralnetro.utils.PrefUtils;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VerifyOTP extends SOBCommonActivity {

    PinView edtOtp;
    Button btnValidate;
    /**
     * Busy flag shared by the send and verify calls. It is set before a request is enqueued and
     * cleared in every callback, or in the catch when enqueueing throws, so taps while a call is
     * pending are ignored.
     */
    Boolean isInProgress = false;
    private String TAG = "TAG_SOB";
    /**
     * Filled by the token task started in onCreate and empty until that task succeeds. A verify
     * submitted before then carries the initial value.
     */
    private String deviceToken="";
    /**
     * Chooses where a successful verify leads, and is also sent in the verify request itself.
     */
    private boolean isForgetPass = false;
    /**
     * Reassigned on each transport failure; the dialog callbacks dismiss whichever instance this
     * field holds at that moment.
     */
    private SOBDialog sobDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_otp);
        // Both extras come from the launching screen. The id is reused by the verify request and
        // forwarded to the password-change screen.
        isForgetPass = getIntent().getBooleanExtra("is forget password",false);
        userid = getIntent().getStringExtra("user_id");
        // The token arrives asynchronously, so the send-code request below is issued without
        // waiting for it. A failed task only logs and leaves the token unchanged.
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(Task<String> task) {
                        if (!task.isSuccessful()) {
                            Log.w(TAG, "Fetching FCM registration token failed", task.getException());
                            return;
                        }
                        // Get new FCM registration token
                         deviceToken = task.getResult();
                        Log.e(TAG, "Device Token received");
                    }
                });
        getFindViewById();
        // Requests a code as soon as the screen opens, so the user need not tap resend first.
        doNetCheckForSendOtp();
    }

    public void getFindViewById() {
        edtOtp = findViewById(R.id.edtOtp);
        btnValidate = findViewById(R.id.btnValidate);

        btnValidate.setOnClickListener(view -> {
            doValidation();
        });

        // Resend goes through the same guard as the first send, so it is ignored while any send or
        // verify call is pending.
        TextView txtResend = findViewById(R.id.txtResendOtp);
        txtResend.setOnClickListener(view -> {
            doNetCheckForSendOtp();
        });
    }

    public void doValidation() {
        // Only emptiness is checked here; the length and content of the code are judged by the
        // server.
        if (!edtOtp.getText().toString().isEmpty()) {
            doNetCheckForVerifyOtp();
        } else {
            AppConstants.showToast(this, getResources().getString(R.string.enter_otp));
        }
    }

    /**
     * Gate for the send call. With no network it shows the offline error and leaves the flag
     * untouched, and when a call is already running it does nothing.
     */
    private void doNetCheckForSendOtp() {
        if (SOBConstants.isNetworkAvailable(VerifyOTP.this)) {
            if (!isInProgress) {
                isInProgress = true;

                try {
                    doSendOtp();
                } catch (Exception e) {
                    e.printStackTrace();
                    isInProgress = false;
                    progressBarHandler.hide();
                }
            }
        } else {
            AppConstants.showNoInternetError(VerifyOTP.this);
        }
    }

    public void doSendOtp() throws CertificateException, NoSuchAlgorithmException, KeyStoreException, KeyManagementException, IOException {
        progressBarHandler.show();
        final SendOtpRequest request = new SendOtpRequest();
        // Reads the id from the same user_id extra that set the userid field.
        request.setUserid(getIntent().getStringExtra("user_id"));
        Log.d(TAG, "SendOtpRequest" + new Gson().toJson(request));
        // Enqueued asynchronously; once enqueued, the callbacks are the only place that clears the
        // busy flag.
        ApiClient.getClient(this).create(Post.class).doSendOtp("sendOtp", request).enqueue(new Callback<SendOtpResponse>() {
            @Override
            public void onResponse(Call<SendOtpResponse> call, Response<SendOtpResponse> response) {
                Log.d(TAG, "SendOtpResponse" + new Gson().toJson(response.body()));
                // Any returned message is toasted whatever its status. A missing body just clears
                // the flag without feedback.
                if (response.body() != null) {
                    AppConstants.showToast(VerifyOTP.this, response.body().getMessage());
                }
                isInProgress = false;
                progressBarHandler.hide();
            }

            @Override
            public void onFailure(Call<SendOtpResponse> call, Throwable t) {
                progressBarHandler.hide();
                isInProgress = false;
                // Skips the dialog when the activity is already closing, since a window cannot be
                // shown for a finishing activity.
                if (!isFinishing()) {
                    sobDialog = new SOBDialog(VerifyOTP.this, DialogType.NETWORKERROR, "#D6262A", new SOBDialog.SOBDIalogCallback() {
                        @Override
                        public void sucess() {
                            sobDialog.dismiss();
                            // Retry re-enters through the network check rather than calling
                            // doSendOtp directly, so the offline test and busy guard apply again.
                            doNetCheckForSendOtp();
                        }

                        @Override
                        public void cancel() {
                            sobDialog.dismiss();
                            // Closing the dialog with cancel also closes this screen.
                            finish();
                        }
                    });

                    if (!sobDialog.isShowing()) {
                        sobDialog.show();
                    }
                }

            }
        });
    }

    private void doNetCheckForVerifyOtp() {
        if (SOBConstants.isNetworkAvailable(VerifyOTP.this)) {
            if (!isInProgress) {
                isInProgress = true;
                try {
                    doVerifyOtp();
                } catch (Exception e) {
                    e.printStackTrace();
                    isInProgress = false;
                    progressBarHandler.hide();
                }
            }
        } else {
            AppConstants.showNoInternetError(VerifyOTP.this);
        }
    }

  /**
   * Set from the user_id extra in onCreate. It is used as the verify request's user id and passed
   * on in the forgot-password path.
   */
  String userid="";
    public void doVerifyOtp() throws CertificateException, NoSuchAlgorithmException, KeyStoreException, KeyManagementException, IOException {
        progressBarHandler.show();
        final VerifyOtpRequest request = new VerifyOtpRequest();
        // The request carries the forgot-password flag, the typed code, the push token and a
        // device description built from Build fields.
        request.setForGotPassword(isForgetPass);
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.setDeviceModel(Build.MODEL);
        deviceInfo.setDeviceName(Build.MANUFACTURER);
        deviceInfo.setDeviceType("android");
        deviceInfo.setDeviceUniqueIdentifier(Build.ID);
        request.setUserid(userid );
        request.setOtp(edtOtp.getText().toString());
        request.setDeviceToken(deviceToken);
        request.setDeviceInfo(deviceInfo);


        Log.d(TAG, "VerifyOtpRequest");
        ApiClient.getClient(this).create(Post.class).doVerifyOtp("verifyOtp", request).enqueue(new Callback<VerifyOtpResponse>() {
            @Override
            public void onResponse(Call<VerifyOtpResponse> call, Response<VerifyOtpResponse> response) {
                // Only HTTP 200 is examined. Other codes fall through to clearing the busy flag
                // with no message shown.
                if (response.code() == 200) {
                    if (response.body().getStatus()) {
                        Log.d(TAG, "VerifyOtpResponse");
                        AppConstants.showToast(VerifyOTP.this, response.body().getMessage());
                        Intent intent = null;
                        // Forgot-password path: no session values are stored; only the user id is
                        // forwarded to the password-change screen.
                        if (isForgetPass){
                            intent = new Intent(VerifyOTP.this, ForgetPasswordChangeActivity.class);
                            intent.putExtra("user_id",userid);
                        }else {
                            // Normal login: the user id, name and both tokens from the response
                            // are saved through PrefUtils before leaving, so the main screen
                            // starts with them available.
                            PrefUtils.getInstance().setUser_ID(response.body().getResponse().getUserId());
                            PrefUtils.getInstance().setUserName(response.body().getResponse().getName());
                            PrefUtils.getInstance().setAuthToken(response.body().getResponse().getAuthToken());
                            PrefUtils.getInstance().setRefreshToken(response.body().getResponse().getRefreshToken());
                            intent = new Intent(VerifyOTP.this, MainActivity.class);
                            // NEW_TASK together with CLEAR_TASK removes every earlier activity in
                            // the task, so pressing back on the main screen cannot return to this
                            // screen.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        }

                        startActivity(intent);
                        // Finishing here also keeps this screen out of the back stack in the
                        // forgot-password path.
                        finish();
                    } else {
                        // A false status keeps the user here with the server's message, so another
                        // code can be typed or requested.
                        AppConstants.showToast(VerifyOTP.this, response.body().getMessage());
                    }
                }
                isInProgress = false;
                progressBarHandler.hide();
            }


            @Override
            public void onFailure(Call<VerifyOtpResponse> call, Throwable t) {
                progressBarHandler.hide();
                isInProgress = false;
                if (!isFinishing()) {
                    sobDialog = new SOBDialog(VerifyOTP.this, DialogType.NETWORKERROR, "#D6262A", new SOBDialog.SOBDIalogCallback() {
                        @Override
                        public void sucess() {
                            sobDialog.dismiss();
                            // Retry resubmits whatever code is in the pin view at that moment,
                            // again through the network check and busy guard.
                            doNetCheckForVerifyOtp();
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
    }
}
