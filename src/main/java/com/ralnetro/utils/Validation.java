/*
 * Static checks for email and phone fields. Each check reads the field's trimmed text, shows a
 * toast naming the problem and returns false on failure, so callers return without adding a
 * message of their own.
 */
package com.ralnetro.utils;

import android.content.Context;
import android.util.Patterns;
import android.widget.EditText;

import com.ralnetro.R;

/**
 * Input checks that show their own message when they fail.
 */
public class Validation {

    /**
     * An empty field and a malformed address get different messages; the address is matched
     * against Android's Patterns.EMAIL_ADDRESS.
     */
    public static boolean isValidemail(EditText editText, Context context) {
        String email = editText.getText().toString().trim();
        if (email.isEmpty()) {
            AppConstants.showValidationToast(context, context.getString(R.string.enter_email));
            return false;
        }
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            AppConstants.showValidationToast(context, context.getString(R.string.invalid_email));
            return false;
        }
        return true;
    }

    /**
     * A phone number is 7 to 15 digits.
     */
    public static boolean isValidPhone(EditText editText, Context context) {
        String phone = editText.getText().toString().trim();
        if (phone.isEmpty()) {
            AppConstants.showValidationToast(context, context.getString(R.string.enter_phone));
            return false;
        }
        // The pattern must match the whole string, so "9876543210" passes but "+91 98765" fails on
        // the plus and the space.
        if (!phone.matches("\\d{7,15}")) {
            AppConstants.showValidationToast(context, context.getString(R.string.invalid_phone));
            return false;
        }
        return true;
    }
}
