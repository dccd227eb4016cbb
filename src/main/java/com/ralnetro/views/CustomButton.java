/*
 * Button that swaps in the shared app typeface but keeps the bold or italic style it was given.
 * The shorter constructors chain to the three-argument one with the AppCompat button style.
 */
package com.ralnetro.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Button in the app font (assets/fonts/Ubuntu-Regular.ttf), keeping any style set on it.
 */
public class CustomButton extends AppCompatButton {

    public CustomButton(Context context) {
        this(context, null);
    }

    public CustomButton(Context context, AttributeSet attrs) {
        // Passing buttonStyle keeps the normal button look that a default style of 0 would drop.
        this(context, attrs, androidx.appcompat.R.attr.buttonStyle);
    }

    public CustomButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The style is read after super has applied the XML attributes, so textStyle="bold" stays
        // bold in the new face.
        setTypeface(AppFont.get(context), getTypeface() == null ? Typeface.NORMAL : getTypeface().getStyle());
    }
}
