/*
 * Tests the ID proof upload screen. Each test reaches it by signing in as a user added without
 * uploaded proof, and signInWithoutIdProof requires that sign-in to open UploadAdharActivity.
 * pickPhoto taps the front or back slot and feeds the picker a generated PNG before the upload
 * button is pressed. The tests cover an Aadhar user sending two sides and going on to the OTP
 * check, and a Passport user whose one-sided upload is refused. They also cover a verified PAN
 * Card user renewing with one side and going to Main.
 */
package com.ralnetro.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.ralnetro.R;
import com.ralnetro.ui.MainActivity;
import com.ralnetro.ui.UploadAdharActivity;
import com.ralnetro.ui.signin.Login;
import com.ralnetro.ui.verifyotp.VerifyOTP;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;

public class UploadIdProofTest extends AccountTestCase {

    private UploadAdharActivity signInWithoutIdProof(Store.User user) {
        Login login = launch(Login.class);
        signIn(login, user.phone, "Secret@1");
        awaitStart(login);
        return follow(login, UploadAdharActivity.class);
    }

    @Test
    public void bothSidesAreUploadedThenTheOtpCheckOpens() throws Exception {
        // The user is unverified and has no proof stored, which sends the sign-in to the upload
        // screen.
        Store.User user = addUser("9000000001", false, false, "Aadhar");
        UploadAdharActivity upload = signInWithoutIdProof(user);
        pickPhoto(upload, upload.findViewById(R.id.upload_aadhar_front)::performClick);
        pickPhoto(upload, upload.findViewById(R.id.upload_aadhar_back)::performClick);
        upload.findViewById(R.id.upload_aadhar_images).performClick();
        awaitStart(upload);
        VerifyOTP otp = follow(upload, VerifyOTP.class);
        assertEquals(user.id, otp.getIntent().getStringExtra("user_id"));
        // The test holds the same Store.User object the server changes, so its fields show the
        // upload's effect directly.
        assertTrue(user.aadharUploaded);
        assertEquals(2, user.idProof.size());
    }

    @Test
    public void aMissingSideIsRefusedBeforeAnyCall() throws Exception {
        Store.User user = addUser("9000000003", false, false, "Passport");
        UploadAdharActivity upload = signInWithoutIdProof(user);
        assertEquals(View.VISIBLE, upload.findViewById(R.id.upload_aadhar_back).getVisibility());
        pickPhoto(upload, upload.findViewById(R.id.upload_aadhar_front)::performClick);
        // Cleared so that the toast read below can only come from the upload tap.
        ShadowToast.reset();
        upload.findViewById(R.id.upload_aadhar_images).performClick();
        // The toast is read without awaiting because the refusal happens within the click itself.
        assertEquals(upload.getString(R.string.upload_adhaar_both_image), ShadowToast.getTextOfLatestToast());
        // The upload shows its progress overlay before it calls; none was shown.
        assertNull(upload.findViewById(R.id.progressBar));
        assertNull(shadowOf(upload).getNextStartedActivity());
        assertFalse(user.aadharUploaded);
    }

    @Test
    public void aVerifiedUserAskedToRenewTheIdProofUploadsOneSideAndGoesOnToMain() throws Exception {
        Store.User user = addUser("9000000005", true, true, "PAN Card");
        // The renewal flag is set before sign-in, so this verified user is still sent to the
        // upload screen.
        user.renewIdProof = true;
        UploadAdharActivity upload = signInWithoutIdProof(user);
        // For this renewal the back slot is hidden, so one picture suffices.
        assertEquals(View.GONE, upload.findViewById(R.id.upload_aadhar_back).getVisibility());
        pickPhoto(upload, upload.findViewById(R.id.upload_aadhar_front)::performClick);
        upload.findViewById(R.id.upload_aadhar_images).performClick();
        awaitStart(upload);
        follow(upload, MainActivity.class);
        assertEquals(1, user.idProof.size());
        // The server clears the renewal flag once the new proof is stored.
        assertFalse(user.renewIdProof);
    }
}
