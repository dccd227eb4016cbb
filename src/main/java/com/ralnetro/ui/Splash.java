/*
 * Runs the launch check: onCreate sets the splash layout and starts a version check, which sends
 * device details to the server and routes on the reply. Depending on flags in the response, the
 * user is signed out and sent to Login, made to update through the store, offered an optional
 * update, or sent straight to Login. isInProgress keeps a second check from starting while one is
 * pending. Every failure path clears it and shows a network error dialog whose retry restarts the
 * whole check.
 */
package com.ralnetro.ui;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.ralnetro.R;
import com.ralnetro.SOBCommonActivity;
import com.ralnetro.constants.SOBConstants;
import com.ralnetro.post.Post;
import com.ralnetro.retrofit.ApiClient;
import com.ralnetro.server_request.DeviceInfo;
import com.ralnetro.server_request.VersionCheckRequest;
import com.ralnetro.server_response.VersionCheckResponse;
import com.ralnetro.ui.customviews.SOBDialog;
import com.ralnetro.ui.signin.Login;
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

public class Splash extends SOBCommonActivity {
    /**
     * Guard for doNetCheckForVersionCheck; it is set before the request and cleared in both
     * callbacks and in the exception path.
     */
    Boolean isInProgress = false;
    private String TAG = "TAG_SOB";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Get the Typeface from assets folder
        Typeface.createFromAsset(getAssets(), "fonts/PTS55F.ttf");

