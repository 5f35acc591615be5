package garbedex.antistress;

import android.content.res.Configuration;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * Drives the app as its host and a user do: starts it, taps, and lets time pass.
 */
final class Screens {
    /** The test keys, in the grid's order. */
    static final String[] TEST_KEYS = {"antistress", "banochka", "pelmen", "shaurma", "pizza", "gadjet", "coffee",
            "muz_instrument", "bulochka", "desert", "cat", "dog", "doshik", "pechenka", "chocolate", "schoolboy",
            "nationality", "sandwich"};

    private static ActivityController<MainActivity> controller;

    private Screens() {
    }

    /** The host's part (Picasso's provider), then MainActivity from the manifest with App. */
    static MainActivity start() {
        // Frames come as the clock moves on, so that animations take their time.
        ShadowChoreographer.setPaused(true);
        Robolectric.setupContentProvider(PicassoProvider.class);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return controller.get();
    }

    /** Turns the device, so that the host recreates the activity from its saved state. */
    static MainActivity rotate() {
        Configuration turned = new Configuration(controller.get().getResources().getConfiguration());
        turned.orientation = Configuration.ORIENTATION_LANDSCAPE;
        MainActivity activity = controller.configurationChange(turned).get();
        idle(100);
        return activity;
    }

    static Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Lets the clock move on in steps of a frame or less, so that each frame comes in its time. */
    static void idle(long millis) {
        do {
            ShadowLooper.idleMainLooper(Math.min(millis, 10), TimeUnit.MILLISECONDS);
            millis -= 10;
        } while (millis > 0);
    }

    /** Lets the main looper and real threads run until the condition holds, for at most ten seconds. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle(50);
        }
    }

    /** A finger down and up in the middle of the view. */
    static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle(0);
    }

    /** From the start screen to the grid of tests. */
    static RecyclerView grid(MainActivity activity) {
        activity.findViewById(R.id.button_begin).performClick();
        idle(100);
        return activity.findViewById(R.id.recyclerview);
    }

    /** The grid's row at the position, scrolled into view. */
    static View row(RecyclerView grid, int position) {
        grid.scrollToPosition(position);
        idle(100);
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the grid's row and waits out its shake. */
    static void open(RecyclerView grid, int position) {
        row(grid, position).performClick();
        idle(1100);
    }

    /** Waits for the answers to come in, then taps the answer of that number (1 to 4). */
    static void answer(MainActivity activity, int number) {
        idle(2500);
        int[] buttons = {R.id.button_answer1, R.id.button_answer2, R.id.button_answer3, R.id.button_answer4};
        tap(activity.findViewById(buttons[number - 1]));
        idle(100);
    }
}
