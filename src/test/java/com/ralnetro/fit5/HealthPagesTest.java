/*
 * Walks the hydration page sequence (item 4) and the COVID awareness page sequence (item 5) with
 * Fit 5 unlocked. It checks text on each page and, on the list pages, given rows and a row count.
 * Each page is reached with next, which clicks a button and builds the activity it started. The
 * last page's Next must return to Fit 5 in a fresh task, which backInFit5 checks.
 */
package com.ralnetro.fit5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnetro.R;
import com.ralnetro.ui.Fit5;
import com.ralnetro.ui.covid.CovidAwareness1;
import com.ralnetro.ui.covid.CovidAwareness2;
import com.ralnetro.ui.covid.CovidAwareness3;
import com.ralnetro.ui.covid.CovidAwareness4;
import com.ralnetro.ui.covid.CovidAwareness5;
import com.ralnetro.ui.covid.CovidAwareness6;
import com.ralnetro.ui.hydration.Hydration1;
import com.ralnetro.ui.hydration.Hydration2;
import com.ralnetro.ui.hydration.Hydration3;
import com.ralnetro.ui.hydration.Hydration4;

import org.junit.Test;

import java.util.Arrays;

public class HealthPagesTest extends Fit5TestCase {

    /**
     * Counts every adapter item, including ones not laid out, whereas row needs a laid-out view
     * holder.
     */
    private static int rows(Activity page) {
        return ((RecyclerView) page.findViewById(R.id.recycler_view)).getAdapter().getItemCount();
    }

    @Test
    public void hydrationPagesLeadBackToFit5() {
        Fit5 fit5 = openFit5(true);
        // true unlocked Fit 5, so row 4 opens instead of staying locked.
        tapItem(fit5, 4);
        Hydration1 page1 = follow(fit5, Hydration1.class);
        assertTrue(screen(page1).contains("Hydration"));
        Hydration2 page2 = next(page1, R.id.btnNext, Hydration2.class);
        assertTrue(screen(page2).contains("How much water?"));
        Hydration3 page3 = next(page2, R.id.btnNext, Hydration3.class);
        Hydration4 page4 = next(page3, R.id.btnNext, Hydration4.class);
        assertTrue(screen(page4).contains("Very dehydrated"));
        click(page4, R.id.btnNext);
        backInFit5(page4);
    }

    @Test
    public void covidAwarenessPagesAndListsLeadBackToFit5() {
        Fit5 fit5 = openFit5(true);
        tapItem(fit5, 5);
        CovidAwareness1 page1 = follow(fit5, CovidAwareness1.class);
        assertTrue(screen(page1).contains("What is COVID-19?"));
        CovidAwareness2 page2 = next(page1, R.id.btnNext, CovidAwareness2.class);
        // Row 0 of the list is its header, with a title and a subtitle.
        assertEquals(Arrays.asList("How does it spread?", "Learn these and stay safe."), texts(row(page2, 0)));
        assertEquals(Arrays.asList("Shaking hands"), texts(row(page2, 3)));
        // Five items in all: the header plus four entries, of which row 3 is one.
        assertEquals(5, rows(page2));
        CovidAwareness3 page3 = next(page2, R.id.btnNext, CovidAwareness3.class);
        assertEquals(Arrays.asList("How to protect yourself"), texts(row(page3, 0)));
        assertEquals(Arrays.asList("Cover your nose and mouth"), texts(row(page3, 7)));
        CovidAwareness4 page4 = next(page3, R.id.btnNext, CovidAwareness4.class);
        assertTrue(screen(page4).contains("When to get help"));
        CovidAwareness5 page5 = next(page4, R.id.btnNext, CovidAwareness5.class);
        CovidAwareness6 page6 = next(page5, R.id.btnNext, CovidAwareness6.class);
        assertEquals(Arrays.asList("How to wash your hands"), texts(row(page6, 0)));
        // Step rows show a number and a text, and row 6 holds the sixth step.
        assertEquals(Arrays.asList("6", "Turn off the tap with the towel"), texts(row(page6, 6)));
        click(page6, R.id.btnNext);
        backInFit5(page6);
    }
}
