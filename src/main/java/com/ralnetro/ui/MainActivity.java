package com.ralnetro.ui;

import android.os.Bundle;

import com.ralnetro.SOBCommonActivity;
import com.ralnetro.databinding.ActivityMainBinding;

/**
 * The main screen, with the navigation drawer.
 */
public class MainActivity extends SOBCommonActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActivityMainBinding.inflate(getLayoutInflater()).getRoot());
    }
}
