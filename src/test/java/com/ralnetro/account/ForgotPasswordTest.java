/*
 * Walks the password reset flow across four screens. It starts from Login's forgot link, chooses
 * email, requests an OTP, and enters the code the server stored on the seeded user in VerifyOTP.
 * It then sets a new password. Afterwards the same Login instance, which stays open underneath,
 * signs in again.
 */
package com.ralnetro.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralnetro.R;
import com.ralnetro.ui.MainActivity;
import com.ralnetro.ui.forgetpwd.ForgetPasswordActivity;
import com.ralnetro.ui.forgetpwd.ForgetPasswordChangeActivity;
import com.ralnetro.ui.signin.Login;
import com.ralnetro.ui.verifyotp.VerifyOTP;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;

public class ForgotPasswordTest extends AccountTestCase {

    @Test
    public void aResetPasswordSignsInAndTheOldOneNoLonger() {
        Store.User asha = server.store.byId("u1001");
        Login login = launch(Login.class);
        login.findViewById(R.id.txtForgotPassword).performClick();
        ForgetPasswordActivity forgot = follow(login, ForgetPasswordActivity.class);
        forgot.findViewById(R.id.btnemail).performClick();
        type(forgot, R.id.forget_pwd_et_email, "asha@example.com");
        forgot.findViewById(R.id.btngetotp).performClick();
        awaitStart(forgot);
        VerifyOTP otp = follow(forgot, VerifyOTP.class);
        // The toast VerifyOTP shows after opening is awaited before asha.otp is read and typed.
        awaitToast();
        type(otp, R.id.edtOtp, asha.otp);
        otp.findViewById(R.id.btnValidate).performClick();
        awaitStart(otp);
        ForgetPasswordChangeActivity change = follow(otp, ForgetPasswordChangeActivity.class);
        type(change, R.id.forget_pwd_et_pass, "New@2024");
        type(change, R.id.forget_pwd_et_confirm_pass, "New@2024");
        // Earlier toasts are cleared so that awaitToast returns the change's own message.
        ShadowToast.reset();
        change.findViewById(R.id.btn_change_pass).performClick();
        assertEquals("Your password has been changed. Please sign in.", awaitToast());
        assertTrue(change.isFinishing());

        // Cleared again; otherwise awaitToast would at once return the success toast and not the
        // refusal.
        ShadowToast.reset();
        // The old password must now be refused, and only the new one leads to MainActivity.
        signIn(login, "9876543210", "Asha@123");
        assertEquals("Incorrect password.", awaitToast());
        signIn(login, "9876543210", "New@2024");
        awaitStart(login);
        follow(login, MainActivity.class);
    }
}
