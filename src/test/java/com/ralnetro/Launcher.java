package com.ralnetro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;

import java.util.List;

/**
 * Starts the app as a launcher would, against the stand-in backend: opens the manifest's launcher
 * activity, follows each activity the app starts, and prints each screen's class and visible
 * texts. Not part of the test suite; run it with
 * mvn -B -q test -Dtest=Launcher -Dsurefire.failIfNoSpecifiedTests=false
 */
public class Launcher extends AppTestCase {

    @Test
    @SuppressWarnings("unchecked")
    public void launch() throws ClassNotFoundException {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        Intent next = main.setClassName(launchers.get(0).activityInfo.packageName, launchers.get(0).activityInfo.name);
        while (next != null) {
            Activity shown = launch((Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next);
            System.out.println("Screen: " + shown.getClass().getName());
            for (String text : screen(shown)) {
                System.out.println("  " + text);
            }
            try {
                awaitStart(shown);
                next = shadowOf(shown).getNextStartedActivity();
            } catch (AssertionError noneStarted) {
                next = null;
            }
        }
    }
}
