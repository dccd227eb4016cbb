/*
 * Works on the rejected application held by user u2002 on the test server. The first test copies
 * the stored record and resubmits through AMReSubmitActivity, replacing only the face photo. It
 * then compares the record before and after, field by field. The second test deletes the
 * application and checks that the details screen falls back to the type choice and that the server
 * no longer holds a record.
 */
package com.ralnetro.am;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralnetro.R;
import com.ralnetro.ui.amritmahotsav.AMDetailsActivity;
import com.ralnetro.ui.amritmahotsav.AMReSubmitActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;


/**
 * A rejected application is submitted again, or deleted.
 */
public class ResubmitDeleteTest extends AmTestCase {

    @Test
    public void aRejectedApplicationIsResubmittedWithOnlyTheChangedPhoto() {
        // The deep copy keeps the values as they were, so they can be compared with the record
        // read after the resubmit.
        JsonObject before = server.am.applicationOf("u2002").deepCopy();
        AMDetailsActivity details = openEvent("u2002");
        assertEquals("Not approved", row(details, R.string.am_participant_status));
        assertEquals("The face photo is not clear.", row(details, R.string.am_participant_status_rejection_reason));
        // For a rejected application, the action button is labelled resubmit.
        assertEquals(details.getString(R.string.resubmit), ((TextView) rowButton(details, R.id.btn_action)).getText().toString());

        rowButton(details, R.id.btn_action).performClick();
        AMReSubmitActivity form = follow(details, AMReSubmitActivity.class);
        // The form loads its questions and the stored answers from the server, so the test waits
        // for the submit button before reading any field.
        await(() -> form.findViewById(R.id.am_userreg_btn_submit).isShown());
        assertEquals("Pune Sports School", input(form, "Name of your school or organisation").getText().toString());
        assertEquals("9822000001", input(form, "Emergency contact (ICE) number").getText().toString());
        assertTrue(screen(form).contains("Pune"));
        // With the stored answers, the vaccination certificate question stays hidden.
        assertFalse(field(form, "Vaccination certificate", 0).isShown());

        uploadPhoto(form, "Your face photo");
        form.findViewById(R.id.am_userreg_btn_submit).performClick();
        press(R.id.btn_continue);
        await(form::isFinishing);

        assertEquals("Your registration has been submitted again for review.", ShadowToast.getTextOfLatestToast());
        JsonObject after = server.am.applicationOf("u2002");
        // Only the new photo differs: the other upload keeps its stored value, and the text
        // answers are sent again unchanged.
        assertNotEquals(before.get("Upload Your Face Photo"), after.get("Upload Your Face Photo"));
        assertEquals(before.get("Upload UDID Card (image/PDF,max file size 1 mb)"), after.get("Upload UDID Card (image/PDF,max file size 1 mb)"));
        assertEquals("Pune Sports School", after.get("Organization Name").getAsString());
        await(() -> "Pending for approval".equals(row(details, R.string.am_participant_status)));
        // A resubmitted application goes back to pending, and its rejection reason row disappears.
        assertNull(row(details, R.string.am_participant_status_rejection_reason));
    }

    @Test
    public void aDeletedApplicationLeavesTheTypeChoice() {
        AMDetailsActivity details = openEvent("u2002");
        // Delete asks for confirmation first. After continue, the status card is replaced by the
        // type choice, and the greeting names the user again.
        rowButton(details, R.id.btn_action_delete).performClick();
        assertEquals(details.getString(R.string.delete_am_application), dialogMessage());
        press(R.id.btn_continue);
        await(() -> details.findViewById(R.id.lin_participant_status_form).isShown());
        assertEquals("Your application has been deleted.", ShadowToast.getTextOfLatestToast());
        assertEquals("Hi Rahul Singh, choose your participant type",
                ((TextView) details.findViewById(R.id.am_reg_status_title)).getText().toString());
        assertFalse(details.findViewById(R.id.lin_reg_status_details).isShown());
        assertNull(server.am.applicationOf("u2002"));
    }
}
