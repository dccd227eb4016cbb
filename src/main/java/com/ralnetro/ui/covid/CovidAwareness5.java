/*
 * Fifth awareness screen, with fixed layout content. onCreate inflates the layout, sets the
 * toolbar title and wires the back button to onBackPressed. getFindViewById bolds one heading with
 * a font from assets and makes this activity the Next button's listener. Tapping Next starts
 * CovidAwareness6, the last screen in the chain.
 */
package com.ralnetro.ui.covid;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ralnetro.R;
import com.ralnetro.SOBCommonActivity;

public class CovidAwareness5 extends SOBCommonActivity implements View.OnClickListener {
    private String TAG = "TAG_SOB";
    Button btnNext;
    Typeface typeface;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, because both setup methods below look up views in it.
        setContentView(R.layout.activity_covid_awareness_5);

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
        typeface = Typeface.createFromAsset(getAssets(), "fonts/Ubuntu-Regular.ttf");
        ((TextView)findViewById(R.id.txtWhatFit5)).setTypeface(typeface,Typeface.BOLD);

        btnNext = findViewById(R.id.btnNext);
        btnNext.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only btnNext is registered here, so its id is the only case; clicks from other views do
        // nothing.
        switch (v.getId()) {
            case R.id.btnNext:
                startActivity(new Intent(CovidAwareness5.this,CovidAwareness6.class));
                break;
        }
    }
}
