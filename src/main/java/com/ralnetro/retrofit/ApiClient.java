package com.ralnetro.retrofit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ralnetro.R;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit client for the backend. The base URL is the string resource api_base_url, unless the
 * system property ralnetro.base_url names another; callbacks run on the main thread.
 */
public class ApiClient {
    private static Retrofit retrofit;

    public static Retrofit getClient(Context context) throws CertificateException, NoSuchAlgorithmException,
            KeyStoreException, KeyManagementException, IOException {
        String baseUrl = System.getProperty("ralnetro.base_url", context.getString(R.string.api_base_url));
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl)) {
            Handler mainThread = new Handler(Looper.getMainLooper());
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(mainThread::post)
                    .build();
        }
        return retrofit;
    }
}
