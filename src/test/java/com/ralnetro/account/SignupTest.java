/*
 * Tests registration on the Signup screen. fillSignup opens Signup from Login's link and types the
 * text fields. It picks the ISD code, gender, country, user type and ID type from bottom sheets
 * through pickInDialog, sets the birth date in the date picker dialog and presses register. One
 * test uses a fresh phone and expects UploadAdharActivity plus a stored user. The other reuses the
 * seeded phone and expects a refusal.
 */
package com.ralnetro.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.DatePicker;
import android.widget.TextView;

import com.ralnetro.R;
import com.ralnetro.ui.UploadAdharActivity;
import com.ralnetro.ui.signin.Login;
import com.ralnetro.ui.signin.Signup;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Store;

public class SignupTest extends AccountTestCase {

    /**
     * Opens sign-up from Login and fills every field, choosing from the bottom sheets and the
     * date picker, with the given phone.
     */
    private Signup fillSignup(String phone) {
        Login login = launch(Login.class);
        login.findViewById(R.id.txtSignup).performClick();
        Signup signup = follow(login, Signup.class);
        type(signup, R.id.edtName, "Ravi Kumar");
        type(signup, R.id.edtEmail, "ravi@example.com");
        signup.findViewById(R.id.spinnerISD).performClick();
        pickInDialog("+91");
        type(signup, R.id.edtPhone, phone);
        signup.findViewById(R.id.edtDOB).performClick();
        ((DatePicker) ShadowDialog.getLatestDialog().findViewById(R.id.custom_datepicker)).updateDate(2001, 4, 7);
        // The date reaches the form only when the dialog's done button is tapped.
        ShadowDialog.getLatestDialog().findViewById(R.id.done).performClick();
        signup.findViewById(R.id.spinnerGender).performClick();
        pickInDialog("Male");
        signup.findViewById(R.id.spinnerCountry).performClick();
        pickInDialog("India");
        signup.findViewById(R.id.spinnerUserType).performClick();
        pickInDialog("Athlete");
        signup.findViewById(R.id.spinnerIdtype).performClick();
        pickInDialog("Passport");
        type(signup, R.id.edtAadharNo, "P1234567");
        type(signup, R.id.edtPassword, "Secret@1");
        type(signup, R.id.edtConfirmPassword, "Secret@1");
        signup.findViewById(R.id.btnRegister).performClick();
        return signup;
    }

    @Test
    public void signUpRegistersAnUnverifiedUserAndOpensTheIdUpload() {
        Signup signup = fillSignup("9123456780");
        awaitStart(signup);
        UploadAdharActivity upload = follow(signup, UploadAdharActivity.class);
        // The header names the ID type chosen in fillSignup, here Passport.
        assertEquals("Upload your Passport", ((TextView) upload.findViewById(R.id.upload_id_header)).getText().toString());
        // The user is looked up by code and phone with an empty email.
        Store.User user = server.store.find("+91", "9123456780", "");
        assertEquals("07/05/2001", user.dob);
        assertEquals("IN", user.country);
        assertEquals("P1234567", user.aadhaarNo);
        // The upload screen gets the server-assigned id through the "user_id" extra.
        assertEquals(user.id, upload.getIntent().getStringExtra("user_id"));
        // A new account has neither flag set until the proof is uploaded and the OTP verified.
        assertFalse(user.verified || user.aadharUploaded);
    }

    @Test
    public void aTakenPhoneIsRefusedAndSignInReturnsToLogin() {
        Signup signup = fillSignup("9876543210");
        assertEquals("This phone number is already registered.", awaitToast());
        assertNull(shadowOf(signup).getNextStartedActivity());
        // A lookup by the form's email alone finds nothing, so the refused sign-up added no user.
        assertNull(server.store.find("", "", "ravi@example.com"));
        signup.findViewById(R.id.txtSignin).performClick();
        // The sign-in link returns to Login by finishing Signup.
        assertTrue(signup.isFinishing());
    }
}
