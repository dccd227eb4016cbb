/*
 * Colors one indicator per card-stack page. Each row reads its model's selected flag and paints
 * the row's image background with the selected or deselected color from resources. The activity
 * owns the model list and changes it in place, then hands it back through setUpdatedList, which
 * stores the reference and calls notifyDataSetChanged so every row is rebound.
 */
package com.ralnetro.ui.youngthlete.equipment;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnetro.R;

import java.util.List;

public class YAEquipIndicatorAdapter extends RecyclerView.Adapter<YAEquipIndicatorAdapter.ViewHolder> {

    List<YAIndicatorModel> indicatorModels;
    Activity activity;

    public YAEquipIndicatorAdapter(List<YAIndicatorModel> indicatorModels, Activity activity) {
        this.indicatorModels = indicatorModels;
        this.activity = activity;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_ya_indicator, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (indicatorModels.get(position).isSelected()) {
            holder.img_indicator.setBackgroundColor(activity.getResources().getColor(R.color.ya_progress_selected));
        } else {
            holder.img_indicator.setBackgroundColor(activity.getResources().getColor(R.color.ya_progress_de_selected));
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows rather than failing.
        return indicatorModels != null ? indicatorModels.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView img_indicator;

        public ViewHolder(View itemView) {
            super(itemView);
            img_indicator = itemView.findViewById(R.id.img_indicator);
        }
    }

    /**
     * Returns the stored list itself, so flags the caller sets on its models show up after the
     * next rebind.
     */
    public List<YAIndicatorModel> getUpdatedList() {
        return this.indicatorModels;
    }

    public void setUpdatedList(List<YAIndicatorModel> indicatorModels) {
        this.indicatorModels = indicatorModels;
        notifyDataSetChanged();
    }
}
