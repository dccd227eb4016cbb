/*
 * Exercises the signed-in main shell: Home as the first fragment, the drawer entries and header,
 * and renewal of the stored auth token. It also covers refusal of a stale or unknown session with
 * a toast, feedback validation and sending, and a logout that clears the session in preferences
 * and on the stub server. The last test checks that replies or failures arriving after the user
 * has left a screen do not finish the main screen. Tests compare values in server.store with what
 * PrefUtils holds, so both ends of each request are checked.
 */
package com.ralnetro.mainshell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.android.material.navigation.NavigationView;
import com.ralnetro.R;
import com.ralnetro.fragments.Feedback;
import com.ralnetro.fragments.GetProfile;
import com.ralnetro.fragments.Home;
import com.ralnetro.ui.Leaderboard;
import com.ralnetro.ui.MainActivity;
import com.ralnetro.ui.signin.Login;
import com.ralnetro.utils.PrefUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.Store;

public class MainShellTest extends MainShellTestCase {

    @Test
    public void mainShowsHomeTheDrawerAndTheUserAndRenewsTheToken() {
        // Read before openMain renews the token, so the two values must differ.
        String oldToken = server.store.byId("u1001").authToken;
        MainActivity main = openMain();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.content_main) instanceof Home);
        String renewed = server.store.byId("u1001").authToken;
        assertNotEquals(oldToken, renewed);
        // The client keeps the same renewed token that the server now holds.
        assertEquals(renewed, PrefUtils.getInstance().getAuthToken());

        Menu menu = ((NavigationView) main.findViewById(R.id.nav_view)).getMenu();
        List<String> entries = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            entries.add(menu.getItem(i).getTitle().toString());
        }
        assertEquals(List.of("Home", "My profile", "Feedback", "Log out"), entries);
        // Header view 0 of the drawer holds the user's name, email and the View profile link.
        List<String> header = texts(((NavigationView) main.findViewById(R.id.nav_view)).getHeaderView(0));
        assertTrue(header.containsAll(List.of("Asha Verma", "asha@example.com", "View profile")));

        main.findViewById(R.id.viewProfile).performClick();
        await(() -> main.getSupportFragmentManager().findFragmentById(R.id.content_main) instanceof GetProfile);
    }

    @Test
    public void aStaleTokenIsRefusedUntilTheRefreshRenewsIt() {
        Store.User user = signedIn("u1001");
        // A fresh id replaces the server's token, so the token held in preferences no longer
        // matches.
        user.authToken = Store.newId();
        launch(Leaderboard.class);
        // The Leaderboard's request with the old token is refused, and the user sees this toast.
        assertEquals("Your session has expired. Please sign in again.", awaitToast());

        // Clearing toasts makes the later awaitToast wait for a new one.
        ShadowToast.reset();
        MainActivity main = follow(launch(Login.class), MainActivity.class);
        await(() -> main.getSupportFragmentManager().findFragmentById(R.id.content_main) != null);
        // Login's refresh gave the client the same token the server now holds.
        assertEquals(user.authToken, PrefUtils.getInstance().getAuthToken());
        awaitText(main, "Young Athletes");

        // an unknown refresh token is refused with the server's message
        PrefUtils.getInstance().setRefreshToken("unknown");
        follow(launch(Login.class), MainActivity.class);
        assertEquals("Your session has expired. Please sign in again.", awaitToast());
    }

    @Test
    public void feedbackNeedsATitleAndAMessageThenIsSentAndCleared() {
        MainActivity main = openMain();
        openDrawerItem(main, R.id.nav_feedback);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.content_main) instanceof Feedback);
        EditText title = main.findViewById(R.id.edtTitle);
        EditText message = main.findViewById(R.id.edtMessage);

        main.findViewById(R.id.btnSubmit).performClick();
        // An empty title is caught first, then an empty message, each with its own toast.
        assertEquals("Please enter a title", ShadowToast.getTextOfLatestToast());
        title.setText("Great app");
        main.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Please enter your message", ShadowToast.getTextOfLatestToast());

        message.setText("The Fit 5 quizzes are fun.");
        // Reset so that awaitToast waits for the reply to the send and not the older validation
        // toast.
        ShadowToast.reset();
        main.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Thank you for your feedback.", awaitToast());
        // Both fields are emptied after a successful send.
        assertEquals("", title.getText().toString());
        assertEquals("", message.getText().toString());
    }

    @Test
    public void logOutAsksThenClearsTheSessionAndOpensLogin() {
        MainActivity main = openMain();
        openDrawerItem(main, R.id.nav_logout);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog).contains("Are you sure you want to log out?"));
        // btn_continue confirms the logout.
        press(R.id.btn_continue);
        assertFalse(dialog.isShowing());

        awaitStart(main);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(Login.class.getName(), next.getComponent().getClassName());
        // NEW_TASK together with CLEAR_TASK starts Login in a fresh task with the old activities
        // cleared.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
        assertEquals("", PrefUtils.getInstance().getUser_ID());
        assertEquals("", PrefUtils.getInstance().getAuthToken());
        assertEquals("", PrefUtils.getInstance().getRefreshToken());
        // The logout clears the token on the server too, not just in preferences.
        assertEquals("", server.store.byId("u1001").authToken);
    }

    /**
     * Opens the drawer item and at once Feedback, before the item's reply can be handled, then
     * waits until every spinner is gone.
     */
    private static void leaveBeforeTheReply(MainActivity main, int item) {
        NavigationView drawer = main.findViewById(R.id.nav_view);
        // executePendingTransactions after each action commits the fragment change at once, so
        // Feedback replaces the item's fragment before the item's reply can be handled.
        for (int id : new int[]{item, R.id.nav_feedback}) {
            drawer.getMenu().performIdentifierAction(id, 0);
            main.getSupportFragmentManager().executePendingTransactions();
        }
        ViewGroup content = main.findViewById(android.R.id.content);
        // Returns true only when no visible child of the content view contains a progressBar view.
        await(() -> {
            for (int i = 0; i < content.getChildCount(); i++) {
                View child = content.getChildAt(i);
                if (child.findViewById(R.id.progressBar) != null && child.getVisibility() == View.VISIBLE) {
                    return false;
                }
            }
            return true;
        });
    }

    @Test
    public void aReplyOrFailureAfterLeavingItsScreenIsIgnored() {
        MainActivity main = openMain();
        // First pass: a successful profile reply after leaving.
        leaveBeforeTheReply(main, R.id.nav_profile);
        networkDown();
        // Second pass: a network failure after leaving.
        leaveBeforeTheReply(main, R.id.nav_profile);
        networkUp();
        // Third pass: with the server token changed, Home's request is refused as a stale session
        // after leaving.
        server.store.byId("u1001").authToken = Store.newId();
        leaveBeforeTheReply(main, R.id.nav_home);
        // None of these late results may finish the main screen.
        assertFalse(main.isFinishing());
    }
}
