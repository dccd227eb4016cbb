/*
 * Activity that only inflates the activity_show_id layout and adds no behaviour of its own.
 */
package com.ralnetro.ui.amritmahotsav;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ralnetro.R;

public class ShowIdActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_id);
    }
}
