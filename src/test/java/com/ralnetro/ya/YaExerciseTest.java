/*
 * Goes from the dashboard's Exercises tile to the directory grid and opens one exercise as a
 * three-card stack. It checks each card's text and that a short drag springs back. It also checks
 * that long drags move forward in either direction, that the video card's play control starts the
 * player, and that the last card cannot be swiped away before Done finishes the screen. manager
 * casts the stack's layout manager, and cards waits until all three cards are attached.
 */
package com.ralnetro.ya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.ralnetro.R;
import com.ralnetro.ui.cardlayout.CardStackLayoutManager;
import com.ralnetro.ui.cardlayout.CardStackView;
import com.ralnetro.ui.youngthlete.YoungAthleteActivity;
import com.ralnetro.ui.youngthlete.exercisedetails.YAExerciseDetailsActivity;
import com.ralnetro.ui.youngthlete.exercisedirectory.YAExerciseDirectoryActivity;

import org.junit.Test;

import java.util.Arrays;

public class YaExerciseTest extends YaTestCase {

    private static CardStackLayoutManager manager(CardStackView stack) {
        // This cast assumes the stack uses CardStackLayoutManager, which supplies the top position
        // and the views by position.
        return (CardStackLayoutManager) stack.getLayoutManager();
    }

    private static CardStackView cards(YAExerciseDetailsActivity details) {
        CardStackView stack = details.findViewById(R.id.ya_exercise_details_cardstack);
        // The wait is for exactly three attached children, the number of cards this exercise has.
        await(() -> stack.getChildCount() == 3);
        return stack;
    }

    @Test
    public void directoryOpensAnExerciseAsSwipeableCards() throws Exception {
        call("unlockYaItemList", "{}");
        YoungAthleteActivity dashboard = dashboard();
        row(dashboard.findViewById(R.id.ya_recycler), "Exercises").performClick();
        YAExerciseDirectoryActivity directory = follow(dashboard, YAExerciseDirectoryActivity.class);
        RecyclerView grid = directory.findViewById(R.id.ya_exercise_dir_recycler);
        await(() -> grid.getChildCount() == 3);
        assertEquals(Arrays.asList("Jump Squat", "Side Plank", "Bear Crawl"), texts(grid));
        row(grid, "Side Plank").performClick();
        YAExerciseDetailsActivity details = follow(directory, YAExerciseDetailsActivity.class);
        CardStackView stack = cards(details);
        // containsAll is used because a card holds more texts than those checked; the title is
        // split over two lines.
        assertTrue(top(stack).containsAll(Arrays.asList("Side\nPlank", "Get ready", "Lie on your side, elbow under the shoulder.")));

        // a short drag springs back
        swipe(stack, -stack.getWidth() * 0.2f);
        assertEquals(0, manager(stack).getTopPosition());
        // A zero translation shows the card has returned to its place, not merely that the top
        // position stayed the same.
        assertEquals(0f, manager(stack).findViewByPosition(0).getTranslationX(), 0f);
        swipe(stack, -stack.getWidth() * 0.6f);
        assertTrue(top(stack).containsAll(Arrays.asList("Lift and hold", "Hold for ten seconds each side.")));
        // A right drag also moves forward, bringing up the third card, the video one.
        swipe(stack, stack.getWidth() * 0.6f);
        assertTrue(top(stack).contains("See the side plank done well."));

        // Position 2 is the video card, on top after the two long drags.
        View card = manager(stack).findViewByPosition(2);
        card.findViewById(R.id.img_play).performClick();
        assertEquals(View.GONE, card.findViewById(R.id.img_play).getVisibility());
        // The play tap hides its own button and sets the player to play when ready.
        assertTrue(((PlayerView) card.findViewById(R.id.ya_exercise_details_video_player)).getPlayer().getPlayWhenReady());

        // the last card stays: swiping is off
        swipe(stack, -stack.getWidth() * 0.6f);
        // Swiping is off on the last card, so the top position stays at 2 after a full drag.
        assertEquals(2, manager(stack).getTopPosition());
        details.findViewById(R.id.ya_intro_img_done).performClick();
        assertTrue(details.isFinishing());
    }
}
