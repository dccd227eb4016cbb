/*
 * Checks the two states of the details screen's registration section. A user without an
 * application sees a greeting and a participant-type picker. Submitting without a pick is refused,
 * while submitting with one opens the form for that type. A user with an application instead sees
 * a status card filled from the stored record, with the type choice hidden.
 */
package com.ralnetro.am;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.ralnetro.R;
import com.ralnetro.ui.amritmahotsav.AMDetailsActivity;
import com.ralnetro.ui.amritmahotsav.AMUserRegistrationActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * The registration status and the choice of participant type.
 */
public class StatusTest extends AmTestCase {

    @Test
    public void withoutAnApplicationTheUserChoosesATypeWhoseFormOpens() {
        AMDetailsActivity details = openEvent("u1001");
        assertEquals("Hi Asha Verma, choose your participant type",
                ((android.widget.TextView) details.findViewById(R.id.am_reg_status_title)).getText().toString());
        // With no type picked, submit only shows a toast and starts nothing;
        // peekNextStartedActivity checks this without consuming the queue.
        details.findViewById(R.id.am_reg_btn_submit).performClick();
        assertEquals(details.getString(R.string.am_oarticipant_reg_select_option), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(details).peekNextStartedActivity());

        details.findViewById(R.id.rel_select_type).performClick();
        pickInDialog("Medical Professionals");
        // The picked type shows on the screen first, and submit then starts the form for that
        // type.
        assertTrue(screen(details).contains("Medical Professionals"));
        details.findViewById(R.id.am_reg_btn_submit).performClick();
        AMUserRegistrationActivity form = follow(details, AMUserRegistrationActivity.class);
        // The form fetches its questions from the server, so the test waits for the submit button
        // before looking for a question specific to the type.
        await(() -> form.findViewById(R.id.am_userreg_btn_submit).isShown());
        assertTrue(screen(form).contains("What is your designation?"));
    }

    @Test
    public void anApplicationShowsItsStatusCard() {
        AMDetailsActivity details = openEvent("u2003");
        // With an application, the title switches to the fixed registration title and the type
        // choice is hidden.
        assertEquals(details.getString(R.string.am_reg_title),
                ((android.widget.TextView) details.findViewById(R.id.am_reg_status_title)).getText().toString());
        assertFalse(details.findViewById(R.id.lin_participant_status_form).isShown());
        assertEquals("Arjun Das", row(details, R.string.am_participant_name));
        assertEquals("Athletes", row(details, R.string.am_participant_type));
        assertEquals("Pending for approval", row(details, R.string.am_participant_status));
        assertEquals("Assam", row(details, R.string.am_participant_state));
        assertEquals("Kamrup Metropolitan", row(details, R.string.am_participant_venue));
        assertEquals("Fully Vaccinated", row(details, R.string.am_participant_vaccination_status));
        // A pending application shows no rejection reason row, so row gives null.
        assertNull(row(details, R.string.am_participant_status_rejection_reason));
    }
}
