/*
 * Fetches the exercise content for the item id passed in the "quiz_item_id" intent extra and lists
 * its exercises under a heading row. onCreate sets up the toolbar and the list, then starts one
 * fetch through doNetCheckForGetExercise. That method blocks the fetch when offline or when a
 * request is already running. getExercise enqueues the Retrofit call. On success the raw response
 * is cached as JSON, the screen takes the first content's colour, the color and heading fields are
 * filled, and only then is the adapter attached. The adapter reads those fields and the typeface
 * field while binding. On failure, a retry dialog either runs the check again or finishes the
 * activity. The next button opens Exercise2 with the same item id.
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

public class Exercise1 extends SOBCommonActivity {
    private ExerciseAdapter mAdapter;
    private RecyclerView recyclerView;
    Typeface typeface;
    /**
     * Set to true when a request starts. It goes back to false in onResponse, in onFailure, or
     * when getExercise throws, so a retry cannot start a second request while one is pending.
     */
    Boolean isInProgress = false;
    private String TAG = "TAG_SOB";
    /**
     * Both are filled from the first content entry in onResponse and read by the adapter on every
     * bind, so they must be set before the adapter is attached.
     */
    private String color, heading;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exercise_1);

        initToolbar();
        getFindViewById();
    }

    private void initToolbar() {
        TextView titleTxt = findViewById(R.id.title);
        titleTxt.setText(getResources().getString(R.string.exercises));
        ImageButton imageButton = findViewById(R.id.btn_bck);
        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    public void getFindViewById() {
        // Loaded once and shared by the header and item bindings. Every bind applies it in bold.
        typeface = Typeface.createFromAsset(getAssets(), "fonts/Ubuntu-Regular.ttf");

        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        ImageButton btnNext = findViewById(R.id.btnNext);
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Exercise1.this, Exercise2.class);
                // Forwards the extra unchanged. If this activity got none, Exercise2 receives
                // null.
                intent.putExtra("quiz_item_id", getIntent().getStringExtra("quiz_item_id"));
                startActivity(intent);
            }
        });
        // The fetch runs once per onCreate. onResume does not start it again.
        doNetCheckForGetExercise();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void doNetCheckForGetExercise() {
        // When offline, only a toast is shown. The progress indicator and isInProgress are left as
        // they are, so a later call can still start a request.
        if (SOBConstants.isNetworkAvailable(this)) {
            if (!isInProgress) {
                isInProgress = true;
                // Catches exceptions thrown while the client and call are being built, including
                // the declared checked ones. It resets the guard and hides the progress indicator,
                // which would otherwise stay up because no callback will arrive.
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

    public void getExercise()
            throws CertificateException, NoSuchAlgorithmException, KeyStoreException, KeyManagementException, IOException {
        // Shown here and hidden on every exit path: the response callback, the failure callback,
        // or the catch in doNetCheckForGetExercise.
        progressBarHandler.show();
        QuizRequest quizRequest = new QuizRequest();
        quizRequest.setItemId(getIntent().getStringExtra("quiz_item_id"));
        Log.d(TAG, "ExerciseRequest" + new Gson().toJson(quizRequest));

        Post post = ApiClient.getClient(this).create(Post.class);
        // The endpoint receives the action name "getContents", the stored user id and auth token,
        // and a body that carries only the item id.
        Call<ExerciseResponse> call = post.getExerciseResponse(
                "getContents",
                PrefUtils.getInstance().getUser_ID(),
                PrefUtils.getInstance().getAuthToken(),
                quizRequest
        );
        // Retrofit delivers these callbacks on the Android main thread, which is why they can
        // touch views directly.
        call.enqueue(new Callback<ExerciseResponse>() {
            public void onResponse(Call<ExerciseResponse> call, Response<ExerciseResponse> response) {
                // A code other than 200 shows nothing. It only resets the guard and hides progress
                // below. A 200 with a false status shows the server's message as a toast.
                if (response.code() == 200) {
                    if (response.body().getStatus()) {
                        Log.d(TAG, "ExerciseResponse: " + new Gson().toJson(response.body()));
                        // The whole body is saved as JSON before any part of it is used on screen.
                        PrefUtils.getInstance().setExerciseJson(new Gson().toJson(response.body()));

                        LinearLayout layoutBase = findViewById(R.id.layoutBase);
                        // Only the first content entry is used. Its colour string is parsed here
                        // and again on each item bind, so it must be valid for Color.parseColor.
                        color = response.body().getResponse().getContents().get(0).getColor();
                        layoutBase.setBackgroundColor(Color.parseColor(color));

                        heading = response.body().getResponse().getContents().get(0).getContentDetails().getContent().getHeading();
                        // Created only after color and heading are assigned, because binding reads
                        // both fields.
                        mAdapter = new ExerciseAdapter(response.body().getResponse().getContents().get(0).getContentDetails().getContent().getContentArray(), Exercise1.this);
                        recyclerView.setAdapter(mAdapter);
                    } else {
                        Toast.makeText(Exercise1.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
                // Reached on every response path, so the guard and the spinner always reset after
                // a reply.
                isInProgress = false;
                progressBarHandler.hide();
            }

            public void onFailure(Call<ExerciseResponse> call, Throwable th) {
                progressBarHandler.hide();
                isInProgress = false;
                // No dialog is attached to an activity that is already finishing.
                if (!Exercise1.this.isFinishing()) {
                    // Retry dismisses the dialog and runs the network check again, which starts a
                    // new request if the device is online. Cancel dismisses it and closes this
                    // screen.
                    sobDialog = new SOBDialog(Exercise1.this, DialogType.NETWORKERROR, "#D6262A", new SOBDialog.SOBDIalogCallback() {
                        public void sucess() {
                            sobDialog.dismiss();
                            doNetCheckForGetExercise();
                        }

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
    }

    /**
     * Shows one header row at position 0, followed by one row per ContentArray. Adapter position p
     * maps to list index p-1, so a list of 3 gives positions 0 to 3.
     */
    public class ExerciseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        Context context;
        /**
         * Values returned by getItemViewType and checked in onCreateViewHolder to pick a layout.
         */
        private static final int TYPE_ITEM = 1;
        private static final int TYPE_HEADER = 0;

        private List<ContentArray> contentArrayList;

        public class HeaderViewHolder extends RecyclerView.ViewHolder {
            TextView txtHeader;

            public HeaderViewHolder(View view) {
                super(view);
                txtHeader = view.findViewById(R.id.txtHeader);
            }
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder {
            public TextView txtItemCount;
            public TextView txtTitle;
            public TextView txtDescription;
            public TextView txtInstruction;
            public TextView txtRepeat;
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
            return null;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            // Dispatches on the holder's class, which matches the view type chosen for that
            // position.
            if (holder instanceof HeaderViewHolder) {
                HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
                headerViewHolder.txtHeader.setTypeface(typeface, Typeface.BOLD);
                headerViewHolder.txtHeader.setText(heading);

            } else if (holder instanceof ItemViewHolder) {
                ItemViewHolder itemViewHolder = (ItemViewHolder) holder;

                // position 0 is the header, so items are shifted by one
                ContentArray contentArray = contentArrayList.get(position - 1);
                // The displayed count equals the adapter position, which gives a 1-based number.
                // List index 0 sits at position 1 and shows "1".
                itemViewHolder.txtItemCount.setText(String.valueOf(position));
                itemViewHolder.txtTitle.setText(contentArray.getExerciseName());
                itemViewHolder.txtTitle.setTextColor(Color.parseColor(color));
                itemViewHolder.txtTitle.setTypeface(typeface, Typeface.BOLD);
                itemViewHolder.txtDescription.setText(contentArray.getDescription());
                itemViewHolder.txtInstruction.setText(contentArray.getInstruction());
                itemViewHolder.txtRepeat.setText(contentArray.getRepeat());

                // Three separate drawables are built for each bind, all filled with the content
                // colour. Two are rounded rectangles for the instruction and repeat labels, with a
                // 40 px radius and a 110 by 30 px intrinsic size. The third is an oval behind the
                // position number.
                int color1 = Color.parseColor(color);
                GradientDrawable gradientDrawable1 = new GradientDrawable();
                gradientDrawable1.setColor(color1);
                gradientDrawable1.setShape(GradientDrawable.RECTANGLE);
                gradientDrawable1.setCornerRadius(40.0f);
                gradientDrawable1.setSize(110, 30);
                itemViewHolder.txtInstruction.setBackground(gradientDrawable1);

                int color2 = Color.parseColor(color);
                GradientDrawable gradientDrawable2 = new GradientDrawable();
                gradientDrawable2.setColor(color2);
                gradientDrawable2.setShape(GradientDrawable.RECTANGLE);
                gradientDrawable2.setCornerRadius(40.0f);
                gradientDrawable2.setSize(110, 30);
                itemViewHolder.txtRepeat.setBackground(gradientDrawable2);

                int color3 = Color.parseColor(color);
                GradientDrawable gradientDrawable3 = new GradientDrawable();
                gradientDrawable3.setColor(color3);
                gradientDrawable3.setShape(GradientDrawable.OVAL);
                gradientDrawable3.setCornerRadius(60.0f);
                itemViewHolder.layoutPosition.setBackground(gradientDrawable3);

                // Visibility is set in both branches, so a recycled row never keeps the thumbnail
                // state of its earlier item. An empty video value hides the image. Any other value
                // is appended to the media server base path and loaded by Glide.
                if (contentArray.getVideo().equals("")) {
                    itemViewHolder.videoViewLandscape.setVisibility(View.GONE);
                } else {
                    itemViewHolder.videoViewLandscape.setVisibility(View.VISIBLE);
                    String url_video = "https://media-server.example:3050/" + contentArray.getVideo();
                    // Glide.with(activity) ties the load to this activity's lifecycle, so the
                    // request stops when the activity is destroyed.
                    Glide.with(Exercise1.this).load(url_video).centerCrop().fitCenter().into(itemViewHolder.videoViewLandscape);
                }
            }
        }

        @Override
        public int getItemCount() {
            // One extra slot for the header. An empty list still shows the header row, with a
            // count of 1.
            return contentArrayList.size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            // Only position 0 is the header. Every later position is an exercise item.
            if (position == 0)
                return TYPE_HEADER;

            return TYPE_ITEM;
        }
    }
}
