/*
 * Shows a medical-professional dashboard inside the shared dashboard layout and starts a training
 * session from a scanned ID. The scan button hands off to the parent's scanner, and a successful
 * scan arrives in ScanSucess. That method checks the network, sets the inherited isInProgress flag
 * and posts a start-training request with stored credentials. Any server response shows its
 * message as a toast and closes the screen, while a failure offers a retry dialog or closes.
 */
package com.ralnetro.ui.amritmahotsav;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.ralnetro.R;
import com.ralnetro.constants.SOBConstants;
import com.ralnetro.post.Post;
import com.ralnetro.retrofit.ApiClient;
import com.ralnetro.server_request.amstartmedicaltraining.StartAMMEdicalTraining;
import com.ralnetro.server_response.amritmahotsavcommon.AmritMahotsavCommonResponse;
import com.ralnetro.ui.customviews.SOBDialog;
import com.ralnetro.utils.AppConstants;
import com.ralnetro.utils.DialogType;
import com.ralnetro.utils.PrefUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AmMedicalPreofessionalDashboardActivity extends AMCommonDashboardActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Hosts this screen's layout in the parent's content area, with the given hex color passed
        // along.
        addContentToAmView(R.layout.activity_am_medical_preofessional_dashboard, AmMedicalPreofessionalDashboardActivity.this, "#F7941D");

        setAm_common_txt_title(getString(R.string.title_am_mdeical_professional));

        findViewById(R.id.btn_action_scan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startScan();
            }
        });

    }

    @Override
    protected void ScanSucess(String id) {
        // The parent handles the scan result first, then the scanned ID is used to start training.
        super.ScanSucess(id);
        doNetCheckForStartingTraining(id);
    }

    private void doNetCheckForStartingTraining(String id) {
        if (SOBConstants.isNetworkAvailable(this)) {
            // Repeated scans while a request is pending are dropped; both callbacks clear the
            // flag, so a later scan or retry can send again.
            if (!isInProgress) {
                isInProgress = true;
                progressBarHandler.show();
                try {
                    startTraining(id);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            AppConstants.showNoInternetError(this);
        }
    }

    private void startTraining(String id) {
        try {
            Post postApi = ApiClient.getClient(this).create(Post.class);
            // Combines the inherited am_userid with the scanned ID, a fixed platform string and
            // the "medical" training type.
            StartAMMEdicalTraining request = new StartAMMEdicalTraining(am_userid, "android", id, "medical");
            // The stored user ID and auth token travel beside the request body, so a missing login
            // reaches the server as is.
            postApi.startMedicalTraining("scanAMID", PrefUtils.getInstance().getUser_ID(), PrefUtils.getInstance().getAuthToken(), "android", request).enqueue(new Callback<AmritMahotsavCommonResponse>() {
                @Override
                public void onResponse(Call<AmritMahotsavCommonResponse> call, Response<AmritMahotsavCommonResponse> response) {
                    // Retrofit calls this for any HTTP reply, including error codes, where body()
                    // is null and the toast gets a null message; the screen closes either way.
                    isInProgress = false;
                    progressBarHandler.hide();
                    Log.d("AmMedicalPreofessionalDashboardActivity", new Gson().toJson(response.body()));
                    AppConstants.showToast(AmMedicalPreofessionalDashboardActivity.this, response.body() != null ? response.body().getMessage() : null);
                    finish();
                }


                @Override
                public void onFailure(Call<AmritMahotsavCommonResponse> call, final Throwable t) {
                    progressBarHandler.hide();
                    isInProgress = false;
                    // No dialog is built when the activity is already closing, because a window
                    // cannot be shown for it.
                    if (!isFinishing()) {
                        sobDialog = new SOBDialog(AmMedicalPreofessionalDashboardActivity.this, DialogType.NETWORKERROR, "#D6262A", new SOBDialog.SOBDIalogCallback() {
                            @Override
                            public void sucess() {
                                sobDialog.dismiss();
                                // Retrying re-runs the network check, which takes the in-progress
                                // flag again before sending.
                                doNetCheckForStartingTraining(id);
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
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
