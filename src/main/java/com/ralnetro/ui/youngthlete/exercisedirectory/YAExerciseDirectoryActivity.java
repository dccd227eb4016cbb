/*
 * Shows a three-column grid of exercises and opens the details screen for the one tapped. Each
 * cell is drawn from the first entry of a Content's content array. onCreate sets the layout and
 * background, then asks for the content. onYaContentLoaded hands the list to setupView, which
 * builds the adapter and gives it a callback that turns a tapped Content into intent extras.
 */
package com.ralnetro.ui.youngthlete.exercisedirectory;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnetro.R;
import com.ralnetro.server_response.yacontentresponse.Content;
import com.ralnetro.server_response.yacontentresponse.YAContentResponse;
import com.ralnetro.ui.SOBBaseActivity;
import com.ralnetro.ui.youngthlete.exercisedetails.YAExerciseDetailsActivity;

import java.util.List;

public class YAExerciseDirectoryActivity extends SOBBaseActivity {
    /**
     * Default background when the intent has no "YaContentInnerbg" extra. Any value here must be a
     * string Color.parseColor accepts, such as "#RRGGBB", or the background call below throws
     * IllegalArgumentException.
     */
    private String bgcolor = "#FFFFFF";
    ConstraintLayout ya_exercise_dir_constraint_parent;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null && getIntent().getStringExtra("YaContentInnerbg") != null) {
            bgcolor = getIntent().getStringExtra("YaContentInnerbg");
        }
        addContentView(R.layout.activity_yaexercise_directory, this, bgcolor);
        // init
        ya_exercise_dir_constraint_parent = findViewById(R.id.ya_exercise_dir_constraint_parent);
        ya_exercise_dir_constraint_parent.setBackgroundColor(Color.parseColor(bgcolor));
        //call to server
        doNetCheckForYAContentCall();

    }

    @Override
    protected void onYaContentLoaded(YAContentResponse yaContentResponse) {
        super.onYaContentLoaded(yaContentResponse);
        // Both levels are checked, so a response with no body or no contents list leaves the grid
        // unbuilt instead of failing.
        if(yaContentResponse.getResponse()!=null&& yaContentResponse.getResponse().getContents()!=null
                ){
            // ycontent data
            setupView(yaContentResponse.getResponse().getContents());
        }
    }
    private void setupView(List<Content> contents){
        RecyclerView ya_exercise_dir_recycler = findViewById(R.id.ya_exercise_dir_recycler);
        // Three spans per row, so seven items show as rows of 3, 3 and 1.
        ya_exercise_dir_recycler.setLayoutManager(new GridLayoutManager(this, 3));
        ya_exercise_dir_recycler.setItemAnimator(new DefaultItemAnimator());
        YAExerciseDirectoryAdapter yaExerciseDirectoryAdapter = new YAExerciseDirectoryAdapter(
                YAExerciseDirectoryActivity.this,
                contents,
                content -> {
                    Intent intent = new Intent(YAExerciseDirectoryActivity.this, YAExerciseDetailsActivity.class);
                    intent.putExtra("yaContentId", content.getId());
                    // The name and its colour come from the first content-array entry, so each
                    // Content tapped here needs at least one such entry.
                    intent.putExtra("exercise name", content.getContentArray().get(0).getName());
                    intent.putExtra("exercise name color", content.getContentArray().get(0).getName_color());
                    intent.putExtra("innerpagebg", content.getInnerPageColor());
                    startActivity(intent);
                });

        ya_exercise_dir_recycler.setAdapter(yaExerciseDirectoryAdapter);
    }
}
