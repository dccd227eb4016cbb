/*
 * Shows the items of one training, fetched from the server for the training ID in the launching
 * intent, under a header row. onCreate reads the "training_id" extra and sets up the toolbar, then
 * getFindViewById configures the list, shows a dialog and starts the fetch through
 * doNetCheckForGetFit5Items. That check wraps getFit5List with the isInProgress flag so only one
 * request is outstanding; the callbacks clear the flag and hide the progress bar, and a failure
 * offers a retry dialog that loops back into the same check. The inner Fit5Adapter maps rows onto
 * the returned items and, on tap, starts a different screen for each of the first six item rows.
 */
package com.ralnetro.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ralnetro.R;
import com.ralnetro.SOBCommonActivity;
import com.ralnetro.constants.SOBConstants;
import com.ralnetro.post.Post;
import com.ralnetro.retrofit.ApiClient;
import com.ralnetro.server_request.fit5.Fit5Request;
import com.ralnetro.server_response.fit5.Fit5Response;
import com.ralnetro.server_response.fit5.Item;
import com.ralnetro.ui.covid.CovidAwareness1;
import com.ralnetro.ui.customviews.SOBDialog;
import com.ralnetro.ui.exercise.Exercise1;
import com.ralnetro.ui.hydration.Hydration1;
import com.ralnetro.ui.introduction.Introduction;
import com.ralnetro.ui.nutrition.Nutrition1;
import com.ralnetro.ui.quiz.GeneralQuiz;
import com.ralnetro.utils.DialogType;
import com.ralnetro.utils.PrefUtils;
import com.ralnetro.utils.ViewDialog;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Fit5 extends SOBCommonActivity {

    private RecyclerView recyclerView;
    private Fit5Adapter mAdapter;
    /**
     * Set just before a request starts and cleared in both callbacks, or at once when getFit5List
     * throws, so a second call while a request is pending does nothing.
     */
    Boolean isInProgress = false;
    private String TAG = "TAG_SOB";
    /**
     * Copied from the launching intent in onCreate and sent as the training ID of the item
     * request; if the extra is absent, getStringExtra returns null and the request carries null.
     */
    String trainingID = "";
    /**
     * Loaded in getFindViewById before any adapter exists; Fit5Adapter reads it when binding the
     * header, so it must be set before rows are bound.
     */
    Typeface typeface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(
                savedInstanceState);
        setContentView(
                R.layout.activity_fit5);
        // Must be read before getFindViewById runs, because that call starts the request that
        // sends this ID.
        trainingID = getIntent().getStringExtra("training_id");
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
        recyclerView = findViewById(
                R.id.recycler_view);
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
        // Shown each time the screen is built, before and independent of the item request.
        new ViewDialog().showDialogFit5(
                Fit5.this);

        // The list is fetched once per activity creation; nothing reloads it later.
        doNetCheckForGetFit5Items();
    }


    /**
     * Only delegates to the superclass, so returning from a screen opened by a row tap shows the
     * list as it was, without a new fetch.
     */
    @Override
    protected void onResume() {
        super.onResume();

    }


    /**
     * Without a network the user gets a toast and the flag stays untouched. If getFit5List throws
     * before enqueueing, for example while building the client, the flag is reset and the progress
     * bar hidden so a later call can try again.
     */
    private void doNetCheckForGetFit5Items() {
        if (SOBConstants.isNetworkAvailable(
                this)) {
            if (!isInProgress) {
                isInProgress = true;
                try {
                    getFit5List();
                } catch (Exception e) {
                    e.printStackTrace();
                    isInProgress = false;
                    progressBarHandler.hide();
                }
            }
        } else {
            Toast.makeText(
                    this, getString(
                            R.string.no_internet), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Shows the progress bar, builds the request with the training ID, logs it as JSON and
     * enqueues it asynchronously; the result arrives later in one of the two callbacks. Any of the
     * declared exceptions raised while creating the client propagates to the try in
     * doNetCheckForGetFit5Items.
     */
    public void getFit5List() throws CertificateException, NoSuchAlgorithmException, KeyStoreException, KeyManagementException, IOException {
        progressBarHandler.show();
        Fit5Request request = new Fit5Request();
        request.setTraningId(trainingID);
        Log.d(
                TAG, "Fit5Request" +
                        new Gson().

                                toJson(request));
        // The request is sent with the action name "getItems" plus the stored user ID and auth
        // token from PrefUtils.
        Call<Fit5Response> call = ApiClient.getClient(this).create(Post.class).getFit5Items(
                "getItems", PrefUtils.getInstance().getUser_ID(), PrefUtils.getInstance().getAuthToken(), request);
        call.

                enqueue(new Callback<Fit5Response>() {
                    @Override
                    public void onResponse
                            (Call<Fit5Response> call, Response<Fit5Response> response) {
                        // Only HTTP 200 is inspected; any other code skips to clearing the flag
                        // and hiding the progress bar, without any message to the user.
                        if (response.code() == 200) {
                            if (response.body().getStatus()) {
                                Log.d(
                                        TAG, "GetFit5Response" +
                                                new Gson().

                                                        toJson(response.body()));
                                // An empty item list sets no adapter, so the list stays as it was:
                                // blank on first load.
                                if
                                (response.body().getResponse().getItem().size() > 0) {

                                    // A fresh adapter is built on each successful load, replacing
                                    // any earlier one.
                                    mAdapter = new Fit5Adapter(response.body().getResponse().getItem(), Fit5.this);
                                    recyclerView.setAdapter(mAdapter);
                                }
                            } else {
                                Toast.makeText(Fit5.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                        // Reached for every response, whatever its code or status, so the screen
                        // can request again.
                        isInProgress = false;
                        progressBarHandler.hide();
                    }

                    @Override
                    public void onFailure(Call<Fit5Response> call, Throwable t) {
                        progressBarHandler.hide();
                        isInProgress = false;
                        // Skips the dialog when the activity is already closing.
                        if (!isFinishing()) {
                            sobDialog = new SOBDialog(Fit5.this, DialogType.NETWORKERROR, "#D6262A", new SOBDialog.SOBDIalogCallback() {
                                @Override
                                public void sucess() {
                                    sobDialog.dismiss();
                                    // Retry goes back through the network check, so the flag guard
                                    // and the offline toast apply again.
                                    doNetCheckForGetFit5Items();
                                }

                                @Override
                                public void cancel() {
                                    sobDialog.dismiss();
                                    // Cancelling closes this screen instead of leaving an empty
                                    // list.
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
     * Row 0 is a header; rows 1 to n show itemList entries 0 to n-1. With 6 items the list has 7
     * rows and row 3 shows the item at index 2. Binding reads the enclosing activity's typeface
     * and resources, and taps start screens from the activity.
     */
    public class Fit5Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * View-type codes returned by getItemViewType and checked in onCreateViewHolder.
         */
        private static final int TYPE_ITEM = 1;
        private static final int TYPE_HEADER = 0;
        private List<Item> itemList;
        Context context;


        public class HeaderViewHolder extends RecyclerView.ViewHolder {
            TextView txtFit5, txtTime;

            public HeaderViewHolder(View view) {
                super(view);

                txtFit5 = view.findViewById(R.id.txtFit5);
                txtTime = view.findViewById(R.id.txtTime);

            }
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder {
            public TextView txtTitle, txtOrder;
            ImageView imgActiveInactive;
            LinearLayout layoutBgTitle;
            public RelativeLayout layoutBaseItems;
            /**
             * Saved when the holder is created so that a recycled holder that once showed row 1's
             * highlight can be given back its normal background.
             */
            Drawable defaultBaseBackground;

            public ItemViewHolder(View view) {
                super(view);
                txtTitle = view.findViewById(R.id.txtTitle);
                txtOrder = view.findViewById(R.id.txtOrder);
                imgActiveInactive = view.findViewById(R.id.imgActiveInactive);
                layoutBgTitle = view.findViewById(R.id.layoutBgTitle);
                layoutBaseItems = view.findViewById(R.id.layoutBaseItems);
                defaultBaseBackground = layoutBaseItems.getBackground();
            }
        }

        public Fit5Adapter(List<Item> itemList, Context context) {
            this.itemList = itemList;
            this.context = context;
        }

        @Override
        public int getItemCount() {
            // One extra row for the header; an empty list still yields one row.
            return itemList.size() + 1;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_ITEM) {
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.fit5_list_items, parent, false);
                return new ItemViewHolder(itemView);
            } else if (viewType == TYPE_HEADER) {
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.fit5_header, parent, false);
                return new HeaderViewHolder(itemView);
            }

            return null;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            if (holder instanceof HeaderViewHolder) {
                HeaderViewHolder viewHolder = (HeaderViewHolder) holder;
                // The header only gets the bold typeface; its text comes from the layout.
                viewHolder.txtFit5.setTypeface(typeface, Typeface.BOLD);
                viewHolder.txtTime.setTypeface(typeface, Typeface.BOLD);
            } else if (holder instanceof ItemViewHolder) {
                ItemViewHolder viewItemHolder = (ItemViewHolder) holder;
                // position 0 is the header row
                final Item item = itemList.get(position - 1);
                viewItemHolder.txtTitle.setText(item.getItemName());
                // The order number is the adapter position, so it counts from 1: the item at index
                // 2 shows "3".
                viewItemHolder.txtOrder.setText(String.valueOf(position));
                // Locked items show a lock icon, the rest a play icon; the same flag gates the
                // taps below.
                if (item.getFitfivelock()) {
                    viewItemHolder.imgActiveInactive.setBackgroundResource(R.drawable.ic_baseline_lock_24);
                } else {
                    viewItemHolder.imgActiveInactive.setBackgroundResource(R.drawable.ic_baseline_play_circle_filled_24);
                }

                // The item colour must be a string Color.parseColor accepts, such as "#RRGGBB";
                // any other format throws IllegalArgumentException during binding.
                int colorInt = Color.parseColor(item.getColor());
                GradientDrawable drawable = new GradientDrawable();
                drawable.setColor(colorInt);
                drawable.setShape(GradientDrawable.RECTANGLE);
                drawable.setCornerRadius(30f);
                // Corner radius and intrinsic size are in pixels, not dp, so the pill looks
                // smaller on denser screens.
                drawable.setSize(110, 40);

                viewItemHolder.layoutBgTitle.setBackground(drawable);
                // Only row 1 gets the highlighted background; every other row is reset explicitly,
                // because a recycled holder would otherwise keep the highlight.
                if (position == 1) {
                    viewItemHolder.layoutBaseItems.setBackground(getResources().getDrawable(R.drawable.btn_rounded_fit5_bg));
                } else {
                    viewItemHolder.layoutBaseItems.setBackground(viewItemHolder.defaultBaseBackground);
                }
                // The target is chosen by row position, not by item ID: rows 1 to 6 open
                // Introduction, Exercise1, Nutrition1, Hydration1, CovidAwareness1 and
                // GeneralQuiz, and rows beyond 6 do nothing. Row 1 opens even when locked; rows 2
                // to 6 open only when unlocked. Each passes the item's ID as "quiz_item_id".
                viewItemHolder.layoutBaseItems.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (position) {
                            case 1:
                                Intent intent = new Intent(Fit5.this, Introduction.class);
                                intent.putExtra("quiz_item_id", item.getId());
                                startActivity(intent);
                                break;
                            case 2:
                                if (!item.getFitfivelock()) {
                                    Intent intent2 = new Intent(Fit5.this, Exercise1.class);
                                    intent2.putExtra("quiz_item_id", item.getId());
                                    startActivity(intent2);
                                }
                                break;
                            case 3:
                                if (!item.getFitfivelock()) {
                                    Intent intent3 = new Intent(Fit5.this, Nutrition1.class);
                                    intent3.putExtra("quiz_item_id", item.getId());
                                    startActivity(intent3);
                                }
                                break;
                            case 4:
                                if (!item.getFitfivelock()) {
                                    Intent intent4 = new Intent(Fit5.this, Hydration1.class);
                                    intent4.putExtra("quiz_item_id", item.getId());
                                    startActivity(intent4);
                                }
                                break;
                            case 5:
                                if (!item.getFitfivelock()) {
                                    Intent intent5 = new Intent(Fit5.this, CovidAwareness1.class);
                                    intent5.putExtra("quiz_item_id", item.getId());
                                    startActivity(intent5);
                                }
                                break;
                            case 6:
                                if (!item.getFitfivelock()) {
                                    Intent intent6 = new Intent(Fit5.this, GeneralQuiz.class);
                                    intent6.putExtra("quiz_item_id", item.getId());
                                    startActivity(intent6);
                                }
                                break;
                        }

                    }
                });

            }
        }

        @Override
        public int getItemViewType(int position) {
            // Position 0 is the header and every other position is an item, which keeps
            // onBindViewHolder's position - 1 within the list.
            return position == 0 ? TYPE_HEADER : TYPE_ITEM;
        }

    }


}
