package com.ralnetro.fit5;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnetro.AppTestCase;
import com.ralnetro.R;
import com.ralnetro.ui.Fit5;

import org.robolectric.RuntimeEnvironment;

import stubserver.Store;

/**
 * Opens Fit 5 as Home's "Fit 5" row does, for the seeded user u1001.
 */
public abstract class Fit5TestCase extends AppTestCase {
    protected Store.User user;

    /**
     * Fit 5 for a signed-in user, its items loaded.
     */
    protected Fit5 openFit5(boolean unlocked) {
        user = signedIn("u1001");
        user.fitFiveUnlocked = unlocked;
        return awaitItems(launch(Fit5.class, fromHome()));
    }

    /**
     * The intent of Home's "Fit 5" row.
     */
    protected static Intent fromHome() {
        return new Intent(RuntimeEnvironment.getApplication(), Fit5.class).putExtra("training_id", "t-fit5");
    }

    protected static Fit5 awaitItems(Fit5 fit5) {
        RecyclerView list = fit5.findViewById(R.id.recycler_view);
        await(() -> list.getAdapter() != null);
        return fit5;
    }

    /**
     * The list row at the position (0 is the header), laid out.
     */
    protected static View row(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        layOut(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Taps the item row (1 to 6) of Fit 5.
     */
    protected static void tapItem(Fit5 fit5, int position) {
        row(fit5, position).findViewById(R.id.layoutBaseItems).performClick();
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    /**
     * Taps the view and builds the activity it started.
     */
    protected static <T extends Activity> T next(Activity from, int id, Class<T> expected) {
        click(from, id);
        return follow(from, expected);
    }

    /**
     * Checks that the activity went back to Fit 5 in a fresh task, without a training id.
     */
    protected static Fit5 backInFit5(Activity from) {
        Intent intent = shadowOf(from).peekNextStartedActivity();
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, intent.getFlags());
        assertEquals(null, intent.getStringExtra("training_id"));
        return awaitItems(follow(from, Fit5.class));
    }
}
