package com.ralnetro.am;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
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
import java.util.List;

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

    protected static List<String> screen(Activity activity) {
        return texts(activity.getWindow().getDecorView());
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
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10_000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, list.getMeasuredHeight());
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
     * Taps the question's upload button and picks the file: a photo through the image picker, a
     * PDF through the document list (the file must be one of the app's files).
     */
    protected static void upload(Activity form, String question, File file) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowDialog.reset();
        field(form, question, 2).findViewById(R.id.custom_upload_lin).performClick();
        boolean pdf = file.getName().endsWith(".pdf");
        if (!(ShadowDialog.getLatestDialog() instanceof AlertDialog)) {
            pickInDialog(form.getString(pdf ? R.string.pick_document : R.string.pick_image));
        }
        ShadowActivity.IntentForResult request;
        Intent result;
        if (pdf) {
            request = shadowOf(form).getNextStartedActivityForResult();
            DocumentPickerActivity picker = launch(DocumentPickerActivity.class, request.intent);
            ListView list = picker.findViewById(R.id.list);
            int row = -1;
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                row = list.getAdapter().getItem(i).equals(file.getName()) ? i : row;
            }
            list.performItemClick(null, row, row);
            assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
            result = shadowOf(picker).getResultIntent();
        } else {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
            request = shadowOf(form).getNextStartedActivityForResult();
            result = new Intent().putExtra("path", Uri.fromFile(file));
        }
        shadowOf(form).receiveResult(request.intent, Activity.RESULT_OK, result);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * A small PNG photo in the app's cache.
     */
    protected static File photo(String name) {
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return file;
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
     * The message of the open two-button dialog.
     */
    protected static View openDialogText() {
        return ShadowDialog.getLatestDialog().findViewById(R.id.txt_content);
    }

    /**
     * Taps the confirming button of the open two-button dialog.
     */
    protected static void confirm() {
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_continue).performClick();
    }
}
