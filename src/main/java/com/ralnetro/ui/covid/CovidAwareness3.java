/*
 * Third awareness screen: it lists seven protective measures as image-and-text rows under a single
 * header. It reuses the second screen's activity layout and header layout, but uses its own item
 * layout, and the header's sub-heading is hidden. getFindViewById loads the font, configures the
 * RecyclerView, builds the item list and attaches the inner adapter. The adapter maps position 0
 * to the header and positions 1 to 7 to the list. The header binding uses the activity's typeface
 * field. Next starts CovidAwareness4, and back returns to the previous screen.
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

import java.util.ArrayList;
import java.util.List;

public class CovidAwareness3 extends SOBCommonActivity {
    private RecyclerView recyclerView;

    private String TAG = "TAG_SOB";

    private CovidAwarenessAdapter mAdapter;
    Typeface typeface;
    List<CovidAwarenessItems2> covidAwarenessItems2;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is the same layout as CovidAwareness2, so the recycler_view, title, btn_bck and
        // btnNext ids all resolve here too.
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
        // The typeface is assigned before the adapter is attached, so it is already set when the
        // adapter binds the header and reads this field.
        typeface = Typeface.createFromAsset(getAssets(), "fonts/Ubuntu-Regular.ttf");

        recyclerView = findViewById(R.id.recycler_view);
        // The list's own size does not depend on its content, which is fixed after setup, so
        // RecyclerView can skip relayouts when items change.
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        covidAwarenessItems2 = new ArrayList<>();

        // There are seven entries, shown in the order they are added. The entry at index i is
        // drawn at adapter position i+1, below the header.
        covidAwarenessItems2.add(new CovidAwarenessItems2(R.mipmap.wash_hands_often,getResources().getString(R.string.covid_card_3_1)));
        covidAwarenessItems2.add(new CovidAwarenessItems2(R.mipmap.wear_mask,getResources().getString(R.string.covid_card_3_2)));
        covidAwarenessItems2.add(new CovidAwarenessItems2(R.mipmap.social_distancing_1,getResources().getString(R.string.covid_card_3_3)));
        covidAwarenessItems2.add(new CovidAwarenessItems2(R.mipmap.stay_home,getResources().getString(R.string.covid_card_3_4)));
        covidAwarenessItems2.add(new CovidAwarenessItems2(R.mipmap.clean_surface,getResources().getString(R.string.covid_card_3_5)));
        covidAwarenessItems2.add(new CovidAwarenessItems2(R.mipmap.dont_touch_eyes,getResources().getString(R.string.covid_card_3_6)));
        covidAwarenessItems2.add(new CovidAwarenessItems2(R.mipmap.cover_nose,getResources().getString(R.string.covid_card_3_7)));

        // The adapter keeps a reference to this list instead of a copy, so editing it later would
        // also need a notify call to redraw.
        mAdapter = new CovidAwarenessAdapter(covidAwarenessItems2,this);
        recyclerView.setAdapter(mAdapter);

        findViewById(R.id.btnNext).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(CovidAwareness3.this,CovidAwareness4.class));
            }
        });
    }

    /**
     * Two row types: getItemViewType picks the header for position 0 and an item for every other
     * position. onCreateViewHolder inflates the layout for that type, and onBindViewHolder fills
     * it in.
     */
    public class CovidAwarenessAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private List<CovidAwarenessItems2> covidAwarenessItems2List;
        private static final int TYPE_HEADER = 0;
        private static final int TYPE_ITEM = 1;
        Context context;
        /**
         * The header text is fixed, so the holder sets it at creation instead of on every bind.
         * Only the bold font is applied in onBindViewHolder.
         */
        public class HeaderViewHolder extends RecyclerView.ViewHolder  {
            TextView txtHeader,txtSubHeader;
            public HeaderViewHolder(View view) {
                super(view);
                txtHeader = view.findViewById(R.id.txtHeader);
                txtHeader.setText(getResources().getString(R.string.how_to_protect_yourself));


                txtSubHeader = view.findViewById(R.id.txtSubHeader);
                // GONE removes the sub-heading from the layout, so it takes no space; INVISIBLE
                // would still reserve its height.
                txtSubHeader.setVisibility(View.GONE);


            }
        }
        public class ItemViewHolder extends RecyclerView.ViewHolder{

            ImageView imgVirusSpread;
            TextView txtVirusSpread;
            public ItemViewHolder(View view) {
                super(view);
                imgVirusSpread = view.findViewById(R.id.imgVirusSpread);
                txtVirusSpread = view.findViewById(R.id.txtVirusSpread);
            }
        }

        public CovidAwarenessAdapter(List<CovidAwarenessItems2> covidAwarenessItems2List,Context context) {
            this.covidAwarenessItems2List = covidAwarenessItems2List;
            this.context = context;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView;
            // Items use this screen's own row layout, while the header layout is shared with the
            // second screen.
            if (viewType == TYPE_ITEM) {
                itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.covid_awareness_items_3, parent, false);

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
            // The holder is dispatched by class; RecyclerView only reuses a holder for a position
            // of the same view type, so the class matches the row being bound.
            if (holder instanceof HeaderViewHolder) {
                ((HeaderViewHolder)holder).txtHeader.setTypeface(typeface,Typeface.BOLD);
            } else if (holder instanceof ItemViewHolder) {
                final ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
                // position 0 is the header, so items are shifted by one
                final CovidAwarenessItems2 item = covidAwarenessItems2List.get(position-1);
                itemViewHolder.imgVirusSpread.setImageResource(item.getImgVirus());
                itemViewHolder.txtVirusSpread.setText(item.getDesc());
            }

        }

        @Override
        public int getItemCount() {
            // One slot is added for the header: 7 items give a count of 8, covering positions 0 to
            // 7.
            return covidAwarenessItems2List.size()+1;
        }
        @Override
        public int getItemViewType(int position) {
            // Position 0 is the header; position 7 maps to list index 6, the seventh card.
            if (position == 0) {
                return TYPE_HEADER;
            }
            return TYPE_ITEM;
        }
    }
}
