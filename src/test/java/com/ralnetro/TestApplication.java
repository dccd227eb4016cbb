package com.ralnetro;

import android.app.Application;

import com.google.firebase.FirebaseApp;

/**
 * The host's part under Robolectric, which runs no manifest ContentProvider: the default
 * FirebaseApp that FirebaseInitProvider creates on a device.
 */
public class TestApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseApp.initializeApp(this);
    }
}
