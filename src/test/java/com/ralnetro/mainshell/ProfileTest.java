/*
 * Checks the profile view, its editing and the password change. openUserProfile opens My profile
 * from the drawer, waits for its data, taps edit and follows into UserProfileActivity, stopping
 * the main screen meanwhile so it can later resume as on a return. The profile test edits the
 * locality and photo and checks the server store, preferences and the main screen. The password
 * test goes through a mismatch, a wrong old password and a success.
 */
package com.ralnetro.mainshell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.ralnetro.R;
import com.ralnetro.constants.SOBConstants;
import com.ralnetro.ui.MainActivity;
import com.ralnetro.ui.changepassword.ChangePassword;
import com.ralnetro.ui.profile.UserProfileActivity;
import com.ralnetro.utils.PrefUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.Store;

public class ProfileTest extends MainShellTestCase {

    /**
     * Returns the profile editor once its identity number is shown.
     */
    private UserProfileActivity openUserProfile(MainActivity main) {
        openDrawerItem(main, R.id.nav_profile);
        awaitText(main, "DOB: 14/02/1990");
        main.findViewById(R.id.btnProfileEdit).performClick();
        // Pauses and stops the main activity as another activity covering it would, so the later
        // restart, start and resume act like a return.
        mainController.pause().stop();
        UserProfileActivity profile = follow(main, UserProfileActivity.class);
        awaitText(profile, "123412341234");
        return profile;
    }

    @Test
    public void profileShowsTheUserAndAnUpdateIsStoredAndShownOnReturn() throws Exception {
        MainActivity main = openMain();
        UserProfileActivity profile = openUserProfile(main);
        // The profile fragment on the main screen still shows the user's details behind the
        // editor.
        assertTrue(screen(main).toString(), screen(main).containsAll(List.of("Asha Verma", "Gender: Female",
                "Address: 12 Sunrise Apartments MG Road Indiranagar Bengaluru Karnataka", "Mobile No.: 9876543210",
                "User Category: Coach", "Experience in relevant field: 6 Years 3 Months", "3")));
        List<String> rows = screen(profile);
        assertTrue(rows.toString(), rows.containsAll(List.of("Aadhar", "123412341234", "Country", "India", "6 Years 3 Months")));

        profile.findViewById(R.id.profile_btnProfileEdit).performClick();
        find(profile.findViewById(R.id.profile_lin_edit_profile), "Locality").setText("Koramangala");
        pickPhoto(profile, profile.findViewById(R.id.profile_image)::performClick);
        profile.findViewById(R.id.profile_btnUpdate).performClick();
        assertEquals("Your profile has been updated.", awaitToast());
        // The updated address is shown with one part per line.
        awaitText(profile, "12\nSunrise Apartments\nMG Road\nKoramangala\nBengaluru\nKarnataka");

        Store.User user = server.store.byId("u1001");
        assertEquals("Koramangala", user.address.get("locality").getAsString());
        assertEquals("Aadhar", user.idType);
        assertEquals("123412341234", user.aadhaarNo);
        // The country is stored as a code, while the screen shows its name.
        assertEquals("IN", user.country);
        // The uploaded photo is served from the stub server's files path, and preferences keep the
        // same URL.
        assertTrue(user.profilePic, user.profilePic.startsWith(server.baseUrl() + "files/"));
        assertEquals(user.profilePic, PrefUtils.getInstance().getUser_Image());

        profile.finish();
        // Bringing the main screen back through restart, start and resume lets it show the new
        // locality.
        mainController.restart().start().resume();
        awaitText(main, "Address: 12 Sunrise Apartments MG Road Koramangala Bengaluru Karnataka");
    }

    @Test
    public void changePasswordRefusesAWrongOldPasswordAndStoresTheNewOne() {
        UserProfileActivity profile = openUserProfile(openMain());
        profile.findViewById(R.id.profile_txtChangePassword).performClick();
        ChangePassword change = follow(profile, ChangePassword.class);
        EditText old = change.findViewById(R.id.edtOldPassword);
        ((EditText) change.findViewById(R.id.edtNewPassword)).setText("Asha@456");
        ((EditText) change.findViewById(R.id.edtConfirmNewPassword)).setText("Asha@457");
        old.setText("Asha@123");
        change.findViewById(R.id.btnSubmit).performClick();
        // The mismatch toast is read at once, without waiting for any reply.
        assertEquals("Passwords do not match", ShadowToast.getTextOfLatestToast());

        ((EditText) change.findViewById(R.id.edtConfirmNewPassword)).setText("Asha@456");
        old.setText("Wrong@123");
        // Reset so awaitToast sees the answer to this submit, not the mismatch toast.
        ShadowToast.reset();
        change.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Your current password is not correct.", awaitToast());
        // A wrong old password leaves the screen open.
        assertFalse(change.isFinishing());

        old.setText("Asha@123");
        ShadowToast.reset();
        change.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Your password has been changed.", awaitToast());
        assertTrue(change.isFinishing());
        // The server stores the value getSha1Hex gives for the new password.
        assertEquals(SOBConstants.getSha1Hex("Asha@456", change), server.store.byId("u1001").password);
    }
}
