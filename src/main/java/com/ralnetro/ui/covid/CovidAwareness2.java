/*
 * Second awareness screen: it lists four ways the virus spreads, each with an image and a string,
 * under one header row in a vertical RecyclerView. getFindViewById loads the font, configures the
 * list, builds the items and attaches the inner adapter. The adapter puts a header at position 0
 * and the items after it. The adapter reads the activity's typeface field when binding the header,
 * and that field is assigned before setAdapter, so it is set by the time rows bind. Next opens
 * CovidAwareness3, and back pops this screen.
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

public class CovidAwareness2 extends SOBCommonActivity {
    private RecyclerView recyclerView;

    private String TAG = "TAG_SOB";
    private CovidAwarenessAdapter mAdapter;
    Typeface typeface;
    List<CovidAwarenessItems2> covidAwarenessItems2;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before the toolbar and list lookups below, since they search
        // this view hierarchy.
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
        typeface = Typeface.createFromAsset(getAssets(), "fonts/Ubuntu-Regular.ttf");

        recyclerView = findViewById(R.id.recycler_view);
        // This tells RecyclerView that changes to its content never change its own size, so it can
        // skip full relayouts; the list here is built once and not changed afterwards.
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The order of the adds is the display order: the item at list index i appears at adapter
        // position i+1, after the header.
        covidAwarenessItems2 = new ArrayList<>();

        covidAwarenessItems2.add(new CovidAwarenessItems2(R.mipmap.cough_in_air,getResources().getString(R.string.covid_card_2_1)));
        covidAwarenessItems2.add(new CovidAwarenessItems2(R.mipmap.droplets,getResources().getString(R.string.covid_card_2_2)));
        covidAwarenessItems2.add(new CovidAwarenessItems2(R.mipmap.shaking_hands,getResources().getString(R.string.covid_card_2_3)));
        covidAwarenessItems2.add(new CovidAwarenessItems2(R.mipmap.touching_eyes,getResources().getString(R.string.covid_card_2_4)));

        // The adapter stores a reference to this same list, so any later change to
        // covidAwarenessItems2 would reach the screen only after a notify call on mAdapter.
        mAdapter = new CovidAwarenessAdapter(covidAwarenessItems2,this);
        recyclerView.setAdapter(mAdapter);

        findViewById(R.id.btnNext).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(CovidAwareness2.this,CovidAwareness3.class));
            }
        });
    }

    /**
     * Adapter with two row types. getItemViewType marks position 0 as the header and every other
     * position as an item. onCreateViewHolder inflates the matching layout for that type, and
     * onBindViewHolder fills it in.
     */
    public class CovidAwarenessAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private List<CovidAwarenessItems2> covidAwarenessItems2List;
        /**
         * These values are only compared with what getItemViewType returns, so they just need to
         * differ from each other.
         */
        private static final int TYPE_HEADER = 0;
        private static final int TYPE_ITEM = 1;
        Context context;
        /**
         * The header text does not depend on position, so it is set once when the holder is
         * created. Binding then only applies the bold font.
         */
        public class HeaderViewHolder extends RecyclerView.ViewHolder  {
            TextView txtHeader;
            public HeaderViewHolder(View view) {
                super(view);
                txtHeader = view.findViewById(R.id.txtHeader);
                // getResources resolves against the enclosing CovidAwareness2 activity, because
                // this is a non-static inner class.
                txtHeader.setText(getResources().getString(R.string.how_does_it_spread));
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
            // viewType is the value getItemViewType returned for a position, so position 0 gets
            // the header layout and every other position gets the item layout.
            if (viewType == TYPE_ITEM) {
                itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.covid_awareness_items_2, parent, false);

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
            // The holder is dispatched by its class rather than by position. RecyclerView hands
            // over only a holder created for that position's view type, so the class always
            // matches.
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
            // One extra slot holds the header. Four items give a count of 5, covering positions 0
            // through 4.
            return covidAwarenessItems2List.size()+1;
        }
        @Override
        public int getItemViewType(int position) {
            // Together with the count above, positions 1 to size map to list indices 0 to size-1;
            // for example, position 4 maps to index 3, the last card.
            if (position == 0) {
                return TYPE_HEADER;
            }
            return TYPE_ITEM;
        }
    }
}
