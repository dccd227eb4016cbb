/*
 * Shows a paged, searchable list of athletes, tinted with a background color passed in the
 * launching intent, and lets the user delete an athlete or open a per-athlete menu. Every list
 * load goes through doNetCheckForYAAtheleteCall, which runs at startup, on each edit of the search
 * field, on load-more when scrolling reaches the end after a full page, and on an "update the
 * list" broadcast. Each request takes a fresh number from listRequestId, and a reply is applied
 * only if no newer request has started. A reply replaces the contents of responseArrayList, the
 * list object the adapter also holds, and then the adapter is notified. Deleting goes through a
 * confirm dialog, then a server request plus local removal of the row.
 */
package com.ralnetro.ui.youngthlete.youngathleteprogram;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnetro.R;
import com.ralnetro.constants.SOBConstants;
import com.ralnetro.post.Post;
import com.ralnetro.retrofit.ApiClient;
import com.ralnetro.server_request.yaatheletelist.DeleteAthleteRequest;
import com.ralnetro.server_request.yaatheletelist.YAAthleteListRequest;
import com.ralnetro.server_response.yaathletelist.Athlete;
import com.ralnetro.server_response.yaathletelist.YAAtheleteListResponse;
import com.ralnetro.server_response.yaunlockitem.YAUnlockItemsResponse;
import com.ralnetro.ui.SOBBaseActivity;
import com.ralnetro.ui.customviews.SOBDialog;
import com.ralnetro.utils.AppConstants;
import com.ralnetro.utils.AssetParser;
import com.ralnetro.utils.DialogType;
import com.ralnetro.utils.EndlessRecyclerOnScrollListener;
import com.ralnetro.utils.PrefUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the adapter's item callback, so row taps arrive here as delete and view.
 */
