/*
 * Holds two stateless static helpers: one asks ConnectivityManager whether the active network is
 * connected, the other turns text into a SHA-1 hex digest.
 */
package com.ralnetro.constants;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Network check and password hashing shared by the screens.
 */
public class SOBConstants {

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and no active network both count as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Lower-case hex SHA-1 of the UTF-8 text, as the server stores passwords.
     */
    public static String getSha1Hex(String text, Context context) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // %02x pads each byte to two hex digits, negative bytes included, so the 20-byte
                // digest always gives 40 characters.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Java platforms must provide SHA-1, so this only rethrows a checked exception
            // unchecked.
            throw new IllegalStateException(e);
        }
    }
}
