/*
 * Builds the home screen: a greeting and profile picture taken from PrefUtils, two horizontal
 * lists filled from one training request, and a button that opens Leaderboard. The request runs
 * once, when the activity is created, and is guarded by an isInProgress flag. The greeting and
 * picture are refreshed on every resume, so a picture URL newly stored by GetProfile appears on
 * return. Resume and pause are passed on to the training adapter once it exists.
 */
package com.ralnetro.fragments;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.ralnetro.R;
import com.ralnetro.constants.SOBConstants;
import com.ralnetro.post.Post;
import com.ralnetro.retrofit.ApiClient;
import com.ralnetro.server_request.get_profile.GetProfileRequest;
import com.ralnetro.server_response.training.GetTrainingResponse;
import com.ralnetro.ui.Leaderboard;
import com.ralnetro.ui.customviews.SOBDialog;
import com.ralnetro.utils.AppConstants;
import com.ralnetro.utils.DialogType;
import com.ralnetro.utils.PrefUtils;
import com.ralnetro.utils.ProgressBarHandler;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Home extends Fragment {

    View root;

    private String TAG = "TAG_SOB";

    /**
     * Horizontal list of trainings. Its adapter is created only when a response holds at least one
     * item.
     */
    private RecyclerView recyclerView;
    private TrainingAdapter mAdapter;
    RecyclerView.LayoutManager mLayoutManager;

    /**
     * Second horizontal list. Its adapter is built from the same training list as the first.
     */
    private RecyclerView recyclerViewEvent;
    private EventAdapter mAdapterEvent;


    private ImageView profile_image;
    private TextView txtName;
    ProgressBarHandler progressBarHandler;
    Typeface typeface;
    /**
     * True while a training request is running, so a retry cannot start a second one in parallel.
     */
    Boolean isInProgress = false;
    private SOBDialog sobDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        root = inflater.inflate(R.layout.fragment_home, container, false);

        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Sets up both lists, fetches the trainings and wires the leaderboard button. The views
        // that onResume uses are found here, and onResume always runs after this method.
        progressBarHandler = new ProgressBarHandler(getActivity());

        typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Ubuntu-Regular.ttf");
        recyclerView = root.findViewById(R.id.recycler_view);
        // The item count can change without changing the list's size, so RecyclerView can skip
        // re-measuring itself.
        recyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(mLayoutManager);

        // These labels come from the activity's view hierarchy, so their ids must be unique there.
        TextView txtTraining = getActivity().findViewById(R.id.txtTraining);
        txtTraining.setTypeface(typeface, Typeface.BOLD);
        TextView txtEvents = getActivity().findViewById(R.id.txtEvents);
        txtEvents.setTypeface(typeface, Typeface.BOLD);

        recyclerViewEvent = root.findViewById(R.id.recycler_view_events);
        recyclerViewEvent.setHasFixedSize(true);
        LinearLayoutManager mLayoutManagerEvent = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recyclerViewEvent.setLayoutManager(mLayoutManagerEvent);

        profile_image = getActivity().findViewById(R.id.profile_image);

        txtName = getActivity().findViewById(R.id.txtName);

        Log.d(TAG, "ProfilePicUrl: " + PrefUtils.getInstance().getUser_Image());
        // The fetch happens only here, not in onResume, so the lists are not reloaded on return to
        // this screen.
        doNetCheckForGetTraining();

        Button btnLeaderboard = getActivity().findViewById(R.id.btnLeaderBoard);
        btnLeaderboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), Leaderboard.class));
            }
        });
    }

    //---Training list
    private void doNetCheckForGetTraining() {
        // With no network it shows the shared error and leaves the flag false, so a later call can
        // try again.
        if (SOBConstants.isNetworkAvailable(getActivity())) {
            if (!isInProgress) {
                isInProgress = true;
                try {
                    getTrainingList();
                } catch (Exception e) {
                    e.printStackTrace();
                    isInProgress = false;
                    progressBarHandler.hide();
                }
            }
        } else {
            AppConstants.showNoInternetError(getActivity());
        }
    }

    /**
     * The request body is a new GetProfileRequest, sent with the action name "getTrainings" and
     * the stored user id and auth token.
     */
    public void getTrainingList() throws CertificateException, NoSuchAlgorithmException, KeyStoreException, KeyManagementException, IOException {

        progressBarHandler.show();
        GetProfileRequest getTrainingRequest = new GetProfileRequest();
        Log.d(TAG, "GetTrainingRequest" + new Gson().toJson(getTrainingRequest));
        Call<GetTrainingResponse> getTrainingResponseCall = ApiClient.
                getClient(getActivity()).
                create(Post.class).
                getTraining("getTrainings", PrefUtils.getInstance().getUser_ID(), PrefUtils.getInstance().getAuthToken(), getTrainingRequest);

        getTrainingResponseCall.enqueue(new Callback<GetTrainingResponse>() {
            @Override
            public void onResponse(Call<GetTrainingResponse> call, Response<GetTrainingResponse> response) {
                Log.d(TAG, "getTrainingList" + new Gson().toJson(response.body()));
                if (response.code() == 200) {
                    if (response.body().getStatus()) {
                        Log.d(TAG, "GetTrainingResponse" + new Gson().toJson(response.body()));
                        // An empty list leaves both RecyclerViews without new adapters, so they
                        // show nothing or their earlier contents.
                        if (response.body().getResponse().getTraning().size() > 0) {
                            mAdapter = new TrainingAdapter(response.body().getResponse().getTraning(), getActivity());
                            recyclerView.setAdapter(mAdapter);

                            // The event list gets the same getTraning() list as the training list.
                            mAdapterEvent = new EventAdapter(response.body().getResponse().getTraning(), getActivity());
                            recyclerViewEvent.setAdapter(mAdapterEvent);
                        }
                    } else if (isAdded()) {
                        // Status false with HTTP 200 shows the server's message while the fragment
                        // is still added. The flag and progress bar are still reset below.
                        AppConstants.showToast(getActivity(), response.body().getMessage());
                    }
                }
                // Runs for every HTTP outcome, including non-200 codes, which show no message.
                isInProgress = false;
                progressBarHandler.hide();
            }

            @Override
            public void onFailure(Call<GetTrainingResponse> call, Throwable t) {
                progressBarHandler.hide();
                isInProgress = false;
                // Here the guard is a non-null, non-finishing activity. Retry repeats the network
                // check and cancel closes the host activity.
                if (getActivity() != null && !getActivity().isFinishing()) {
                    sobDialog = new SOBDialog(getActivity(), DialogType.NETWORKERROR, "#D6262A", new SOBDialog.SOBDIalogCallback() {
                        @Override
                        public void sucess() {
                            sobDialog.dismiss();
                            doNetCheckForGetTraining();
                        }

                        @Override
                        public void cancel() {
                            sobDialog.dismiss();
                            getActivity().finish();
                        }
                    });
                    if (!sobDialog.isShowing()) {
                        sobDialog.show();
                    }
                }
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reads the stored user name on every resume, so a name saved elsewhere shows when the
        // user returns.
        txtName.setText("Hey " + PrefUtils.getInstance().getUserName() + ",");

        if (getActivity() != null) {
            Glide
                    .with(getActivity())
                    .load(PrefUtils.getInstance().getUser_Image())
                    .centerCrop()
                    .placeholder(R.drawable.ic_profile)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(profile_image);
        }

        // Null until the first non-empty response, so early resumes and pauses skip the adapter.
        // The event adapter gets no such calls.
        if (mAdapter != null) {
            mAdapter.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mAdapter != null) {
            mAdapter.onPause();
        }
    }
}
