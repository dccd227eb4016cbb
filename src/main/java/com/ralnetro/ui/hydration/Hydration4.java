/*
 * Final hydration screen: it bolds the heading and the three hydration-level labels with an asset
 * font. Next replaces the whole task with Fit5, so the hydration screens are left behind. Unlike
 * the earlier screens, it shows no image.
 */
package com.ralnetro.ui.hydration;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnetro.R;
import com.ralnetro.SOBCommonActivity;
import com.ralnetro.ui.Fit5;

public class Hydration4 extends SOBCommonActivity implements View.OnClickListener {

    private String TAG = "TAG_SOB";
    private Fit5.Fit5Adapter mAdapter;
    private RecyclerView recyclerView;
    Typeface typeface;
    Button btnNext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hydration_4);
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
        // One Typeface instance is loaded from assets here and shared by all four bolded labels
        // below.
        typeface= Typeface.createFromAsset(getAssets(),"fonts/Ubuntu-Regular.ttf");

        TextView txtWhatFit5= findViewById(R.id.txtWhatFit5);
        txtWhatFit5.setTypeface(typeface,Typeface.BOLD);

        btnNext = findViewById(R.id.btnNext);
        btnNext.setOnClickListener(this);

        TextView txtHydrated = findViewById(R.id.txtHydrated);
        txtHydrated.setTypeface(typeface,Typeface.BOLD);

        TextView txtDeHydrated = findViewById(R.id.txtDeHydrated);
        txtDeHydrated.setTypeface(typeface,Typeface.BOLD);

        TextView txtVeryDehydrated = findViewById(R.id.txtVeryDehydrated);
        txtVeryDehydrated.setTypeface(typeface,Typeface.BOLD);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btnNext:
                // The task was built by the earlier Next taps, which stacked Hydration1 to
                // Hydration3 under this screen. Clearing it discards those screens, so Back from
                // Fit5 does not lead back into the hydration sequence.
                Intent intent = new Intent(this, Fit5.class);
                // Start Fit5 as the root of a fresh task
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                // Ends this screen explicitly as well, alongside the task clearing done by the
                // intent flags.
                finish();
                break;
            default:
                break;
        }

    }
}
