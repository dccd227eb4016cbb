/*
 * Base class for the main shell tests. openMain signs in the seeded user, launches Login, builds
 * MainActivity from the intent Login started and waits for a fragment in content_main. The
 * controller stays in mainController, so subclasses can pause, stop and restart the main screen
 * around other activities.
 */
package com.ralnetro.mainshell;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.android.material.navigation.NavigationView;
import com.ralnetro.AppTestCase;
import com.ralnetro.R;
import com.ralnetro.ui.MainActivity;
import com.ralnetro.ui.signin.Login;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Opens the main screen as a signed-in user does: Login finds the stored session and goes on.
 */
public abstract class MainShellTestCase extends AppTestCase {
    /**
     * Set by openMain and kept so tests can drive the main screen's lifecycle later.
     */
    protected ActivityController<MainActivity> mainController;

    protected MainActivity openMain() {
        signedIn("u1001");
        Login login = launch(Login.class);
        // setup takes MainActivity from creation through resume on the intent Login started.
        mainController = Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup();
        MainActivity main = mainController.get();
        await(() -> main.getSupportFragmentManager().findFragmentById(R.id.content_main) != null);
        return main;
    }

    /**
     * Taps a drawer entry.
     */
    protected static void openDrawerItem(MainActivity main, int id) {
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(id, 0);
        // Runs the main looper's queued work, so the drawer action's result is in place on return.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls until one shown text equals the given text exactly, since contains is called on a list
     * of texts.
     */
    protected static void awaitText(Activity activity, String text) {
        await(() -> screen(activity).contains(text));
    }
}
