/*
 * Lets the user approve or reject one participant, whose id comes from the "participant_id" extra.
 * The approve button goes through callApproveApi, and the reject button goes through callRejectApi
 * only when the comment box is not blank. Each of these checks the network and the base class's
 * isInProgress flag before approveApi or rejectApi sends the request. On a true status the
 * activity sets RESULT_OK with "participant status" set to "Accepted" or "Rejected" and finishes,
 * which the list screen receives through its result launcher. On a network failure a dialog
 * retries through the same guarded method or closes the screen; a false or empty response only
 * hides the progress bar and leaves the screen open.
 */
package com.ralnetro.ui.amritmahotsav;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.ralnetro.R;
import com.ralnetro.constants.SOBConstants;
import com.ralnetro.post.Post;
import com.ralnetro.retrofit.ApiClient;
import com.ralnetro.server_request.amparticipantlist.ParticipantApproveRequest;
import com.ralnetro.server_request.amparticipantlist.ParticipantRejectRequest;
import com.ralnetro.server_response.amparticipantlist.AMAcceptRejectResponse;
import com.ralnetro.ui.SOBBaseActivity;
import com.ralnetro.ui.customviews.SOBDialog;
import com.ralnetro.utils.AppConstants;
import com.ralnetro.utils.DialogType;
import com.ralnetro.utils.PrefUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AMParticipantsDetailedFormActivity extends SOBBaseActivity {

    private LinearLayout participant_detailed_form_parent;
    private TextInputEditText custom_textArea_reject_comment;
    /**
     * Overwritten in onCreate by the intent extra, which getStringExtra returns as null when it is
     * absent.
     */
    String participant_Id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_amparticipants_detailed_form);
        participant_Id = getIntent().getStringExtra("participant_id");
        participant_detailed_form_parent = findViewById(R.id.participant_detailed_form_parent);
        custom_textArea_reject_comment = findViewById(R.id.custom_textArea_reject_comment);

        findViewById(R.id.am_btn_approve).setOnClickListener(view -> {
            callApproveApi();
        });

        findViewById(R.id.am_btn_reject).setOnClickListener(view -> {

            // The text is trimmed, so a comment of only spaces counts as empty and shows the toast
            // instead of sending the request.
            if(custom_textArea_reject_comment.getText().toString().trim().length()==0)
            {
                AppConstants.showToast(AMParticipantsDetailedFormActivity.this,"Please add your comment for rejection.");
            }
            else{
                callRejectApi();
            }

        });
    }

    /**
     * Checks the network first, then sets isInProgress before calling rejectApi, so a second tap
     * while a request is pending does nothing. When offline, the error is shown and the flag is
     * left unchanged.
     */
    private void callRejectApi() {
        if (SOBConstants.isNetworkAvailable(this)) {
            if (!isInProgress) {
                isInProgress = true;
                try {
                    rejectApi();
                } catch(Exception e){
                    e.printStackTrace();
                }
            }
        } else {
            AppConstants.showNoInternetError(AMParticipantsDetailedFormActivity.this);
        }
    }

    /**
     * Sends the approval for participant_Id along with the stored user id, auth token and
     * "android".
     */
    private void approveApi() {
        // Shown before the request is built; every callback path and the catch hide it again.
        progressBarHandler.show();
        
        try {

            ParticipantApproveRequest participantApproveRequest = new ParticipantApproveRequest();
            participantApproveRequest.setParticipant_approval_id(participant_Id);
            // Approval sends the participant id as participant_approval_id with approved set to
            // true.
            participantApproveRequest.setApproved(true);

            Post post = ApiClient.getClient(this).create(Post.class);
            // Sends the action name, the stored user id and auth token, and the platform string,
            // together with the request object.
            Call<AMAcceptRejectResponse> amAcceptRejectResponseCall = post.approveParticipant("approvalOfParticipant",
                    PrefUtils.getInstance().getUser_ID(),
                    PrefUtils.getInstance().getAuthToken(),
                    "android",
                    participantApproveRequest);

            amAcceptRejectResponseCall.enqueue(new Callback<AMAcceptRejectResponse>() {
                @Override
                public void onResponse(Call<AMAcceptRejectResponse> call, Response<AMAcceptRejectResponse> response) {

                    progressBarHandler.hide();
                    isInProgress = false;
                    // A false or null status leaves the screen open without a message, and because
                    // the flag is already cleared, the button can be pressed again.
                    if (response.body() != null && response.body().getStatus() != null && response.body().getStatus()) {

                        Intent detailedIntent = new Intent();
                        // The list screen reads this value under the same "participant status"
                        // key.
                        detailedIntent.putExtra("participant status","Accepted");
                        setResult(Activity.RESULT_OK, detailedIntent);
                        finish();
                    }

                }

                @Override
                public void onFailure(Call<AMAcceptRejectResponse> call, Throwable t) {

                    progressBarHandler.hide();
                    isInProgress = false;
                    // The dialog is built only while the activity is not finishing, because it
                    // needs a live window to show on.
                    if (!isFinishing()) {
                        sobDialog = new SOBDialog(AMParticipantsDetailedFormActivity.this,
                                DialogType.NETWORKERROR,
                                "#D6262A",
                                new SOBDialog.SOBDIalogCallback() {
                                    @Override
                                    public void sucess() {
                                        sobDialog.dismiss();


                                        // Retries through callApproveApi, which applies the
                                        // network check and isInProgress guard.
                                        callApproveApi();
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
            // Resets the flag and the progress bar so that both buttons work again after a failure
            // to build or enqueue the call.
            e.printStackTrace();
            isInProgress = false;
            progressBarHandler.hide();
        }
    }

    /**
     * Same guard order as callRejectApi: network check first, then the in-progress flag, which is
     * set before approveApi runs.
     */
    private void callApproveApi() {
        if (SOBConstants.isNetworkAvailable(this)) {
            if (!isInProgress) {
                isInProgress = true;
                try {
                    approveApi();
                } catch(Exception e){
                    e.printStackTrace();
                }
            }
        } else {
            AppConstants.showNoInternetError(AMParticipantsDetailedFormActivity.this);
        }
    }

    /**
     * Builds and sends the rejection; the non-blank comment was already checked by the button's
     * click handler.
     */
    private void rejectApi() {
        progressBarHandler.show();
        try {

            ParticipantRejectRequest participantRejectRequest = new ParticipantRejectRequest();
            participantRejectRequest.setParticipant_rejection_id(participant_Id);
            participantRejectRequest.setRejected(true);
            // The comment is trimmed here as in the button check, so the text that is sent is the
            // same text that passed validation.
            participantRejectRequest.setRejectComment(custom_textArea_reject_comment.getText().toString().trim());

            Post post = ApiClient.getClient(this).create(Post.class);
            Call<AMAcceptRejectResponse> amAcceptRejectResponseCall = post.rejectParticipant("rejectionOfParticipant",
                    PrefUtils.getInstance().getUser_ID(),
                    PrefUtils.getInstance().getAuthToken(),
                    "android",
                    participantRejectRequest);

            amAcceptRejectResponseCall.enqueue(new Callback<AMAcceptRejectResponse>() {
                @Override
                public void onResponse(Call<AMAcceptRejectResponse> call, Response<AMAcceptRejectResponse> response) {

                    progressBarHandler.hide();
                    isInProgress = false;
                    // Uses the same success rule as approval: only a true status sets the result
                    // and finishes the activity.
                    if (response.body() != null && response.body().getStatus() != null && response.body().getStatus()) {

                        Intent detailedIntent = new Intent();
                        // "Rejected" goes under the same key the list screen reads.
                        detailedIntent.putExtra("participant status","Rejected");
                        setResult(Activity.RESULT_OK, detailedIntent);
                        finish();

                    }

                }

                @Override
                public void onFailure(Call<AMAcceptRejectResponse> call, Throwable t) {

                    progressBarHandler.hide();
                    isInProgress = false;
                    if (!isFinishing()) {
                        sobDialog = new SOBDialog(AMParticipantsDetailedFormActivity.this,
                                DialogType.NETWORKERROR,
                                "#D6262A",
                                new SOBDialog.SOBDIalogCallback() {
                                    @Override
                                    public void sucess() {
                                        sobDialog.dismiss();


                                        // Retries through callRejectApi, which applies the
                                        // network check and isInProgress guard. It resends
                                        // whatever text the comment box holds now.
                                        callRejectApi();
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
            isInProgress = false;
            progressBarHandler.hide();
        }
    }

}
