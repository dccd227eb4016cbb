/*
 * Shows a list of Traning objects as event rows. Each bind writes the training's name into the
 * row's text and has Glide load its icon from the server into the image, showing ic_profile while
 * the load runs.
 */
package com.ralnetro.fragments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralnetro.R;
import com.ralnetro.databinding.EventsItemsBinding;
import com.ralnetro.server_response.training.Traning;

import java.util.List;

/**
 * The events row of the home screen: each training's icon and name.
 */
public class EventAdapter extends RecyclerView.Adapter<EventAdapter.EventViewHolder> {
    /**
     * The list is kept as given and never changed here, so a caller that edits it has to notify
     * the adapter itself.
     */
    private final List<Traning> traningList;
    private final Context context;

    public EventAdapter(List<Traning> traningList, Context context) {
        this.traningList = traningList;
        this.context = context;
    }

    @NonNull
    @Override
    public EventViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EventViewHolder(EventsItemsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull EventViewHolder holder, int position) {
        Traning traning = traningList.get(position);
        holder.binding.coachName.setText(traning.getTraningName());
        // The icon value is appended to a fixed server address, so it must be a path relative to
        // that address; centerCrop fills the image view and crops what overflows.
        Glide.with(context).load("https://training-portal.example:3050/" + traning.getIcon())
                .placeholder(R.drawable.ic_profile).centerCrop().into(holder.binding.imgCoach);
    }

    @Override
    public int getItemCount() {
        return traningList.size();
    }

    static class EventViewHolder extends RecyclerView.ViewHolder {
        final EventsItemsBinding binding;

        EventViewHolder(EventsItemsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
