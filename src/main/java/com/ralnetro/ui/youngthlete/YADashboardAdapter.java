/*
 * Binds dashboard items to cards in a RecyclerView. Each card gets a remote background image, a
 * name in the item's text color, a label background tinted with the item's color, and a lock or
 * play icon. Taps on unlocked cards go to the callback supplied by the owning activity, and taps
 * on locked cards are ignored. The activity supplies new data through updateAdapeter, which
 * replaces the held list and redraws every row.
 */
package com.ralnetro.ui.youngthlete;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ralnetro.R;
import com.ralnetro.server_response.youngathletedashboard.Item;
import com.ralnetro.views.CustomTextView;

import java.util.List;

public class YADashboardAdapter extends RecyclerView.Adapter<YADashboardAdapter.ViewHolder> {

    /**
     * May be null, in which case getItemCount reports zero rows.
     */
    List<Item> itemList;
    YoungAthleteActivity youngAthleteActivity;
    YADashboardCallback yaDashboardCallback;

    public YADashboardAdapter(List<Item> itemList, YoungAthleteActivity youngAthleteActivity, YADashboardCallback yaDashboardCallback) {
        this.itemList = itemList;
        this.youngAthleteActivity = youngAthleteActivity;
        this.yaDashboardCallback = yaDashboardCallback;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_ya_dashboard, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        final Item item = itemList.get(position);
        // Disk and memory caching are both turned off, so every bind loads the image from its
        // source again, including when a row scrolls back into view.
        Glide.with(youngAthleteActivity).load(item.getYaImage()).
                diskCacheStrategy(DiskCacheStrategy.NONE).
                skipMemoryCache(true).into(holder.ya_dashboadrd_adapter_img_item_bg);

        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so the
        // item's color strings must be in a form it accepts, such as a leading # followed by hex
        // digits.
        holder.ya_dashboadrd_adapter_txt_name.setTextColor(Color.parseColor(item.getYaItemNameColor()));
        holder.ya_dashboadrd_adapter_txt_name.setText(item.getYaItemName());
        Drawable drawable = AppCompatResources.getDrawable(youngAthleteActivity, R.drawable.ya_dashboard_itemtext_bg);
        if (drawable != null) {
            // mutate gives this card its own drawable state; without it, the tint could also
            // change other views that loaded the same resource.
            DrawableCompat.setTint(DrawableCompat.wrap(drawable.mutate()), Color.parseColor(item.getYaItemColor()));
            holder.ya_dashboadrd_adapter_rel_bg.setBackground(drawable);
        }

        if (item.getYALock()) {
            holder.ya_dashboadrd_adapter_img_item_state.setImageResource(R.drawable.ya_dashboard_lock);
        } else {
            holder.ya_dashboadrd_adapter_img_item_state.setImageResource(R.drawable.ya_dashboard_play);
        }

        // The listener is set on every card, but the lock check inside makes taps on locked items
        // do nothing.
        holder.itemView.setOnClickListener((View view) -> {
            if (!item.getYALock()) {
                yaDashboardCallback.itemClcked(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return itemList != null ? itemList.size() : 0;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ya_dashboadrd_adapter_img_item_bg;
        RelativeLayout ya_dashboadrd_adapter_rel_bg;
        CustomTextView ya_dashboadrd_adapter_txt_name;
        AppCompatImageView ya_dashboadrd_adapter_img_item_state;
        CardView ya_dashboadrd_adapter_cardviw_parent;


        public ViewHolder(View itemView) {
            super(itemView);
            ya_dashboadrd_adapter_img_item_bg = itemView.findViewById(R.id.ya_dashboadrd_adapter_img_item_bg);
            ya_dashboadrd_adapter_rel_bg = itemView.findViewById(R.id.ya_dashboadrd_adapter_rel_bg);
            ya_dashboadrd_adapter_txt_name = itemView.findViewById(R.id.ya_dashboadrd_adapter_txt_name);
            ya_dashboadrd_adapter_img_item_state = itemView.findViewById(R.id.ya_dashboadrd_adapter_img_item_state);
            ya_dashboadrd_adapter_cardviw_parent = itemView.findViewById(R.id.ya_dashboadrd_adapter_cardviw_parent);
        }
    }

    /**
     * notifyDataSetChanged rebinds every visible row, because no comparison is made between the
     * old list and the new one.
     */
    void updateAdapeter(List<Item> itemList) {
        this.itemList = itemList;
        notifyDataSetChanged();
    }

    public interface YADashboardCallback {
        void itemClcked(Item item);
    }
}
