/*
 * First screen in a chain of awareness screens. onCreate inflates the layout and then sets up the
 * toolbar title and back button. getFindViewById gives one heading a bold font loaded from assets
 * and registers this activity as the Next button's listener. Tapping Next puts CovidAwareness2 on
 * top, so going back from there returns here.
 */
package com.ralnetro.ui.covid;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnetro.R;
import com.ralnetro.SOBCommonActivity;
import com.ralnetro.ui.Fit5;

public class CovidAwareness1 extends SOBCommonActivity implements View.OnClickListener {
    private RecyclerView recyclerView;
    private Fit5.Fit5Adapter mAdapter;
    private String TAG = "TAG_SOB";
    Button btnNext;
    Typeface typeface;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initToolbar and getFindViewById run, because both find
        // their views in it and would get null otherwise.
        setContentView(R.layout.activity_covid_awareness_1);

        initToolbar();
        getFindViewById();
    }
    /**
     * this method to init Toolbar
     */
    private void initToolbar() {
        final TextView title = findViewById(R.id.title);
        title.setText(getResources().getString(R.string.fit5));
        // The back arrow calls onBackPressed, so it behaves exactly like the system back key and
        // closes this screen.
        findViewById(R.id.btn_bck).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
    public void getFindViewById(){
        typeface = Typeface.createFromAsset(getAssets(), "fonts/Ubuntu-Regular.ttf");
        ((TextView)findViewById(R.id.txtWhatFit5)).setTypeface(typeface,Typeface.BOLD);

        btnNext = findViewById(R.id.btnNext);
        btnNext.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only btnNext is given this listener, so its id is the only one matched here; a click
        // from any other view would match no case and do nothing.
        switch (v.getId()) {
            case R.id.btnNext:
                startActivity(new Intent(CovidAwareness1.this,CovidAwareness2.class));
                break;
        }
    }
}
