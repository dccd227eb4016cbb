/*
 * Plays the nutrition quiz, item 3. Picking the right food group adds 25 XP and shows an
 * explanation dialog and the Next button. A wrong group shows only the incorrect-answer message
 * and adds nothing. Next after the last question opens the completion page, whose Next returns to
 * Fit 5.
 */
package com.ralnetro.fit5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.ralnetro.R;
import com.ralnetro.ui.Fit5;
import com.ralnetro.ui.nutrition.Nutrition1;
import com.ralnetro.ui.nutrition.Nutrition2;
import com.ralnetro.ui.nutrition.Nutrition4;
import com.ralnetro.ui.nutrition.TakeAquizNutrition;
import com.ralnetro.utils.PrefUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

public class NutritionTest extends Fit5TestCase {

    @Test
    public void nutritionQuizAddsXpForTheRightFoodGroupOnly() {
        Fit5 fit5 = openFit5(true);
        tapItem(fit5, 3);
        Nutrition1 page1 = follow(fit5, Nutrition1.class);
        // The quiz JSON is stored in preferences once loaded, so the test waits until it is
        // non-empty before opening the quiz pages.
        await(() -> !PrefUtils.getInstance().getQuizJsonNutrition().isEmpty());
        Nutrition2 page2 = next(page1, R.id.btnNext, Nutrition2.class);
        TakeAquizNutrition quiz = next(page2, R.id.btnTakeAQuiz, TakeAquizNutrition.class);

        TextView heading = quiz.findViewById(R.id.txtQuizHeading);
        assertEquals("Which food group does milk belong to?", heading.getText().toString());
        click(quiz, R.id.layoutDairy);
        await(() -> texts(ShadowDialog.getLatestDialog()).contains("Milk is a dairy food."));
        assertEquals(25, user.xp);
        assertEquals(View.VISIBLE, quiz.findViewById(R.id.btnNext).getVisibility());

        click(quiz, R.id.btnNext);
        assertEquals("Which food group does rice belong to?", heading.getText().toString());
        click(quiz, R.id.layoutFruitsVeg);
        // No wait is needed here: the wrong-answer dialog is read right after the click, and its
        // texts are exactly the one message.
        assertEquals(Arrays.asList(quiz.getString(R.string.fit5_incorrect_answer)), texts(ShadowDialog.getLatestDialog()));

        Nutrition4 done = next(quiz, R.id.btnNext, Nutrition4.class);
        assertTrue(screen(done).contains(done.getString(R.string.fit5_quiz_complete)));
        // Still 25, because the wrong answer added nothing.
        assertEquals(25, user.xp);
        click(done, R.id.btnNext);
        backInFit5(done);
    }
}
