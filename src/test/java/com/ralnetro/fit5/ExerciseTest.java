/*
 * Follows the four exercise pages opened from Fit5. On each page it checks the heading row and the
 * first exercise row, and it checks that Next on the last page leads back to Fit5. Pages come one
 * after another through next, which clicks btnNext and follows the started activity, so each page
 * must be reached from the one before.
 */
package com.ralnetro.fit5;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnetro.R;
import com.ralnetro.ui.Fit5;
import com.ralnetro.ui.exercise.Exercise1;
import com.ralnetro.ui.exercise.Exercise2;
import com.ralnetro.ui.exercise.Exercise3;
import com.ralnetro.ui.exercise.Exercise4;

import org.junit.Test;

import java.util.Arrays;

public class ExerciseTest extends Fit5TestCase {

    /**
     * Row 0 holds only the heading. Row 1 holds the first exercise's texts in display order:
     * number, name, instructions, duration and repetitions.
     */
    private static void assertPage(Activity page, String heading, String... firstExercise) {
        assertEquals(Arrays.asList(heading), texts(row(page, 0)));
        assertEquals(Arrays.asList(firstExercise), texts(row(page, 1)));
    }

    @Test
    public void exercisePagesShowTheItemsContentsAndEndInFit5() {
        Fit5 fit5 = openFit5(true);
        // Item 2 of the Fit5 list opens the first exercise page.
        tapItem(fit5, 2);
        Exercise1 page1 = follow(fit5, Exercise1.class);
        // The adapter is set after the page opens, so rows are read only once it exists.
        await(() -> ((RecyclerView) page1.findViewById(R.id.recycler_view)).getAdapter() != null);
        assertPage(page1, "Warm up", "1", "Jumping jacks", "Jump, spreading arms and legs.", "30 sec", "3 times");
        // Only the first exercise row shows the landscape video view; in the next row it is gone.
        assertEquals(View.VISIBLE, row(page1, 1).findViewById(R.id.videoViewLandscape).getVisibility());
        assertEquals(View.GONE, row(page1, 2).findViewById(R.id.videoViewLandscape).getVisibility());

        Exercise2 page2 = next(page1, R.id.btnNext, Exercise2.class);
        assertPage(page2, "Strength", "1", "Squats", "Bend your knees, keep your back straight.", "10 reps", "3 times");
        Exercise3 page3 = next(page2, R.id.btnNext, Exercise3.class);
        assertPage(page3, "Balance", "1", "Single-leg stand", "Stand on one leg.", "30 sec", "2 times each leg");
        Exercise4 page4 = next(page3, R.id.btnNext, Exercise4.class);
        assertPage(page4, "Cool down", "1", "Hamstring stretch", "Reach for your toes.", "20 sec", "2 times");
        // Next on the last page has no further exercise page to go to, and backInFit5 checks that
        // the app returns to Fit5.
        click(page4, R.id.btnNext);
        backInFit5(page4);
    }
}
