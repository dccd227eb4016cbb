/*
 * Fills in AMUserRegistrationActivity through AmTestCase helpers that find each field by its
 * question label, then submits the form to the test server and checks what was saved. The main
 * test touches each kind of field: text and number inputs, a radio group with an Other box, a
 * document upload, photo uploads, and dropdowns whose choices reveal further questions. It then
 * checks that the details screen refreshes and that it stops listening for updates once closed.
 * The other tests cover the order of validation, a form whose only upload is the face photo, a
 * type whose form the server does not offer, and the error dialog's retry and cancel buttons.
 */
package com.ralnetro.am;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.ralnetro.R;
import com.ralnetro.ui.amritmahotsav.AMDetailsActivity;
import com.ralnetro.ui.amritmahotsav.AMUserRegistrationActivity;
import com.ralnetro.utils.AppConstants;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;


/**
 * Filling in and submitting the registration form.
 */
public class RegistrationTest extends AmTestCase {
    /**
     * This label is used twice below. The saved key is the same text without the question mark, so
     * a label and its server key can differ.
     */
    private static final String TRAVEL = "Will you be ready to travel to another city if required?";

    @Test
    public void everyKindOfQuestionIsAnsweredAndTheApplicationIsThenPending() throws Exception {
        AMDetailsActivity details = openEvent("u1001");
        AMUserRegistrationActivity form = openForm(details, "Medical Professionals");
        uploadPhoto(form, "Your face photo");
        type(form, "What is your designation?", "Sports physician");
        // TYPE_CLASS_NUMBER on its own means plain digits, with no sign or decimal flags.
        assertEquals(InputType.TYPE_CLASS_NUMBER, input(form, "Pincode of your address").getInputType());
        type(form, "Pincode of your address", "570001");
        tapRadio(form, "How long have you worked as a medical professional?", "5 to 10 years");
        // The Other text box already exists before Other is chosen, but it stays hidden until
        // then.
        EditText other = field(form, TRAVEL, 4).findViewById(R.id.custom_et);
        assertFalse(other.isShown());
        tapRadio(form, TRAVEL, "Other");
        assertTrue(other.isShown());
        assertTrue(other.onCheckIsTextEditor());
        other.setText("Only within Karnataka");
        // The same File is kept so that its bytes can later be compared with what the server
        // stored.
        File registration = document("registration.pdf");
        uploadDocument(form, "Medical registration certificate", registration);
        type(form, "Specialisation, if any", "Sports injuries");
        // This question depends on the serving choice and stays hidden until Healthy Athletes
        // programme is picked. The vaccination certificate below waits in the same way for a
        // vaccination status.
        View programme = field(form, "Which medical programme would you like to join?", 0);
        assertFalse(programme.isShown());
        choose(form, "How would you like to serve?", "Healthy Athletes programme");
        assertTrue(programme.isShown());
        choose(form, "Which medical programme would you like to join?", "Opening Eyes");
        // The state is chosen before the district; the second test shows that a district tap with
        // no state is refused.
        choose(form, "Which state would you like to take part in?", "Karnataka");
        choose(form, "Which district would you like to take part in?", "Mysuru");
        View certificate = field(form, "Vaccination certificate", 0);
        assertFalse(certificate.isShown());
        choose(form, "What is your vaccination status?", "Fully Vaccinated");
        assertTrue(certificate.isShown());
        uploadPhoto(form, "Vaccination certificate");

        // Submit first asks for confirmation; only btn_continue sends the form, and await covers
        // the asynchronous save.
        form.findViewById(R.id.am_userreg_btn_submit).performClick();
        assertEquals(form.getString(R.string.am_reg_recheck), dialogMessage());
        press(R.id.btn_continue);
        await(form::isFinishing);

        assertEquals("Thank you for registering. Your application is pending approval.", ShadowToast.getTextOfLatestToast());
        JsonObject saved = server.am.applicationOf("u1001");
        // The saved keys are the server's field names, not the question labels: the travel answer
        // sits under its label minus the question mark, and the Other text under the same key with
        // a (details) suffix.
        assertEquals("Medical Professionals", saved.get("participantType").getAsString());
        assertEquals("Sports physician", saved.get("Designation").getAsString());
        assertEquals("570001", saved.get("Pincode").getAsString());
        assertEquals("5 to 10 years", saved.get("Experience as Medical Professional").getAsString());
        assertEquals("Other", saved.get("Will you be ready to travel to another city if required").getAsString());
        assertEquals("Only within Karnataka", saved.get("Will you be ready to travel to another city if required (details)").getAsString());
        assertEquals("Sports injuries", saved.get("Specialisation if any (1000 words)").getAsString());
        assertEquals("Opening Eyes", saved.get("Which Medical Programme").getAsString());
        assertEquals("Karnataka", saved.get("Participation State Preference").getAsString());
        assertEquals("Mysuru", saved.get("Participation District Preference").getAsString());
        assertEquals("Fully Vaccinated", saved.get("Vaccination Details").getAsString());
        assertEquals(1, saved.getAsJsonArray("Upload Your Face Photo").size());
        assertEquals(1, saved.getAsJsonArray("Upload Vaccination Certificate (image/PDF,max file size 1 mb)").size());
        // Uploaded files are saved as URLs. The store key is the part after /files/, found by
        // adding that marker's length, 7, to its index.
        String url = saved.getAsJsonArray("Medical Prof Registration Details").get(0).getAsString();
        assertArrayEquals(Files.readAllBytes(registration.toPath()), server.store.file(url.substring(url.indexOf("/files/") + 7)).bytes);
        // The details screen left open behind the form refreshes after the submit, so its status
        // row is awaited rather than read once.
        await(() -> "Pending for approval".equals(row(details, R.string.am_participant_status)));
        assertEquals("Medical Professionals", row(details, R.string.am_participant_type));
        assertEquals("Mysuru", row(details, R.string.am_participant_venue));
        // Closing the details screen must unregister its receiver for ACTION_UPDATE_SCREEN.
        close(details);
        assertFalse(listensFor(AppConstants.ACTION_UPDATE_SCREEN));
    }

