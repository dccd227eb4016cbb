/*
 * Fourth awareness screen, with content fixed in its layout. onCreate inflates the layout, sets
 * the shared toolbar title and makes the back button call onBackPressed. getFindViewById applies a
 * bold asset font to two headings, looks up a card view and registers this activity as the Next
 * button's listener. Next starts CovidAwareness5.
 */
package com.ralnetro.ui.covid;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.ralnetro.R;
import com.ralnetro.SOBCommonActivity;

public class CovidAwareness4 extends SOBCommonActivity implements View.OnClickListener {
    private String TAG = "TAG_SOB";
    Button btnNext;
    Typeface typeface;
    CardView card_1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every lookup in initToolbar and getFindViewById depends on this layout already being
        // set.
        setContentView(R.layout.activity_covid_awareness_4);

        initToolbar();
        getFindViewById();
    }
    /**
     * this method to init Toolbar
     */
    private void initToolbar() {
        final TextView title = findViewById(R.id.title);
        title.setText(getResources().getString(R.string.fit5));
        findViewById(R.id.btn_bck).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
    public void getFindViewById(){
        // The same typeface object is applied to both headings in bold.
        typeface = Typeface.createFromAsset(getAssets(), "fonts/Ubuntu-Regular.ttf");
        ((TextView)findViewById(R.id.txtWhatFit5)).setTypeface(typeface,Typeface.BOLD);
        card_1 = findViewById(R.id.card_1);

        btnNext = findViewById(R.id.btnNext);
        btnNext.setOnClickListener(this);
        ((TextView)findViewById(R.id.txtCovidAwarenessHeading_4_2)).setTypeface(typeface,Typeface.BOLD);
    }

    @Override
    public void onClick(View v) {
        // Only btnNext is registered with this listener, so only its id is handled; any other id
        // falls through and does nothing.
        switch (v.getId()) {
            case R.id.btnNext:
                startActivity(new Intent(CovidAwareness4.this,CovidAwareness5.class));
                break;
        }
    }
}
