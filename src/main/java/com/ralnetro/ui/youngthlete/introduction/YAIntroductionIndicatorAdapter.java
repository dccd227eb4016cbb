/*
 * Draws the intro screen's segmented progress bar, one RoundedHorizontalProgressBar row per model,
 * each bound to that model's progress value. The activity reads the list, changes one model's
 * progress, and passes the list back with the index to redraw.
 */
package com.ralnetro.ui.youngthlete.introduction;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnetro.R;
import com.ralnetro.views.RoundedHorizontalProgressBar;

import java.util.List;

public class YAIntroductionIndicatorAdapter extends RecyclerView.Adapter<YAIntroductionIndicatorAdapter.ViewHolder> {



    private List<YAInroIndicatorModel> yaInroIndicatorModels;
    private YADashboardIntroductionActivity activity;

    public YAIntroductionIndicatorAdapter(List<YAInroIndicatorModel> yaInroIndicatorModels, YADashboardIntroductionActivity activity) {
        this.yaInroIndicatorModels = yaInroIndicatorModels;
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_ya_intro_indicator, parent, false);
        return new YAIntroductionIndicatorAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Progress is drawn as stored. In the activity's use, that is 0 for an unreached segment
        // and 100 for a reached one.
        holder.intro_progressbar.setProgress(yaInroIndicatorModels.get(position).getProgress());
    }

    @Override
    public int getItemCount() {
        return yaInroIndicatorModels != null? yaInroIndicatorModels.size() : 0;
    }

    public List<YAInroIndicatorModel> getYaInroIndicatorModels() {
        // Returns the held list itself, so changes made through it show up in later binds.
        return yaInroIndicatorModels;
    }

    public void setYaInroIndicatorModels(List<YAInroIndicatorModel> yaInroIndicatorModels, int pos) {
        this.yaInroIndicatorModels = yaInroIndicatorModels;
        // Only row pos is rebound. The new list must keep the same size and order, because no
        // other change is announced.
        notifyItemChanged(pos);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RoundedHorizontalProgressBar intro_progressbar;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            intro_progressbar = itemView.findViewById(R.id.intro_progressbar);
        }
    }
}
