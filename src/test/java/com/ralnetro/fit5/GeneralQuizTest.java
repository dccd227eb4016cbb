/*
 * Plays the general quiz, item 6, with Fit 5 unlocked: two right answers each add 25 XP to the
 * stored user, a wrong one adds nothing and highlights the right option, Next after the last
 * question returns to Fit 5, and the Leaderboard then shows the total. The answer helper waits for
 * a newly opened dialog instead of a fixed delay, telling it apart from the dialog shown before
 * the tap.
 */
package com.ralnetro.fit5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.ralnetro.R;
import com.ralnetro.ui.Fit5;
import com.ralnetro.ui.Leaderboard;
import com.ralnetro.ui.quiz.GeneralQuiz;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class GeneralQuizTest extends Fit5TestCase {

    /**
     * Reads a TextView's text by id as a plain String.
     */
    private static String text(GeneralQuiz quiz, int id) {
        return ((TextView) quiz.findViewById(id)).getText().toString();
    }

    /**
     * Taps the option and waits for the dialog it opens.
     */
    private static void answer(GeneralQuiz quiz, int id, String expectedDialogText) {
        // Keeping the dialog shown before the tap lets the wait below detect a new one by
        // identity.
        Dialog before = ShadowDialog.getLatestDialog();
        click(quiz, id);
        await(() -> ShadowDialog.getLatestDialog() != before);
        assertTrue(texts(ShadowDialog.getLatestDialog()).contains(expectedDialogText));
    }

    @Test
    public void generalQuizXpFromTwoRightAnswersShowsOnTheLeaderboard() {
        Fit5 fit5 = openFit5(true);
        tapItem(fit5, 6);
        GeneralQuiz quiz = follow(fit5, GeneralQuiz.class);
        // The question arrives asynchronously, so the test waits for the "Q1." prefix before
        // asserting on it.
        await(() -> text(quiz, R.id.txtQuizQuestion).startsWith("Q1."));
        assertEquals("Q1. Is water the best drink when you are thirsty?", text(quiz, R.id.txtQuizQuestion));
        // Q1 has two options, so the third option view is hidden.
        assertEquals(View.GONE, quiz.findViewById(R.id.txtOption3).getVisibility());
        answer(quiz, R.id.txtOption1, quiz.getString(R.string.yes_you_are_right));
        // 25 XP per right answer: 0 + 25 = 25 after Q1, then 50 after Q2.
        assertEquals(25, user.xp);

        click(quiz, R.id.btnNext);
        assertEquals("C. 1 second", text(quiz, R.id.txtOption3));
        assertEquals(View.GONE, quiz.findViewById(R.id.txtOption4).getVisibility());
        answer(quiz, R.id.txtOption2, quiz.getString(R.string.yes_you_are_right));
        assertEquals(50, user.xp);

        click(quiz, R.id.btnNext);
        assertEquals("D. Fish", text(quiz, R.id.txtOption4));
        // Option A is wrong for Q3, and option C is then expected to carry the correct-answer
        // highlight.
        answer(quiz, R.id.txtOption1, quiz.getString(R.string.fit5_incorrect_answer));
        assertEquals(R.drawable.btn_rounded_quiz_correct_ans_highlight,
                shadowOf(quiz.findViewById(R.id.txtOption3).getBackground()).getCreatedFromResId());
        click(quiz, R.id.btnNext);
        backInFit5(quiz);
        // The wrong answer leaves the total at 50.
        assertEquals(50, user.xp);

        Leaderboard leaderboard = launch(Leaderboard.class);
        // The leaderboard loads after launch, so the test waits for the 50 to appear.
        await(() -> screen(leaderboard).contains("50"));
        assertTrue(screen(leaderboard).contains("Asha Verma"));
    }
}
