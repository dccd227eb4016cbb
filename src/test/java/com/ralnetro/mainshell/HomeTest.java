/*
 * Checks the Home screen reached through openMain: the greeting and section labels, the three
 * training cards with the screen and training id each one starts, and the leaderboard's ranks, XP
 * and my-standing block. It also checks that Retry on a leaderboard network error closes the
 * dialog and loads the board once the network is back.
 */
package com.ralnetro.mainshell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnetro.R;
import com.ralnetro.ui.Fit5;
import com.ralnetro.ui.Leaderboard;
import com.ralnetro.ui.MainActivity;
import com.ralnetro.ui.amritmahotsav.AMDetailsActivity;
import com.ralnetro.ui.youngthlete.YoungAthleteActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

public class HomeTest extends MainShellTestCase {

    @Test
    public void homeGreetsTheUserAndATrainingCardOpensItsScreen() {
        MainActivity main = openMain();
        // The screen is filled in asynchronously, so the test waits for a card's title first.
        awaitText(main, "Amrit Mahotsav");
        List<String> shown = screen(main);
        // Passing the shown list as the message prints everything on screen when an entry is
        // missing.
        assertTrue(shown.toString(), shown.containsAll(List.of("Hey Asha Verma,", "Trainings", "Events", "Fit 5", "Young Athletes", "Leaderboard")));

        RecyclerView cards = main.findViewById(R.id.recycler_view);
        assertEquals(3, cards.getAdapter().getItemCount());
        Class<?>[] screens = {Fit5.class, YoungAthleteActivity.class, AMDetailsActivity.class};
        String[] ids = {"trn-fit5", "trn-ya", "trn-am"};
        // Cards are tapped in adapter order, and getNextStartedActivity pops each intent, so every
        // pass sees only its own card's intent.
        for (int i = 0; i < screens.length; i++) {
            cards.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.viewRow).performClick();
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            assertEquals(ids[i], next.getStringExtra("training_id"));
        }
    }

    @Test
    public void leaderboardRanksUsersByXpAndShowsMyStanding() {
        MainActivity main = openMain();
        main.findViewById(R.id.btnLeaderBoard).performClick();
        Leaderboard board = follow(main, Leaderboard.class);
        await(() -> board.findViewById(R.id.layoutMyStanding).getVisibility() == View.VISIBLE);
        List<String> shown = screen(board);
        // The 15 texts from "My standing" are the user's rank, name and XP, the column headings,
        // then three rows ranked by XP in descending order: 75, 50, 0.
        assertEquals(List.of("My standing", "3", "Asha Verma", "0", "Rank", "XP",
                "1", "Ravi Kumar", "75", "2", "Meera Das", "50", "3", "Asha Verma", "0"),
                shown.subList(shown.indexOf("My standing"), shown.indexOf("My standing") + 15));
    }

    @Test
    public void retryAfterANetworkErrorClosesTheDialogAndLoads() throws Exception {
        signedIn("u1001");
        networkDown();
        Leaderboard board = launch(Leaderboard.class);
        await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog).contains("Retry"));

        // The network comes back before Retry, so the repeated request can succeed.
        networkUp();
        press(R.id.btn_continue);
        assertFalse(dialog.isShowing());
        await(() -> board.findViewById(R.id.layoutMyStanding).getVisibility() == View.VISIBLE);
    }
}
