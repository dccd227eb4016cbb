package com.ralnetro.account;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.ralnetro.AppTestCase;
import com.ralnetro.R;
import com.ralnetro.constants.SOBConstants;
import com.ralnetro.utils.ImagePickerActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import stubserver.Store;

/**
 * Account-flow helpers: test users in the stand-in's store, typing, and picking a photo through
 * the app's own picker chain.
 */
public abstract class AccountTestCase extends AppTestCase {
    /**
     * Adds a user with password Secret@1 and phone +91 phone, in the given state.
     */
    protected Store.User addUser(String phone, boolean verified, boolean idUploaded, String idType) {
        Store.User user = new Store.User();
        user.id = "t" + phone;
        user.name = "Test User";
        user.email = phone + "@example.com";
        user.phone = phone;
        user.countryCode = "+91";
        user.country = "IN";
        user.password = SOBConstants.getSha1Hex("Secret@1", RuntimeEnvironment.getApplication());
        user.idType = idType;
        user.verified = verified;
        user.aadharUploaded = idUploaded;
        server.store.users.add(user);
        return user;
    }

    protected static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * Signs in on Login by phone (+91) and password.
     */
    protected static void signIn(Activity login, String phone, String password) {
        login.findViewById(R.id.spinnerISD).performClick();
        pickInDialog("+91");
        type(login, R.id.login_et_phone, phone);
        type(login, R.id.edtPassword, password);
        login.findViewById(R.id.btnLogin).performClick();
    }

    /**
     * Taps the button, allows the permissions Dexter asks for, chooses the gallery in the picker's
     * options, picks a new photo there and hands the picker's result back to the screen.
     */
    protected static void pickPhoto(Activity screen, int button) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        screen.findViewById(button).performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ListView options = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        options.performItemClick(options.getAdapter().getView(1, null, options), 1, 1);
        ShadowActivity.IntentForResult toPicker = shadowOf(screen).getNextStartedActivityForResult();
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, toPicker.intent).setup().get();
        File photo = File.createTempFile("photo", ".png", RuntimeEnvironment.getApplication().getCacheDir());
        try (OutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        shadowOf(screen).receiveResult(toPicker.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The picker's own start of the gallery stays in the app-wide record of started activities.
        while (shadowOf(screen).getNextStartedActivity() != null) {
        }
    }
}
