package com.ralnetro.mainshell;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.navigation.NavigationView;
import com.ralnetro.AppTestCase;
import com.ralnetro.R;
import com.ralnetro.ui.MainActivity;
import com.ralnetro.ui.signin.Login;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

/**
 * Opens the main screen as a signed-in user does: Login finds the stored session and goes on.
 */
public abstract class MainShellTestCase extends AppTestCase {
    protected ActivityController<MainActivity> mainController;

    protected MainActivity openMain() {
        signedIn("u1001");
        Login login = launch(Login.class);
        mainController = Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup();
        MainActivity main = mainController.get();
        await(() -> main.getSupportFragmentManager().findFragmentById(R.id.content_main) != null);
        return main;
    }

    /**
     * Taps a drawer entry.
     */
    protected static void openDrawerItem(MainActivity main, int id) {
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(id, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The texts shown on the screen, after a layout pass (lists only bind rows when laid out).
     */
    protected static List<String> screen(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 4000);
        return texts(root);
    }

    protected static void awaitText(Activity activity, String text) {
        await(() -> screen(activity).contains(text));
    }

    /**
     * Picks a new picture as a user does: tap (the permissions Dexter checks are granted), choose
     * the gallery, and get a small PNG back from the picker.
     */
    protected static void pickPicture(Activity activity, View trigger) throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        trigger.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog options = ShadowDialog.getLatestDialog();
        ((AlertDialog) options).getListView().performItemClick(null, 1, 1);
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;

        File picture = new File(activity.getCacheDir(), "picked.png");
        try (OutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("path", Uri.fromFile(picture)));
    }
}
