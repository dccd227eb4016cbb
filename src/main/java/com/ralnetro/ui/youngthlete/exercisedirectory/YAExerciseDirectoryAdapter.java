/*
 * Binds a list of Content items to grid cells, each showing an image and a coloured name taken
 * from the item's first content-array entry. The owning activity supplies the list and a callback.
 * A tap on a cell passes that cell's Content back through the callback, and the activity decides
 * what to open.
 */
package com.ralnetro.ui.youngthlete.exercisedirectory;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ralnetro.R;
import com.ralnetro.server_response.yacontentresponse.Content;
import com.ralnetro.server_response.yacontentresponse.ContentArray;
import com.ralnetro.views.CustomTextView;

import java.util.List;

public class YAExerciseDirectoryAdapter extends RecyclerView.Adapter<YAExerciseDirectoryAdapter.ViewHolder> {

    YAExerciseDirectoryActivity yaExerciseDirectoryActivity;
    List<Content> contents;
    YAExerciseDirectoryCallback yaExerciseDirectoryCallback;

    public YAExerciseDirectoryAdapter(YAExerciseDirectoryActivity yaExerciseDirectoryActivity, List<Content> contents, YAExerciseDirectoryCallback yaExerciseDirectoryCallback) {
        this.yaExerciseDirectoryActivity = yaExerciseDirectoryActivity;
        this.contents = contents;
        this.yaExerciseDirectoryCallback = yaExerciseDirectoryCallback;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_ya_exercise_directory, parent, false);
        return new YAExerciseDirectoryAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ContentArray contentArray = contents.get(position).getContentArray().get(0);
        // Disk and memory caching are both turned off, so each bind loads the multimedia URL again
        // instead of reusing a cached image.
        Glide.with(yaExerciseDirectoryActivity).load(contentArray.getMultimedia()).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(holder.ya_exercise_dir_image_one);
        holder.ya_exercise_dir_txt_one.setText(contentArray.getName());
        // Throws IllegalArgumentException if the name colour is not a string Color.parseColor
        // understands.
        holder.ya_exercise_dir_txt_one.setTextColor(Color.parseColor(contentArray.getName_color()));
        // The listener captures the position bound here and looks up the Content again when the
        // tap happens.
        holder.itemView.setOnClickListener( view -> {
            yaExerciseDirectoryCallback.details(contents.get(position));
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the grid shows nothing instead of failing.
        return contents != null ? contents.size() : 0 ;
    }

    /**
     * The activity implements this to react to a tapped cell. It receives the whole Content, not
     * just its first entry.
     */
    public interface YAExerciseDirectoryCallback {
        void details(Content contents);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ya_exercise_dir_image_one;
        CustomTextView ya_exercise_dir_txt_one;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ya_exercise_dir_image_one = itemView.findViewById(R.id.ya_exercise_dir_image_one);
            ya_exercise_dir_txt_one = itemView.findViewById(R.id.ya_exercise_dir_txt_one);
        }
    }
}
