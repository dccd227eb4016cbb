/*
 * Fetches the participant list from the server once on creation and shows it through
 * AMParticipantListAdapter, which shares this activity's participantList. loadParticipants returns
 * early when there is no network or a call is already pending. Otherwise it shows the progress
 * bar, and on a true status it appends the returned participants and refreshes the adapter. On a
 * network failure a dialog offers a retry or closes the activity. A row tap comes back through
 * participantSelected, which opens AMParticipantsDetailedFormActivity for that participant's id
 * through a result launcher.
 */
package com.ralnetro.ui.amritmahotsav;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnetro.R;
import com.ralnetro.SOBCommonActivity;
import com.ralnetro.constants.SOBConstants;
import com.ralnetro.post.Post;
import com.ralnetro.retrofit.ApiClient;
import com.ralnetro.server_request.amparticipantlist.ParticipantListRequest;
import com.ralnetro.server_response.amparticipantlist.Participant;
import com.ralnetro.server_response.amparticipantlist.ParticipantListsResponse;
import com.ralnetro.ui.customviews.SOBDialog;
import com.ralnetro.utils.AppConstants;
import com.ralnetro.utils.DialogType;
import com.ralnetro.utils.PrefUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AMParticipantListActivity extends SOBCommonActivity implements AMParticipantListAdapter.ParticipantListCallback {

    AMParticipantListAdapter amParticipantListAdapter;
    /**
     * Set before the request is enqueued and cleared in every callback and in the catch, so a
     * second load while one is pending returns at once.
     */
    private boolean isInProgress = false;
    /**
     * The adapter holds this same list instance, so rows appear through addAll here followed by
     * notifyDataSetChanged; assigning a new list to this field would not reach the adapter.
     */
    List<Participant> participantList = new ArrayList<>();
    /**
     * Index of the last tapped participant in participantList; -1 until a row is tapped, and also
     * -1 if indexOf finds no match.
     */
    int selectedPos = -1;
    /**
     * Registered as a field initializer, so registration happens before the activity is started,
     * as registerForActivityResult requires. The callback looks for the "participant status" extra
     * that the detailed form sets with RESULT_OK.
     */
    ActivityResultLauncher<Intent> activityResultLauncherForStatus = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent intent = result.getData();
                    if (intent != null) {
                        intent.hasExtra("participant status");
                    }
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_amparticipant_list);

        RecyclerView participant_list_recycler = findViewById(R.id.participant_list_recycler);
        // The activity is passed twice: once as Glide's context and once as the row-tap callback.
        amParticipantListAdapter = new AMParticipantListAdapter(participantList, this, this);

        participant_list_recycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        participant_list_recycler.setItemAnimator(new DefaultItemAnimator());
        participant_list_recycler.setAdapter(amParticipantListAdapter);
        loadParticipants();
    }

    /**
     * Fills the list with the first page of participants from the server.
     */
    private void loadParticipants() {
        // The network check comes before the in-progress check, so an offline user sees the error
        // even while a call is pending.
        if (!SOBConstants.isNetworkAvailable(this)) {
            AppConstants.showNoInternetError(this);
            return;
        }
        if (isInProgress) {
            return;
        }
        isInProgress = true;
        progressBarHandler.show();
        try {
            Post post = ApiClient.getClient(this).create(Post.class);
            post.getParticipantList("getParticipantList", PrefUtils.getInstance().getUser_ID(), PrefUtils.getInstance().getAuthToken(),
                    "android", new ParticipantListRequest()).enqueue(new Callback<ParticipantListsResponse>() {
                @Override
                public void onResponse(Call<ParticipantListsResponse> call, Response<ParticipantListsResponse> response) {
                    isInProgress = false;
                    progressBarHandler.hide();
                    // getStatus is a Boolean, and null counts as failure. When the body itself is
                    // null, only the progress bar is hidden and no message is shown.
                    if (response.body() != null && response.body().getStatus() != null && response.body().getStatus()) {
                        // Adds to whatever the list already holds rather than replacing it.
                        participantList.addAll(response.body().getResponse().getParticipants());
                        amParticipantListAdapter.notifyDataSetChanged();
                    } else if (response.body() != null) {
                        AppConstants.successBlockError(AMParticipantListActivity.this, response.body().getMessage());
                    }
                }

                @Override
                public void onFailure(Call<ParticipantListsResponse> call, Throwable t) {
                    progressBarHandler.hide();
                    isInProgress = false;
                    // The dialog is built only while the activity is not finishing, because a
                    // dialog needs a live window to show on.
                    if (!isFinishing()) {
                        sobDialog = new SOBDialog(AMParticipantListActivity.this, DialogType.NETWORKERROR, "#D6262A", new SOBDialog.SOBDIalogCallback() {
                            @Override
                            public void sucess() {
                                sobDialog.dismiss();
                                // The retry re-enters the full guard; isInProgress is already
                                // false at this point.
                                loadParticipants();
                            }

                            @Override
                            public void cancel() {
                                sobDialog.dismiss();
                                finish();
                            }
                        });
                        sobDialog.show();
                    }
                }
            });
        } catch (Exception e) {
            // Covers exceptions thrown while the call is built or enqueued, resetting the flag and
            // the bar so that a later load can still run.
            e.printStackTrace();
            isInProgress = false;
            progressBarHandler.hide();
        }
    }

    @Override
    public void participantSelected(Participant participant) {

        // indexOf matches through Participant.equals.
        selectedPos = participantList.indexOf(participant);
        Intent detailedActivity = new Intent(this, AMParticipantsDetailedFormActivity.class);
        // The id is passed under "participant_id", the key the detailed form reads in its
        // onCreate.
        detailedActivity.putExtra("participant_id", participant.getId());
        activityResultLauncherForStatus.launch(detailedActivity);

    }
}
