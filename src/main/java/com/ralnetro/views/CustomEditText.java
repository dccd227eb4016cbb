/*
 * Edit text that swaps in the shared app typeface but keeps the bold or italic style it was given.
 * The shorter constructors chain to the three-argument one with the AppCompat edit text style.
 */
package com.ralnetro.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Edit text in the app font (assets/fonts/Ubuntu-Regular.ttf), keeping any style set on it.
 */
public class CustomEditText extends AppCompatEditText {

    public CustomEditText(Context context) {
        this(context, null);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        // Passing editTextStyle keeps the usual editable look and input behaviour that a default
        // style of 0 would drop.
        this(context, attrs, androidx.appcompat.R.attr.editTextStyle);
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The style is read after super has applied the XML attributes, so an italic hint or bold
        // text keeps that style in the new face.
        setTypeface(AppFont.get(context), getTypeface() == null ? Typeface.NORMAL : getTypeface().getStyle());
    }
}
