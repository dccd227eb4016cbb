/*
 * Drives the medical professional dashboard that is reached from an approved application's details
 * screen. openDashboard opens the event for an approved user, checks the status card and follows
 * its action button. scan plays the scanner round trip: it clicks the scan button, takes the
 * intent started for a result and feeds a result back. The tests cover a scan resolved by the
 * server, a cancelled scan and an unknown ID, the ID card opened through the app's file provider,
 * and the state multi-choice on the filter screen. Server state is read back from the fake server
 * after each action.
 */
package com.ralnetro.am;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.client.android.Intents;
import com.ralnetro.R;
import com.ralnetro.ui.amritmahotsav.AMDetailsActivity;
import com.ralnetro.ui.amritmahotsav.AMFiltesrActivity;
import com.ralnetro.ui.amritmahotsav.AmMedicalPreofessionalDashboardActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;


/**
 * The dashboard of an approved medical professional: QR scan, ID card and state filter.
 */
public class MedicalDashboardTest extends AmTestCase {

    private AmMedicalPreofessionalDashboardActivity openDashboard() {
        AMDetailsActivity details = openEvent("u2001");
        assertEquals("Approved", row(details, R.string.am_participant_status));
        assertEquals("District Sports Complex, Mysuru, Karnataka", row(details, R.string.am_participant_event_venue));
        assertEquals("7th April 2022", row(details, R.string.am_participant_event_date));
        // For an approved medical professional, the action button opens the dashboard, which
        // follow then picks up as the next started activity.
        rowButton(details, R.id.btn_action).performClick();
        return follow(details, AmMedicalPreofessionalDashboardActivity.class);
    }

    /**
     * getNextStartedActivityForResult consumes the recorded request, so each call handles exactly
     * one scan. A null contents sends a null result intent, as a cancelled scanner does.
     */
    private static void scan(Activity dashboard, int resultCode, String contents) {
        dashboard.findViewById(R.id.btn_action_scan).performClick();
        ShadowActivity.IntentForResult scanner = shadowOf(dashboard).getNextStartedActivityForResult();
        assertEquals(Intents.Scan.ACTION, scanner.intent.getAction());
        Intent result = contents == null ? null
                : new Intent().putExtra(Intents.Scan.RESULT, contents).putExtra(Intents.Scan.RESULT_FORMAT, "QR_CODE");
        // receiveResult delivers the result to the dashboard with the request code of the recorded
        // intent.
        shadowOf(dashboard).receiveResult(scanner.intent, resultCode, result);
    }

    @Test
    public void aScannedIdStartsTheParticipantsMedicalTraining() {
        AmMedicalPreofessionalDashboardActivity dashboard = openDashboard();
        assertTrue(screen(dashboard).contains(dashboard.getString(R.string.title_am_mdeical_professional)));
        scan(dashboard, Activity.RESULT_OK, "AM0003");
        // The server call after a scan is asynchronous, so await polls until the dashboard has
        // finished itself after toasting the reply.
        await(dashboard::isFinishing);
        assertEquals("Medical training started for Arjun Das.", ShadowToast.getTextOfLatestToast());
        // The scan is stored on the scanned participant's application, and scannedBy holds a
        // different ID: AM0003 was scanned, but AM0001 is recorded.
        assertEquals("AM0001", server.am.applicationOf("u2003").getAsJsonObject("medicalTraining").get("scannedBy").getAsString());
    }

    @Test
    public void aRecordWithoutAFacePhotoStillOpensTheDashboard() {
        server.am.applicationOf("u2001").remove("Upload Your Face Photo");
        // The photo is removed from the server record before opening, to check that the dashboard
        // still starts, with the profile_photo extra simply absent.
        assertNull(openDashboard().getIntent().getStringExtra("profile_photo"));
    }

