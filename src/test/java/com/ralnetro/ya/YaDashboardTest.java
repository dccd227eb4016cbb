/*
 * Tests the Young Athletes dashboard. It checks the tile state icons, play or lock, and which
 * screen or toast each open tile leads to. It checks that the other tiles unlock once the intro
 * videos are watched, with a reload after both the done button and back. It also checks the Retry
 * and Cancel buttons of network-error dialogs. watchIntro moves the intro player by seeking to
 * each video, and segments reads how full each video's progress bar is, so progress can be
 * followed without playing media.
 */
package com.ralnetro.ya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.ralnetro.R;
import com.ralnetro.ui.customviews.SOBDialog;
import com.ralnetro.ui.youngthlete.YoungAthleteActivity;
import com.ralnetro.ui.youngthlete.equipment.YAEquipmentActivity;
import com.ralnetro.ui.youngthlete.exercisedirectory.YAExerciseDirectoryActivity;
import com.ralnetro.ui.youngthlete.introduction.YADashboardIntroductionActivity;
import com.ralnetro.utils.AppConstants;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class YaDashboardTest extends YaTestCase {

    /**
     * The drawable resource a tile's state icon shows.
     */
    private static int stateIcon(View tile) {
        // Reads the ImageView's own drawable, not its background.
        ImageView icon = tile.findViewById(R.id.ya_dashboadrd_adapter_img_item_state);
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    /**
     * How far each intro video's segment is filled.
     */
    private static List<Integer> segments(YADashboardIntroductionActivity intro) {
        settle();
        RecyclerView segments = intro.findViewById(R.id.ya_intro_recycler);
        List<Integer> filled = new ArrayList<>();
        // One progress bar per laid-out video row, read in child order.
        for (int i = 0; i < segments.getChildCount(); i++) {
            filled.add(((ProgressBar) segments.getChildAt(i).findViewById(R.id.intro_progressbar)).getProgress());
        }
        return filled;
    }

    /**
     * Opens the intro from the dashboard and moves its player on from video to video, as the end
     * of each video does (no media is decoded here), until the last one starts.
     */
    private YADashboardIntroductionActivity watchIntro(YoungAthleteActivity dashboard) {
        row(dashboard.findViewById(R.id.ya_recycler), "Introduction").performClick();
        YADashboardIntroductionActivity intro = follow(dashboard, YADashboardIntroductionActivity.class);
        // Three videos: the first is playing and its segment is full at 100, the other two are at
        // 0.
        await(() -> segments(intro).equals(Arrays.asList(100, 0, 0)));
        assertEquals("Welcome to Young Athletes", texts(intro.findViewById(R.id.ya_intro_txt_title)).get(0));
        Player player = ((PlayerView) intro.findViewById(R.id.ya_into_video_player)).getPlayer();
        // Seeking to window 1 stands for the end of the first video, and the second segment then
        // fills.
        player.seekTo(1, 0);
        await(() -> segments(intro).equals(Arrays.asList(100, 100, 0)));
        // The done image stays hidden until the last video starts.
        assertEquals(View.GONE, intro.findViewById(R.id.ya_intro_img_done).getVisibility());
        player.seekTo(2, 0);
        await(() -> intro.findViewById(R.id.ya_intro_img_done).getVisibility() == View.VISIBLE);
        assertEquals(Arrays.asList(100, 100, 100), segments(intro));
        return intro;
    }

    @Test
    public void openTilesOpenTheirScreensByType() throws Exception {
        // Every tile is unlocked on the stub server before the dashboard loads, so all four tiles
        // show the play icon.
        call("unlockYaItemList", "{}");
        YoungAthleteActivity dashboard = dashboard();
        RecyclerView tiles = dashboard.findViewById(R.id.ya_recycler);
        for (String name : Arrays.asList("Introduction", "Exercises", "Equipment", "Athletes")) {
            // The tile name as the message tells which tile failed.
            assertEquals(name, R.drawable.ya_dashboard_play, stateIcon(row(tiles, name)));
        }
        row(tiles, "Exercises").performClick();
        Intent exercises = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(YAExerciseDirectoryActivity.class.getName(), exercises.getComponent().getClassName());
        // The exercise tile passes its content id and inner title in the intent.
        assertEquals("yai_exercise", exercises.getStringExtra("yacontentid"));
        assertEquals("Exercise directory", exercises.getStringExtra("YaContentInnerTitle"));
        row(tiles, "Equipment").performClick();
        assertEquals(YAEquipmentActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        row(tiles, "Athletes").performClick();
        // Athletes has no screen, so its tap shows a toast and starts nothing.
        assertEquals("Coming soon", awaitToast());
        assertNull(shadowOf(dashboard).getNextStartedActivity());
    }

    @Test
    public void lockedTileOpensNothingUntilTheIntroIsWatched() {
        YoungAthleteActivity dashboard = dashboard();
        RecyclerView tiles = dashboard.findViewById(R.id.ya_recycler);
        assertEquals(R.drawable.ya_dashboard_play, stateIcon(row(tiles, "Introduction")));
        // With the intro not yet watched, Exercises is locked and its tap starts nothing.
        assertEquals(R.drawable.ya_dashboard_lock, stateIcon(row(tiles, "Exercises")));
        row(tiles, "Exercises").performClick();
        assertNull(shadowOf(dashboard).getNextStartedActivity());

        YADashboardIntroductionActivity intro = watchIntro(dashboard);
        // Done finishes the intro, and the dashboard then reloads so the lock turns into play.
        intro.findViewById(R.id.ya_intro_img_done).performClick();
        assertTrue(intro.isFinishing());
        await(() -> stateIcon(row(tiles, "Exercises")) == R.drawable.ya_dashboard_play);
        row(tiles, "Exercises").performClick();
        follow(dashboard, YAExerciseDirectoryActivity.class);
    }

    @Test
    public void backFromTheWatchedIntroAlsoReloadsTheDashboard() {
        YoungAthleteActivity dashboard = dashboard();
        RecyclerView tiles = dashboard.findViewById(R.id.ya_recycler);
        YADashboardIntroductionActivity intro = watchIntro(dashboard);
        intro.findViewById(R.id.btn_bck).performClick();
        assertTrue(intro.isFinishing());
        // Back also leads to a reload, shown by Equipment turning to play.
        await(() -> stateIcon(row(tiles, "Equipment")) == R.drawable.ya_dashboard_play);
        close(dashboard);
        // Once closed, the dashboard no longer listens for the intro-completed action.
        assertFalse(listensFor(AppConstants.ACTION_INTRO_COMPLETED));
    }

    /**
     * Waits for a network-error dialog other than the given one.
     */
    private static SOBDialog awaitErrorDialog(SOBDialog previous) {
        // Also requires the dialog to be showing, so a dismissed earlier one is not picked up.
        await(() -> ShadowDialog.getLatestDialog() instanceof SOBDialog && ShadowDialog.getLatestDialog() != previous
                && ShadowDialog.getLatestDialog().isShowing());
        return (SOBDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void retryAndCancelOfTheNetworkErrorCloseTheDialog() {
        networkDown();
        YoungAthleteActivity dashboard = launch(YoungAthleteActivity.class, new Intent().putExtra("training_id", "training_ya"));
        // null as previous accepts the first error dialog that shows.
        SOBDialog dashboardError = awaitErrorDialog(null);
        networkUp();
        press(R.id.btn_continue);
        assertFalse(dashboardError.isShowing());
        RecyclerView tiles = dashboard.findViewById(R.id.ya_recycler);
        // Tiles appear once the retried load succeeds.
        await(() -> tiles.getChildCount() > 0);

        // a content screen, through SOBBaseActivity's call
        networkDown();
        row(tiles, "Introduction").performClick();
        YADashboardIntroductionActivity intro = follow(dashboard, YADashboardIntroductionActivity.class);
        // Excluding dashboardError makes the wait pick up the intro's own error dialog.
        SOBDialog contentError = awaitErrorDialog(dashboardError);
        press(R.id.btn_cancel);
        assertFalse(contentError.isShowing());
        // Cancel on the content screen's error also finishes that screen.
        assertTrue(intro.isFinishing());
    }
}
