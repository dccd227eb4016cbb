/*
 * Shows a ranked list of users and the current user's own standing, both fetched from the server
 * in one request. onCreate sets up the toolbar, then getFindViewById configures the list and
 * starts the fetch through doNetCheckForGetLeaderboardItems, which guards getLeaderboard with the
 * isInProgress flag so only one request runs at a time. On success the user list is handed to
 * LeaderboardAdapter and the standing data fills a separate block outside the list. Failures hide
 * the progress bar and offer a retry dialog that re-enters the same check. Profile pictures, in
 * the list and in the block, load through Glide from a fixed server base joined to the returned
 * path.
 */
package com.ralnetro.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ralnetro.R;
import com.ralnetro.SOBCommonActivity;
import com.ralnetro.constants.SOBConstants;
import com.ralnetro.post.Post;
import com.ralnetro.retrofit.ApiClient;
import com.ralnetro.server_request.leaderboard.LeaderboardRequest;
import com.ralnetro.server_response.leaderboard.LeaderboardResponse;
import com.ralnetro.server_response.leaderboard.User;
import com.ralnetro.ui.customviews.SOBDialog;
import com.ralnetro.utils.AppConstants;
import com.ralnetro.utils.DialogType;
import com.ralnetro.utils.PrefUtils;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Leaderboard extends SOBCommonActivity {

    private RecyclerView recyclerView;
    private LeaderboardAdapter mAdapter;
    /**
     * Set before a request starts and cleared in both callbacks, or when getLeaderboard throws, so
     * overlapping calls are ignored.
     */
    Boolean isInProgress = false;
    private String TAG = "TAG_SOB";
    /**
     * Loaded before the adapter exists; every bound row reads it for the rank, name and XP text.
     */
    Typeface typeface;
    /**
     * Made visible only when the response carries a rank; otherwise it keeps the visibility set in
     * the layout.
     */
    LinearLayout layoutMyStanding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(
                savedInstanceState);
        setContentView(
                R.layout.activity_leaderboard);
        initToolbar();
        getFindViewById();
    }


    private void initToolbar() {
        ((TextView) findViewById(
                R.id.title)).setText(
                getResources().getString(R.string.fit5));
        findViewById(
                R.id.btn_bck).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }


    public void getFindViewById() {
        typeface = Typeface.createFromAsset(getAssets(), "fonts/Ubuntu-Regular.ttf");
        // The heading is styled once here; it is not part of the list.
        TextView txtLeaderboard = findViewById(R.id.txtLeaderboard);
        txtLeaderboard.setTypeface(typeface, Typeface.BOLD);
        recyclerView = findViewById(
                R.id.recycler_view_leaderboard);
        recyclerView.setHasFixedSize(
                true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(
                this);
        recyclerView.setLayoutManager(
                layoutManager);
        recyclerView.addItemDecoration(new
                DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        recyclerView.setItemAnimator(new
                DefaultItemAnimator());
        layoutMyStanding = findViewById(R.id.layoutMyStanding);

        // The leaderboard is fetched once per activity creation and not refreshed afterwards.
        doNetCheckForGetLeaderboardItems();
    }


    /**
     * Offline, the error is shown through AppConstants.showNoInternetError and the flag is left
     * alone. A synchronous exception from getLeaderboard resets the flag and hides the progress
     * bar so a retry can proceed.
     */
    private void doNetCheckForGetLeaderboardItems() {
        if (SOBConstants.isNetworkAvailable(
                this)) {
            if (!isInProgress) {
                isInProgress = true;
                try {
                    getLeaderboard();
                } catch (Exception e) {
                    e.printStackTrace();
                    isInProgress = false;
                    progressBarHandler.hide();
                }
            }
        } else {
            AppConstants.showNoInternetError(
                    this);
        }
    }


    /**
     * The request body has no fields set; the user is identified only by the user ID and token
     * passed alongside it. The call is enqueued, so results arrive later in the callbacks below.
     */
    public void getLeaderboard() throws CertificateException, NoSuchAlgorithmException, KeyStoreException, KeyManagementException, IOException {
        progressBarHandler.show();
        LeaderboardRequest request = new LeaderboardRequest();
        Log.d(
                TAG, "LeaderboardRequest" +
                        new Gson().

                                toJson(request));
        // Sent with the action name "getLeaderboard" and the stored credentials from PrefUtils.
        Call<LeaderboardResponse> call = ApiClient.getClient(this).create(Post.class).getLeaderboardList(
                "getLeaderboard", PrefUtils.getInstance().getUser_ID(), PrefUtils.getInstance().getAuthToken(), request);
        call.

                enqueue(new Callback<LeaderboardResponse>() {
                    @Override
                    public void onResponse
                            (Call<LeaderboardResponse> call, Response<LeaderboardResponse> response) {
                        // Non-200 responses show nothing and only reach the flag reset and
                        // progress bar hide.
                        if (response.code() == 200) {
                            if (response.body().getStatus()) {
                                Log.d(
                                        TAG, "LeaderboardResponse" +
                                                new Gson().

                                                        toJson(response.body()));
                                // An empty user list sets no adapter, yet the user's own standing
                                // below is still filled in.
                                if
                                (response.body().getResponse().getUserList().size() > 0) {

                                    mAdapter = new LeaderboardAdapter(response.body().getResponse().getUserList(), Leaderboard.this);
                                    recyclerView.setAdapter(mAdapter);
                                }

                                // The standing block's views are looked up on the activity each
                                // time a successful response arrives rather than being cached.
                                TextView txtRank = findViewById(R.id.txtRank);

                                // A null rank leaves the whole block untouched, so name, XP and
                                // picture are filled only together with the rank.
                                if (response.body().getResponse().getMyStanding().getRank() != null) {
                                    layoutMyStanding.setVisibility(View.VISIBLE);
                                    txtRank.setText(String.valueOf(response.body().getResponse().getMyStanding().getRank()));
                                    TextView txtUserName = findViewById(R.id.txtUserName);
                                    txtUserName.setText(response.body().getResponse().getMyStanding().getUserDetails().getName());
                                    TextView txtTotalXP = findViewById(R.id.txtTotalXP);
                                    txtTotalXP.setText(String.valueOf(response.body().getResponse().getMyStanding().getXp()));
                                    ImageView imgUserProfile = findViewById(R.id.imgUserProfile);
                                    // The placeholder icon shows while the profile picture loads.
                                    Glide.with(Leaderboard.this)
                                            .load("https://fitness-portal.example:3050/" + response.body().getResponse().getMyStanding().getUserDetails().getProfilePic())
                                            .centerCrop()
                                            .placeholder(R.drawable.ic_profile)
                                            .into(imgUserProfile);
                                }
                            } else {
                                Toast.makeText(Leaderboard.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                        // Runs for every response, so a new request can start afterwards.
                        isInProgress = false;
                        progressBarHandler.hide();
                    }

                    @Override
                    public void onFailure(Call<LeaderboardResponse> call, Throwable t) {
                        progressBarHandler.hide();
                        isInProgress = false;
                        // Skips the dialog when the activity is already closing.
                        if (!isFinishing()) {
                            sobDialog = new SOBDialog(Leaderboard.this, DialogType.NETWORKERROR, "#D6262A", new SOBDialog.SOBDIalogCallback() {
                                @Override
                                public void sucess() {
                                    sobDialog.dismiss();
                                    // Retry re-enters the network check and flag guard.
                                    doNetCheckForGetLeaderboardItems();
                                }

                                @Override
                                public void cancel() {
                                    sobDialog.dismiss();
                                    // Cancelling closes the screen.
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


    /**
     * One row per user, with no header, so adapter position equals list index. Binding reads the
     * enclosing activity's typeface.
     */
    public class LeaderboardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int TYPE_ITEM = 1;
        private List<User> userList;
        Context context;


        public class ItemViewHolder extends RecyclerView.ViewHolder {
            public TextView txtRank, txtUserName, txtTotalXP;
            ImageView imgUserProfile;

            public ItemViewHolder(View view) {
                super(view);
                txtRank = view.findViewById(R.id.txtRank);
                txtUserName = view.findViewById(R.id.txtUserName);
                txtTotalXP = view.findViewById(R.id.txtTotalXP);
                imgUserProfile = view.findViewById(R.id.imgUserProfile);
            }
        }

        public LeaderboardAdapter(List<User> userList, Context context) {
            this.userList = userList;
            this.context = context;
        }

        @Override
        public int getItemCount() {
            // The row count is exactly the number of users; the current user's standing is shown
            // outside this list.
            return userList.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_ITEM) {
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.leaderboard_items, parent, false);
                return new ItemViewHolder(itemView);
            }

            return null;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            if (holder instanceof ItemViewHolder) {
                ItemViewHolder viewItemHolder = (ItemViewHolder) holder;
                // No offset is needed here, unlike Fit5Adapter, because there is no header row.
                final User user = userList.get(position);

                // The rank comes from the server as given; the adapter does not compute it from
                // row order.
                viewItemHolder.txtRank.setText(String.valueOf(user.getRank()));
                viewItemHolder.txtRank.setTypeface(typeface, Typeface.BOLD);
                viewItemHolder.txtUserName.setText(user.getUserDetails().getName());
                viewItemHolder.txtUserName.setTypeface(typeface, Typeface.BOLD);
                viewItemHolder.txtTotalXP.setText(String.valueOf(user.getXp()));
                viewItemHolder.txtTotalXP.setTypeface(typeface, Typeface.BOLD);
                // Glide is given the activity passed into the constructor; calling into on a
                // recycled ImageView replaces any load still pending for the previous user.
                Glide.with(context)
                        .load("https://fitness-portal.example:3050/" + user.getUserDetails().getProfilePic())
                        .centerCrop()
                        .placeholder(R.drawable.ic_profile)
                        .into(viewItemHolder.imgUserProfile);
            }
        }

        @Override
        public int getItemViewType(int position) {
            // Always the single row type, matching the one branch in onCreateViewHolder.
            return TYPE_ITEM;
        }

    }


}