    @Test
    public void aCancelledScanSaysSoAndAnUnknownIdShowsTheServerMessage() {
        AmMedicalPreofessionalDashboardActivity dashboard = openDashboard();
        scan(dashboard, Activity.RESULT_CANCELED, null);
        assertEquals(dashboard.getString(R.string.am_scan_cancel), ShadowToast.getTextOfLatestToast());
        // A cancelled scan only shows a toast and keeps the dashboard open, so the same activity
        // can scan again below.
        assertFalse(dashboard.isFinishing());

        scan(dashboard, Activity.RESULT_OK, "AM9999");
        // An unknown ID also ends with the dashboard finishing, and the toast carries the server's
        // message text.
        await(dashboard::isFinishing);
        assertEquals("No participant found with the ID AM9999.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theIdCardIsDownloadedAndOpenedThroughTheFileProvider() throws Exception {
        // Declares an activity that accepts VIEW on content URIs, so that the card's view intent
        // has something to resolve to in the test package manager.
        ComponentName viewer = new ComponentName("com.example.viewer", "com.example.viewer.PdfViewer");
        IntentFilter pdfs = new IntentFilter(Intent.ACTION_VIEW);
        pdfs.addCategory(Intent.CATEGORY_DEFAULT);
        pdfs.addDataScheme("content");
        AmMedicalPreofessionalDashboardActivity dashboard = openDashboard();
        // The viewer is registered after the dashboard opens but before the card is requested,
        // which is the point at which the intent is resolved.
        shadowOf(dashboard.getPackageManager()).addActivityIfNotPresent(viewer);
        shadowOf(dashboard.getPackageManager()).addIntentFilterForActivity(viewer, pdfs);

        View menu = dashboard.findViewById(R.id.am_lin_menu);
        assertFalse(menu.isShown());
        // The menu opens on img_menu and closes again once an entry is picked.
        dashboard.findViewById(R.id.img_menu).performClick();
        assertTrue(menu.isShown());
        dashboard.findViewById(R.id.txt_show_id).performClick();
        assertFalse(menu.isShown());
        // The view intent is started only after the card is fetched, so the test waits for it
        // rather than reading it straight away.
        awaitStart(dashboard);

        Intent view = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("content", view.getData().getScheme());
        // The authority is the package name plus .provider. The read-grant flag lets the outside
        // viewer open the content URI.
        assertEquals(dashboard.getPackageName() + ".provider", view.getData().getAuthority());
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // The last segment of the content URI names the file in the app's external files
        // directory. ISO-8859-1 maps each byte to one char, so the %PDF- check works on binary
        // content.
        File card = new File(dashboard.getExternalFilesDir(null), view.getData().getLastPathSegment());
        assertTrue(new String(Files.readAllBytes(card.toPath()), StandardCharsets.ISO_8859_1).startsWith("%PDF-"));
    }

    @Test
    public void theFilterListsTheStatesOfTheAssetAndKeepsThePicked() {
        AmMedicalPreofessionalDashboardActivity dashboard = openDashboard();
        dashboard.findViewById(R.id.am_img_filter).performClick();
        // This is AMFiltesrActivity, a different class from the AMFilterActivity launched in
        // IntentOnlyScreensTest.
        AMFiltesrActivity filter = follow(dashboard, AMFiltesrActivity.class);
        EditText states = filter.findViewById(R.id.et_state);
        RecyclerView list = filter.findViewById(R.id.recycler_multichoice);
        assertFalse(list.isShown());
        states.performClick();
        assertTrue(list.isShown());
        // A RecyclerView has no children until it is measured and laid out. Here all 36 rows are
        // laid out at once, so a child index equals an adapter position: positions 10 and 11 hold
        // Karnataka and Kerala.
        layOut(list);
        assertEquals(36, list.getChildCount());
        assertEquals("Andhra Pradesh", texts(list.getChildAt(0)).get(0));
        list.getChildAt(10).performClick();
        list.getChildAt(11).performClick();
        filter.findViewById(R.id.btn_done).performClick();
        assertFalse(list.isShown());
        // Done hides the list and writes the picked names into the field, joined by a comma with
        // no space, in the order picked here.
        assertEquals("Karnataka,Kerala", states.getText().toString());
    }
}
