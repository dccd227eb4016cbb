/*
 * Shows an exercise as a horizontally swipeable stack of cards. onCreate reads the background
 * colour, name, name colour and content id from the intent, builds one ExoPlayer, then calls
 * loadExerciseCards. That method gets the inner content either from bundled mock assets or from a
 * Retrofit call, and passes the list to initViews. initViews builds the adapter and the
 * CardStackLayoutManager before initialize configures the manager and attaches both to the
 * RecyclerView, so initialize must not run first. The shared player is stopped in onPause and
 * released in onDestroy.
 */
package com.ralnetro.ui.youngthlete.exercisedetails;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ExoPlayer;
import com.ralnetro.R;
import com.ralnetro.constants.SOBConstants;
import com.ralnetro.post.Post;
import com.ralnetro.retrofit.ApiClient;
import com.ralnetro.server_request.yacontent.YAContentRequest;
import com.ralnetro.server_response.yainnercontent.InnerContent;
import com.ralnetro.server_response.yainnercontent.YAInnerContentResponse;
import com.ralnetro.ui.SOBBaseActivity;
import com.ralnetro.ui.cardlayout.CardStackLayoutManager;
import com.ralnetro.ui.cardlayout.CardStackListener;
import com.ralnetro.ui.cardlayout.Direction;
import com.ralnetro.ui.cardlayout.StackFrom;
import com.ralnetro.ui.cardlayout.SwipeableMethod;
import com.ralnetro.ui.customviews.SOBDialog;
import com.ralnetro.utils.AppConstants;
import com.ralnetro.utils.AssetParser;
import com.ralnetro.utils.DialogType;
import com.ralnetro.utils.PrefUtils;
import com.ralnetro.utils.ProgressBarHandler;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/***
 * This is content  of exercise details screen
 *
 ***/
public class YAExerciseDetailsActivity extends SOBBaseActivity implements CardStackListener {


    CircleImageView ya_intro_img_done;
    ConstraintLayout ya_exercise_details_contraint_parent;
    RecyclerView ya_exercise_details_cardstack;
    CardStackLayoutManager cardStackLayoutManager;
    /**
     * Set true when a load starts and false again in the mock path, onResponse and onFailure; the
     * check below only decides whether to set it.
     */
    Boolean isInProgress = false;
    YAExerciseStackAdapter yaExerciseStackAdapter;

