/*
 * Shows the second nutrition screen: three cards whose clicks toggle two of them, and a button
 * that moves on to the nutrition quiz. Clicking card_1 or card_2 hides that card, and clicking
 * card_3 shows both again, so the two cards can be dismissed and restored repeatedly without
 * leaving the screen.
 */
package com.ralnetro.ui.nutrition;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnetro.R;
import com.ralnetro.SOBCommonActivity;
import com.ralnetro.ui.Fit5;

public class Nutrition2 extends SOBCommonActivity implements View.OnClickListener{

    Typeface typeface;
    CardView card_1,card_2,card_3;
    Button btnTakeAQuiz;
    Boolean isInProgress=false;
    private RecyclerView recyclerView;
    private Fit5.Fit5Adapter mAdapter;
    private String TAG="TAG_SOB";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nutrition2);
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
        card_1 = findViewById(R.id.card_1);
        card_1.setOnClickListener(this);
        card_2 = findViewById(R.id.card_2);
        card_2.setOnClickListener(this);
        card_3 = findViewById(R.id.card_3);
        card_3.setOnClickListener(this);
        btnTakeAQuiz = findViewById(R.id.btnTakeAQuiz);
        btnTakeAQuiz.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.btnTakeAQuiz:
                // TakeAquizNutrition is started on top of this screen and reads the quiz JSON
                // stored by Nutrition1, so that fetch must have succeeded before this button is
                // used.
                Intent intent0 = new Intent(this, TakeAquizNutrition.class);
                startActivity(intent0);
                break;
            case R.id.card_1:
                card_1.setVisibility(View.GONE);
                break;
            case R.id.card_2:
                card_2.setVisibility(View.GONE);
                break;
            case R.id.card_3:
                // card_3 never hides itself; it only makes the other two visible, whatever their
                // current state.
                card_1.setVisibility(View.VISIBLE);
                card_2.setVisibility(View.VISIBLE);
                break;
        }
    }
}
