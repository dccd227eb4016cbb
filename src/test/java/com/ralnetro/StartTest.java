/*
 * Drives the app from Splash to Login against the stub server, then signs in. openLogin launches
 * Splash, waits until Splash starts another activity, and requires that activity to be Login. One
 * test signs in with the seeded phone and the right password, the other with a wrong one.
 */
package com.ralnetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import com.ralnetro.ui.MainActivity;
import com.ralnetro.ui.Splash;
import com.ralnetro.ui.signin.Login;
import com.ralnetro.utils.PrefUtils;

import org.junit.Test;

public class StartTest extends AppTestCase {

    private Login openLogin() {
        Splash splash = launch(Splash.class);
        awaitStart(splash);
        return follow(splash, Login.class);
    }

    @Test
    public void versionCheckOpensLoginWhereARegisteredUserSignsIn() {
        Login login = openLogin();
        signIn(login, "9876543210", "Asha@123");
        awaitStart(login);
        follow(login, MainActivity.class);
        // A successful sign-in must leave the seeded user's id "u1001" and a non-empty auth token
        // in PrefUtils.
        assertEquals("u1001", PrefUtils.getInstance().getUser_ID());
        assertFalse(PrefUtils.getInstance().getAuthToken().isEmpty());
    }

    @Test
    public void wrongPasswordShowsTheServerMessageAndStays() {
        Login login = openLogin();
        signIn(login, "9876543210", "wrong");
        assertEquals("Incorrect password.", awaitToast());
        // A null next activity shows that the refusal started no screen.
        assertEquals(null, shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }
}
