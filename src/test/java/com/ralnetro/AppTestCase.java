package com.ralnetro;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import org.robolectric.RuntimeEnvironment;

import com.ralnetro.utils.ImagePickerActivity;
import com.ralnetro.utils.PrefUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.Store;
import stubserver.StubServer;

/**
 * Runs the app under Robolectric against a fresh stand-in backend on a free loopback port.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        networkUp();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Points the app at a closed port, so that its calls fail as without a network.
     */
    protected static void networkDown() {
        System.setProperty("ralnetro.base_url", "http://127.0.0.1:1/");
    }

    /**
     * Points the app at the stand-in backend again.
     */
    protected void networkUp() {
        System.setProperty("ralnetro.base_url", server.baseUrl());
    }

    /**
     * Gives the seeded user a session on the server and stores it in the app, as a sign-in does.
     */
    protected Store.User signedIn(String userId) {
        Store.User user = server.store.byId(userId);
        server.store.newSession(user);
        PrefUtils.init(RuntimeEnvironment.getApplication());
        PrefUtils prefs = PrefUtils.getInstance();
        prefs.setUser_ID(user.id);
        prefs.setUserName(user.name);
        prefs.setUser_email(user.email);
        prefs.setUser_Image(user.profilePic);
        prefs.setAuthToken(user.authToken);
        prefs.setRefreshToken(user.refreshToken);
        return user;
    }

    /**
     * Creates, starts and resumes the activity the intent names.
     */
    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent());
    }

    /**
     * The activity that the given one started last (Robolectric starts none by itself), built
     * and resumed; fails when it started none or another kind.
     */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !next.getComponent().getClassName().equals(expected.getName())) {
            throw new AssertionError("Expected " + expected.getSimpleName() + " to start, got " + next);
        }
        return launch(expected, next);
    }

    /**
     * Runs the main looper until the condition holds (replies arrive on OkHttp's threads and are
     * posted to the main thread), for at most ten seconds.
     */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Closes the activity as Back does, through to onDestroy.
     */
    protected static void close(Activity activity) {
        activity.finish();
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(activity);
        instrumentation.callActivityOnStop(activity);
        instrumentation.callActivityOnDestroy(activity);
    }

    /**
     * Whether any receiver for the broadcast action is still registered.
     */
    protected static boolean listensFor(String action) {
        return shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .anyMatch(receiver -> receiver.intentFilter.hasAction(action));
    }

    /**
     * Waits for the activity to start another one.
     */
    protected static void awaitStart(Activity from) {
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
    }

    /**
     * Waits for a toast and returns its text.
     */
    protected static String awaitToast() {
        await(() -> ShadowToast.getLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Taps the row of the open bottom sheet or list dialog whose text starts with the given text.
     */
    protected static void pickInDialog(String text) {
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        RecyclerView list = root.findViewById(R.id.custom_recycler);
        layOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView row = list.getChildAt(i).findViewById(R.id.txt_dropdown);
            if (row.getText().toString().startsWith(text)) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError("No row " + text);
    }

    /**
     * Taps a button of the latest SOBDialog: R.id.btn_continue (confirm, retry) or R.id.btn_cancel.
     */
    protected static void press(int button) {
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
    }

    /**
     * Types the text into the screen's field.
     */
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
     * Grants Dexter's permissions, runs the taps that open the picker, picks a new PNG from the gallery.
     */
    protected static void pickPhoto(Activity screen, Runnable open) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        open.run();
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ListView options = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        options.performItemClick(options.getAdapter().getView(1, null, options), 1, 1);
        ShadowActivity.IntentForResult toPicker = shadowOf(screen).getNextStartedActivityForResult();
        ImagePickerActivity picker = launch(ImagePickerActivity.class, toPicker.intent);
        try {
            File photo = File.createTempFile("photo", ".png", screen.getCacheDir());
            try (OutputStream out = new FileOutputStream(photo)) {
                Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                    new Intent().setData(Uri.fromFile(photo)));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        shadowOf(screen).receiveResult(toPicker.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The picker's own start of the gallery stays in the app-wide record of started activities.
        while (shadowOf(screen).getNextStartedActivity() != null) {
        }
    }

    /**
     * Lays the view out 480 pixels wide and as tall as it likes (lists bind rows only when laid out).
     */
    public static void layOut(View view) {
        layOut(view, View.MeasureSpec.makeMeasureSpec(100_000, View.MeasureSpec.AT_MOST));
    }

    private static void layOut(View view, int heightSpec) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), heightSpec);
        view.layout(0, 0, 480, view.getMeasuredHeight());
    }

    /**
     * The texts the activity shows, laid out on a 480 by 4000 pixel screen.
     */
    protected static List<String> screen(Activity activity) {
        View root = activity.getWindow().getDecorView();
        layOut(root, View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        return texts(root);
    }

    /**
     * The texts the dialog shows.
     */
    public static List<String> texts(Dialog dialog) {
        return texts(dialog.getWindow().getDecorView());
    }

    /**
     * The texts of the visible text views (buttons and fields included) under the view.
     */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence shown = text.length() > 0 ? text : ((TextView) view).getHint();
            if (shown != null && shown.length() > 0) {
                texts.add(shown.toString());
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /**
     * The first shown text view under the root with this hint (a field), else with this text; or null.
     */
    public static TextView find(View root, String text) {
        TextView field = find(root, text, true);
        return field != null ? field : find(root, text, false);
    }

    private static TextView find(View root, String text, boolean byHint) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView
                && text.equals(String.valueOf(byHint ? ((TextView) root).getHint() : ((TextView) root).getText()))) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text, byHint);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