    private String yaContentId = "";
    /**
     * One player for the whole screen, handed to the adapter in initViews so the video card reuses
     * it rather than building its own.
     */
    private ExoPlayer player;
    /**
     * Replaced with the response list on each successful load; createSpots copies it into the
     * adapter's list.
     */
    List<InnerContent> listofdata = new ArrayList<>();
    private String game_name = "";
    private String game_name_color = "";
    private String yacontentbg = "";
    /**
     * Card count of the most recently loaded response.
     */
    private int totalsize = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Read before addContentView because that call takes it, and it is later parsed with
        // Color.parseColor, so it must be a colour string such as "#FFFFFF".
        yacontentbg = getIntent().getStringExtra("innerpagebg");
        addContentView(R.layout.activity_exercise_details, this, yacontentbg);
        ya_intro_img_done = findViewById(R.id.ya_intro_img_done);
        ya_intro_img_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ya_exercise_details_contraint_parent = findViewById(R.id.ya_exercise_details_contraint_parent);
        ya_exercise_details_cardstack = findViewById(R.id.ya_exercise_details_cardstack);
        // Built before loadExerciseCards because the mock path reaches initViews synchronously and
        // hands this player to the adapter there.
        player = new ExoPlayer.Builder(this).build();
        game_name = getIntent().getStringExtra("exercise name");
        game_name_color = getIntent().getStringExtra("exercise name color");
        yaContentId = getIntent().getStringExtra("yaContentId");
        // Must exist before loadExerciseCards, which shows it at once.
        progressBarHandler = new ProgressBarHandler(this);
        ya_exercise_details_contraint_parent.setBackgroundColor(Color.parseColor(yacontentbg));
        loadExerciseCards();

    }


    /**
     * With no network it only shows an error and makes no request. The mock path builds the cards
     * synchronously. The real path enqueues the call, so the cards appear later in a callback.
     */
    private void loadExerciseCards() {

        if (SOBConstants.isNetworkAvailable(YAExerciseDetailsActivity.this)) {
            progressBarHandler.show();
            if (!isInProgress) {
                isInProgress = true;
            }
            // Mock mode reads the bundled content and builds the cards immediately, skipping the
            // request.
            if (AssetParser.isMOCK) {
                isInProgress = false;
                progressBarHandler.hide();
                YAInnerContentResponse ya_response = AssetParser.getYAExerciseContent(YAExerciseDetailsActivity.this);
                initViews(ya_response.getResponse().getInnerContents());
            } else {


                try {
                    YAContentRequest yaContentRequest = new YAContentRequest();
                    yaContentRequest.setYaContentId(yaContentId);
                    Post contentPostApi = ApiClient.getClient(YAExerciseDetailsActivity.this).create(Post.class);
                    // The action name, the stored user id and auth token, the platform string and
                    // a body carrying the content id are all sent with the request.
                    Call<YAInnerContentResponse> innerContentCall = contentPostApi.getYAInnerContent("getYaInnerContentApp",
                            PrefUtils.getInstance().getUser_ID(),
                            PrefUtils.getInstance().getAuthToken(),
                            "android",
                            yaContentRequest
                    );
                    innerContentCall.enqueue(new Callback<YAInnerContentResponse>() {
                        @Override
                        public void onResponse(Call<YAInnerContentResponse> call, Response<YAInnerContentResponse> response) {
                            isInProgress = false;
                            progressBarHandler.hide();
                            // A null body, as Retrofit gives for unsuccessful HTTP codes, only
                            // hides the progress bar and builds no cards.
                            if (response.body() != null) {
                                if (response.body().getStatus()) {
                                    Log.d("YAINNERCONTENT", response.body().getResponseString());
                                    // A true status with no response object leaves the screen
                                    // without cards.
                                    if (response.body().getResponse() != null) {
                                        initViews(response.body().getResponse().getInnerContents());

                                    }
                                } else {
                                    // A false status shows the server's message instead of
                                    // building cards.
                                    AppConstants.successBlockError(YAExerciseDetailsActivity.this, response.body().getMessage());
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<YAInnerContentResponse> call, Throwable t) {

                            progressBarHandler.hide();
                            isInProgress = false;
                            // The dialog is skipped while the activity is finishing, so none is
                            // attached to a closing window.
                            if (!isFinishing()) {
                                sobDialog = new SOBDialog(YAExerciseDetailsActivity.this, DialogType.NETWORKERROR, "#D6262A", new SOBDialog.SOBDIalogCallback() {
                                    @Override
                                    public void sucess() {
                                        sobDialog.dismiss();
                                        // A retry runs the whole load again, including the network
                                        // check and the mock switch; cancel closes the screen.
                                        loadExerciseCards();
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
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        } else {
            // Offline: no progress bar is shown and no retry is offered here.
            AppConstants.showNoInternetError(YAExerciseDetailsActivity.this);
        }
    }


    @Override
    protected void onPause() {
        super.onPause();


        // Stopping on pause halts any playing video when the screen leaves the foreground; the
        // player object stays usable.
        if (player != null) {
            player.stop();

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // After release the player cannot be used again, so this is done only when the activity is
        // destroyed.
        if (player != null) {
            player.stop();
            player.release();
        }

    }

    /**
     * Relies on initViews having assigned both cardStackLayoutManager and yaExerciseStackAdapter.
     * It configures horizontal-only, manually swiped cards with three visible, then attaches the
     * manager, the adapter and the animator.
     */
    private void initialize() {
        cardStackLayoutManager.setStackFrom(StackFrom.Right);
        cardStackLayoutManager.setVisibleCount(3);
        cardStackLayoutManager.setTranslationInterval(8.0f);
        cardStackLayoutManager.setScaleInterval(0.95f);
        cardStackLayoutManager.setSwipeThreshold(0.3f);
        cardStackLayoutManager.setMaxDegree(45.0f);
        cardStackLayoutManager.setDirections(Direction.HORIZONTAL);
        cardStackLayoutManager.setCanScrollHorizontal(true);
        cardStackLayoutManager.setCanScrollVertical(false);
        cardStackLayoutManager.setSwipeableMethod(SwipeableMethod.Manual);
        cardStackLayoutManager.setOverlayInterpolator(new LinearInterpolator());
        ya_exercise_details_cardstack.setLayoutManager(cardStackLayoutManager);
        ya_exercise_details_cardstack.setAdapter(yaExerciseStackAdapter);
        ya_exercise_details_cardstack.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * A new list holding the same InnerContent objects, so the adapter's list object is separate
     * from listofdata.
     */
    private List<InnerContent> createSpots() {
        List<InnerContent> spots = new ArrayList<>();
        spots.addAll(listofdata);
        return spots;
    }

    /**
     * Runs on each successful load, including after a retry, and creates a new adapter and layout
     * manager each time, so the old stack is replaced rather than updated. The list order matters
     * because the adapter lays out positions 0, 1 and 2 differently.
     */
    private void initViews(List<InnerContent> response) {
        totalsize = response.size();
        listofdata = response;
        yaExerciseStackAdapter = new YAExerciseStackAdapter(createSpots(), this, getGame_name(), game_name_color);
        yaExerciseStackAdapter.setPlayer(player);
        // The activity is passed as both context and listener, so the card callbacks below are
        // delivered here.
        cardStackLayoutManager = new CardStackLayoutManager(this, this);
        initialize();

    }


    @Override
    public void onCardDragging(Direction direction, float ratio) {


    }

    @Override
    public void onCardSwiped(Direction direction) {

    }

    @Override
    public void onCardRewound() {

    }

    @Override
    public void onCardCanceled() {

    }

    @Override
    public void onCardAppeared(View view, int position) {

        // When the last card appears, horizontal scrolling is turned off and the manager is set
        // again so it cannot be swiped past. For example, with 3 cards, position 2 equals 3 - 1
        // and locks the stack.
        if (position == yaExerciseStackAdapter.getItemCount() - 1) {
            cardStackLayoutManager.setCanScrollHorizontal(false);
            ya_exercise_details_cardstack.setLayoutManager(cardStackLayoutManager);
        }
    }


    @Override
    public void onCardDisappeared(View view, int position) {


    }


    /***
     * Puts each word of the game name on its own line for the card view.
     *
     * **/
    private String getGame_name() {
        // Example: "Long Jump" becomes "Long\nJump". A null name is returned as null.
        if (game_name != null) {
            return game_name.replaceAll(" ", "\n");
        } else {
            return game_name;
        }
    }
}
