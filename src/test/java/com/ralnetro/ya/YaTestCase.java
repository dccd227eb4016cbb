package com.ralnetro.ya;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralnetro.AppTestCase;
import com.ralnetro.R;
import com.ralnetro.ui.cardlayout.CardStackLayoutManager;
import com.ralnetro.ui.cardlayout.CardStackView;
import com.ralnetro.ui.youngthlete.YoungAthleteActivity;

import org.junit.Before;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;

import stubserver.Store;

/**
 * Young Athlete tests: a signed-in user, the dashboard as Home's row opens it, and the user's
 * gestures on lists and card stacks.
 */
public abstract class YaTestCase extends AppTestCase {
    protected Store.User user;

    @Before
    public void signIn() {
        user = signedIn("u1001");
    }

    /**
     * Posts a call to the stand-in as this user, to set up or read server state.
     */
    protected JsonObject call(String apiName, String json) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + apiName).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("userId", user.id);
        connection.setRequestProperty("AuthToken", user.authToken);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = connection.getInputStream()) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /**
     * The dashboard as Home's "Young Athletes" row opens it, once its tiles are shown.
     */
    protected YoungAthleteActivity dashboard() {
        YoungAthleteActivity dashboard = launch(YoungAthleteActivity.class,
                new Intent().putExtra("training_id", "training_ya"));
        RecyclerView tiles = dashboard.findViewById(R.id.ya_recycler);
        await(() -> tiles.getChildCount() > 0);
        return dashboard;
    }

    /**
     * Runs the main looper on for a short while, so layout passes and posted work run.
     */
    protected static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * The row of the list whose texts include the text, scrolled into view.
     */
    protected static View row(RecyclerView list, String text) {
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            settle();
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            if (holder != null && texts(holder.itemView).contains(text)) {
                return holder.itemView;
            }
        }
        throw new AssertionError("No row " + text + " in " + texts(list));
    }

    /**
     * The texts of the card on top of the stack.
     */
    protected static List<String> top(CardStackView stack) {
        CardStackLayoutManager manager = (CardStackLayoutManager) stack.getLayoutManager();
        return texts(manager.findViewByPosition(manager.getTopPosition()));
    }

    /**
     * Drags the top card of a card stack sideways by dx pixels and lets go.
     */
    protected static void swipe(View stack, float dx) {
        long start = SystemClock.uptimeMillis();
        float x = stack.getWidth() / 2f;
        float y = stack.getHeight() / 2f;
        stack.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            stack.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 10, MotionEvent.ACTION_MOVE, x + dx * i / 10, y, 0));
        }
        stack.dispatchTouchEvent(MotionEvent.obtain(start, start + 110, MotionEvent.ACTION_UP, x + dx, y, 0));
        settle();
    }
}
