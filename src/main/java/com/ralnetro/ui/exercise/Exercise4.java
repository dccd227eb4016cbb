/*
 * Shows an exercise list built from the fourth entry (index 3) of the exercise contents cached as
 * JSON in PrefUtils, using that entry's colour for the page background, its heading for a header
 * row and its content array for one row per exercise. The nested ExerciseAdapter reads the
 * activity's typeface, heading and color fields at bind time, so these must be set before an
 * adapter is attached. getExercise can fetch fresh contents with the "getContents" call, cache the
 * JSON again and swap in a new adapter. doNetCheckForGetExercise wraps it with a network check and
 * the isInProgress guard, and a failed call offers a dialog to retry or leave. The Next button
 * moves on to Fit5 in a fresh task.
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
import com.ralnetro.ui.Fit5;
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

public class Exercise4 extends SOBCommonActivity {
    private String TAG = "TAG_SOB";

    private RecyclerView recyclerView;
    private ExerciseAdapter mAdapter;
    Typeface typeface;
    /**
     * Set true just before a fetch and reset in both callbacks and when getExercise throws, so at
     * most one fetch is in flight at a time.
     */
    Boolean isInProgress = false;
    /**
     * Both are taken from contents index 3 and read by the adapter on every bind; color must be a
     * string Color.parseColor accepts, or it throws IllegalArgumentException.
     */
    private String heading;
    private String color;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exercise_1);
        initToolbar();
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

    public void getFindViewById() {
        // Loaded once here and shared by the adapter for the header and the item titles.
        typeface = Typeface.createFromAsset(getAssets(), "fonts/Ubuntu-Regular.ttf");

        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayout.VERTICAL));
        recyclerView.setItemAnimator(new DefaultItemAnimator());


        ImageButton btnNext = findViewById(R.id.btnNext);
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Exercise4.this, Fit5.class);
                // NEW_TASK together with CLEAR_TASK empties the back stack so Fit5 becomes the
                // root, and finish() then closes this screen as well.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }
        });

        Gson gson = new Gson();
        // Builds the screen from the cached JSON with no network call; if nothing is cached,
        // fromJson returns null and the chained getters below throw.
        ExerciseResponse exerciseResponse = gson.fromJson(PrefUtils.getInstance().getExerciseJson(), ExerciseResponse.class);
        LinearLayout linearLayout = findViewById(R.id.layoutBase);
        // Needs at least four content entries; with only three, get(3) throws
        // IndexOutOfBoundsException.
        color = exerciseResponse.getResponse().getContents().get(3).getColor();
        linearLayout.setBackgroundColor(Color.parseColor(color));
        heading = exerciseResponse.getResponse().getContents().get(3).getContentDetails().getContent().getHeading();
        // The adapter keeps this list and shows it below a header row, so a list of 3 exercises
        // gives 4 rows.
        mAdapter = new ExerciseAdapter(exerciseResponse.getResponse().getContents().get(3).getContentDetails().getContent().getContentArray(), this);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void doNetCheckForGetExercise() {
        if (SOBConstants.isNetworkAvailable(Exercise4.this)) {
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
        } else
            Toast.makeText(Exercise4.this, getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
    }

    public void getExercise() throws CertificateException, NoSuchAlgorithmException, KeyStoreException, KeyManagementException, IOException {
        // Hidden again in both onResponse and onFailure.
        progressBarHandler.show();
        QuizRequest quizRequest = new QuizRequest();
        quizRequest.setItemId(getIntent().getStringExtra("quiz_item_id"));
        Log.d(TAG, "ExerciseRequest" + new Gson().toJson(quizRequest));
        Post apiService = ApiClient.getClient(this).create(Post.class);
        // Sends the "getContents" action with the stored user id and auth token, plus a request
        // holding the item id taken from the "quiz_item_id" intent extra.
        Call<ExerciseResponse> exerciseCall = apiService.getExerciseResponse("getContents", PrefUtils.getInstance().getUser_ID(), PrefUtils.getInstance().getAuthToken(), quizRequest);
        exerciseCall.enqueue(new Callback<ExerciseResponse>() {
            @Override
            public void onResponse(Call<ExerciseResponse> call, Response<ExerciseResponse> response) {
                // Only HTTP 200 is handled; any other code falls through to resetting the flag and
                // hiding the progress bar without a message.
                if (response.code() == 200) {
                    if (response.body().getStatus()) {
                        Log.d(TAG, "ExerciseResponse: " + new Gson().toJson(response.body()));
                        // Overwrites the cached JSON so the next onCreate builds from this
                        // response.
                        PrefUtils.getInstance().setExerciseJson(new Gson().toJson(response.body()));
                        LinearLayout linearLayout = findViewById(R.id.layoutBase);
                        // Same steps as getFindViewById: colour and heading are updated before the
                        // new adapter is attached, because its binds read them.
                        color = response.body().getResponse().getContents().get(3).getColor();
                        linearLayout.setBackgroundColor(Color.parseColor(color));
                        heading = response.body().getResponse().getContents().get(3).getContentDetails().getContent().getHeading();
                        mAdapter = new ExerciseAdapter(response.body().getResponse().getContents().get(3).getContentDetails().getContent().getContentArray(), Exercise4.this);
                        recyclerView.setAdapter(mAdapter);
                    } else
                        Toast.makeText(Exercise4.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                }
                isInProgress = false;
                progressBarHandler.hide();
            }

            @Override
            public void onFailure(Call<ExerciseResponse> call, Throwable t) {
                progressBarHandler.hide();
                isInProgress = false;
                // The dialog is skipped when the activity is already finishing, because it would
                // have no live window to attach to.
                if (!isFinishing()) {
                    sobDialog = new SOBDialog(Exercise4.this, DialogType.NETWORKERROR, "#D6262A", new SOBDialog.SOBDIalogCallback() {
                        @Override
                        public void sucess() {
                            sobDialog.dismiss();
                            // Retries through doNetCheckForGetExercise, so the network check and
                            // the in-progress guard apply again.
                            doNetCheckForGetExercise();
                        }

                        @Override
                        public void cancel() {
                            sobDialog.dismiss();
                            // Cancelling closes the exercise screen.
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
     * Maps adapter position 0 to a header and positions 1 to n to contentArrayList entries 0 to
     * n-1, with getItemViewType and getItemCount keeping that one-row shift.
     */
    public class ExerciseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int TYPE_HEADER = 0;
        private static final int TYPE_ITEM = 1;

        private List<ContentArray> contentArrayList;
        Context context;

        public ExerciseAdapter(List<ContentArray> contentArrayList, Context context) {
            this.contentArrayList = contentArrayList;
            this.context = context;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_ITEM) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.exercise_items_1, parent, false);
                return new ItemViewHolder(view);
            } else if (viewType == TYPE_HEADER) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.exercise_1_header, parent, false);
                return new HeaderViewHolder(view);
            }
            // Only reached for a type other than the two returned by getItemViewType.
            return null;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            if (holder instanceof HeaderViewHolder) {
                HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
                headerViewHolder.txtHeader.setTypeface(typeface, Typeface.BOLD);
                headerViewHolder.txtHeader.setText(heading);
            } else if (holder instanceof ItemViewHolder) {
                ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
                // Position 0 is the header, so items are shifted by one
                ContentArray contentArray = contentArrayList.get(position - 1);
                // The adapter position doubles as the 1-based exercise number, so the first
                // exercise (list index 0, position 1) shows "1".
                itemViewHolder.txtItemCount.setText(String.valueOf(position));
                itemViewHolder.txtTitle.setText(contentArray.getExerciseName());
                itemViewHolder.txtTitle.setTextColor(Color.parseColor(color));
                itemViewHolder.txtTitle.setTypeface(typeface, Typeface.BOLD);

                itemViewHolder.txtDescription.setText(contentArray.getDescription());
                itemViewHolder.txtInstruction.setText(contentArray.getInstruction());
                itemViewHolder.txtRepeat.setText(contentArray.getRepeat());

                // Each of the three backgrounds gets its own GradientDrawable, because views
                // sharing one drawable instance also share its state and bounds.
                int primaryLight = Color.parseColor(color);
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setColor(primaryLight);          //you can use setStroke method to set stroke.
                gradientDrawable.setShape(GradientDrawable.RECTANGLE);
                gradientDrawable.setCornerRadius(40);
                gradientDrawable.setSize(110, 30);
                itemViewHolder.txtInstruction.setBackground(gradientDrawable);

                int primaryLight1 = Color.parseColor(color);
                GradientDrawable gradientDrawable1 = new GradientDrawable();
                gradientDrawable1.setColor(primaryLight1);          //you can use setStroke method to set stroke.
                gradientDrawable1.setShape(GradientDrawable.RECTANGLE);
                gradientDrawable1.setCornerRadius(40);
                gradientDrawable1.setSize(110, 30);
                itemViewHolder.txtRepeat.setBackground(gradientDrawable1);

                int primaryLight2 = Color.parseColor(color);
                GradientDrawable gradientDrawable2 = new GradientDrawable();
                gradientDrawable2.setColor(primaryLight2);          //you can use setStroke method to set stroke.
                // The position badge is drawn as a filled oval in the same colour.
                gradientDrawable2.setShape(GradientDrawable.OVAL);
                gradientDrawable2.setCornerRadius(60);
                itemViewHolder.layoutPosition.setBackground(gradientDrawable2);

                // An empty video value hides the preview; otherwise Glide loads an image from the
                // server path joined with that value into the ImageView.
                if (!contentArray.getVideo().equals("")) {
                    itemViewHolder.videoViewLandscape.setVisibility(View.VISIBLE);
                    Glide.with(Exercise4.this).load("https://fitness-content.example:3050/" + contentArray.getVideo()).centerCrop().fitCenter().into(itemViewHolder.videoViewLandscape);
                } else {
                    // Recycled holders keep their old visibility, so it must be reset to GONE here
                    // or a row with no video would show the previous row's preview.
                    itemViewHolder.videoViewLandscape.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public int getItemCount() {
            // One extra row for the header at position 0.
            return contentArrayList.size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0)
                return TYPE_HEADER;
            return TYPE_ITEM;
        }

        public class HeaderViewHolder extends RecyclerView.ViewHolder {
            TextView txtHeader;

            public HeaderViewHolder(View itemView) {
                super(itemView);
                txtHeader = itemView.findViewById(R.id.txtHeader);
            }
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder {
            public VideoView videoView;
            ImageView videoViewLandscape;
            RelativeLayout layoutPosition;
            public TextView txtItemCount, txtTitle, txtDescription, txtInstruction, txtRepeat;


            public ItemViewHolder(View itemView) {
                super(itemView);
                txtItemCount = itemView.findViewById(R.id.txtItemCount);
                txtTitle = itemView.findViewById(R.id.txtTitle);
                txtDescription = itemView.findViewById(R.id.txtDescription);
                txtInstruction = itemView.findViewById(R.id.txtInstruction);
                txtRepeat = itemView.findViewById(R.id.txtRepeat);
                videoView = itemView.findViewById(R.id.videoView);
                videoViewLandscape = itemView.findViewById(R.id.videoViewLandscape);
                layoutPosition = itemView.findViewById(R.id.layoutPosition);
            }
        }


    }
}
