/*
 * Binds a list of athletes to RecyclerView rows. Each row shows the image and name from the first
 * entry of the athlete's show-in-list data, a delete circle tinted white and a view button tinted
 * with the colour given to the constructor. Taps on those two controls go to the
 * YAAtheleteItemCallback together with that row's Athlete. updateAdapter swaps the whole list and
 * redraws every row.
 */
package com.ralnetro.ui.youngthlete.youngathleteprogram;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ralnetro.R;
import com.ralnetro.server_response.yaathletelist.Athlete;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class YAAtheleteListAdapter extends RecyclerView.Adapter<YAAtheleteListAdapter.ViewHoLder> {
    List<Athlete> athletes;
    Activity activity;
    YAAtheleteItemCallback yaAtheleteItemCallback;
    /**
     * A colour string parsed with Color.parseColor on every bind, so it must be in a form that
     * method accepts, such as "#00AEEF".
     */
    String bgcolor;

    /**
     * Replaces the list reference and rebinds all rows. A null list shows no rows, because
     * getItemCount returns 0 for it.
     */
    public void updateAdapter(List<Athlete> athletes) {
        this.athletes = athletes;
        notifyDataSetChanged();
    }

    public YAAtheleteListAdapter(List<Athlete> athletes, Activity activity, String bgcolor, YAAtheleteItemCallback yaAtheleteItemCallback) {
        this.athletes = athletes;
        this.activity = activity;
        this.bgcolor = bgcolor;
        this.yaAtheleteItemCallback = yaAtheleteItemCallback;
    }

    @Override
    public ViewHoLder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_ya_athelete, parent, false);
        return new ViewHoLder(view);
    }

    @Override
    public void onBindViewHolder(ViewHoLder holder, int position) {
        Athlete athlete = athletes.get(position);
        // Both caches are skipped, so every bind loads the image again instead of reusing a stored
        // copy. Each athlete needs at least one show-in-list entry, because index 0 is read for
        // the image and the name.
        Glide.with(activity).load(athlete.getShowInList().get(0).getImage()).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(holder.ya_athelete_img_profile);
        holder.ya_athelete_txt_name.setText(athlete.getShowInList().get(0).getName());
        Drawable mDrawable = AppCompatResources.getDrawable(activity, R.drawable.circle_shape_del_bg);
        if (mDrawable != null) {
            // mutate gives this row its own drawable state, so the tint does not change the same
            // drawable used by other rows.
            mDrawable = DrawableCompat.wrap(mDrawable.mutate());
            DrawableCompat.setTint(mDrawable, activity.getColor(R.color.white));
            holder.ya_athelete_rel_delete.setBackground(mDrawable);
        }
        Drawable mDrawableButton = AppCompatResources.getDrawable(activity, R.drawable.btn_rounded_white);
        if (mDrawableButton != null) {
            mDrawableButton = DrawableCompat.wrap(mDrawableButton.mutate());
            DrawableCompat.setTint(mDrawableButton, Color.parseColor(bgcolor));
            holder.ya_athelete_imgbtn_view.setBackground(mDrawableButton);
        }
        // The listeners are set again on every bind and capture this position's athlete, so a
        // recycled holder never reports the athlete it showed before.
        holder.ya_athelete_rel_delete.setOnClickListener(view -> yaAtheleteItemCallback.delete(athlete));
        holder.ya_athelete_imgbtn_view.setOnClickListener(view -> yaAtheleteItemCallback.view(view, athlete));

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return athletes != null ? athletes.size() : 0;
    }

    /**
     * Implemented by the adapter's owner. delete gets only the athlete, while view also gets the
     * tapped view.
     */
    public interface YAAtheleteItemCallback {
        void delete(Athlete athlete);

        void view(View view, Athlete athlete);

    }

    /**
     * Looks up the row's views once when the row is inflated, and onBindViewHolder reuses them for
     * every later bind.
     */
    public class ViewHoLder extends RecyclerView.ViewHolder {
        TextView ya_athelete_imgbtn_view, ya_athelete_txt_name;
        CircleImageView ya_athelete_img_profile;
        RelativeLayout ya_athelete_rel_delete;

        public ViewHoLder(View itemView) {
            super(itemView);
            ya_athelete_txt_name = itemView.findViewById(R.id.ya_athelete_txt_name);
            ya_athelete_img_profile = itemView.findViewById(R.id.ya_athelete_img_profile);
            ya_athelete_imgbtn_view = itemView.findViewById(R.id.ya_athelete_imgbtn_view);
            ya_athelete_rel_delete = itemView.findViewById(R.id.ya_athelete_rel_delete);
        }
    }
}
