/*
 * Third hydration screen, built the same way as the two before it but with its own layout and
 * image. Next pushes Hydration4, and the toolbar back button returns to Hydration2 through
 * onBackPressed.
 */
package com.ralnetro.ui.hydration;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralnetro.R;
import com.ralnetro.SOBCommonActivity;
import com.ralnetro.ui.Fit5;

public class Hydration3 extends SOBCommonActivity implements View.OnClickListener {

    private String TAG = "TAG_SOB";
    private Fit5.Fit5Adapter mAdapter;
    private RecyclerView recyclerView;
    Typeface typeface;
    CardView card_1;
    Button btnNext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hydration_3);
        initToolbar();
        getFindViewById();
    }

    private void initToolbar() {
        ((TextView) findViewById(R.id.title)).setText(getResources().getString(R.string.fit5));
        ImageButton ib = findViewById(R.id.btn_bck);
        ib.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    public void getFindViewById(){
        // Read from assets on each creation and used only to bold the heading text.
        typeface= Typeface.createFromAsset(getAssets(),"fonts/Ubuntu-Regular.ttf");

        TextView txtWhatFit5= findViewById(R.id.txtWhatFit5);
        txtWhatFit5.setTypeface(typeface,Typeface.BOLD);

        card_1 = findViewById(R.id.card_1);

        btnNext = findViewById(R.id.btnNext);
        btnNext.setOnClickListener(this);

        ImageView imgGlassGIF = findViewById(R.id.imgGlassGIF);
        // Glide loads the mipmap image into the view and ties the load to this activity, so it
        // ends when the screen is destroyed.
        Glide.with(this).load(R.mipmap.bottle_gif).into(imgGlassGIF);
    }

    @Override
    public void onClick(View v) {
        // Only btnNext registers this listener, so the default branch is never hit by the shown
        // views.
        switch (v.getId()){
            case R.id.btnNext:
                // Hydration3 stays on the back stack, so Back from Hydration4 returns here.
                startActivity(new Intent(Hydration3.this,Hydration4.class));
                break;
            default:
                break;
        }

    }
}
