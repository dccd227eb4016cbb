/*
 * Shows the signed-in user's registration state for one event and lets them pick a participant
 * type, register, resubmit, delete or open a dashboard. On create, and whenever the registration
 * broadcast arrives, doNetCheckForParticipantStatus starts a single guarded request.
 * checkParticipantsStatus then routes the reply: a data list renders the details rows, a
 * registration object opens the registration form, and a type list shows the type picker.
 * participanttype is shared state: the picker writes it, the registration and resubmit screens
 * receive it, and refreshes and deletions clear it before fetching again. Deletion sends
 * participantID, taken from the last rendered record, and then reloads the status.
 */
package com.ralnetro.ui.amritmahotsav;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.ralnetro.R;
import com.ralnetro.constants.SOBConstants;
import com.ralnetro.dynamic_form.customviews.CustomBottomSheetDialog;
import com.ralnetro.dynamic_form.model.BottomSheetModel;
import com.ralnetro.post.Post;
import com.ralnetro.retrofit.ApiClient;
import com.ralnetro.server_request.amparticipantlist.ParticipantApplicationDeleteRequest;
import com.ralnetro.server_request.amritmahotsavrequest.AmritMahotsavRequest;
import com.ralnetro.server_response.amritmahotsavcommon.AMRegDetailsModel;
import com.ralnetro.server_response.amritmahotsavcommon.AmritMahotsavCommonResponse;
import com.ralnetro.server_response.amritmahotsavcommon.Datum;
import com.ralnetro.server_response.amritmahotsavcommon.Type;
import com.ralnetro.server_response.yaunlockitem.YAUnlockItemsResponse;
import com.ralnetro.ui.SOBBaseActivity;
import com.ralnetro.ui.customviews.SOBDialog;
import com.ralnetro.utils.AppConstants;
import com.ralnetro.utils.DialogType;
import com.ralnetro.utils.PrefUtils;
import com.ralnetro.views.CustomButton;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AMDetailsActivity extends SOBBaseActivity {

    /**
     * Two panels take turns on screen: the type-selection form and the registration details panel.
     * setUpData shows the details panel and hides the form, and setUptype does the reverse; the
     * details container holds one inflated row per key/value pair.
     */
    LinearLayout lin_participant_details_container, lin_participant_status_form, lin_reg_status_details;

    /**
     * Set just before a status or delete request starts and cleared in that request's response,
     * failure and catch paths. Any call made while a request is running is dropped, not queued.
     */
    private boolean isInProgress = false;

    TextView am_reg_status_title, txt_select_type;
    ImageView am_reg_status_space;

    /**
     * An empty string means no type has been chosen yet. It is sent with the status request and
     * forwarded to the registration and resubmit screens, and the submit button will not proceed
     * while it is empty.
     */
    private String participanttype = "";
    /**
     * Filled from the current record on each render by setUpData; the three optional values are
     * reset to empty first.
     */
    String status = "", rejectedcomment = "", eventDate = "", eventVenue = "";
    /**
     * The id of the record last rendered by setUpData. The delete request sends it, and a
     * successful deletion clears it.
     */
    private String participantID = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addContentView(R.layout.activity_amdetails, this, "#F7941D");
        lin_participant_details_container = findViewById(R.id.lin_participant_details_container);
        am_reg_status_title = findViewById(R.id.am_reg_status_title);
        lin_participant_status_form = findViewById(R.id.lin_participant_status_form);
        lin_reg_status_details = findViewById(R.id.lin_reg_status_details);
        am_reg_status_space = findViewById(R.id.am_reg_status_space);

        // The first fetch runs with participanttype still empty, so the request carries no type.
        doNetCheckForParticipantStatus();

        // Listens only for this custom action. It is registered here and unregistered in
        // onDestroy, so refresh broadcasts reach the activity only while it exists.
        IntentFilter iff = new IntentFilter();
        iff.addAction("upload the screen after reg");
        registerReceiver(broadcastReceiver, iff);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(broadcastReceiver);
    }

    /**
     * When the device is offline, it shows the no-internet error and sends nothing. While another
     * request is running, the call does nothing at all.
     */
    private void doNetCheckForParticipantStatus() {

        if (SOBConstants.isNetworkAvailable(this)) {

            if (!isInProgress) {

                isInProgress = true;
                try {
                    checkParticipantsStatus();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {

            AppConstants.showNoInternetError(this);
        }
    }

    /**
     * Posts the registration-details request with the user id and auth token from PrefUtils, the
     * current participanttype and a fixed event id. The request runs asynchronously; both
     * callbacks and the catch clear isInProgress and hide the progress bar.
     */
    private void checkParticipantsStatus() {
        progressBarHandler.show();
        try {
            Post post = ApiClient.getClient(this).create(Post.class);
            AmritMahotsavRequest amritMahotsavRequest = new AmritMahotsavRequest();
            amritMahotsavRequest.setParticipantType(participanttype);
            amritMahotsavRequest.setEventId("61c95e248335ae7cb8df1699");
            Call<com.ralnetro.server_response.amritmahotsavcommon.AmritMahotsavCommonResponse> amParticipantstatusCall = post.getParticipantsStatus("getRegistrationDetails", PrefUtils.getInstance().getUser_ID(), PrefUtils.getInstance().getAuthToken(), "android", amritMahotsavRequest);
            amParticipantstatusCall.enqueue(new Callback<AmritMahotsavCommonResponse>() {
                @Override
                public void onResponse(Call<AmritMahotsavCommonResponse> call, Response<AmritMahotsavCommonResponse> response) {
                    isInProgress = false;
                    progressBarHandler.hide();
                    Log.d("ResponsePaticipantStatus", new Gson().toJson(response.body()));
                    // Only a non-null body whose status is true is acted on. Its parts are checked
                    // in priority order (data, then registration, then type), so a non-null data
                    // list wins even when the others are also present. A false status or a null
                    // body leaves the screen as it was.
                    if (response.body() != null) {
                        if (response.body().getStatus()) {

                            if (response.body().getResponse() != null) {
                                if (response.body().getResponse().getData() != null) {
                                    setUpData(response.body().getResponse().getData());
                                } else if (response.body().getResponse().getRegistration() != null) {
                                    setUpRegistration();
                                } else if (response.body().getResponse().getType() != null) {
                                    setUptype(response.body().getResponse().getType());
                                } else {
                                    AppConstants.showToast(AMDetailsActivity.this, "Something went wrong");
                                }
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<AmritMahotsavCommonResponse> call, Throwable t) {
                    progressBarHandler.hide();
                    isInProgress = false;
                    // No dialog is built when the activity is already finishing. Retry reruns the
                    // guarded status check; cancel closes the activity.
                    if (!isFinishing()) {
                        sobDialog = new SOBDialog(AMDetailsActivity.this, DialogType.NETWORKERROR, "#D6262A", new SOBDialog.SOBDIalogCallback() {
                            @Override
                            public void sucess() {
                                sobDialog.dismiss();
                                doNetCheckForParticipantStatus();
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

    /**
     * Opens the registration form, passing the current participanttype under the extra key. It is
     * reached when the server returns a registration object and when the submit button is pressed
     * with a type chosen.
     */
    private void setUpRegistration() {

        Intent intent = new Intent(AMDetailsActivity.this, AMUserRegistrationActivity.class);
        intent.putExtra("am reg form participant type", participanttype);
        startActivity(intent);

    }

    // Reloads the participant status once registration has been completed
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                String action = intent.getAction();
                // Clears participanttype before refetching, so the request goes out without a
                // type, just like the first load.
                if (action.equals("upload the screen after reg")) {

                    participanttype = "";
                    doNetCheckForParticipantStatus();
                }
            }
        }
    };

    /**
     * Renders only the first record of the list, so the list must be non-empty. It switches from
     * the type form to the details panel and removes the old rows so a refresh does not duplicate
     * them. It also stores the record's id and type for later delete, resubmit and dashboard
     * actions.
     */
    private void setUpData(List<Datum> data) {
        Datum datum = data.get(0);
        participantID = datum.getId();
        if (lin_participant_details_container.getChildCount() > 0) {
            lin_participant_details_container.removeAllViews();
        }
        if (lin_participant_status_form.isShown()) {
            lin_participant_status_form.setVisibility(View.GONE);
        }
        if (am_reg_status_space.isShown()) {
            am_reg_status_space.setVisibility(View.GONE);
        }
        lin_reg_status_details.setVisibility(View.VISIBLE);
        am_reg_status_title.setText(getString(R.string.am_reg_title));
        ImageView participantPic = findViewById(R.id.am_reg_status_participant_pic);

        if (datum.getUploadYourFacePhoto() != null) {
            if (datum.getUploadYourFacePhoto().size() > 0) {
                // A first upload whose URL contains ".pdf" shows the bundled PDF icon instead of
                // the document. Both disk and memory caching are off, so each render fetches the
                // current image instead of a cached copy.
                if (datum.getUploadYourFacePhoto().get(0).contains(".pdf")) {
                    Glide.with(AMDetailsActivity.this).load(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_pdf)).fitCenter().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(participantPic);
                } else {
                    Glide.with(AMDetailsActivity.this).load(datum.getUploadYourFacePhoto().get(0)).fitCenter().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(participantPic);
                }
            }
        }

        List<AMRegDetailsModel> amRegDetailsModelList = new ArrayList<>();
        amRegDetailsModelList.add(new AMRegDetailsModel(getString(R.string.am_participant_name), PrefUtils.getInstance().getUserName()));
        amRegDetailsModelList.add(new AMRegDetailsModel(getString(R.string.am_participant_type), datum.getParticipantType()));
        participanttype = datum.getParticipantType();
        // Clears the values left by an earlier render. For example, after a rejected application
        // is resubmitted and approved, the old rejection comment is not shown again.
        rejectedcomment = eventDate = eventVenue = "";
        // Rejection is checked first, so a record flagged both rejected and approved shows "Not
        // approved". A record with neither flag counts as pending.
        if (datum.isRejected()) {
            status = "Not approved";
            rejectedcomment = datum.getRejectComment();
        } else if (datum.isApproved()) {
            eventDate = datum.getEventDate();
            eventVenue = datum.getEventVenue();
            status = "Approved";
        } else {
            status = "Pending for approval";
        }
        if (!status.isEmpty()) {
            amRegDetailsModelList.add(new AMRegDetailsModel(getString(R.string.am_participant_status), status));
        } else {
            amRegDetailsModelList.add(new AMRegDetailsModel(getString(R.string.am_participant_status), "Pending for approval"));
        }
        // Optional rows: the rejection reason appears only when a comment was stored, and the
        // event venue only when an approved record supplied one.
        if (!rejectedcomment.isEmpty()) {
            amRegDetailsModelList.add(new AMRegDetailsModel(getString(R.string.am_participant_status_rejection_reason), rejectedcomment));
        }
        amRegDetailsModelList.add(new AMRegDetailsModel(getString(R.string.am_participant_state), datum.getParticipationStatePreference()));
        amRegDetailsModelList.add(new AMRegDetailsModel(getString(R.string.am_participant_venue), datum.getParticipationCityPreference()));
        amRegDetailsModelList.add(new AMRegDetailsModel(getString(R.string.am_participant_vaccination_status), datum.getVaccinationDetails()));
        if (!eventVenue.isEmpty()) {
            amRegDetailsModelList.add(new AMRegDetailsModel(getString(R.string.am_participant_event_venue), eventVenue));
        }
        // When there is no event date, a row with a different label and a fixed date is shown
        // instead.
        if (!eventDate.isEmpty()) {
            amRegDetailsModelList.add(new AMRegDetailsModel(getString(R.string.am_participant_event_date), eventDate));
        } else {
            amRegDetailsModelList.add(new AMRegDetailsModel(getString(R.string.am_participant_date), "7th April 2022"));
        }

        // Each model becomes one inflated row, added at index i so the on-screen order matches the
        // list. The last row hides its divider bar.
        for (int i = 0; i < amRegDetailsModelList.size(); i++) {
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View participantDetails = inflater.inflate(R.layout.custom_participant_details, null);
            LinearLayout lin_participant_parent = participantDetails.findViewById(R.id.lin_participant_parent);
            CustomButton btn_action = participantDetails.findViewById(R.id.btn_action);
            CustomButton btn_action_delete = participantDetails.findViewById(R.id.btn_action_delete);
            TextView txt_delete_caption = participantDetails.findViewById(R.id.txt_delete_caption);

            TextView key = participantDetails.findViewById(R.id.am_details_txt_key);
            TextView value = participantDetails.findViewById(R.id.am_details_txt_value);
            ImageView hbar = participantDetails.findViewById(R.id.am_details_txt_hbar);
            key.setText(amRegDetailsModelList.get(i).getKey());
            value.setText(amRegDetailsModelList.get(i).getValue());
            if (i == amRegDetailsModelList.size() - 1) {
                hbar.setVisibility(View.GONE);
            }
            View.OnClickListener listener = null;
            // The status row is found by comparing its key with the status label. Its action is
            // then chosen by comparing the value with the literal strings assigned above, so those
            // literals must stay identical in both places. Pending rows hide the action button;
            // other rows keep the layout's default visibility and get a null listener.
            if (amRegDetailsModelList.get(i).getKey().equals(getString(R.string.am_participant_status))) {

                if (amRegDetailsModelList.get(i).getValue().equals("Approved")) {
                    btn_action_delete.setVisibility(View.GONE);
                    btn_action.setText(getString(R.string.am_dashboard));
                    btn_action.setVisibility(View.VISIBLE);
                    // Only the "medical professionals" type (case-insensitive) opens the
                    // dashboard, passing the photo, generated id and record id; any other type
                    // gets an under-development toast. The lambda captures datum, so it always
                    // uses the record from this render.
                    listener = v -> {
                        if (participanttype.equalsIgnoreCase("medical professionals")) {
                            Intent intent = new Intent(AMDetailsActivity.this, AmMedicalPreofessionalDashboardActivity.class);
                            // Passes the first photo, or null when there is no photo list or it is empty.
                            intent.putExtra("profile_photo", datum.getUploadYourFacePhoto() == null
                                    || datum.getUploadYourFacePhoto().isEmpty() ? null
                                    : datum.getUploadYourFacePhoto().get(0));
                            intent.putExtra("profile_id_card", datum.getAMgeneratedId());
                            intent.putExtra("profile_id", datum.getId());
                            startActivity(intent);
                        } else {
                            AppConstants.showToast(AMDetailsActivity.this, getString(R.string.under_development));
                        }
                    };

                } else if (amRegDetailsModelList.get(i).getValue().equals("Not approved")) {
                    btn_action_delete.setVisibility(View.VISIBLE);
                    txt_delete_caption.setVisibility(View.VISIBLE);
                    btn_action.setText(getString(R.string.resubmit));
                    btn_action.setVisibility(View.VISIBLE);
                    // Resubmission passes the type, the record id, the whole record serialised
                    // with Gson, and a boolean extra set to true.
                    listener = v -> {
                        Intent intent = new Intent(AMDetailsActivity.this, AMReSubmitActivity.class);
                        intent.putExtra("am reg form participant type", participanttype);
                        intent.putExtra("participant id", datum.getId());
                        intent.putExtra("user input", new Gson().toJson(datum));
                        intent.putExtra("re submit for for after being rejected", true);
                        startActivity(intent);
                    };
                    // Delete does not act at once; it first asks for confirmation.
                    btn_action_delete.setOnClickListener(v -> proceedforDelete());
                } else {
                    btn_action.setVisibility(View.GONE);

                }
            }
            btn_action.setOnClickListener(listener);
            lin_participant_details_container.addView(participantDetails, i);

        }

    }

    /**
     * Confirm dismisses the dialog and starts the guarded delete; cancel only dismisses it.
     */
    private void proceedforDelete() {
        sobDialog = new SOBDialog(AMDetailsActivity.this, DialogType.DELETE_AM_APPLICATION, "#D6262A", new SOBDialog.SOBDIalogCallback() {
            @Override
            public void sucess() {
                sobDialog.dismiss();
                doNetCheckForDeletingParticipantApplication();

            }

            @Override
            public void cancel() {
                sobDialog.dismiss();

            }
        });
        if (!sobDialog.isShowing()) {
            sobDialog.show();
        }
    }

    /**
     * Uses the same isInProgress flag as the status check, so a delete cannot start while a status
     * request is running, and the reverse.
     */
    private void doNetCheckForDeletingParticipantApplication() {

        if (SOBConstants.isNetworkAvailable(this)) {

            if (!isInProgress) {

                isInProgress = true;
                try {
                    deleteParticipantsApplication();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {

            AppConstants.showNoInternetError(this);
        }
    }

    /**
     * Sends participantID in the delete request. On success it shows the server's message, clears
     * the type and id, then calls checkParticipantsStatus directly; the guard was just cleared, so
     * the wrapper is not needed. A false status or a null body only hides the progress bar.
     */
    private void deleteParticipantsApplication() {
        progressBarHandler.show();
        try {
            Post post = ApiClient.getClient(this).create(Post.class);

            ParticipantApplicationDeleteRequest participantApplicationDeleteRequest = new ParticipantApplicationDeleteRequest(participantID);

            Call<com.ralnetro.server_response.yaunlockitem.YAUnlockItemsResponse> deleteApplicationCall = post.deleteParticipantApplication("removeAmDetails", PrefUtils.getInstance().getUser_ID(), PrefUtils.getInstance().getAuthToken(), "android", participantApplicationDeleteRequest);
            deleteApplicationCall.enqueue(new Callback<YAUnlockItemsResponse>() {
                @Override
                public void onResponse(Call<YAUnlockItemsResponse> call, Response<YAUnlockItemsResponse> response) {
                    isInProgress = false;
                    progressBarHandler.hide();
                    Log.d("ResponsePaticipantApplicationStatus", new Gson().toJson(response.body()));
                    if (response.body() != null) {
                        if (response.body().getStatus()) {

                            AppConstants.showToast(AMDetailsActivity.this, response.body().getMessage());
                            participanttype = "";
                            participantID = "";
                            checkParticipantsStatus();
                        }
                    }
                }

                @Override
                public void onFailure(Call<YAUnlockItemsResponse> call, Throwable t) {
                    progressBarHandler.hide();
                    isInProgress = false;
                    if (!isFinishing()) {
                        sobDialog = new SOBDialog(AMDetailsActivity.this, DialogType.NETWORKERROR, "#D6262A", new SOBDialog.SOBDIalogCallback() {
                            @Override
                            public void sucess() {
                                sobDialog.dismiss();
                                doNetCheckForParticipantStatus();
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


    /**
     * Shows the type form in place of the details panel and puts the user's name into the title's
     * format string.
     */
    private void setUptype(List<Type> type) {
        if (lin_reg_status_details.isShown()) {
            lin_reg_status_details.setVisibility(View.GONE);
        }
        am_reg_status_space.setVisibility(View.VISIBLE);
        lin_participant_status_form.setVisibility(View.VISIBLE);
        // Must be assigned before typesetup, whose selection callback and click listener use it.
        txt_select_type = findViewById(R.id.txt_select_type);
        am_reg_status_title.setText(getString(R.string.am_oarticipant_title, PrefUtils.getInstance().getUserName()));
        typesetup(type);

    }

    /**
     * Turns each type into a bottom-sheet option of name and id. Choosing one sets participanttype
     * and the label text. The label and its container open the same dialog. setOnClickListener
     * replaces earlier listeners, so repeated type responses do not stack handlers.
     */
    private void typesetup(List<Type> type) {
        ArrayList<BottomSheetModel> list = new ArrayList<>();

        for (int i = 0; i < type.size(); i++) {
            BottomSheetModel bottomSheetModel = new BottomSheetModel(type.get(i).getType(), type.get(i).getId());
            list.add(bottomSheetModel);
        }
        CustomBottomSheetDialog dialog = new CustomBottomSheetDialog(this, "#A18B64", list, getString(R.string.am_oarticipant_reg_select_option), (selectedType, position) -> {
            participanttype = selectedType.getName();
            txt_select_type.setText(selectedType.getName());
        });
        txt_select_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.show();
            }
        });
        findViewById(R.id.rel_select_type).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.show();

            }
        });
        // Registration starts only after a type has been chosen; otherwise the user is prompted to
        // select an option.
        findViewById(R.id.am_reg_btn_submit).setOnClickListener(view -> {
            if (!participanttype.isEmpty()) {
                setUpRegistration();
            } else {
                AppConstants.showToast(AMDetailsActivity.this, getString(R.string.am_oarticipant_reg_select_option));
            }

        });
    }
}
