/*
 * Shows the second physical-activity screen of the fit5 flow. onCreate sets the layout, then wires
 * a back button that calls onBackPressed and draws the heading in bold with the bundled Ubuntu
 * font. Its Next button opens TakeAquizIntro.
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

public class PhysicalActivity2 extends SOBCommonActivity {

    Typeface typeface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initToolbar and getFindViewById, because both look up
        // views inside it.
        setContentView(R.layout.activity_physical_activity_2);
        initToolbar();
        getFindViewById();
    }

    private void initToolbar() {
        TextView default_title = findViewById(R.id.title);
        default_title.setText(getResources().getString(R.string.fit5));
        ImageButton btn_back = findViewById(R.id.btn_bck);
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    public void getFindViewById(){
        typeface = Typeface.createFromAsset(getAssets(),"fonts/Ubuntu-Regular.ttf");
        TextView txtPhysicalActivity = findViewById(R.id.txtPhysicalActivity);
        txtPhysicalActivity.setTypeface(typeface, Typeface.BOLD);

        Button btnNextPhy2 = findViewById(R.id.btnNext);
        btnNextPhy2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This screen is not finished when TakeAquizIntro opens, so pressing back from
                // there returns here.
                startActivity(new Intent(PhysicalActivity2.this,TakeAquizIntro.class));
            }
        });
    }
}
