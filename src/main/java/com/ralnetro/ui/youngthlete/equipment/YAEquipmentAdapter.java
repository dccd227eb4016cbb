/*
 * Fills each row of a page's list with up to two entries from one Content's contentArray, each
 * shown as a Glide-loaded image and a name. Rows are bound only from the list passed in, and
 * updateAdapter swaps that list and redraws every row.
 */
package com.ralnetro.ui.youngthlete.equipment;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ralnetro.R;
import com.ralnetro.server_response.yacontentresponse.Content;
import com.ralnetro.server_response.yacontentresponse.ContentArray;
import com.ralnetro.views.CustomTextView;

import java.util.List;

public class YAEquipmentAdapter extends RecyclerView.Adapter<YAEquipmentAdapter.ViewHolder> {

    List<Content> contents;
    Activity activity;

    public YAEquipmentAdapter(List<Content> contents, Activity activity) {
        this.contents = contents;
        this.activity = activity;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_ya_equipment, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A null or empty contentArray clears both images and names of the holder.
        if (contents.get(position).getContentArray() != null && contents.get(position).getContentArray().size() > 0) {
            // Only the first two entries are shown, and any further entries are ignored.
            List<ContentArray> contentArrays = contents.get(position).getContentArray();
            if (contentArrays.size() > 0) {
                // Both caches are turned off, so every bind requests the image again instead of
                // reusing a cached copy.
                Glide.with(activity)
                        .load(contentArrays.get(0).getMultimedia())
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .into(holder.ya_equip_image_one);
                holder.ya_equip_txt_one.setText(contentArrays.get(0).getName());
            }

            // With only one entry, the second image and text are cleared.
            if (contentArrays.size() > 1) {
                Glide.with(activity)
                        .load(contentArrays.get(1).getMultimedia())
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .into(holder.ya_equip_image_two);
                holder.ya_equip_txt_two.setText(contentArrays.get(1).getName());
            } else {
                clearSlot(holder.ya_equip_image_two, holder.ya_equip_txt_two);
            }
        } else {
            // Clearing matters because RecyclerView reuses holders. Without it, a reused row would
            // keep the images and names of the Content it showed before.
            clearSlot(holder.ya_equip_image_one, holder.ya_equip_txt_one);
            clearSlot(holder.ya_equip_image_two, holder.ya_equip_txt_two);
        }
    }

    private void clearSlot(ImageView image, CustomTextView text) {
        // Loading a null model replaces any pending request and leaves the image empty.
        Glide.with(activity).load((String) null).into(image);
        text.setText("");
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return contents != null ? contents.size() : 0;
    }

    /**
     * Keeps the new list by reference and rebinds every row without comparing old and new items.
     */
    void updateAdapter(List<Content> contents) {
        this.contents = contents;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ya_equip_image_one;
        ImageView ya_equip_image_two;
        CustomTextView ya_equip_txt_one;
        CustomTextView ya_equip_txt_two;

        /**
         * Looks up the two image views and two text views once, so binds do not search the layout
         * again.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ya_equip_image_one = itemView.findViewById(R.id.ya_equip_image_one);
            ya_equip_txt_one = itemView.findViewById(R.id.ya_equip_txt_one);
            ya_equip_image_two = itemView.findViewById(R.id.ya_equip_image_two);
            ya_equip_txt_two = itemView.findViewById(R.id.ya_equip_txt_two);
        }
    }
}
