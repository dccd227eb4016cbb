/*
 * Last awareness screen: it shows hand-washing steps as numbered image-and-text rows under a
 * header, using the second screen's activity and header layouts. getFindViewById loads the font,
 * configures the RecyclerView, builds six steps and attaches the inner adapter. The adapter puts
 * the header at position 0 and writes each item's position as its step number. Unlike the earlier
 * screens, the header title and sub-heading are set on every bind. Next starts Fit5 as the root of
 * a new task, which ends this chain of screens.
 */
package com.ralnetro.ui.covid;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnetro.R;
import com.ralnetro.SOBCommonActivity;
import com.ralnetro.items.CovidAwarenessItems2;
import com.ralnetro.ui.Fit5;

import java.util.ArrayList;
import java.util.List;

public class CovidAwareness6 extends SOBCommonActivity {
    private RecyclerView recyclerView;
    private String TAG = "TAG_SOB";
    private CovidAwarenessAdapter mAdapter;
    Typeface typeface;
    List<CovidAwarenessItems2> covidAwarenessItems2;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This reuses the second screen's layout, so the same list, title, back and Next ids are
        // found here.
        setContentView(R.layout.activity_covid_awareness_2);

        initToolbar();
        getFindViewById();
    }
    /**
     * this method to init Toolbar
     */
    private void initToolbar() {
        final TextView title = findViewById(R.id.title);
        title.setText(getResources().getString(R.string.fit5));
        findViewById(R.id.btn_bck).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    public void getFindViewById(){
        // The typeface is set here, before setAdapter, so the header binding in the adapter reads
        // an assigned font.
        typeface = Typeface.createFromAsset(getAssets(), "fonts/Ubuntu-Regular.ttf");

        recyclerView = findViewById(R.id.recycler_view);
        // The content is built once below and never changed, so the list's size does not depend on
        // it and relayouts can be skipped.
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The add order is the step order, because the number shown on each row is derived from
        // its adapter position.
        covidAwarenessItems2 = new ArrayList<>();

        covidAwarenessItems2.add(new CovidAwarenessItems2(R.mipmap.wet_hands,getResources().getString(R.string.covid_card_6_1)));
        covidAwarenessItems2.add(new CovidAwarenessItems2(R.mipmap.apply_soap,getResources().getString(R.string.covid_card_6_2)));
        covidAwarenessItems2.add(new CovidAwarenessItems2(R.mipmap.wash_hands,getResources().getString(R.string.covid_card_6_3)));
        covidAwarenessItems2.add(new CovidAwarenessItems2(R.mipmap.wet_hands,getResources().getString(R.string.covid_card_6_4)));
        covidAwarenessItems2.add(new CovidAwarenessItems2(R.mipmap.wipe,getResources().getString(R.string.covid_card_6_5)));
        covidAwarenessItems2.add(new CovidAwarenessItems2(R.mipmap.turn_off_tap,getResources().getString(R.string.covid_card_6_6)));

        // The adapter shares this list by reference, so any later change would need a notify call
        // to appear.
        mAdapter = new CovidAwarenessAdapter(covidAwarenessItems2,this);
        recyclerView.setAdapter(mAdapter);

        findViewById(R.id.btnNext).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CovidAwareness6.this,Fit5.class);
                // NEW_TASK together with CLEAR_TASK clears the existing task, including the
                // earlier awareness screens, and makes Fit5 its root. As a result, back from Fit5
                // does not return into this chain.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                // finish ends this activity directly as well, so it does not wait on the task
                // clear.
                finish();
            }
        });
    }

    /**
     * Two row types: position 0 is the header and every other position is a numbered step.
     * onCreateViewHolder inflates the layout for the type, and onBindViewHolder fills it in.
     */
    public class CovidAwarenessAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private List<CovidAwarenessItems2> covidAwarenessItems2List;
        private static final int TYPE_HEADER = 0;
        private static final int TYPE_ITEM = 1;
        Context context;
        /**
         * This holder only looks up its two text views. The header text, font and sub-heading
         * visibility are all applied in onBindViewHolder.
         */
        public class HeaderViewHolder extends RecyclerView.ViewHolder  {
            TextView txtHeader,txtSubHeader;
            public HeaderViewHolder(View view) {
                super(view);
                txtHeader = view.findViewById(R.id.txtHeader);

                txtSubHeader = view.findViewById(R.id.txtSubHeader);
            }
        }
        /**
         * Each item row has an extra text view for the step number, which holders on the earlier
         * screens do not have.
         */
        public class ItemViewHolder extends RecyclerView.ViewHolder{

            ImageView imgVirusSpread;
            TextView txtVirusSpread,txtItemCount;
            public ItemViewHolder(View view) {
                super(view);
                imgVirusSpread = view.findViewById(R.id.imgVirusSpread);
                txtVirusSpread = view.findViewById(R.id.txtVirusSpread);
                txtItemCount = view.findViewById(R.id.txtItemCount);
            }
        }

        public CovidAwarenessAdapter(List<CovidAwarenessItems2> covidAwarenessItems2List,Context context) {
            this.covidAwarenessItems2List = covidAwarenessItems2List;
            this.context = context;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView;
            if (viewType == TYPE_ITEM) {
                // Items use this screen's own row layout, which contains txtItemCount; the header
                // layout is shared with the earlier list screens.
                itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.covid_awareness_items_6, parent, false);

                return new ItemViewHolder(itemView);
            } else if (viewType == TYPE_HEADER) {
                itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.covid_awareness_header_2, parent, false);

                return new HeaderViewHolder(itemView);
            }
            return null;
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            // The holder is dispatched by class. RecyclerView only reuses a holder for a position
            // of the same view type, so a HeaderViewHolder is only bound at position 0.
            if (holder instanceof HeaderViewHolder) {
                ((HeaderViewHolder)holder).txtHeader.setTypeface(typeface,Typeface.BOLD);
                ((HeaderViewHolder)holder).txtHeader.setText(getResources().getString(R.string.covid_awareness_title_6));
                ((HeaderViewHolder)holder).txtSubHeader.setVisibility(View.GONE);
            } else if (holder instanceof ItemViewHolder) {
                final ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
                // position 0 is the header, so items are shifted by one and the position is the step number
                final CovidAwarenessItems2 item = covidAwarenessItems2List.get(position-1);
                itemViewHolder.imgVirusSpread.setImageResource(item.getImgVirus());
                itemViewHolder.txtVirusSpread.setText(item.getDesc());
                // The step number is the adapter position itself, so position 1 shows "1" and
                // position 6 shows "6". This holds only while the header stays at position 0.
                itemViewHolder.txtItemCount.setText(String.valueOf(position));
            }

        }

        @Override
        public int getItemCount() {
            // The count includes the header: 6 steps give 7 rows, positions 0 to 6.
            return covidAwarenessItems2List.size()+1;
        }
        @Override
        public int getItemViewType(int position) {
            // Position 0 is the header; positions 1 to 6 map to list indices 0 to 5 and show as
            // steps 1 to 6.
            if (position == 0) {
                return TYPE_HEADER;
            }
            return TYPE_ITEM;
        }
    }
}
