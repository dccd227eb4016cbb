package com.ralnetro.mainshell;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.google.android.material.navigation.NavigationView;
import com.ralnetro.AppTestCase;
import com.ralnetro.R;
import com.ralnetro.ui.MainActivity;
import com.ralnetro.ui.signin.Login;

import java.util.List;

/**
 * Opens the main screen as a signed-in user does: Login finds the stored session and goes on.
 */
public abstract class MainShellTestCase extends AppTestCase {

    protected MainActivity openMain() {
        signedIn("u1001");
        MainActivity main = follow(launch(Login.class), MainActivity.class);
        await(() -> main.getSupportFragmentManager().findFragmentById(R.id.content_main) != null);
        return main;
    }

    /**
     * Taps a drawer entry.
     */
    protected static void openDrawerItem(MainActivity main, int id) {
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(id, 0);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * The texts shown on the screen, after a layout pass (lists only bind rows when laid out).
     */
    protected static List<String> screen(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 2000);
        return texts(root);
    }

    protected static void awaitText(Activity activity, String text) {
        await(() -> screen(activity).contains(text));
    }
}
