/*
 * Text view that swaps in the shared app typeface but keeps the bold or italic style it was given.
 * The shorter constructors chain to the three-argument one with the platform text view style.
 */
package com.ralnetro.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view in the app font (assets/fonts/Ubuntu-Regular.ttf), keeping any style set on it.
 */
public class CustomTextView extends AppCompatTextView {

    public CustomTextView(Context context) {
        this(context, null);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        // Passing textViewStyle keeps the theme's text view defaults that a style of 0 would skip.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The style is read after super has applied the XML attributes, so textStyle="bold" stays
        // bold in the new face.
        setTypeface(AppFont.get(context), getTypeface() == null ? Typeface.NORMAL : getTypeface().getStyle());
    }
}
