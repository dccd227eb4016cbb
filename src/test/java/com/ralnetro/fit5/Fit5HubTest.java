/*
 * Checks the Fit 5 hub for the seeded user: the welcome dialog, the six item rows with only the
 * first playable while Fit 5 is locked, that tapping a locked row starts nothing, and the Retry
 * and Cancel buttons of the network-error dialog. Each test launches the hub through openFit5 or
 * an equivalent launch, then drives it through rows, taps and dialogs.
 */
package com.ralnetro.fit5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.ralnetro.R;
import com.ralnetro.ui.Fit5;
import com.ralnetro.ui.customviews.SOBDialog;
import com.ralnetro.ui.introduction.Introduction;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

public class Fit5HubTest extends Fit5TestCase {

    /**
     * Returns the drawable resource id that the row's active/inactive image was created from, so a
     * test can tell the play icon from the lock icon by resource rather than by pixels.
     */
    private static int icon(Fit5 fit5, int position) {
        View image = row(fit5, position).findViewById(R.id.imgActiveInactive);
        return shadowOf(image.getBackground()).getCreatedFromResId();
    }

    @Test
    public void hubWelcomesAndListsTheItemsWithOnlyTheFirstOpen() {
        // false keeps the user's Fit 5 locked, so only row 1 should be open.
        Fit5 fit5 = openFit5(false);
        assertEquals(Arrays.asList(fit5.getString(R.string.fit5_thank_you)), texts(ShadowDialog.getLatestDialog()));
        assertEquals(Arrays.asList("1", "Physical activity"), texts(row(fit5, 1)));
        assertEquals(Arrays.asList("6", "General quiz"), texts(row(fit5, 6)));
        assertEquals(R.drawable.ic_baseline_play_circle_filled_24, icon(fit5, 1));
        // Rows 2 to 6 stay locked until the first item's quiz unlocks Fit 5.
        for (int position = 2; position <= 6; position++) {
            assertEquals(R.drawable.ic_baseline_lock_24, icon(fit5, position));
        }

        tapItem(fit5, 1);
        // peek leaves the started intent queued, so follow below can still build Introduction from
        // it.
        Intent intent = shadowOf(fit5).peekNextStartedActivity();
        assertEquals("f5-activity", intent.getStringExtra("quiz_item_id"));
        follow(fit5, Introduction.class);
    }

    @Test
    public void lockedRowOpensNothing() {
        Fit5 fit5 = openFit5(false);
        for (int position = 2; position <= 6; position++) {
            tapItem(fit5, position);
        }
        // get, unlike peek, pops the queue, and null proves that none of the five taps started
        // anything.
        assertNull(shadowOf(fit5).getNextStartedActivity());
    }

    @Test
    public void networkErrorRetryAsksAgainAndCancelClosesTheScreen() {
        signedIn("u1001");
        networkDown();
        Fit5 fit5 = launch(Fit5.class, fromHome());
        await(() -> ShadowDialog.getLatestDialog() instanceof SOBDialog);
        Dialog first = ShadowDialog.getLatestDialog();

        press(R.id.btn_continue);
        assertFalse(first.isShowing());
        // Retry closes the first dialog and repeats the request with the network still down, so a
        // new dialog must appear, and comparing by identity tells it apart from the first.
        await(() -> ShadowDialog.getLatestDialog() != first);
        Dialog second = ShadowDialog.getLatestDialog();
        assertTrue(second.isShowing());
        press(R.id.btn_cancel);
        assertFalse(second.isShowing());
        // Cancel both closes the dialog and finishes the Fit 5 screen.
        assertTrue(fit5.isFinishing());
    }
}
