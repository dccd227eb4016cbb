package com.ralnetro.am;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnetro.AppTestCase;
import com.ralnetro.R;
import com.ralnetro.ui.amritmahotsav.AMDetailsActivity;
import com.ralnetro.ui.amritmahotsav.AMUserRegistrationActivity;
import com.ralnetro.utils.DocumentPickerActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Steps of the event registration screens, done as a user does them.
 */
public abstract class AmTestCase extends AppTestCase {

    /**
     * Signs the seeded user in and opens the event from Home's row, waiting for the status reply.
     */
    protected AMDetailsActivity openEvent(String userId) {
        signedIn(userId);
        AMDetailsActivity details = launch(AMDetailsActivity.class, new Intent().putExtra("training_id", "am"));
        await(() -> ((TextView) details.findViewById(R.id.am_reg_status_title)).length() > 0);
        return details;
    }

    /**
     * Opens the event, picks the participant type and opens its registration form.
     */
    protected static AMUserRegistrationActivity openForm(AMDetailsActivity details, String type) {
        details.findViewById(R.id.txt_select_type).performClick();
        pickInDialog(type);
        details.findViewById(R.id.am_reg_btn_submit).performClick();
        AMUserRegistrationActivity form = follow(details, AMUserRegistrationActivity.class);
        await(() -> form.findViewById(R.id.am_userreg_btn_submit).getVisibility() == View.VISIBLE
                || form.findViewById(R.id.no_form).getVisibility() == View.VISIBLE);
        return form;
    }

    /**
     * The value of the status card row with this label.
     */
    protected static String row(Activity details, int label) {
        LinearLayout rows = details.findViewById(R.id.lin_participant_details_container);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (((TextView) row.findViewById(R.id.am_details_txt_key)).getText().toString().equals(details.getString(label))) {
                return ((TextView) row.findViewById(R.id.am_details_txt_value)).getText().toString();
            }
        }
        return null;
    }

    /**
     * The status card's visible button with this id.
     */
    protected static View rowButton(Activity details, int id) {
        LinearLayout rows = details.findViewById(R.id.lin_participant_details_container);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View button = rows.getChildAt(i).findViewById(id);
            if (button.getVisibility() == View.VISIBLE) {
                return button;
            }
        }
        throw new AssertionError("No button shown");
    }

    /**
     * The view the form builder placed the given number of places after the question's label.
     */
    protected static View field(Activity form, String question, int offset) {
        LinearLayout main = form.findViewById(R.id.mainLayout);
        for (int i = 0; i < main.getChildCount(); i++) {
            TextView label = main.getChildAt(i).findViewById(R.id.custom_text);
            if (label != null && label.getText().toString().equals(question)) {
                return main.getChildAt(i + offset);
            }
        }
        throw new AssertionError("No question " + question);
    }

    protected static EditText input(Activity form, String question) {
        View field = field(form, question, 2);
        EditText text = field.findViewById(R.id.custom_et);
        return text != null ? text : field.findViewById(R.id.custom_textArea);
    }

    protected static void type(Activity form, String question, String text) {
        input(form, question).setText(text);
    }

    protected static void choose(Activity form, String question, String option) {
        field(form, question, 2).findViewById(R.id.txt_dropdown).performClick();
        pickInDialog(option);
    }

    protected static void tapRadio(Activity form, String question, String option) {
        RecyclerView list = field(form, question, 2).findViewById(R.id.recycler);
        layOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            RadioButton radio = list.getChildAt(i).findViewById(R.id.radio);
            if (radio.getText().toString().equals(option)) {
                radio.performClick();
                return;
            }
        }
        throw new AssertionError("No option " + option);
    }

    /**
     * Taps the question's upload button and picks a new photo through the image picker.
     */
    protected static void uploadPhoto(Activity form, String question) {
        pickPhoto(form, () -> openUpload(form, question, R.string.pick_image));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps the question's upload button and picks the PDF (one of the app's files) in the document list.
     */
    protected static void uploadDocument(Activity form, String question, File pdf) {
        openUpload(form, question, R.string.pick_document);
        ShadowActivity.IntentForResult request = shadowOf(form).getNextStartedActivityForResult();
        DocumentPickerActivity picker = launch(DocumentPickerActivity.class, request.intent);
        ListView list = picker.findViewById(R.id.list);
        int row = -1;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            row = list.getAdapter().getItem(i).equals(pdf.getName()) ? i : row;
        }
        list.performItemClick(null, row, row);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        shadowOf(form).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps the question's upload button and, where it asks image or document first, chooses the kind.
     */
    private static void openUpload(Activity form, String question, int kind) {
        ShadowDialog.reset();
        field(form, question, 2).findViewById(R.id.custom_upload_lin).performClick();
        if (!(ShadowDialog.getLatestDialog() instanceof AlertDialog)) {
            pickInDialog(form.getString(kind));
        }
    }

    /**
     * A PDF among the app's own files, where the document picker lists it.
     */
    protected static File document(String name) {
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(("%PDF-1.4\n% " + name + "\n%%EOF\n").getBytes(StandardCharsets.ISO_8859_1));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return file;
    }

    /**
     * The message of the latest SOBDialog.
     */
    protected static String dialogMessage() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_content)).getText().toString();
    }
}