    @Test
    public void aMissingMandatoryAnswerStopsTheSubmitWithItsMessage() {
        AMUserRegistrationActivity form = openForm(openEvent("u1001"), "Athletes");
        uploadPhoto(form, "Your face photo");
        type(form, "Name of your school or organisation", "Pune Sports School");
        // The reset makes a null latest dialog prove that the refused submits opened no
        // confirmation.
        ShadowDialog.reset();
        form.findViewById(R.id.am_userreg_btn_submit).performClick();
        // Validation stops at the first missing mandatory answer and names it in a toast. First
        // the ICE number is reported; once it and the address are filled, the wheelchair question
        // is reported.
        assertEquals("ICE number is mandatory.", ShadowToast.getTextOfLatestToast());
        assertEquals(null, ShadowDialog.getLatestDialog());
        type(form, "Emergency contact (ICE) number", "9876501234");
        type(form, "Your current address", "12 MG Road, Pune");
        form.findViewById(R.id.am_userreg_btn_submit).performClick();
        assertEquals("Do you need wheelchair access? is mandatory.", ShadowToast.getTextOfLatestToast());
        assertEquals(null, ShadowDialog.getLatestDialog());

        // The district dropdown will not open before a state is chosen, and nothing reaches the
        // server.
        field(form, "Which district would you like to take part in?", 2).findViewById(R.id.txt_dropdown).performClick();
        assertEquals("Select state preference.", ShadowToast.getTextOfLatestToast());
        assertEquals(null, ShadowDialog.getLatestDialog());
        assertEquals(null, server.am.applicationOf("u1001"));
    }

    @Test
    public void aFormWithASingleUploadIsSavedWithItsFile() {
        // The volunteer form's only upload is the face photo, which is saved as a one-element
        // array.
        AMUserRegistrationActivity form = openForm(openEvent("u1001"), "Volunteers");
        uploadPhoto(form, "Your face photo");
        type(form, "Name of your school or organisation", "Panaji Youth Club");
        choose(form, "Which state would you like to take part in?", "Goa");
        choose(form, "Which district would you like to take part in?", "South Goa");
        form.findViewById(R.id.am_userreg_btn_submit).performClick();
        press(R.id.btn_continue);
        await(form::isFinishing);
        JsonObject saved = server.am.applicationOf("u1001");
        assertEquals("South Goa", saved.get("Participation District Preference").getAsString());
        assertEquals(1, saved.getAsJsonArray("Upload Your Face Photo").size());
    }

    @Test
    public void aTypeWithoutAFormShowsTheServerMessageInsteadOfTheForm() {
        // The server has no form for this type, so its message appears both as a toast and on
        // screen, and no submit button is shown.
        AMUserRegistrationActivity form = openForm(openEvent("u1001"), "Coaches");
        assertEquals("Registration for Coaches is not open yet.", ShadowToast.getTextOfLatestToast());
        assertTrue(screen(form).contains("Registration for Coaches is not open yet."));
        assertFalse(form.findViewById(R.id.am_userreg_btn_submit).isShown());
    }

    @Test
    public void theNetworkErrorDialogClosesOnRetryAndOnCancel() {
        AMDetailsActivity details = openEvent("u1001");
        // Here the type dialog is opened from txt_select_type, whereas StatusTest uses
        // rel_select_type.
        details.findViewById(R.id.txt_select_type).performClick();
        pickInDialog("Athletes");
        // The network goes down after the type is picked, so the form's request fails and the
        // error dialog appears.
        networkDown();
        details.findViewById(R.id.am_reg_btn_submit).performClick();
        AMUserRegistrationActivity form = follow(details, AMUserRegistrationActivity.class);
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog first = ShadowDialog.getLatestDialog();
        assertEquals(form.getString(R.string.error_response), dialogMessage());
        // Retry dismisses the first dialog and tries again. With the network still down, a second,
        // different dialog appears, and cancel both dismisses it and finishes the form.
        press(R.id.btn_continue);
        await(() -> ShadowDialog.getLatestDialog() != first && ShadowDialog.getLatestDialog().isShowing());
        assertFalse(first.isShowing());
        Dialog second = ShadowDialog.getLatestDialog();
        press(R.id.btn_cancel);
        assertFalse(second.isShowing());
        assertTrue(form.isFinishing());
    }
}
