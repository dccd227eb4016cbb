/*
 * Goes through the physical activity item, 1, from a locked Fit 5: the intro pages, the quiz intro
 * and two questions, then the unlock of Fit 5 at the end, including a failed unlock that is
 * retried. A right answer highlights its option, adds 25 XP and reports the total in a dialog. A
 * wrong one highlights both the picked and the correct option. Once the unlock succeeds, Fit 5 is
 * reopened and row 2 now opens the exercise screen.
 */
package com.ralnetro.fit5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.ralnetro.R;
import com.ralnetro.ui.Fit5;
import com.ralnetro.ui.exercise.Exercise1;
import com.ralnetro.ui.introduction.Introduction;
import com.ralnetro.ui.introduction.PhysicalActivity1;
import com.ralnetro.ui.introduction.PhysicalActivity2;
import com.ralnetro.ui.introduction.TakeAquiz;
import com.ralnetro.ui.introduction.TakeAquizIntro;
import com.ralnetro.utils.PrefUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

public class PhysicalActivityTest extends Fit5TestCase {

    /**
     * Returns the resource id that the option's background drawable was created from.
     */
    private static int background(TakeAquiz quiz, int id) {
        return shadowOf(quiz.findViewById(id).getBackground()).getCreatedFromResId();
    }

    @Test
    public void pagesLeadToTheQuizWhoseEndOpensTheOtherItems() {
        Fit5 fit5 = openFit5(false);
        tapItem(fit5, 1);
        Introduction introduction = follow(fit5, Introduction.class);
        // The quiz JSON must be in preferences before the quiz pages are opened.
        await(() -> !PrefUtils.getInstance().getQuizJson().isEmpty());
        PhysicalActivity1 page1 = next(introduction, R.id.btnNext, PhysicalActivity1.class);
        assertTrue(screen(page1).contains("Physical activity"));
        PhysicalActivity2 page2 = next(page1, R.id.btnNext, PhysicalActivity2.class);
        TakeAquizIntro intro = next(page2, R.id.btnNext, TakeAquizIntro.class);
        TakeAquiz quiz = next(intro, R.id.btnTakeAQuiz, TakeAquiz.class);

        TextView question = quiz.findViewById(R.id.txtQuizQuestion);
        assertEquals("How many minutes of activity should a child get each day?", question.getText().toString());
        assertEquals("B. 60 minutes", ((TextView) quiz.findViewById(R.id.txtOption2)).getText().toString());
        // Next stays hidden until an answer is picked.
        assertEquals(View.GONE, quiz.findViewById(R.id.btnNext).getVisibility());
        click(quiz, R.id.txtOption2);
        assertEquals(R.drawable.btn_rounded_quiz_correct_ans_highlight, background(quiz, R.id.txtOption2));
        await(() -> texts(ShadowDialog.getLatestDialog()).contains("Physical activities +25 XP (total 25 XP)"));
        assertTrue(texts(ShadowDialog.getLatestDialog()).contains(quiz.getString(R.string.fit5_correct_answer)));
        assertEquals(25, user.xp);

        click(quiz, R.id.btnNext);
        assertEquals("Which of these is a muscle-strengthening activity?", question.getText().toString());
        click(quiz, R.id.txtOption1);
        assertEquals(R.drawable.btn_rounded_quiz_incorrect_ans_highlight, background(quiz, R.id.txtOption1));
        assertEquals(R.drawable.btn_rounded_quiz_correct_ans_highlight, background(quiz, R.id.txtOption2));
        assertEquals(Arrays.asList(quiz.getString(R.string.fit5_incorrect_answer)), texts(ShadowDialog.getLatestDialog()));
        // Answering the last question does not unlock Fit 5 by itself, because the unlock happens
        // on Next.
        assertFalse(user.fitFiveUnlocked);

        // a failed unlock leaves the last question closed to answers until Retry unlocks
        networkDown();
        click(quiz, R.id.btnNext);
        await(() -> ShadowDialog.getLatestDialog().isShowing());
        assertFalse(quiz.findViewById(R.id.txtOption2).isClickable());
        networkUp();
        press(R.id.btn_continue);
        // Retry repeats the unlock with the network back, and the quiz then starts the activity
        // that backInFit5 checks.
        awaitStart(quiz);
        // XP stays at 25, because unlocking adds none.
        assertEquals(25, user.xp);
        assertTrue(user.fitFiveUnlocked);
        Fit5 unlocked = backInFit5(quiz);
        tapItem(unlocked, 2);
        // Row 2, locked before, now opens the exercise screen with its item id.
        assertEquals("f5-exercise", follow(unlocked, Exercise1.class).getIntent().getStringExtra("quiz_item_id"));
    }
}
