/*
 * Process-wide holder of the session values and cached JSON in the default shared preferences,
 * each kept under a fixed string key. Every getter returns "" when nothing is stored, and every
 * setter writes with apply. init creates or replaces the single instance from the application
 * context, and getInstance only returns it.
 */
package com.ralnetro.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The stored session and cached content, kept in the default shared preferences (which
 * AppConstants.clearAllPrefs clears). init must run before the first getInstance.
 */
public class PrefUtils {
    /**
     * Built only from the application context, so the instance keeps no activity alive.
     */
    private static PrefUtils instance;
    private final Context context;
    private final SharedPreferences preferences;

    private PrefUtils(Context context) {
        this.context = context;
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Binds to the application's preferences (again, when the application is a new one).
     */
    public static void init(Context context) {
        // The check compares references, so a later init with an activity from the same
        // application reuses the existing instance.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new PrefUtils(context.getApplicationContext());
        }
    }

    /**
     * Returns null until init has run.
     */
    public static PrefUtils getInstance() {
        return instance;
    }

    /**
     * An empty string means no user id is stored.
     */
    public String getUser_ID() {
        return preferences.getString("user_id", "");
    }

    public void setUser_ID(String value) {
        // apply commits to memory at once, so the next get sees the value, and writes to disk in
        // the background.
        preferences.edit().putString("user_id", value).apply();
    }

    public String getAuthToken() {
        return preferences.getString("auth_token", "");
    }

    public void setAuthToken(String value) {
        preferences.edit().putString("auth_token", value).apply();
    }

    public String getRefreshToken() {
        return preferences.getString("refresh_token", "");
    }

    public void setRefreshToken(String value) {
        preferences.edit().putString("refresh_token", value).apply();
    }

    public String getUserName() {
        return preferences.getString("user_name", "");
    }

    public void setUserName(String value) {
        preferences.edit().putString("user_name", value).apply();
    }

    public String getUser_Image() {
        return preferences.getString("user_image", "");
    }

    public void setUser_Image(String value) {
        preferences.edit().putString("user_image", value).apply();
    }

    public String getUser_email() {
        return preferences.getString("user_email", "");
    }

    public void setUser_email(String value) {
        preferences.edit().putString("user_email", value).apply();
    }

    /**
     * Quiz and exercise data are stored as raw JSON strings; parsing is left to the callers.
     */
    public String getQuizJson() {
        return preferences.getString("quiz_json", "");
    }

    public void setQuizJson(String value) {
        preferences.edit().putString("quiz_json", value).apply();
    }

    public String getQuizJsonNutrition() {
        return preferences.getString("quiz_json_nutrition", "");
    }

    public void setQuizJsonNutrition(String value) {
        preferences.edit().putString("quiz_json_nutrition", value).apply();
    }

    public String getExerciseJson() {
        return preferences.getString("exercise_json", "");
    }

    public void setExerciseJson(String value) {
        preferences.edit().putString("exercise_json", value).apply();
    }
}
