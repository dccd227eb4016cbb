/*
 * Tests the athlete list and the resume form it opens. athletes starts the list with the title and
 * background extras and waits for rows. names and row scroll through every adapter position, so
 * rows off screen are read too. listed asks the server directly, so saved state can be checked
 * apart from the UI. resume goes through a row's View menu to the form, which is rebuilt for each
 * page; form, option and save settle and look it up again on each use. The tests cover paging,
 * search, delete with confirmation, saving two resume pages and marking an athlete done.
 */
package com.ralnetro.ya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralnetro.R;
import com.ralnetro.ui.customviews.SOBDialog;
import com.ralnetro.ui.youngthlete.youngathleteprogram.YAAddResumeActivity;
import com.ralnetro.ui.youngthlete.youngathleteprogram.YAProgramActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class YaProgramTest extends YaTestCase {

    /**
     * The athlete list, started as the README says: by an Intent with the extras it reads.
     */
    private YAProgramActivity athletes() {
        YAProgramActivity program = launch(YAProgramActivity.class, new Intent()
                .putExtra("YaContentInnerbg", "#4A148C").putExtra("YaContentInnerTitle", "Your athletes"));
        RecyclerView list = program.findViewById(R.id.ya_athelete_recycler);
        await(() -> list.getChildCount() > 0);
        return program;
    }

    private static RecyclerView list(Activity program) {
        return program.findViewById(R.id.ya_athelete_recycler);
    }

    /**
     * The names in the list, in order.
     */
    private static List<String> names(Activity program) {
        RecyclerView list = list(program);
        List<String> names = new ArrayList<>();
        // The loop runs to the adapter's item count, not the child count, because only visible
        // rows have views.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Scrolling and settling lays the position out, so findViewHolderForAdapterPosition
            // returns a holder instead of null.
            list.scrollToPosition(i);
            settle();
            names.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.ya_athelete_txt_name)).getText().toString());
        }
        return names;
    }

    /**
     * The athlete as the server lists it for a search by name.
     */
    private JsonObject listed(String name) throws Exception {
        // Searches the first page of ten records for the text. "Meera" finds Meera Iyer, for
        // example.
        JsonArray found = call("athleteList", "{\"yaAthleteSearch\":\"" + name + "\",\"page_no\":0,\"records\":10}")
                .getAsJsonObject("response").getAsJsonArray("athleteList");
        // Only the first match is returned, and null when nothing matches; the delete test relies
        // on that null.
        return found.size() == 0 ? null : found.get(0).getAsJsonObject();
    }

    /**
     * Taps View on the athlete's row and Resume in its menu.
     */
    private YAAddResumeActivity resume(YAProgramActivity program, String name) {
        row(list(program), name).findViewById(R.id.ya_athelete_imgbtn_view).performClick();
        // The most recent popup window the app has shown is read from Robolectric's application
        // shadow.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        menu.getContentView().findViewById(R.id.txt_resume).performClick();
        YAAddResumeActivity resume = follow(program, YAAddResumeActivity.class);
        await(() -> form(resume).getChildCount() > 0);
        return resume;
    }

    /**
     * The resume form, once posted work and layout passes have run.
     */
    private static ViewGroup form(Activity resume) {
        // Settling first means the children reflect the page now shown, not the one before a save.
        settle();
        return resume.findViewById(R.id.yaaddresume_lin_mainLayout);
    }

    /**
     * The radio button of an option, scrolled into view in its question's list.
     */
    private static View option(ViewGroup form, String text) {
        for (int i = 0; i < form.getChildCount(); i++) {
            // A question without an option list gives null here, and is skipped.
            RecyclerView options = form.getChildAt(i).findViewById(R.id.recycler);
            // Empty option lists are skipped, since row would only fail on them.
            if (options != null && texts(options).size() > 0) {
                try {
                    // row throws AssertionError when the text is not in this list, so the search
                    // moves on. If two questions share an option text, the earlier question wins.
                    return row(options, text).findViewById(R.id.radio);
                } catch (AssertionError notHere) {
                    // another question's options
                }
            }
        }
        throw new AssertionError("No option " + text);
    }

    private static void save(YAAddResumeActivity resume, String nextQuestion) {
        resume.findViewById(R.id.yaaddresume_btn_submit).performClick();
        // Null means the last page, where saving finishes the activity instead of showing another
        // question.
        if (nextQuestion != null) {
            // Waits for the next page's question label, which shows the new page has been built.
            await(() -> find(form(resume), nextQuestion) != null);
        }
    }

    @Test
    public void listShowsTheUsersAthletesPageByPage() {
        YAProgramActivity program = athletes();
        // The heading comes from the YaContentInnerTitle extra.
        assertEquals("Your athletes", ((TextView) program.findViewById(R.id.ya_athelete_txt_title)).getText().toString());
        assertEquals(View.VISIBLE, program.findViewById(R.id.ya_athelete_rel_search_bar).getVisibility());
        // Ten names, the first page the list loads.
        assertEquals(Arrays.asList("Aarav Mehta", "Diya Nair", "Kabir Singh", "Meera Iyer", "Rohan Das", "Saanvi Rao",
                "Ishaan Gupta", "Ananya Roy", "Vivaan Joshi", "Myra Kapoor"), names(program));
        // scrolling to the end asks for the next page, which takes the place of the first
        list(program).scrollToPosition(0);
        settle();
        // Scrolls 5000 pixels down from the top, far enough to reach the end of the ten rows and
        // request the next page.
        list(program).scrollBy(0, 5000);
        await(() -> list(program).getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("Arjun Pillai", "Zoya Khan"), names(program));
    }

    @Test
    public void searchNarrowsTheList() {
        YAProgramActivity program = athletes();
        ((EditText) program.findViewById(R.id.ya_athelete_et_search)).setText("ka");
        // The filter ignores case and matches inside names: "ka" finds Kabir Singh and Myra
        // Kapoor.
        await(() -> list(program).getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("Kabir Singh", "Myra Kapoor"), names(program));
        // a search that finds nobody keeps the rows
        ((EditText) program.findViewById(R.id.ya_athelete_et_search)).setText("kaz");
        settle();
        // The activity's isInProgress flag is read directly, so the count is checked only after
        // the empty search has finished.
        await(() -> !program.isInProgress);
        assertEquals(2, list(program).getAdapter().getItemCount());
    }

    @Test
    public void deleteAsksFirstThenRemovesTheAthlete() throws Exception {
        YAProgramActivity program = athletes();
        row(list(program), "Meera Iyer").findViewById(R.id.ya_athelete_rel_delete).performClick();
        // The confirmation is the latest dialog, an SOBDialog.
        SOBDialog confirm = (SOBDialog) ShadowDialog.getLatestDialog();
        assertTrue(texts(confirm).contains("Do you want to delete this athlete?"));
        press(R.id.btn_continue);
        assertFalse(confirm.isShowing());
        // The athlete is removed only after continue is pressed, and a toast names them.
        assertEquals("Meera Iyer was deleted", awaitToast());
        assertFalse(names(program).contains("Meera Iyer"));
        // The server no longer lists the athlete, so the delete reached it.
        assertNull(listed("Meera"));
    }

    @Test
    public void resumeBuildsEachPageAndSavesItsAnswers() throws Exception {
        YAProgramActivity program = athletes();
        YAAddResumeActivity resume = resume(program, "Diya Nair");
        // The first page's background colour; each page sets its own, as the second page's check
        // shows.
        assertEquals(Color.parseColor("#E3F2FD"), ((ColorDrawable) resume.findViewById(R.id.yaaddresume_lin_parent).getBackground()).getColor());

        find(form(resume), "Full name").setText("Diya Menon");
        // the label's row opens the date picker
        ((View) find(form(resume), "Date of birth").getParent()).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months are zero-based here: 4 is May, so 6 May 2016 is shown as "6-5-2016",
        // day-month-year with a one-based month.
        date.updateDate(2016, 4, 6);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertNotNull(find(form(resume), "6-5-2016"));
        form(resume).findViewById(R.id.txt_dropdown).performClick();
        // The dropdown opens a dialog of choices, and the pick then shows in the form.
        pickInDialog("Girl");
        assertNotNull(find(form(resume), "Girl"));

        // the photo: through the permission check, the picker's choice and its result
        pickPhoto(resume, form(resume).findViewById(R.id.custom_upload_lin)::performClick);

        // Saving page one waits for page two's first question. The new background confirms that
        // the page changed.
        save(resume, "Plays sport at school");
        assertEquals(Color.parseColor("#FFF8E1"), ((ColorDrawable) resume.findViewById(R.id.yaaddresume_lin_parent).getBackground()).getColor());
        option(form(resume), "Yes").performClick();
        option(form(resume), "Once a week or less").performClick();
        // The "Say how often" field is absent for an ordinary frequency and appears only once
        // "Other (please say)" is chosen.
        assertNull(find(form(resume), "Say how often"));
        option(form(resume), "Other (please say)").performClick();
        find(form(resume), "Say how often").setText("Every day");
        // The consent label is tapped directly to tick it.
        find(form(resume), "A parent has agreed to the evaluation").performClick();
        save(resume, "Injuries or health notes");
        // the second page's save sends its own three answers, none of the first page's
        List<ShadowLog.LogItem> saves = ShadowLog.getLogsForTag("YAAddresume");
        // The newest log entry under YAAddresume is the JSON array sent on save. Three entries are
        // the sport, frequency and consent answers of page two.
        assertEquals(3, JsonParser.parseString(saves.get(saves.size() - 1).msg).getAsJsonArray().size());

        // The search uses the new name, which shows that the full-name edit was saved.
        JsonObject diya = listed("Diya Menon");
        // Not done yet, because more resume pages remain after the second.
        assertFalse(diya.get("evaluationDone").getAsBoolean());
        String image = diya.getAsJsonArray("showInList").get(0).getAsJsonObject().get("image").getAsString();
        // The file name is the last path segment of the listed image URL; the server store must
        // hold bytes under it.
        assertTrue(server.store.file(image.substring(image.lastIndexOf('/') + 1)).bytes.length > 0);
    }

    @Test
    public void lastResumePageMarksTheAthleteDone() throws Exception {
        YAProgramActivity program = athletes();
        YAAddResumeActivity resume = resume(program, "Ananya Roy");
        // This athlete's resume opens straight at the last page.
        assertNotNull(find(form(resume), "Injuries or health notes"));
        // The six-digit field accepts numbers only.
        assertEquals(InputType.TYPE_CLASS_NUMBER, find(form(resume), "6 digits").getInputType());
        find(form(resume), "6 digits").setText("560001");
        // Null because no page follows; success is the activity finishing.
        save(resume, null);
        await(resume::isFinishing);
        assertTrue(listed("Ananya").get("evaluationDone").getAsBoolean());
        // the broadcast reloads the list; View on a finished athlete opens no menu
        settle();
        // Waits for the list reload the broadcast started to finish before tapping the refreshed
        // row.
        await(() -> !program.isInProgress);
        row(list(program), "Ananya Roy").findViewById(R.id.ya_athelete_imgbtn_view).performClick();
        // The latest popup may still be the one opened earlier in this test, which is why its
        // showing state is checked and not just whether a popup exists.
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }
}
