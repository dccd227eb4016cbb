/*
 * Lists venue names in a RecyclerView and passes the tapped name to the Selection callback
 * supplied at construction. addAllData swaps in a new list and redraws every row, while a null
 * list shows no rows.
 */
package com.ralnetro.ui.amritmahotsav;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnetro.R;
import com.ralnetro.views.CustomTextView;

import java.util.List;

public class AMVenueListAdapter extends RecyclerView.Adapter<AMVenueListAdapter.ViewHolder> {
    private Selection mSelection;
    private List<String> venue;

    public AMVenueListAdapter(List<String> mStringList, Selection selection) {
        venue = mStringList;
        mSelection = selection;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_am_venue, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.txt_venue.setText(venue.get(position));
        // Each bind replaces the row's listener, so a tap reports the name at the position it was
        // last bound to.
        holder.itemView.setOnClickListener(v ->
                mSelection.seelcted(venue.get(position)));
    }


    @Override
    public int getItemCount() {
        return venue != null ? venue.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private CustomTextView txt_venue;

        public ViewHolder(View itemView) {
            super(itemView);
            txt_venue = itemView.findViewById(R.id.txt_venue);
        }
    }

   public void addAllData( List<String> venueslist){
        // Keeps the caller's list itself rather than a copy, so later changes to that list appear
        // after the next notify.
        venue=venueslist;
        notifyDataSetChanged();
    }

    public interface Selection {
        public void seelcted(String venue);
    }
}
