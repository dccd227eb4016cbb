/*
 * Binds each InnerContent into one card layout that holds three alternative sections, and uses the
 * adapter position to choose which section and decorations show. Position 0 is an image intro,
 * position 1 a text section with a right-side heading, and position 2 a video section with a play
 * button. Every card gets the common name, heading and description text and tinted backgrounds
 * from colour strings. The ExoPlayer lent by the activity is shared across cards. Binding position
 * 0 or 1 stops and detaches it, while binding position 2 loads that item's media into it and
 * attaches it to the card's PlayerView. Positions above 2 get only the common bindings, and their
 * section visibility is whatever the inflated or recycled view already had.
 */
package com.ralnetro.ui.youngthlete.exercisedetails;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.PlayerView;
import com.ralnetro.R;
import com.ralnetro.server_response.yainnercontent.InnerContent;

import java.util.List;

public class YAExerciseStackAdapter extends RecyclerView.Adapter<YAExerciseStackAdapter.ViewHolder> {


    /**
     * The index of each entry decides its card layout, so the order is significant.
     */
    List<InnerContent> innerContentList;
    YAExerciseDetailsActivity yaExerciseDetailsActivity;
    /**
     * Shown as given; the activity passes it with each space already turned into a line break.
     */
    String game_name = "";
    /**
     * Replaced by the constructor argument and parsed with Color.parseColor on every bind, so it
     * must be a valid colour string.
     */
    String game_name_color = "#FFFFFF";

    public ExoPlayer getPlayer() {
        return player;
    }

    /**
     * Must be called before position 2 is bound, because that branch uses the player without a
     * null check.
     */
    void setPlayer(ExoPlayer exoPlayer) {
        this.player = exoPlayer;
    }

    private ExoPlayer player;