public class YAProgramActivity
    extends SOBBaseActivity
    implements YAAtheleteListAdapter.YAAtheleteItemCallback
{

    /**
     * Color string from the intent; parsed several times with Color.parseColor, so it must be a
     * form that method accepts, such as "#RRGGBB", or the parse throws.
     */
    String bgcolor = "";
    CircleImageView img_add_icon_bg, img_searcn_icon_bg;
    RelativeLayout ya_athelete_rel_add, ya_athelete_rel_search_bar;
    RecyclerView ya_athelete_recycler;
    RelativeLayout ya_athelete_rel_parent;
    LinearLayoutManager mLayoutManager;
    /**
     * The adapter is built with this same list object, so it must be changed in place
     * (clear/addAll/remove) and never reassigned, or the adapter would keep showing the old list.
     */
    List<Athlete> responseArrayList = new ArrayList<>();
    ProgressBar loadmore_pbar;
    /**
     * Zero-based page index sent to the server; raised by loadMore and set back to 0 after a
     * non-empty search or a broadcast refresh.
     */
    private int pageCount  = 0;
    /**
     * Page size sent with every list request; the load-more check compares the last page size
     * against it.
     */
    private int records    = 10;
    YAAtheleteListAdapter yaAtheleteListAdapter;
    private Integer totalPage  = 0;
    /**
     * Chooses which spinner a list request uses: the small bar at the list bottom when true, the
     * full-screen progress handler when false.
     */
    boolean                  isLoadMore              = false;
    EditText ya_athelete_et_search;
    private PopupWindow mDropdownRight = null;
    /**
     * Size of the last page that was kept; load-more fires only while it shows a full page.
     */
    private int lastPageSize  = 0;
    /**
     * Set by the search watcher so the next request asks for page 0 instead of pageCount; cleared
     * when its reply arrives.
     */
    private boolean searching=false;
    /**
     * Counter for list requests; each request captures its own value so a reply can tell whether a
     * newer request has started since.
     */
    private int listRequestId = 0;

    /**
     * Reads the color before setting up the views, since initviews parses it, and registers the
     * refresh receiver that onDestroy unregisters.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bgcolor = getIntent().getStringExtra("YaContentInnerbg");
        addContentView(R.layout.activity_yaprogram, this,bgcolor);
        initviews();
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("update the list");
        registerReceiver(broadcastReceiver, intentFilter);
    }

    /**
     * Binds views, tints the icon circles, wires the adapter and both scroll listeners, and starts
     * the first list load.
     */
    private void initviews(){
        loadmore_pbar = findViewById(R.id.loadmore_pbar);
        String          titleText = getIntent().getStringExtra("YaContentInnerTitle");
        TextView        title = findViewById(R.id.ya_athelete_txt_title);
        title.setText(titleText);
        ya_athelete_rel_parent = findViewById(R.id.ya_athelete_rel_parent);
        ya_athelete_rel_parent.setBackgroundColor(Color.parseColor(bgcolor));
        ya_athelete_rel_add = findViewById(R.id.ya_athelete_rel_add);
        ya_athelete_rel_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConstants.showToast(YAProgramActivity.this,"Comming soon.");
            }
        });
        img_add_icon_bg = findViewById(R.id.img_add_icon_bg);
        img_searcn_icon_bg = findViewById(R.id.img_searcn_icon_bg);
        ya_athelete_rel_search_bar = findViewById(R.id.ya_athelete_rel_search_bar);
        ya_athelete_et_search = findViewById(R.id.ya_athelete_et_search);
        // Every edit of the search field sends a new request; the requestId check in the reply
        // means only the reply to the latest edit changes the list.
        ya_athelete_et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {

            }

            @Override
            public void afterTextChanged(final Editable s) {
                searching = true;
                doNetCheckForYAAtheleteCall();
            }
        });
        Drawable searchbg_circleShape =
            AppCompatResources.getDrawable(this, R.drawable.circle_shape);
        if (searchbg_circleShape != null) {
            // mutate() gives this drawable its own state, so the tint does not spread to other
            // users of the same circle_shape resource.
            searchbg_circleShape = DrawableCompat.wrap(searchbg_circleShape.mutate());
            DrawableCompat.setTint(searchbg_circleShape, Color.parseColor(bgcolor));
            img_searcn_icon_bg.setBackground(searchbg_circleShape);
        }
        ya_athelete_recycler = findViewById(R.id.ya_athelete_recycler);
        yaAtheleteListAdapter = new YAAtheleteListAdapter(responseArrayList,this,bgcolor,this);

        mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        ya_athelete_recycler.setLayoutManager(mLayoutManager);
        // mLayoutManager ends up as this second manager, and it is the one the load-more listener
        // below reads.
        mLayoutManager = new LinearLayoutManager(getApplicationContext());
        ya_athelete_recycler.setLayoutManager(mLayoutManager);
        ya_athelete_recycler.setItemAnimator(new DefaultItemAnimator());
        ya_athelete_recycler.setAdapter(yaAtheleteListAdapter);
        Drawable addbg_circleShape =
            AppCompatResources.getDrawable(this, R.drawable.circle_shape);
        if (addbg_circleShape != null) {
            addbg_circleShape = DrawableCompat.wrap(addbg_circleShape.mutate());
            DrawableCompat.setTint(addbg_circleShape, Color.parseColor(bgcolor));
            img_add_icon_bg.setBackground(addbg_circleShape);
        }
        // First load: searching and isLoadMore are both false here, so page pageCount (0) is
        // requested with the full-screen spinner.
        doNetCheckForYAAtheleteCall();
        ya_athelete_recycler.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                // lastPageSize is the size of the last page kept. With records = 10, only a full
                // page counts as a hint that more exist. A page of 10 loads the next one; a page
                // of 7 stops paging.
                if(lastPageSize > 9) {
                    loadMore();
                }
            }
        });
        Animation right_left = AnimationUtils.loadAnimation(this, R.anim.right_left);
        Animation left_right = AnimationUtils.loadAnimation(this, R.anim.left_right);
        // Slides the add button out while scrolling down (dy > 0) and back in while scrolling up;
        // the visibility checks keep the animation from restarting on every scroll event.
        ya_athelete_recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if(dy > 0 && ya_athelete_rel_add.getVisibility() == View.VISIBLE) {
                    ya_athelete_rel_add.startAnimation(right_left);
                    ya_athelete_rel_add.setVisibility(View.GONE);
                } else if(dy < 0 && ya_athelete_rel_add.getVisibility() != View.VISIBLE) {
                    ya_athelete_rel_add.startAnimation(left_right);
                    ya_athelete_rel_add.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Builds the request from the current search text, page and records, then applies the reply
     * through updateYaAtheleteList. With no network it only shows an error and sends nothing.
     */
    public void doNetCheckForYAAtheleteCall() {
        if (!SOBConstants.isNetworkAvailable(this)) {
            AppConstants.showNoInternetError(this);
        } else {
            if (isLoadMore) {
                loadmore_pbar.setVisibility(View.VISIBLE);
            } else {
                progressBarHandler.show();
            }
            if (!isInProgress) {
                isInProgress = true;
            }

            // In mock mode the list comes from AssetParser.getYAAthelete at once, with no network
            // call and no requestId check.
            if (AssetParser.isMOCK) {
                isInProgress = false;
                progressBarHandler.hide();
                updateYaAtheleteList(AssetParser.getYAAthelete(this).getResponse().getAthleteList());
            } else {
                try {
                    Post post = ApiClient.getClient(this).create(Post.class);
                    YAAthleteListRequest yaAthleteListRequest = new YAAthleteListRequest();
                    yaAthleteListRequest.setYaAthleteSearch(ya_athelete_et_search.getText().toString());
                    // A search always asks for the first page. Example: with pageCount at 3,
                    // typing a letter still requests page 0, and a non-empty reply then sets
                    // pageCount back to 0 so paging restarts from that result.
                    if(searching) {
                        yaAthleteListRequest.setPage_no(0);
                    } else {
                        yaAthleteListRequest.setPage_no(pageCount);
                    }
                    yaAthleteListRequest.setRecords(records);
                    // Taking the number before enqueueing ties this callback to this one request.
                    // Example: edits "a" then "ab" start requests 1 and 2; if request 1 answers
                    // last, listRequestId is already 2, so its reply is dropped.
                    final int requestId = ++listRequestId;
                    Call<YAAtheleteListResponse> call = post.getYAAthletelist("athleteList",
                            PrefUtils.getInstance().getUser_ID()
                            , PrefUtils.getInstance().getAuthToken(), "android", yaAthleteListRequest);
                    call.enqueue(new Callback<YAAtheleteListResponse>() {
                        @Override
                        public void onResponse(Call<YAAtheleteListResponse> call, Response<YAAtheleteListResponse> response) {
                            if (requestId != listRequestId) {
                                return;
                            }
                            isInProgress = false;
                            if (isLoadMore) {
                                loadmore_pbar.setVisibility(View.GONE);
                            } else {
                                progressBarHandler.hide();
                            }
                            // A missing body, such as an HTTP error reply, shows the response
                            // message and leaves the list unchanged.
                            if (response.body() == null) {
                                AppConstants.successBlockError(YAProgramActivity.this, response.message());
                                return;
                            }
                            Log.d("YAAthelete", response.body().getResponseString());
                            if (response.body().getStatus()) {
                                // The search bar appears only after a successful reply, so
                                // searching is offered once the server has answered.
                                ya_athelete_rel_search_bar.setVisibility(View.VISIBLE);
                                if (response.body().getResponse() != null) {
                                    int size = response.body().getResponse().getAthleteList().size();
                                    if(searching){
                                        searching = false;
                                        // an empty search result keeps the current list
                                        if(size > 0){
                                            lastPageSize = size;
                                            updateYaAtheleteList(response.body().getResponse().getAthleteList());
                                            pageCount = 0;
                                        }
                                    } else {
                                        // A page of 0 still sets lastPageSize, which ends further
                                        // load-more calls.
                                        lastPageSize = size;
                                        updateYaAtheleteList(response.body().getResponse().getAthleteList());
                                    }
                                }
                            } else {
                                AppConstants.successBlockError(YAProgramActivity.this, response.body().getMessage());
                            }
                        }
                        // A failure for an outdated request is ignored, like an outdated reply, so
                        // only the latest request can raise the error dialog.
                        @Override
                        public void onFailure(Call<YAAtheleteListResponse> call, Throwable t) {
                            if (requestId != listRequestId) {
                                return;
                            }
                            if(isLoadMore) {
                                loadmore_pbar.setVisibility(View.GONE);
                            } else {
                                progressBarHandler.hide();
                            }
                            isInProgress = false;
                            // No dialog is built once the activity is finishing, since it could
                            // not be shown on a window that is going away.
                            if (!isFinishing()) {
                                // Any open dialog is dismissed before a new one replaces the
                                // shared sobDialog field, so at most one of them stays on screen.
                                if (sobDialog != null && sobDialog.isShowing()) {
                                    sobDialog.dismiss();
                                }
                                sobDialog = new SOBDialog(
                                        YAProgramActivity.this,
                                        DialogType.NETWORKERROR, bgcolor,
                                        new SOBDialog.SOBDIalogCallback() {
                                            @Override public void sucess() {
                                                sobDialog.dismiss();
                                                // Retry runs the request again with the current
                                                // search text, page and flags, not a copy of the
                                                // failed request.
                                                doNetCheckForYAAtheleteCall();
                                            }

                                            @Override public void cancel() {
                                                sobDialog.dismiss();
                                                YAProgramActivity.this.finish();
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
    }
    /**
     * Replaces the whole list instead of appending: each page loaded, by search or load-more,
     * becomes the full set of rows shown.
     */
    private void updateYaAtheleteList(List<Athlete> yaAthelete) {
        if(responseArrayList.size() > 0){
            responseArrayList.clear();
        }
        responseArrayList.addAll(yaAthelete);
        yaAtheleteListAdapter.notifyDataSetChanged();
    }

    /**
     * Moves to the next page and switches the request to the bottom spinner; the page number is
     * raised before the call because the request reads pageCount.
     */
    private void loadMore() {
        isLoadMore = true;
        pageCount = pageCount + 1;
        doNetCheckForYAAtheleteCall();
    }

    /**
     * Asks for confirmation first; on confirm the delete request is queued and the row is removed
     * from the list right away, without waiting for the server's reply.
     */
    @Override
    public void delete(final Athlete athlete) {
        sobDialog = new SOBDialog(YAProgramActivity.this,
                DialogType.DELETEATHELETE, bgcolor, new SOBDialog.SOBDIalogCallback() {
            @Override public void sucess() {
                sobDialog.dismiss();
                deleteAthlete(athlete.getYaAthleteId());
                // The index is taken before removal because notifyItemRemoved needs the position
                // the row held.
                int pos = responseArrayList.indexOf(athlete);
                responseArrayList.remove(athlete);
                yaAtheleteListAdapter.notifyItemRemoved(pos);
            }

            @Override public void cancel() {
                sobDialog.dismiss();
            }
        });
        sobDialog.show();
    }

    /**
     * Any open menu is closed first; athletes whose evaluation is not done get the dropdown menu,
     * others go to gotoViewExercise.
     */
    @Override
    public void view(View v,Athlete athlete) {
        closeAllPopupWindows();
        if(!athlete.getEvaluationDone()) {
            rightMenuPopupWindow(v,athlete);
        } else {
            gotoViewExercise();
        }
    }

    /**
     * Unregisters the receiver registered in onCreate and dismisses any open dialog so it does not
     * outlive the activity's window.
     */
    @Override
    public void onDestroy(){
        super.onDestroy();
        unregisterReceiver(broadcastReceiver);
        if (sobDialog != null) {
            if (sobDialog.isShowing()) {
                sobDialog.dismiss();
            }
            sobDialog = null;
        }
    }

    /**
     * Shows a dropdown under the tapped row with the exercise and resume options and returns it;
     * if a dropdown is already showing, that one is returned and no second one is made.
     */
    private PopupWindow rightMenuPopupWindow(View anchor,Athlete athlete) {
        TextView exercise,resume;
        if (mDropdownRight != null && mDropdownRight.isShowing()){
            return mDropdownRight;
        }
        LayoutInflater     inflater           = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View right_menu_layout = inflater.inflate(R.layout.custom_right_menu, null);
        // Measuring with UNSPECIFIED lets the content take its natural size before the
        // WRAP_CONTENT popup is built around it.
        right_menu_layout.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        mDropdownRight = new PopupWindow(right_menu_layout, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mDropdownRight.showAsDropDown(anchor, 0, 0);
        exercise = right_menu_layout.findViewById(R.id.txt_exercise);
        resume = right_menu_layout.findViewById(R.id.txt_resume);
        // Resume opens the resume screen for this athlete, and exercise only closes the menu.
        resume.setOnClickListener(view->{
            gotoAddAtheleteResume(athlete);
            mDropdownRight.dismiss();
        });
        exercise.setOnClickListener(view->{
            mDropdownRight.dismiss();
        });
        return mDropdownRight;
    }

    private void gotoAddAtheleteResume(Athlete athlete) {
        // The athlete id is passed under the "yaAthleteId" extra for the resume screen.
        startActivity(new Intent(this,YAAddResumeActivity.class).putExtra("yaAthleteId",athlete.getYaAthleteId()));
    }

    private void gotoViewExercise(){

    }

    private void closeAllPopupWindows() {
        try {
            if (mDropdownRight != null && mDropdownRight.isShowing()) {
                mDropdownRight.dismiss();
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    /**
     * Sends the delete request for one athlete id; success shows the server message as a toast, a
     * false status shows it as an error. The local row has already been removed by the caller
     * either way.
     */
    private void deleteAthlete(String yaAthleteId) {
        if (!SOBConstants.isNetworkAvailable(this)) {
            AppConstants.showNoInternetError(this);
        } else {
            progressBarHandler.show();
            if (!isInProgress) {
                isInProgress = true;
            }
            try {
                Post                        post                 = ApiClient.getClient(this).create(Post.class);
                DeleteAthleteRequest        deleteAthleteRequest = new DeleteAthleteRequest();
                deleteAthleteRequest.setYaAthleteId(yaAthleteId);
                Call<YAUnlockItemsResponse> call                 = post.deleteAthlete("deleteAthlete",
                        PrefUtils.getInstance().getUser_ID()
                        , PrefUtils.getInstance().getAuthToken(),
                        "android", deleteAthleteRequest);
                call.enqueue(new Callback<YAUnlockItemsResponse>() {
                    @Override
                    public void onResponse(Call<YAUnlockItemsResponse> call, Response<YAUnlockItemsResponse> response) {
                        progressBarHandler.hide();
                        isInProgress = false;
                        progressBarHandler.hide();
                        if (response.body() == null) {
                            AppConstants.successBlockError(YAProgramActivity.this, response.message());
                            return;
                        }
                        Log.d("YAUNLOCKCONTENT", response.body().getResponseString());
                        if (response.body().getStatus()) {
                            AppConstants.showToast(YAProgramActivity.this,response.body().getMessage());
                        } else {
                            AppConstants.successBlockError(YAProgramActivity.this, response.body().getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<YAUnlockItemsResponse> call, Throwable t) {
                        progressBarHandler.hide();
                        isInProgress = false;
                        if (!isFinishing()) {
                            sobDialog = new SOBDialog(
                                    YAProgramActivity.this,
                                    DialogType.NETWORKERROR, bgcolor,
                                    new SOBDialog.SOBDIalogCallback() {
                                        @Override public void sucess() {
                                            sobDialog.dismiss();
                                            // Retry sends the same athlete id again; cancel closes
                                            // the whole screen.
                                            deleteAthlete(yaAthleteId);
                                        }

                                        @Override public void cancel() {
                                            sobDialog.dismiss();
                                            YAProgramActivity.this.finish();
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

    /**
     * Listens for the "update the list" action, compared ignoring case, and reloads the list from
     * the start.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                if (intent.getAction() != null && intent.getAction().equalsIgnoreCase(
                        "update the list")) {
                    // Resets paging, search and the spinner mode so the reload asks for page 0
                    // with the full-screen spinner and an empty search string.
                    isLoadMore = false;
                    searching = false;
                    ya_athelete_et_search.setText("");
                    pageCount = 0;
                    doNetCheckForYAAtheleteCall();
                }
            }
        }
    };
}
