/*
 * Tests the OTP check. openOtpCheck signs in as an unverified user whose proof is already
 * uploaded, which opens VerifyOTP. It then waits for the toast saying a code went to +91 and the
 * phone. Tests read the sent code from the stored user's otp field. A right code verifies the
 * user, fills PrefUtils and opens Main. A wrong code is refused, and resend writes a new code.
 */
package com.ralnetro.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.ralnetro.R;
import com.ralnetro.ui.MainActivity;
import com.ralnetro.ui.signin.Login;
import com.ralnetro.ui.verifyotp.VerifyOTP;
import com.ralnetro.utils.PrefUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;

public class VerifyOtpTest extends AccountTestCase {

    /**
     * Signs in as an unverified user whose ID proof is held, which opens the OTP check; waits for
     * the code it sends on open.
     */
    private VerifyOTP openOtpCheck(Store.User user) {
        Login login = launch(Login.class);
        signIn(login, user.phone, "Secret@1");
        awaitStart(login);
        VerifyOTP otp = follow(login, VerifyOTP.class);
        assertEquals("An OTP has been sent to +91 " + user.phone + ".", awaitToast());
        return otp;
    }

    @Test
    public void theCodeSentOnOpenVerifiesTheUserAndOpensMain() {
        Store.User user = addUser("9000000002", false, true, "PAN Card");
        VerifyOTP otp = openOtpCheck(user);
        type(otp, R.id.edtOtp, user.otp);
        otp.findViewById(R.id.btnValidate).performClick();
        awaitStart(otp);
        assertTrue(user.verified);
        // After verification the app stores the server's id and token, as a sign-in does.
        assertEquals(user.id, PrefUtils.getInstance().getUser_ID());
        assertEquals(user.authToken, PrefUtils.getInstance().getAuthToken());
        follow(otp, MainActivity.class);
    }

    @Test
    public void aWrongCodeIsRefusedAndResendGivesANewCode() {
        Store.User user = addUser("9000000004", false, true, "PAN Card");
        VerifyOTP otp = openOtpCheck(user);
        String sent = user.otp;
        // A wrong code is built by changing only the first digit: "1234" becomes "2234" and "5678"
        // becomes "1678", so it differs from the sent code in exactly one place.
        type(otp, R.id.edtOtp, sent.charAt(0) == '1' ? "2" + sent.substring(1) : "1" + sent.substring(1));
        ShadowToast.reset();
        otp.findViewById(R.id.btnValidate).performClick();
        assertEquals("The OTP is not correct.", awaitToast());
        assertNull(shadowOf(otp).getNextStartedActivity());
        assertFalse(user.verified);

        // Blanking the stored code first means that a non-empty value after the resend proves the
        // resend wrote a code.
        user.otp = "";
        ShadowToast.reset();
        otp.findViewById(R.id.txtResendOtp).performClick();
        awaitToast();
        assertNotEquals("", user.otp);
    }
}
