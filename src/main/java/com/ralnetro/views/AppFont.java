package com.ralnetro.views;

import android.content.Context;
import android.graphics.Typeface;

/**
 * The app font, loaded once from assets and shared by the custom text views.
 */
final class AppFont {
    private static Typeface typeface;

    private AppFont() {
    }

    static Typeface get(Context context) {
        if (typeface == null) {
            typeface = Typeface.createFromAsset(context.getApplicationContext().getAssets(), "fonts/Ubuntu-Regular.ttf");
        }
        return typeface;
    }
}
