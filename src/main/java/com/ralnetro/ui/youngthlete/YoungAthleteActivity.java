/*
 * Shows the young-athlete dashboard for the training id passed in the intent. It builds a vertical
 * list with YADashboardAdapter, loads items either from a bundled mock asset or from the server,
 * and sends taps by item type to the video, exercise-directory or equipment screens. A broadcast
 * receiver reloads the dashboard when the intro-complete action arrives. Loads are guarded by
 * isInProgress, and network failures offer a retry-or-close dialog. After a server load, the
 * locked-item count is recomputed and later handed to the video screen.
 */
package com.ralnetro.ui.youngthlete;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnetro.R;
import com.ralnetro.constants.SOBConstants;
import com.ralnetro.post.Post;
import com.ralnetro.retrofit.ApiClient;
import com.ralnetro.server_request.youngathletedashboard.YoungAthleteDashboardRequest;
import com.ralnetro.server_response.youngathletedashboard.Item;
import com.ralnetro.server_response.youngathletedashboard.YoungAthleteDashboardContentResponse;
import com.ralnetro.ui.SOBBaseActivity;
import com.ralnetro.ui.customviews.SOBDialog;
import com.ralnetro.ui.youngthlete.equipment.YAEquipmentActivity;
import com.ralnetro.ui.youngthlete.exercisedirectory.YAExerciseDirectoryActivity;
import com.ralnetro.ui.youngthlete.introduction.YADashboardIntroductionActivity;
import com.ralnetro.utils.AppConstants;
import com.ralnetro.utils.AssetParser;
import com.ralnetro.utils.DialogType;
import com.ralnetro.utils.PrefUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class YoungAthleteActivity extends SOBBaseActivity {

    private RecyclerView ya_recycler;
    private YADashboardAdapter mYaDashboardAdapter;
    /**
     * Read once in onCreate and sent with every dashboard request.
     */
    String traingID = "";
    boolean isInProgress = false;
    /**
     * Starts as the empty list the adapter is built with. Each load then replaces this reference
     * and hands the new list to the adapter.
     */
    List<Item> itemList = new ArrayList<>();
    private SOBDialog sobDialog;
    /**
     * Number of items with the lock flag after the latest server load; only the video route passes
     * it on.
     */
    int countoflockitem = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addContentView(R.layout.activity_young_athlete, this, "#2194D2");
        traingID = getIntent().getStringExtra("training_id");
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        ya_recycler = findViewById(R.id.ya_recycler);
        ya_recycler.setLayoutManager(layoutManager);
        ya_recycler.setItemAnimator(new DefaultItemAnimator());
        mYaDashboardAdapter = new YADashboardAdapter(itemList, this, item -> {
            // Routes on the item's type string. A type outside the four cases does nothing, and
            // the adapter never calls this for locked items.
            switch (item.getYaItemType()) {
                case "video":
                    // Each route passes the item id, the inner-page color, the description as
                    // title, and the type, all under the same extra keys.
                    Intent intent = new Intent(YoungAthleteActivity.this, YADashboardIntroductionActivity.class);
                    intent.putExtra("yacontentid", item.getYaItemId());
                    intent.putExtra("YaContentInnerbg", item.getYaItemInnerPageColor());
                    intent.putExtra("YaContentInnerTitle", item.getYaItemDescription());
                    intent.putExtra("yacontenttype", item.getYaItemType());
                    // Only the video screen receives the locked count, as it stood after the last
                    // server load.
                    intent.putExtra("locked item count", countoflockitem);
                    startActivity(intent);
                    break;

                case "multi":
                    Intent intent1 = new Intent(YoungAthleteActivity.this, YAExerciseDirectoryActivity.class);
                    intent1.putExtra("yacontentid", item.getYaItemId());
                    intent1.putExtra("YaContentInnerbg", item.getYaItemInnerPageColor());
                    intent1.putExtra("YaContentInnerTitle", item.getYaItemDescription());
                    intent1.putExtra("yacontenttype", item.getYaItemType());
                    startActivity(intent1);
                    break;

                case "athlete":
                    AppConstants.showToast(YoungAthleteActivity.this, "Coming soon");
                    break;

                case "image":
                    Intent intent2 = new Intent(YoungAthleteActivity.this, YAEquipmentActivity.class);
                    intent2.putExtra("yacontentid", item.getYaItemId());
                    intent2.putExtra("YaContentInnerbg", item.getYaItemInnerPageColor());
                    intent2.putExtra("YaContentInnerTitle", item.getYaItemDescription());
                    intent2.putExtra("yacontenttype", item.getYaItemType());
                    startActivity(intent2);
                    break;
            }
        });
        ya_recycler.setAdapter(mYaDashboardAdapter);

        doNetCheckForYADashboardContent();

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ya intro is complete");
        // Registered here and unregistered in onDestroy, so the receiver is active for the whole
        // life of the activity, including while other screens are on top of it.
        registerReceiver(broadcastReceiver, intentFilter);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(broadcastReceiver);
    }

    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                // The reload goes through the network check, so a broadcast that arrives while a
                // load is running is dropped by the busy guard.
                if (intent.getAction().equals("ya intro is complete")) {
                    doNetCheckForYADashboardContent();
                }

            }
        }
    };

    private void doNetCheckForYADashboardContent() {
        if (SOBConstants.isNetworkAvailable(this)) {
            if (!isInProgress) {
                isInProgress = true;
                try {
                    // AssetParser.isMOCK switches to reading a bundled asset on the spot instead
                    // of calling the server.
                    if (AssetParser.isMOCK) {
                        YoungAthleteDashboardContentResponse response =
                                AssetParser.getDashboardCOntent(YoungAthleteActivity.this);
                        itemList = response.getResponse().getItems();
                        addValueToadapter();
                    } else {
                        // On the server path, the busy flag is cleared in the callbacks or in the
                        // catch inside getDashboardContent.
                        getDashboardContent();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            AppConstants.showNoInternetError(this);
        }
    }

    private void getDashboardContent() {
        progressBarHandler.show();
        final YoungAthleteDashboardRequest request = new YoungAthleteDashboardRequest();
        request.setYaTraningId(traingID);

        try {
            // The user id and auth token come from PrefUtils, sent with the action name and the
            // request body.
            ApiClient.getClient(this).create(Post.class)
                    .getypungAthleteContent("getYaItemsApp",
                            PrefUtils.getInstance().getUser_ID(),
                            PrefUtils.getInstance().getAuthToken(), request)
                    .enqueue(new Callback<YoungAthleteDashboardContentResponse>() {
                        @Override
                        public void onResponse(Call<YoungAthleteDashboardContentResponse> call,
                                               Response<YoungAthleteDashboardContentResponse> response) {
                            // The spinner and busy flag are reset first, so every exit below,
                            // including the early return, leaves the screen ready for another
                            // load.
                            progressBarHandler.hide();
                            isInProgress = false;
                            // With no parsed body, the HTTP status message is shown instead.
                            if (response.body() == null) {
                                AppConstants.successBlockError(YoungAthleteActivity.this, response.message());
                                return;
                            }
                            Log.d("YAContent", response.body().getResponseString());
                            // A false status shows nothing; only a true status that has items
                            // changes the list.
                            if (response.body().getStatus()) {
                                if (response.body().getResponse() != null && response.body().getResponse().getItems() != null) {
                                    // When rows are on screen, the current list is cleared and
                                    // pushed to the adapter first, so the old rows are removed
                                    // before the new list reference takes its place.
                                    if (itemList.size() > 0) {
                                        itemList.clear();
                                        addValueToadapter();
                                    }
                                    itemList = response.body().getResponse().getItems();
                                    addValueToadapter();
                                    // Recounted after each successful server load, so the count
                                    // passed to the video screen matches the list now on screen.
                                    checkForLockCount();
                                } else {
                                    AppConstants.successBlockError(YoungAthleteActivity.this,
                                            response.body().getMessage());
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<YoungAthleteDashboardContentResponse> call, Throwable t) {
                            progressBarHandler.hide();
                            isInProgress = false;

                            if (!isFinishing()) {
                                sobDialog = new SOBDialog(YoungAthleteActivity.this,
                                        DialogType.NETWORKERROR, "#FFFFFF",
                                        new SOBDialog.SOBDIalogCallback() {
                                            @Override
                                            public void sucess() {
                                                sobDialog.dismiss();
                                                // Retry re-enters through the network check, so the
                                                // offline test and busy guard apply again.
                                                doNetCheckForYADashboardContent();
                                            }

                                            @Override
                                            public void cancel() {
                                                sobDialog.dismiss();
                                                // Choosing cancel in the dialog closes the
                                                // dashboard.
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
            // Reached only if building the client or enqueueing throws. No callback will run, so
            // the flag and spinner are reset here.
            e.printStackTrace();
            isInProgress = false;
            progressBarHandler.hide();
        }
    }

    /**
     * Example: items whose lock flags are true, false, true give a count of 2.
     */
    private void checkForLockCount() {
        // Recount from scratch so reloads don't add to the previous total
        countoflockitem = 0;
        for (int i = 0;i<itemList.size();i++){
            if (itemList.get(i).getYALock()){
                countoflockitem++;
            }
        }
    }

    /**
     * Gives the adapter the current itemList reference; the adapter stores it as its own list and
     * redraws.
     */
    private void addValueToadapter() {
        mYaDashboardAdapter.updateAdapeter(itemList);
    }
}
