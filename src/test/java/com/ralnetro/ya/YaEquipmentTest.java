/*
 * Checks the equipment screen opened from the dashboard's Equipment tile. An item-list call is
 * made to the server before the dashboard opens, then the test waits for the card stack. It then
 * drags the top card and compares that card's texts and the lit page indicators after each drag.
 * The test expects both drag directions to move forward one page, the indicators to light up
 * cumulatively, and the pages to wrap to the first after the fourth.
 */
package com.ralnetro.ya;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.ColorDrawable;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnetro.R;
import com.ralnetro.ui.cardlayout.CardStackView;
import com.ralnetro.ui.youngthlete.YoungAthleteActivity;
import com.ralnetro.ui.youngthlete.equipment.YAEquipmentActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class YaEquipmentTest extends YaTestCase {

    /**
     * Which page indicators are lit.
     */
    private static List<Boolean> lit(YAEquipmentActivity equipment) {
        // Only indicator views attached to the list are counted, so the result has one entry per
        // indicator on screen. The settle first lets rebinds after a swipe run.
        RecyclerView indicators = equipment.findViewById(R.id.ya_equip_recycler_indicator);
        settle();
        // The selected colour is resolved to an ARGB int, so each indicator is compared as plain
        // colour values.
        int selected = ContextCompat.getColor(equipment, R.color.ya_progress_selected);
        List<Boolean> lit = new ArrayList<>();
        for (int i = 0; i < indicators.getChildCount(); i++) {
            // Each indicator's background must be a ColorDrawable, or this cast throws
            // ClassCastException.
            ColorDrawable colour = (ColorDrawable) indicators.getChildAt(i).findViewById(R.id.img_indicator).getBackground();
            lit.add(colour.getColor() == selected);
        }
        return lit;
    }

    @Test
    public void equipmentShowsPagesOfThreeOnSwipeableCards() throws Exception {
        call("unlockYaItemList", "{}");
        YoungAthleteActivity dashboard = dashboard();
        row(dashboard.findViewById(R.id.ya_recycler), "Equipment").performClick();
        YAEquipmentActivity equipment = follow(dashboard, YAEquipmentActivity.class);
        CardStackView stack = equipment.findViewById(R.id.ya_equip_cardstack);
        await(() -> stack.getChildCount() > 0);
        // Settling after the first child appears lets the top card finish its layout before its
        // texts are read.
        settle();
        assertEquals(Arrays.asList("Cones", "Markers", "Hurdles", "Agility ladder", "Hoops"), top(stack));
        assertEquals(Arrays.asList(true, false, false, false), lit(equipment));

        // A drag of 60% of the width is long enough to change page, unlike the 20% drag that
        // springs back in the exercise test.
        swipe(stack, -stack.getWidth() * 0.6f);
        assertEquals(Arrays.asList("Skipping rope", "Medicine ball", "Football", "Resistance band"), top(stack));
        assertEquals(Arrays.asList(true, true, false, false), lit(equipment));
        // A right drag followed by a left drag goes from page two to page four, so all four
        // indicators are lit afterwards.
        swipe(stack, stack.getWidth() * 0.6f);
        swipe(stack, -stack.getWidth() * 0.6f);
        assertEquals(Arrays.asList("Bibs", "Water bottles", "First-aid kit"), top(stack));
        assertEquals(Arrays.asList(true, true, true, true), lit(equipment));

        // after the last page the stack starts again from the first
        swipe(stack, -stack.getWidth() * 0.6f);
        assertEquals(Arrays.asList("Cones", "Markers", "Hurdles", "Agility ladder", "Hoops"), top(stack));
        assertEquals(Arrays.asList(true, false, false, false), lit(equipment));
    }
}
