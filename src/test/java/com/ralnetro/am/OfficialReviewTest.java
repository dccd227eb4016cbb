/*
 * Walks an official through the approval list. review signs in as the official user, waits for the
 * list to load from the test server, and opens the named participant's detailed form. One test
 * approves the participant; the other rejects, first without a comment and then with one. Each
 * test then reopens the applicant's own details screen to see the outcome the server stored. The
 * review screen hands the new status back as an activity result.
 */
package com.ralnetro.am;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnetro.R;
import com.ralnetro.ui.amritmahotsav.AMDetailsActivity;
import com.ralnetro.ui.amritmahotsav.AMParticipantListActivity;
import com.ralnetro.ui.amritmahotsav.AMParticipantsDetailedFormActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;


/**
 * An official reviews the participants waiting for approval.
 */
public class OfficialReviewTest extends AmTestCase {

    /**
     * Signs the official in, opens the list and taps the participant.
     */
    private AMParticipantsDetailedFormActivity review(String name) {
        // signedIn runs before launch, so the list starts with the official's session.
        signedIn("u2004");
        AMParticipantListActivity list = launch(AMParticipantListActivity.class);
        RecyclerView participants = list.findViewById(R.id.participant_list_recycler);
        // The adapter fills asynchronously from the server, so the test waits for items before
        // layout. Laying out creates the row views that texts and performClick work on.
        await(() -> participants.getAdapter().getItemCount() > 0);
        layOut(participants);
        // Only laid-out children are searched; if no row contains the name, the helper fails and
        // reports the texts it did see.
        for (int i = 0; i < participants.getChildCount(); i++) {
            if (texts(participants.getChildAt(i)).contains(name)) {
                participants.getChildAt(i).performClick();
                return follow(list, AMParticipantsDetailedFormActivity.class);
            }
        }
        throw new AssertionError("No participant " + name + " in " + texts(participants));
    }

    @Test
    public void anApprovedParticipantSeesTheVenueAndDate() {
        // The applicant's photo is removed first, to check that approval works for a record
        // without one.
        server.am.applicationOf("u2003").remove("Upload Your Face Photo");
        AMParticipantsDetailedFormActivity review = review("Arjun Das");
        review.findViewById(R.id.am_btn_approve).performClick();
        await(review::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(review).getResultCode());
        // The result extra uses the word Accepted, while the applicant's card below shows
        // Approved.
        assertEquals("Accepted", shadowOf(review).getResultIntent().getStringExtra("participant status"));

        AMDetailsActivity details = openEvent("u2003");
        assertEquals("Approved", row(details, R.string.am_participant_status));
        assertEquals("District Sports Complex, Kamrup Metropolitan, Assam", row(details, R.string.am_participant_event_venue));
        assertEquals("7th April 2022", row(details, R.string.am_participant_event_date));
        // For an approved athlete, the action button only toasts that the feature is under
        // development, unlike the medical professional's button in MedicalDashboardTest.
        rowButton(details, R.id.btn_action).performClick();
        assertEquals(details.getString(R.string.under_development), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRejectionWithoutACommentIsRefusedAndWithOneReachesTheApplicant() {
        AMParticipantsDetailedFormActivity review = review("Arjun Das");
        review.findViewById(R.id.am_btn_reject).performClick();
        // Without a comment, the rejection is refused before anything reaches the server: the form
        // stays open and isRejected is still false.
        assertEquals("Please add your comment for rejection.", ShadowToast.getTextOfLatestToast());
        assertFalse(review.isFinishing());
        assertFalse(server.am.applicationOf("u2003").get("isRejected").getAsBoolean());

        ((EditText) review.findViewById(R.id.custom_textArea_reject_comment)).setText("The ICE number cannot be reached.");
        review.findViewById(R.id.am_btn_reject).performClick();
        await(review::isFinishing);
        assertEquals("Rejected", shadowOf(review).getResultIntent().getStringExtra("participant status"));

        AMDetailsActivity details = openEvent("u2003");
        // After a rejection, the applicant's card shows Not approved, gives the official's comment
        // as the reason and offers a delete button.
        assertEquals("Not approved", row(details, R.string.am_participant_status));
        assertEquals("The ICE number cannot be reached.", row(details, R.string.am_participant_status_rejection_reason));
        assertTrue(rowButton(details, R.id.btn_action_delete).isShown());
    }
}
