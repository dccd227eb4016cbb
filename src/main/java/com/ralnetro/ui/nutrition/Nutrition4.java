/*
 * Shows the closing nutrition screen, reached after the last quiz question; its Next button
 * returns the user to Fit5 as a fresh task.
 */
package com.ralnetro.ui.nutrition;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.ralnetro.R;
import com.ralnetro.SOBCommonActivity;
import com.ralnetro.ui.Fit5;

public class Nutrition4 extends SOBCommonActivity implements View.OnClickListener{

    Typeface typeface;
    Button btnNext;
    private String TAG="TAG_SOB";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nurtrition_4);
        initToolbar();
        getFindViewById();
    }

    private void initToolbar() {
        ((TextView) findViewById(R.id.title)).setText(getResources().getString(R.string.fit5));
        ImageButton btnBack = findViewById(R.id.btn_bck);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    public void getFindViewById() {
        typeface = Typeface.createFromAsset(getAssets(), "fonts/Ubuntu-Regular.ttf");
        TextView txtQuizHeading = findViewById(R.id.txtQuizHeading);
        // The heading uses the bundled Ubuntu font in bold, as the other nutrition screens do.
        txtQuizHeading.setTypeface(typeface,Typeface.BOLD);
        btnNext = findViewById(R.id.btnNext);
        btnNext.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.btnNext:
                Intent intent0 = new Intent(this, Fit5.class);
                // NEW_TASK together with CLEAR_TASK removes every activity in the current task
                // before Fit5 starts, so back from Fit5 cannot return to the nutrition screens;
                // finish then ends this one explicitly.
                intent0.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent0);
                finish();
                break;
        }
    }
}
