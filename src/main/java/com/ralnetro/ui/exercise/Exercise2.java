/*
 * Shows one exercise section, taken from the exercise JSON cached in PrefUtils, as a list with a
 * heading row followed by numbered exercise cards. getFindViewById parses the cache, reads the
 * content entry at index 1, and stores its color and heading in fields. ExerciseAdapter reads
 * those fields every time it binds a row. The Next button opens Exercise3 with the same
 * quiz_item_id. getExercise fetches the data again from the server, overwrites the cache and
 * rebuilds the adapter from the same index. On a network failure it shows a dialog whose retry
 * goes through doNetCheckForGetExercise, which uses isInProgress to keep a single request in
 * flight.
 */
package com.ralnetro.ui.exercise;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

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
import com.ralnetro.server_request.quiz.QuizRequest;
import com.ralnetro.server_response.exercise.ContentArray;
import com.ralnetro.server_response.exercise.ExerciseResponse;
import com.ralnetro.ui.customviews.SOBDialog;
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

/**
 * The fields below are shared between the setup code, the network callback and the adapter, so the
 * adapter always draws with the latest color and heading.
 */
public class Exercise2 extends SOBCommonActivity {
    private ExerciseAdapter mAdapter;
    private RecyclerView recyclerView;
    /**
     * Loaded once from assets in getFindViewById and applied in bold to the heading and to every
     * card title.
     */
    Typeface typeface;
    /**
     * Set to true just before a request starts and back to false in both callbacks and in the
     * synchronous catch, so extra retry taps while a call is pending are ignored.
     */
    Boolean isInProgress = false;
    /**
     * color must be a string that Color.parseColor accepts (for example "#FF8800"), otherwise the
     * background call and every bind throw IllegalArgumentException.
     */
    private String color, heading;
    private String TAG = "TAG_SOB";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exercise_1);
        initToolbar();
        // Must run after setContentView, because it looks up views from that layout.
        getFindViewById();

    }

    private void initToolbar() {
        TextView textView = findViewById(R.id.title);
        textView.setText(getResources().getString(R.string.exercises));
        ImageButton btn_bck = findViewById(R.id.btn_bck);
        btn_bck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Sets up the list and the Next button, then fills the screen from the cached response without
     * any network call.
     */
    public void getFindViewById(){
        typeface = Typeface.createFromAsset(getAssets(), "fonts/Ubuntu-Regular.ttf");
        recyclerView = findViewById(R.id.recycler_view);
        // Tells RecyclerView that changes to the adapter's contents do not change its own size,
        // which lets it skip some layout passes.
        recyclerView.setHasFixedSize(true);

        // use a linear layout manager
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        findViewById(R.id.btnNext).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Exercise2.this, Exercise3.class);
                // Passes on the extra this screen received, unchanged, so each later screen can
                // still request the same item.
                intent.putExtra("quiz_item_id", getIntent().getStringExtra("quiz_item_id"));
                startActivity(intent);
            }
        });

        Gson gson = new Gson();
        // Precondition: the cache must already hold a response. If it holds null, Gson returns
        // null and the next lines throw a NullPointerException.
        ExerciseResponse exerciseResponse = gson.fromJson(PrefUtils.getInstance().getExerciseJson(), ExerciseResponse.class);
        LinearLayout linearLayout = findViewById(R.id.layoutBase);
        // This screen always uses the content entry at index 1, so the list needs at least two
        // entries or an IndexOutOfBoundsException is thrown.
        color = exerciseResponse.getResponse().getContents().get(1).getColor();
        linearLayout.setBackgroundColor(Color.parseColor(color));
        heading = exerciseResponse.getResponse().getContents().get(1).getContentDetails().getContent().getHeading();
        // The adapter keeps the list reference it is given. Replacing the data means building a
        // new adapter, as onResponse does.
        mAdapter = new ExerciseAdapter(exerciseResponse.getResponse().getContents().get(1).getContentDetails().getContent().getContentArray(), Exercise2.this);
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * Row 0 is a heading row and rows 1..n map to contentArrayList[0..n-1]. Every card is tinted
     * with the activity's current color field.
     */
    public class ExerciseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        Context context;
        private static final int TYPE_HEADER = 0;
        private static final int TYPE_ITEM = 1;
        private List<ContentArray> contentArrayList;


        public ExerciseAdapter(List<ContentArray> contentArrayList, Context context) {
            this.contentArrayList = contentArrayList;
            this.context = context;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The view type comes from getItemViewType, so position 0 inflates the header layout
            // and every other position inflates the card layout.
            if (viewType == TYPE_ITEM) {
                View itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.exercise_items_1, parent, false);
                return new Exercise2.ExerciseAdapter.ItemViewHolder(itemView);
            } else if (viewType == TYPE_HEADER) {
                View itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.exercise_1_header, parent, false);
                return new Exercise2.ExerciseAdapter.HeaderViewHolder(itemView);
            }
            return null;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            if (holder instanceof Exercise2.ExerciseAdapter.HeaderViewHolder) {
                Exercise2.ExerciseAdapter.HeaderViewHolder mHeaderViewHolder = (Exercise2.ExerciseAdapter.HeaderViewHolder) holder;
                mHeaderViewHolder.txtHeader.setTypeface(typeface, Typeface.BOLD);
                mHeaderViewHolder.txtHeader.setText(heading);
            } else if (holder instanceof Exercise2.ExerciseAdapter.ItemViewHolder) {
                // Position is shifted back by one to skip the header. For example, position 1
                // reads list index 0, and position 3 reads index 2.
                final ContentArray contentArray = contentArrayList.get(position - 1);
                Exercise2.ExerciseAdapter.ItemViewHolder mItemViewHolder = (Exercise2.ExerciseAdapter.ItemViewHolder) holder;
                // The badge shows the adapter position itself, so the cards are numbered 1, 2, 3…
                // and never 0.
                mItemViewHolder.txtItemCount.setText(String.valueOf(position));
                mItemViewHolder.txtTitle.setText(contentArray.getExerciseName());
                mItemViewHolder.txtTitle.setTextColor(Color.parseColor(color));
                mItemViewHolder.txtTitle.setTypeface(typeface, Typeface.BOLD);
                mItemViewHolder.txtDescription.setText(contentArray.getDescription());
                mItemViewHolder.txtInstruction.setText(contentArray.getInstruction());
                mItemViewHolder.txtRepeat.setText(contentArray.getRepeat());

                // Three new drawables are built on every bind, all filled with the same parsed
                // color. The two rounded rectangles go behind the instruction and repeat labels,
                // and the oval goes behind the number badge.
                int color2 = Color.parseColor(color);
                GradientDrawable gd = new GradientDrawable();
                gd.setColor(color2);
                gd.setShape(GradientDrawable.RECTANGLE);
                gd.setCornerRadius(40f);
                gd.setSize(110, 30);
                mItemViewHolder.txtInstruction.setBackground(gd);

                int color3 = Color.parseColor(color);
                GradientDrawable gd2 = new GradientDrawable();
                gd2.setColor(color3);
                gd2.setShape(GradientDrawable.RECTANGLE);
                gd2.setCornerRadius(40f);
                gd2.setSize(110, 30);
                mItemViewHolder.txtRepeat.setBackground(gd2);

                int color4 = Color.parseColor(color);
                GradientDrawable gd3 = new GradientDrawable();
                gd3.setColor(color4);
                gd3.setShape(GradientDrawable.OVAL);
                gd3.setCornerRadius(60);
                mItemViewHolder.layoutPosition.setBackground(gd3);

                // An empty video path hides the image and any other value shows it. getVideo must
                // not return null, or equals throws.
                if (!contentArray.getVideo().equals("")) {
                    mItemViewHolder.videoViewLandscape.setVisibility(View.VISIBLE);
                    // Glide loads the image asynchronously from a fixed server base plus the
                    // item's path. Because recycled holders reset visibility in both branches, a
                    // card never keeps a stale visibility state.
                    Glide.with(Exercise2.this).load("https://fitness.example:3050/" + contentArray.getVideo()).centerCrop().fitCenter().into(mItemViewHolder.videoViewLandscape);
                } else {
                    mItemViewHolder.videoViewLandscape.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public int getItemCount() {
            // One extra row for the header, so an empty list still shows the heading alone (count
            // 1).
            return contentArrayList.size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            // Only position 0 is the header, which matches the position - 1 offset used in
            // onBindViewHolder.
            if (position == 0) {
                return TYPE_HEADER;
            }
            return TYPE_ITEM;
        }

        /**
         * Holds the views of one card, looked up once when the view is inflated so binds can reuse
         * them.
         */
        public class ItemViewHolder extends RecyclerView.ViewHolder {
            public TextView txtItemCount, txtTitle, txtDescription, txtInstruction, txtRepeat;
            public VideoView videoView;
            ImageView videoViewLandscape;
            RelativeLayout layoutPosition;

            public ItemViewHolder(View view) {
                super(view);
                txtItemCount = view.findViewById(R.id.txtItemCount);
                txtTitle = view.findViewById(R.id.txtTitle);
                txtDescription = view.findViewById(R.id.txtDescription);
                txtInstruction = view.findViewById(R.id.txtInstruction);
                txtRepeat = view.findViewById(R.id.txtRepeat);
                videoView = view.findViewById(R.id.videoView);
                videoViewLandscape = view.findViewById(R.id.videoViewLandscape);
                layoutPosition = view.findViewById(R.id.layoutPosition);

            }
        }

        /**
         * Holds only the heading text view. Its text comes from the activity's heading field.
         */
        public class HeaderViewHolder extends RecyclerView.ViewHolder {
            TextView txtHeader;

            public HeaderViewHolder(View view) {
                super(view);
                txtHeader = view.findViewById(R.id.txtHeader);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Entry point for retries. Without a connection it only shows a toast, and while a request is
     * pending it does nothing.
     */
    private void doNetCheckForGetExercise() {
        if (SOBConstants.isNetworkAvailable(this)) {
            if (!isInProgress) {
                isInProgress = true;
                try {
                    getExercise();
                } catch (Exception e) {
                    e.printStackTrace();
                    isInProgress = false;
                    progressBarHandler.hide();
                }
            }
        } else {
            Toast.makeText(this, getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends the request asynchronously. The result arrives in the callbacks below, and this method
     * returns right after enqueueing.
     */
    public void getExercise() throws CertificateException, NoSuchAlgorithmException, KeyStoreException, KeyManagementException, IOException {
        progressBarHandler.show();

        QuizRequest exerciseRequest = new QuizRequest();
        // The item id comes from the launching intent's quiz_item_id extra.
        exerciseRequest.setItemId(getIntent().getStringExtra("quiz_item_id"));
        Log.d(TAG, "ExerciseRequest" + new Gson().toJson(exerciseRequest));

        // The user id and auth token are read from PrefUtils at call time and passed with the
        // "getContents" action.
        Call<ExerciseResponse> call = ApiClient.getClient(this).create(Post.class).getExerciseResponse("getContents", PrefUtils.getInstance().getUser_ID(), PrefUtils.getInstance().getAuthToken(), exerciseRequest);

        // Retrofit on Android delivers these callbacks on the main thread, so they can update
        // views directly.
        call.enqueue(new Callback<ExerciseResponse>() {

            @Override
            public void onResponse(Call<ExerciseResponse> call, Response<ExerciseResponse> response) {
                // Only HTTP 200 is handled. Any other code skips to the reset below without
                // changing the screen.
                if (response.code() == 200) {
                    if (response.body().getStatus()) {
                        Log.d(TAG, "ExerciseResponse: " + new Gson().toJson(response.body()));
                        // The refreshed response replaces the cache first, so the following
                        // screens parse the new data.
                        PrefUtils.getInstance().setExerciseJson(new Gson().toJson(response.body()));
                        LinearLayout linearLayout = findViewById(R.id.layoutBase);
                        // Same index 1 as in getFindViewById, which keeps the refreshed screen
                        // showing the same section.
                        color = response.body().getResponse().getContents().get(1).getColor();
                        linearLayout.setBackgroundColor(Color.parseColor(color));
                        heading = response.body().getResponse().getContents().get(1).getContentDetails().getContent().getHeading();
                        mAdapter = new ExerciseAdapter(response.body().getResponse().getContents().get(1).getContentDetails().getContent().getContentArray(), Exercise2.this);
                        recyclerView.setAdapter(mAdapter);
                    } else {
                        Toast.makeText(Exercise2.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
                // Runs on every response path, including non-200 codes and a false status, so
                // another request can start.
                isInProgress = false;
                progressBarHandler.hide();
            }

            @Override
            public void onFailure(Call<ExerciseResponse> call, Throwable t) {
                progressBarHandler.hide();
                isInProgress = false;
                if (!isFinishing()) {
                    // The dialog is skipped once the activity is finishing, because it could not
                    // be attached to a closing window.
                    sobDialog = new SOBDialog(Exercise2.this, DialogType.NETWORKERROR, "#D6262A",
                            new SOBDialog.SOBDIalogCallback() {
                                @Override
                                public void sucess() {
                                    sobDialog.dismiss();
                                    // Retry goes through the network and in-progress checks rather
                                    // than calling getExercise directly.
                                    doNetCheckForGetExercise();
                                }

                                @Override
                                public void cancel() {
                                    sobDialog.dismiss();
                                    // Cancel dismisses the dialog and also closes this screen.
                                    finish();
                                }
                            });
                    // Guards against calling show a second time on the dialog.
                    if (!sobDialog.isShowing()) {
                        sobDialog.show();
                    }
                }
            }
        });
    }
}
