/*
 * Shows the introduction before the quiz, sets the toolbar title and the bold heading font, and
 * opens TakeAquiz from its button.
 */
package com.ralnetro.ui.introduction;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.ralnetro.R;
import com.ralnetro.SOBCommonActivity;

public class TakeAquizIntro extends SOBCommonActivity {

    Typeface typeface;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_a_quiz_intro);
        initToolbar();
        getFindViewById();
    }

    private void initToolbar() {
        TextView title = findViewById(R.id.title);
        title.setText(getResources().getString(R.string.fit5));
        ImageButton bckBtn = findViewById(R.id.btn_bck);
        // Toolbar back uses the default back behaviour, unlike TakeAquiz, which restarts Fit5.
        bckBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    public void getFindViewById() {

        typeface = Typeface.createFromAsset(getAssets(), "fonts/Ubuntu-Regular.ttf");
        TextView txtPhysicalActivity = findViewById(R.id.txtPhysicalActivity);
        txtPhysicalActivity.setTypeface(typeface, Typeface.BOLD);

        Button btnTakeAQuiz = findViewById(R.id.btnTakeAQuiz);
        btnTakeAQuiz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Started without flags, so this intro stays under the quiz in the back stack
                // until TakeAquiz clears the task on leaving.
                Intent intent = new Intent(TakeAquizIntro.this, TakeAquiz.class);
                startActivity(intent);
            }
        });
    }
}
