/*
 * Plays an introduction as a single playlist of videos gathered from every Content's content
 * array, with a segmented bar that has one segment per video. Once the last video is current, the
 * intro counts as complete. If the intent reports locked items, the server is asked to unlock them
 * and the done buttons appear on success; otherwise they appear at once. The done buttons, and a
 * back press after completion with locked items, finish the screen and send a broadcast. onPause
 * releases the player, and onResume rebuilds it at the index held in currentposition.
 */
package com.ralnetro.ui.youngthlete.introduction;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.ui.PlayerView;
import com.ralnetro.R;
import com.ralnetro.constants.SOBConstants;
import com.ralnetro.post.Post;
import com.ralnetro.retrofit.ApiClient;
import com.ralnetro.server_request.yacontent.YAIntroCompletedRequest;
import com.ralnetro.server_response.yacontentresponse.YAContentResponse;
import com.ralnetro.server_response.yaunlockitem.YAUnlockItemsResponse;
import com.ralnetro.ui.SOBBaseActivity;
import com.ralnetro.ui.customviews.SOBDialog;
import com.ralnetro.utils.AppConstants;
import com.ralnetro.utils.DialogType;
import com.ralnetro.utils.PrefUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class YADashboardIntroductionActivity extends SOBBaseActivity {

    // intro indicator variable
    private RecyclerView ya_intro_recycler;
    private YAIntroductionIndicatorAdapter yaIntroductionIndicatorAdapter;
    //playVideo
    private PlayerView ya_into_video_player;
    private ProgressBar ya_into_video_player_load_progress;
    //exoplayer variables
    private List<String> videoUrls = new ArrayList<>();
    private ExoPlayer player;
    private boolean onResumeCalled = false;
    //header variables
    private LinearLayout ya_intro_constraint_parent;
    private TextView ya_intro_txt_title;
    private int counter = 0;
    /**
     * Index of the current video in videoUrls, read from the mediaId each MediaItem carries.
     * onResume seeks back to it after the player is rebuilt.
     */
    private int currentposition = 0;
    /**
     * Set once the last video becomes current, so the completion step runs a single time. It is
     * cleared again if that step finds no network, which lets a later player event retry it.
     */
    private boolean iscompleted = false;
    /**
     * Locked-item count from the intent, default 0. Above zero, completion goes through the
     * server; at zero, it only shows the done buttons.
     */
    int countoflockitem = 0;
    CircleImageView ya_intro_img_done;
    CircleImageView ya_intro_img_done_bg;
    private SOBDialog sobDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No default is applied here, so the intent must carry a colour string that
        // Color.parseColor accepts, or the background call below throws.
        String bgcolor = getIntent().getStringExtra("YaContentInnerbg");
        addContentView(R.layout.activity_yadashboard_introduction, this, bgcolor);
        countoflockitem = getIntent().getIntExtra("locked item count",0);
        //set header
        String title = getIntent().getStringExtra("YaContentInnerTitle");
        ya_intro_txt_title = findViewById(R.id.ya_intro_txt_title);
        ya_intro_txt_title.setText(title);
        ya_intro_constraint_parent = findViewById(R.id.ya_intro_constraint_parent);
        ya_intro_constraint_parent.setBackgroundColor(Color.parseColor(bgcolor));
        // The indicator and player are built later, in onYaContentLoaded, once the content
        // arrives.
        doNetCheckForYAContentCall();


        // set complete button
        ya_intro_img_done = findViewById(R.id.ya_intro_img_done);
        // The button and its background circle both close the screen and broadcast through
        // updateStatus.
        ya_intro_img_done.setOnClickListener(view -> updateStatus());
        ya_intro_img_done_bg = findViewById(R.id.ya_intro_img_done_bg);
        ya_intro_img_done_bg.setOnClickListener(view -> updateStatus());

    }

    private void setupIndicator(){
        ya_intro_recycler = findViewById(R.id.ya_intro_recycler);
        yaIntroductionIndicatorAdapter = new YAIntroductionIndicatorAdapter(getData(), YADashboardIntroductionActivity.this);
        // The span count equals the number of videos, so all segments share one row.
        // GridLayoutManager rejects a span count below 1, so the count is kept at 1 or more.
        ya_intro_recycler.setLayoutManager(new GridLayoutManager(this, Math.max(1, videoUrls.size()), RecyclerView.VERTICAL, false));
        ya_intro_recycler.setAdapter(yaIntroductionIndicatorAdapter);
    }
    private List<YAInroIndicatorModel> getData(){
        // One model per video, with ids 0 to n-1 matching the mediaIds set in initializePlayer,
        // all starting at progress 0.
        List<YAInroIndicatorModel> yaInroIndicatorModels = new ArrayList<>();
        for(int i = 0; i < videoUrls.size(); i++){
            YAInroIndicatorModel yaInroIndicatorModel =  new YAInroIndicatorModel();
            yaInroIndicatorModel.setId(i);
            yaInroIndicatorModel.setProgress(0);
            yaInroIndicatorModels.add(yaInroIndicatorModel);
        }
        return yaInroIndicatorModels;
    }

    @Override
    protected void onYaContentLoaded(YAContentResponse yaContentResponse) {
        super.onYaContentLoaded(yaContentResponse);
        if(yaContentResponse.getResponse().getContents()!=null){
            //get video array list
            for(int j = 0; j<yaContentResponse.getResponse().getContents().size(); j++){
                for(int i = 0; i<yaContentResponse.getResponse().getContents().get(j).getContentArray().size(); i++){
                    videoUrls.add(yaContentResponse.getResponse().getContents().get(j).getContentArray().get(i).getMultimedia());
                }
            }
            //setup video indicator
            setupIndicator();
            //setup player
            setupPlayer();
        }
    }

    private void setupPlayer(){
        ya_into_video_player = findViewById(R.id.ya_into_video_player);
        ya_into_video_player_load_progress = findViewById(R.id.ya_into_video_player_load_progress);
        ya_into_video_player.setUseController(false);
        initializePlayer();
    }
    private void initializePlayer() {
        // A player kept from an earlier call is reused. After onPause it is null, so a new one is
        // built.
        if(player == null){
            player = new ExoPlayer.Builder(this).build();
        }
        for(int i = 0; i < videoUrls.size(); i++){
            MediaItem mediaItem = new MediaItem.Builder()
                    .setUri(videoUrls.get(i))
                    .setMediaId(String.valueOf(i))
                    .build();
            player.addMediaItem(mediaItem);
        }
        ya_into_video_player.setPlayer(player);
        player.addListener(new Player.Listener() {
            @Override
            public void onTimelineChanged(Timeline timeline, @Player.TimelineChangeReason int reason) {
                Player.Listener.super.onTimelineChanged(timeline, reason);

            }

            @Override
            public void onMediaItemTransition(@Nullable MediaItem mediaItem, int reason) {
                Player.Listener.super.onMediaItemTransition(mediaItem, reason);
                if(mediaItem != null && !mediaItem.mediaId.isEmpty()){
                    // Keeps currentposition in step with the playlist as the current item changes.
                    currentposition = Integer.parseInt(mediaItem.mediaId);
                }
            }

            @Override
            public void onIsLoadingChanged(boolean isLoading) {
                Player.Listener.super.onIsLoadingChanged(isLoading);
            }

            @Override
            public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
                Player.Listener.super.onPlayWhenReadyChanged(playWhenReady, reason);
                // Hides the loading spinner on the first play-when-ready change, which
                // setPlayWhenReady(true) below causes.
                ya_into_video_player_load_progress.setVisibility(View.GONE);

            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                Player.Listener.super.onIsPlayingChanged(isPlaying);
            }

            @Override
            public void onPlayerError(@NonNull PlaybackException error) {
                Player.Listener.super.onPlayerError(error);
            }

            @Override
            public void onPlayerErrorChanged(@Nullable PlaybackException error) {
                Player.Listener.super.onPlayerErrorChanged(error);
            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
                Player.Listener.super.onPlaybackParametersChanged(playbackParameters);
            }

            @Override
            public void onEvents(Player player, Player.Events events) {
                Player.Listener.super.onEvents(player, events);
                // hasNextMediaItem turns false as soon as the last item is current, not when it
                // ends, so completion fires when the final video starts. With one video it fires
                // on the first event.
                if(!player.hasNextMediaItem() && !iscompleted) {
                    iscompleted = true;
                    // With locked items, the done buttons wait for the server's unlock reply;
                    // without them, the buttons show at once.
                    if(countoflockitem>0){
                        callToUpdateIntroCompleted();
                    }else {
                        ya_intro_img_done_bg.setVisibility(View.VISIBLE);
                        ya_intro_img_done.setVisibility(View.VISIBLE);
                    }

                }
                // Fills the segment at currentposition, and segments filled earlier keep 100. For
                // example, once video 1 of 3 starts, segments 0 and 1 are full and segment 2 is
                // empty.
                if(player.getCurrentMediaItem() != null){
                   updateProgressIndicator(Integer.parseInt(player.getCurrentMediaItem().mediaId));
                }
            }
        });
        // Playback starts from the first item without user action, since the controller is hidden.
        player.prepare();
        player.setPlayWhenReady(true);
    }

    private void callToUpdateIntroCompleted() {
        if (!SOBConstants.isNetworkAvailable(YADashboardIntroductionActivity.this)) {
            // Reset so the completion check in onEvents can run again on a later player event.
            iscompleted = false;
            AppConstants.showNoInternetError(YADashboardIntroductionActivity.this);
        } else {
            progressBarHandler.show();
            if (!isInProgress) {
                isInProgress = true;
            }
            try {
                Post apiService = ApiClient.getClient(YADashboardIntroductionActivity.this).create(Post.class);
                YAIntroCompletedRequest yaIntroCompletedRequest= new YAIntroCompletedRequest();
                // The request body is an empty YAIntroCompletedRequest. The action name, user id,
                // auth token and platform go as the other arguments.
                Call<YAUnlockItemsResponse> responseCall = apiService.UnLockYAItems("unlockYaItemList", PrefUtils.getInstance().getUser_ID(),
                        PrefUtils.getInstance().getAuthToken(),
                        "android",yaIntroCompletedRequest);
                responseCall.enqueue(new Callback<YAUnlockItemsResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<YAUnlockItemsResponse> call, @NonNull Response<YAUnlockItemsResponse> response) {
                        isInProgress = false;
                        progressBarHandler.hide();
                        // A missing body, as Retrofit gives for an error status, shows the HTTP
                        // message and leaves the done buttons hidden.
                        if (response.body() == null) {
                            AppConstants.successBlockError(YADashboardIntroductionActivity.this, response.message());
                            return;
                        }
                        Log.d("YAUNLOCKCONTENT", response.body().getResponseString());
                        // The done buttons appear only when the server reports success and
                        // includes a response object; otherwise the server's message is shown.
                        if(response.body().getStatus()){
                            if (response.body().getResponse()!=null) {
                                ya_intro_img_done_bg.setVisibility(View.VISIBLE);
                                ya_intro_img_done.setVisibility(View.VISIBLE);
                            }
                        }else{
                            AppConstants.successBlockError(YADashboardIntroductionActivity.this, response.body().getMessage());
                        }
                    }
                    @Override
                    public void onFailure(@androidx.annotation.NonNull Call<YAUnlockItemsResponse> call, @NonNull Throwable t) {
                        progressBarHandler.hide();
                        isInProgress = false;
                        // The dialog is skipped if the screen is already closing. Retry repeats
                        // the whole unlock call, and cancel closes the screen.
                        if (!isFinishing()) {
                            sobDialog = new SOBDialog(YADashboardIntroductionActivity.this, DialogType.NETWORKERROR, "#D6262A", new SOBDialog.SOBDIalogCallback() {
                                @Override
                                public void sucess() {
                                    sobDialog.dismiss();
                                    callToUpdateIntroCompleted();
                                }

                                @Override
                                public void cancel() {
                                    sobDialog.dismiss();
                                    finish();
                                }
                            });
                            if (!sobDialog.isShowing())
                                sobDialog.show();

                        }
                    }
                });

            } catch (Exception e) {
                // Errors while building or queuing the call only clear the busy state, leaving the
                // buttons hidden.
                e.printStackTrace();
                isInProgress = false;
                progressBarHandler.hide();
            }
        }
    }

    private void updateProgressIndicator(int position){
        // This is the adapter's own list instance. It is changed in place and passed back only so
        // that one row is redrawn.
        List<YAInroIndicatorModel> list = yaIntroductionIndicatorAdapter.getYaInroIndicatorModels();
        list.get(currentposition).setProgress(100);
        yaIntroductionIndicatorAdapter.setYaInroIndicatorModels(list,currentposition);

    }
    @Override
    protected void onResume() {
        super.onResume();
        // The view check skips this before content has loaded, when onYaContentLoaded has not yet
        // set up the player; after a pause, it rebuilds the player.
        if(player == null && ya_into_video_player != null){
            // Copied before the rebuild so the seek uses the index from before the pause. The seek
            // restarts that video at 0 ms, not at the paused point.
            int resumeposition = currentposition;
            initializePlayer();
            player.seekTo(resumeposition, 0);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The player is released and cleared here. onResume builds a new one.
        if(player!=null){
            player.release();
            player = null;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        // super finishes the activity first. When completion went through the server path, the
        // broadcast still goes out afterwards.
        super.onBackPressed();
        if(iscompleted && countoflockitem>0)
            updateStatus();
    }
    private void updateStatus() {
        Intent intent = new Intent();
        // The broadcast carries only this action string, with no extras.
        intent.setAction("ya intro is complete");
        // finish only schedules the close, so sendBroadcast after it still runs.
        finish();
        sendBroadcast(intent);
    }
}
