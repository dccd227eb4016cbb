/*
 * Binds participants to rows that show a round face photo, the name and the id, and reports row
 * taps to a ParticipantListCallback. The list is held by reference, so the owner changes it and
 * calls notifyDataSetChanged, or replaces it through updateLis. The activity reference is used
 * only as the context Glide loads the image with.
 */
package com.ralnetro.ui.amritmahotsav;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ralnetro.R;
import com.ralnetro.server_response.amparticipantlist.Participant;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class AMParticipantListAdapter extends RecyclerView.Adapter<AMParticipantListAdapter.ViewHolder> {

    /**
     * The constructor replaces this empty list; getItemCount also treats a null list as zero rows.
     */
    private List<Participant> participantList = new ArrayList<>();
    private ParticipantListCallback participantListCallback;
    private AMParticipantListActivity amParticipantListActivity;

    /**
     * Stores the caller's list reference without copying it, so later additions to that list show
     * up after a notify.
     */
    public AMParticipantListAdapter(List<Participant> list, AMParticipantListActivity amParticipantListActivity, ParticipantListCallback participantListCallback) {
        this.participantList = list;
        this.amParticipantListActivity = amParticipantListActivity;
        this.participantListCallback = participantListCallback;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view to the parent itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_participant_list, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Loads the first entry of the uploaded face photo list, or nothing when there is no list
        // or it is empty. Disk and memory caching are both off, so every bind fetches the image
        // again.
        Glide.with(amParticipantListActivity)
                .load(participantList.get(position).getUploadYourFacePhoto() == null
                        || participantList.get(position).getUploadYourFacePhoto().isEmpty() ? null
                        : participantList.get(position).getUploadYourFacePhoto().get(0))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(holder.participant_list_img_profile);



        holder.participant_list_txt_profile_name.setText(participantList.get(position).getName());
        // The status text view is filled with the participant's id.
        holder.participant_list_txt_profile_status.setText(participantList.get(position).getId());


        // The listener keeps the position from bind time and looks up the participant by that
        // position when the row is clicked.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                participantListCallback.participantSelected(participantList.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return participantList != null ? participantList.size() : 0;
    }

    /**
     * Replaces the list reference and redraws every row.
     */
    public void updateLis(List<Participant> list) {
        participantList = list;
        notifyDataSetChanged();
    }

    /**
     * Implemented by AMParticipantListActivity, which opens the detailed form for the tapped
     * participant.
     */
    public interface ParticipantListCallback {
        void participantSelected(Participant participants);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        CircleImageView participant_list_img_profile;
        TextView participant_list_txt_profile_name, participant_list_txt_profile_status;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            participant_list_img_profile = itemView.findViewById(R.id.participant_list_img_profile);
            participant_list_txt_profile_name = itemView.findViewById(R.id.participant_list_txt_profile_name);
            participant_list_txt_profile_status = itemView.findViewById(R.id.participant_list_txt_profile_status);
        }
    }

}