    /**
     * The activity serves as the Context for drawable lookups and for Glide, which ties image
     * loads to its lifecycle.
     */
    public YAExerciseStackAdapter(List<InnerContent> contentList, YAExerciseDetailsActivity activity, String game_name, String game_name_color) {
        this.innerContentList = contentList;
        this.yaExerciseDetailsActivity = activity;
        this.game_name = game_name;
        this.game_name_color = game_name_color;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_ya_exercise_details,
                parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // The text and colour bindings below run for every position, before the position-specific
        // branches.
        InnerContent innerContent = innerContentList.get(position);
        holder.txt_name.setText(game_name);
        // Color.parseColor throws IllegalArgumentException on an unrecognised string, so a bad
        // colour from the content fails the bind.
        holder.txt_name.setTextColor(Color.parseColor(game_name_color));
        holder.txt_name_right.setText(game_name);
        holder.txt_name_right.setTextColor(Color.parseColor(game_name_color));
        holder.txt_heading_one.setText(innerContent.getYaContentPageHeading1());
        holder.txt_heading_one.setTextColor(Color.parseColor(innerContent.getYaContentBottomColor()));
        holder.txt_desc_one.setText(innerContent.getYaContentPageDesc1());
        holder.txt_desc_one.setTextColor(Color.BLACK);
        holder.txt_heading_two.setText(innerContent.getYaContentPageHeading2());
        holder.txt_heading_two.setTextColor(Color.WHITE);
        holder.txt_desc_two.setText(innerContent.getYaContentPageDesc2());
        holder.txt_desc_two.setTextColor(Color.WHITE);

        // mutate() gives this drawable its own state, so the tint does not carry over to other
        // users of the same resource; this applies to each tinted drawable below.
        Drawable shape = AppCompatResources.getDrawable(yaExerciseDetailsActivity, R.drawable.circle_shape);
        if (shape != null) {
            Drawable wrapped = DrawableCompat.wrap(shape.mutate());
            DrawableCompat.setTint(wrapped, Color.parseColor(game_name_color));
            holder.img_logo_bg_start.setBackground(wrapped);
        }
        // The end circle uses the item's bottom colour, while the start circle above uses the name
        // colour.
        Drawable shape_end = AppCompatResources.getDrawable(yaExerciseDetailsActivity, R.drawable.circle_shape);
        if (shape_end != null) {
            Drawable wrapped = DrawableCompat.wrap(shape_end.mutate());
            DrawableCompat.setTint(wrapped, Color.parseColor(innerContent.getYaContentBottomColor()));
            holder.img_logo_bg_end.setBackground(wrapped);
        }

        // Tinted on every bind, but lin_bottom is visible only on position 1 and bottom_three only
        // on position 0.
        Drawable drawablelin = AppCompatResources.getDrawable(yaExerciseDetailsActivity, R.drawable.ic_red);
        if (drawablelin != null) {
            Drawable wrapped = DrawableCompat.wrap(drawablelin.mutate());
            DrawableCompat.setTint(wrapped, Color.parseColor(innerContent.getYaContentBottomColor()));
            holder.lin_bottom.setBackground(wrapped);
        }

        Drawable drawableblue = AppCompatResources.getDrawable(yaExerciseDetailsActivity, R.drawable.ic_blue);
        if (drawableblue != null) {
            Drawable wrapped = DrawableCompat.wrap(drawableblue.mutate());
            DrawableCompat.setTint(wrapped, Color.parseColor(innerContent.getYaContentBottomColor()));
            holder.bottom_three.setBackground(wrapped);
        }


        // The same multimedia field is an image URL here and the video URI at position 2, where
        // this image view is hidden. DiskCacheStrategy.ALL keeps both the source and the
        // transformed image on disk.
        Glide.with(yaExerciseDetailsActivity)
                .load(innerContent.getYaContentPageMultimedia())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .into(holder.img_multimedia_one);
        // Holders are recycled between positions, so each branch sets the visibility of the views
        // it switches. A view left unset would keep its state from the previous card.
        if (position == 0) {
            holder.ya_exercise_details_video_player.setVisibility(View.GONE);
            holder.img_play.setVisibility(View.GONE);
            holder.txt_name_right.setVisibility(View.GONE);
            holder.txt_name.setGravity(Gravity.START);
            holder.txt_right_heading.setVisibility(View.GONE);
            holder.third_rel_bottom.setVisibility(View.GONE);
            holder.lin_bottom.setVisibility(View.GONE);
            holder.bottom_one.setVisibility(View.VISIBLE);
            holder.bottom_two.setVisibility(View.VISIBLE);
            holder.bottom_three.setVisibility(View.VISIBLE);
            holder.txt_name.setVisibility(View.VISIBLE);
            holder.img_multimedia_one.setVisibility(View.VISIBLE);
            holder.img_group_bg_start.setVisibility(View.GONE);
            holder.img_logo_bg_start.setVisibility(View.GONE);
            holder.img_logo_bg_end.setVisibility(View.GONE);
            holder.ya_exercise_details_rel_one.setVisibility(View.VISIBLE);
            holder.ya_exercise_details_rel_two.setVisibility(View.GONE);
            holder.ya_exercise_details_rel_three.setVisibility(View.GONE);
            Drawable drawablereddot = AppCompatResources.getDrawable(yaExerciseDetailsActivity, R.drawable.ic_red);
            if (drawablereddot != null) {
                Drawable wrapped = DrawableCompat.wrap(drawablereddot.mutate());
                // bottom_one is tinted with the strip colour, a different field from the bottom
                // colour used elsewhere.
                DrawableCompat.setTint(wrapped, Color.parseColor(innerContent.getYaContentBottomStripColor()));
                holder.bottom_one.setBackground(wrapped);
            }
            // Binding card 0 or 1, for example after swiping back, stops the shared player and
            // detaches it from the video view.
            if (player != null) {
                player.stop();
                holder.ya_exercise_details_video_player.setPlayer(null);
            }
        } else if (position == 1) {
            holder.ya_exercise_details_video_player.setVisibility(View.GONE);
            holder.img_play.setVisibility(View.GONE);
            holder.txt_name_right.setVisibility(View.GONE);
            holder.third_rel_bottom.setVisibility(View.GONE);
            holder.lin_bottom.setVisibility(View.VISIBLE);
            holder.bottom_one.setVisibility(View.GONE);
            holder.bottom_two.setVisibility(View.GONE);
            holder.bottom_three.setVisibility(View.GONE);
            holder.txt_name.setVisibility(View.GONE);
            holder.img_multimedia_one.setVisibility(View.GONE);
            holder.txt_right_heading.setText(innerContent.getYaRightSideTopHeading());
            holder.txt_right_heading.setTextColor(Color.parseColor(innerContent.getYaContentBottomColor()));
            holder.txt_right_heading.setVisibility(View.VISIBLE);
            holder.img_group_bg_start.setVisibility(View.VISIBLE);
            holder.img_logo_bg_start.setVisibility(View.VISIBLE);
            holder.img_logo_bg_end.setVisibility(View.VISIBLE);
            holder.ya_exercise_details_rel_one.setVisibility(View.GONE);
            holder.ya_exercise_details_rel_two.setVisibility(View.VISIBLE);
            holder.ya_exercise_details_rel_three.setVisibility(View.GONE);
            if (player != null) {
                player.stop();
                holder.ya_exercise_details_video_player.setPlayer(null);
            }
        } else if (position == 2) {
            holder.ya_exercise_details_video_player.setVisibility(View.VISIBLE);
            holder.img_play.setVisibility(View.VISIBLE);
            holder.txt_name_right.setVisibility(View.VISIBLE);
            holder.third_rel_bottom.setVisibility(View.VISIBLE);
            holder.lin_bottom.setVisibility(View.GONE);
            holder.bottom_one.setVisibility(View.GONE);
            holder.bottom_two.setVisibility(View.GONE);
            holder.bottom_three.setVisibility(View.GONE);
            holder.txt_name.setVisibility(View.GONE);
            holder.img_multimedia_one.setVisibility(View.GONE);
            holder.txt_right_heading.setVisibility(View.GONE);
            holder.img_group_bg_start.setVisibility(View.VISIBLE);
            holder.img_logo_bg_start.setVisibility(View.VISIBLE);
            // Only the end circle is hidden on the video card; the start circle and group
            // background stay visible.
            holder.img_logo_bg_end.setVisibility(View.GONE);
            holder.ya_exercise_details_rel_one.setVisibility(View.GONE);
            holder.ya_exercise_details_rel_two.setVisibility(View.GONE);
            holder.ya_exercise_details_rel_three.setVisibility(View.VISIBLE);
            Drawable drwableblue = AppCompatResources.getDrawable(yaExerciseDetailsActivity, R.drawable.ic_blue);
            if (drwableblue != null) {
                Drawable wrapped = DrawableCompat.wrap(drwableblue.mutate());
                DrawableCompat.setTint(wrapped, Color.parseColor(innerContent.getYaContentBottomColor()));
                holder.third_rel_bottom.setBackground(wrapped);
            }
            // Clearing first leaves the player with only this card's video, so a rebind does not
            // queue a second copy; the media id is the position, "2".
            if (player.getMediaItemCount() > 0) {
                player.clearMediaItems();
            }
            player.addMediaItem(new MediaItem.Builder().setUri(innerContent.getYaContentPageMultimedia()).setMediaId(String.valueOf(position)).build());
            // Attaching here and detaching on positions 0 and 1 keeps the player on the video
            // card's view only.
            holder.ya_exercise_details_video_player.setPlayer(player);
            // Prepare is deferred until the first tap, so nothing buffers before the user asks. A
            // tap while the video is already playing does nothing, and the button is hidden once
            // playback starts.
            holder.img_play.setOnClickListener(view -> {

                if (!player.isPlaying()) {
                    player.prepare();
                    player.setPlayWhenReady(true);
                    holder.img_play.setVisibility(View.GONE);

                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no cards instead of failing.
        return innerContentList != null ? innerContentList.size() : 0;
    }

    //for updating spots
    public void updateAdap(List<InnerContent> innerContentList) {
        this.innerContentList = innerContentList;
        notifyDataSetChanged();
    }


    /**
     * Finds every view once per inflated card, so the binds reuse the references instead of
     * searching the layout each time.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {


        PlayerView ya_exercise_details_video_player;
        TextView txt_name_right;
        ImageView img_group_bg_start;
        RelativeLayout bottom_one;
        RelativeLayout bottom_two;
        RelativeLayout bottom_three;
        RelativeLayout third_rel_bottom;
        LinearLayout lin_bottom;
        RelativeLayout ya_exercise_details_rel_one;
        RelativeLayout ya_exercise_details_rel_two;
        RelativeLayout ya_exercise_details_rel_three;
        TextView txt_name;
        ImageView img_logo_bg_start;
        ImageView img_logo_bg_end;
        TextView txt_right_heading;
        ImageView img_multimedia_one;
        TextView txt_heading_one;
        TextView txt_desc_one;
        TextView txt_heading_two;
        TextView txt_desc_two;
        ImageView img_play;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ya_exercise_details_video_player = itemView.findViewById(R.id.ya_exercise_details_video_player);
            txt_name_right = itemView.findViewById(R.id.txt_name_right);
            img_group_bg_start = itemView.findViewById(R.id.img_group_bg_start);
            bottom_one = itemView.findViewById(R.id.bottom_one);
            bottom_two = itemView.findViewById(R.id.bottom_two);
            bottom_three = itemView.findViewById(R.id.bottom_three);
            third_rel_bottom = itemView.findViewById(R.id.third_rel_bottom);
            lin_bottom = itemView.findViewById(R.id.lin_bottom);
            ya_exercise_details_rel_one = itemView.findViewById(R.id.ya_exercise_details_rel_one);
            ya_exercise_details_rel_two = itemView.findViewById(R.id.ya_exercise_details_rel_two);
            ya_exercise_details_rel_three = itemView.findViewById(R.id.ya_exercise_details_rel_three);
            txt_name = itemView.findViewById(R.id.txt_name);
            img_logo_bg_start = itemView.findViewById(R.id.img_logo_bg_start);
            img_logo_bg_end = itemView.findViewById(R.id.img_logo_bg_end);
            txt_right_heading = itemView.findViewById(R.id.txt_right_heading);
            img_multimedia_one = itemView.findViewById(R.id.img_multimedia_one);
            txt_heading_one = itemView.findViewById(R.id.txt_heading_one);
            txt_desc_one = itemView.findViewById(R.id.txt_desc_one);
            txt_heading_two = itemView.findViewById(R.id.txt_heading_two);
            txt_desc_two = itemView.findViewById(R.id.txt_desc_two);
            img_play = itemView.findViewById(R.id.img_play);

        }
    }
}
