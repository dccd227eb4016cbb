/*
 * Supplies the cards of the stack. Each card is one page, a list of Content, shown through a
 * nested RecyclerView driven by a YAEquipmentAdapter. The activity passes in its own pages list,
 * so pages it appends become cards once updateAdapter calls notifyDataSetChanged.
 */
package com.ralnetro.ui.youngthlete.equipment;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnetro.R;
import com.ralnetro.server_response.yacontentresponse.Content;

import java.util.List;

public class YAStackAdapter extends RecyclerView.Adapter<YAStackAdapter.ViewHolder> {

    List<List<Content>> contents;
    Activity activity;
    public YAStackAdapter(List<List<Content>> contents, Activity activity) {
        this.contents = contents;
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_ya_stackcard, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        List<Content> spot = contents.get(position);
        // Removes the child views the nested list still holds from its previous page before the
        // new adapter is set.
        holder.recycler.removeAllViews();

        // Each bind builds a fresh layout manager and nested adapter for the page, so a recycled
        // card never keeps the rows of the page it showed before.
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        holder.recycler.setLayoutManager(manager);
        holder.recycler.setItemAnimator(new DefaultItemAnimator());
        YAEquipmentAdapter adapter = new YAEquipmentAdapter(spot, activity);
        holder.recycler.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        return contents != null ? contents.size() : 0;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<List<Content>> getSpots() {
        return this.contents;
    }

    /**
     * The activity passes back the list this adapter already holds, so this call mainly rebinds
     * every card to show the appended pages.
     */
    void updateAdapter(List<List<Content>> contents) {
        this.contents = contents;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RecyclerView recycler;

        public ViewHolder(View itemView) {
            super(itemView);
            recycler = itemView.findViewById(R.id.recycler);
        }
    }
}