        doNetCheckForVersionCheck();
    }

    private void doNetCheckForVersionCheck() {
        // When offline, only the no-internet message is shown and no retry dialog is offered, so
        // nothing here restarts the check.
        if (!SOBConstants.isNetworkAvailable(Splash.this)) {
            AppConstants.showNoInternetError(Splash.this);
            return;
        }
        if (!isInProgress) {
            isInProgress = true;
            try {
                doVersionCheck();
            } catch (Exception e) {
                // Catches the checked security and I/O exceptions that doVersionCheck declares,
                // along with any runtime error, and turns them into the same retry dialog as a
                // network failure.
                e.printStackTrace();
                isInProgress = false;
                showVersionCheckError();
            }
        }
    }

    public void doVersionCheck() throws CertificateException, NoSuchAlgorithmException, KeyStoreException, KeyManagementException, IOException {
        // The request carries Build.MODEL, Build.MANUFACTURER and Build.ID as the device model,
        // name and identifier, plus a fixed version value.
        VersionCheckRequest request = new VersionCheckRequest();
        DeviceInfo deviceInfo = new DeviceInfo();
        request.setAndroidVersion(12);
        deviceInfo.setDeviceModel(Build.MODEL);
        deviceInfo.setDeviceName(Build.MANUFACTURER);
        deviceInfo.setDeviceType("android");
        deviceInfo.setDeviceUniqueIdentifier(Build.ID);
        request.setDeviceInfo(deviceInfo);
        Log.d(TAG, "VersionCheckRequest" + new Gson().toJson(request));
        // The call is sent with the stored user ID. enqueue returns at once, and the routing below
        // runs in the callbacks.
        Call<VersionCheckResponse> call = ApiClient.getClient(Splash.this).create(Post.class).doVersionCheckRequest("version_check", PrefUtils.getInstance().getUser_ID(), request);
        call.enqueue(new Callback<VersionCheckResponse>() {
            @Override
            public void onResponse(Call<VersionCheckResponse> call, Response<VersionCheckResponse> response) {
                // Routing happens only for HTTP 200 with a non-null body and a true status. Any
                // other reply resets isInProgress and shows the network error dialog with a retry.
                if (response.code() == 200) {
                    if (response.body() != null) {
                        if (response.body().getStatus()) {
                            Log.d(TAG, "VersionCheckResponse" + new Gson().toJson(response.body()));
                            // The flags are checked in priority order: the ID-proof flag wins over
                            // both update flags, and a forced update wins over an optional one.
                            if (response.body().getVersionCheckResponseData().getToUpdateIdProof()) {
                                // Stored preferences are cleared before Login starts, so the user
                                // must sign in again. NEW_TASK with CLEAR_TASK removes the splash
                                // and anything else from the back stack.
                                AppConstants.clearAllPrefs(Splash.this);
                                Intent intent = new Intent(Splash.this, Login.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                                finish();
                            } else {
                                if (response.body().getVersionCheckResponseData().getToUpdateForceFully()) {
                                    // setCancelable(false) and a single button leave no way past
                                    // this dialog except going to the store.
                                    new AlertDialog.Builder(Splash.this)
                                            .setMessage(getResources().getString(R.string.please_update_your_app))
                                            .setCancelable(false)
                                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialogInterface, int i) {
                                                    dialogInterface.dismiss();
                                                    String packageName = getPackageName();
                                                    try {
                                                        // The market: scheme opens an installed store app;
                                                        // when nothing handles it, ActivityNotFoundException
                                                        // triggers the web listing instead. finish() runs
                                                        // either way, so the splash does not remain behind
                                                        // the store.
                                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                                                    } catch (ActivityNotFoundException anfe) {
                                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                                                    }
                                                    finish();
                                                }
                                            }).show();
                                } else {
                                    // Optional update: the server's own message is shown, OK goes
                                    // to the store as in the forced case, and Later continues to
                                    // Login.
                                    if (response.body().getVersionCheckResponseData().getUpdateAvalable()) {
                                        new AlertDialog.Builder(Splash.this)
                                                .setMessage(response.body().getMessage())
                                                .setCancelable(false)
                                                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialogInterface, int i) {
                                                        dialogInterface.dismiss();
                                                        String packageName = getPackageName();
                                                        try {
                                                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                                                        } catch (ActivityNotFoundException anfe) {
                                                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                                                        }
                                                        finish();
                                                    }
                                                }).setNegativeButton(R.string.later, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                dialogInterface.dismiss();
                                                Intent intent = new Intent(Splash.this, Login.class);
                                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                startActivity(intent);
                                                finish();
                                            }
                                        }).show();
                                    } else {
                                        // No flag set: this is the normal path to Login, with a
                                        // cleared task.
                                        Intent intent = new Intent(Splash.this, Login.class);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        startActivity(intent);
                                        finish();

                                    }
                                }
                            }
                        }
                    }
                }
                // Reset after routing. On the success paths the activity has already been finished
                // or shows a dialog, so the reset matters mainly for the error cases checked next.
                isInProgress = false;
                // Mirrors the nested checks above. For example, a 500 reply, a 200 with no body,
                // or a 200 with a false status each reach showVersionCheckError, while a 200 with
                // a true status does not.
                if (response.code() != 200 || response.body() == null || !response.body().getStatus()) {
                    showVersionCheckError();
                }
            }

            @Override
            public void onFailure(Call<VersionCheckResponse> call, Throwable t) {
                // Transport failures, such as a timeout or an unreachable host, arrive here rather
                // than in onResponse.
                isInProgress = false;
                showVersionCheckError();
            }
        });
    }

    private void showVersionCheckError() {
        // Nothing is shown once the activity is finishing, for instance after a routing branch has
        // already called finish.
        if (!Splash.this.isFinishing()) {
            sobDialog = new SOBDialog(Splash.this, DialogType.NETWORKERROR, "#D6262A", new SOBDialog.SOBDIalogCallback() {
                @Override
                public void sucess() {
                    sobDialog.dismiss();
                    // The retry passes through the network check and the in-progress guard
                    // again; the guard was already cleared by the caller.
                    doNetCheckForVersionCheck();
                }

                @Override
                public void cancel() {
                    sobDialog.dismiss();
                    // Cancel closes the splash, so no further screen from this flow opens.
                    Splash.this.finish();
                }
            });
            if (!sobDialog.isShowing()) {
                sobDialog.show();
            }
        }
    }

}
