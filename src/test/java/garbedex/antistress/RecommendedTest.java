/*
 * Checks the grid's more-apps row against the recommendation service: RecommendedServer, a bare
 * HttpServer answering 500, or nothing at all listens on the port parsed from
 * Constants.SERVER_ADDRESS. With a list from the server the three slots get its descriptions and
 * downloaded images, a show is counted once the row is scrolled into view, and a tap on a slot
 * opens its market page and counts a click; with no answer or a failed one the built-in apps stay.
 * Network work runs on real threads, so the tests mix Thread.sleep with main-looper idling.
 */
package garbedex.antistress;

import static garbedex.antistress.Screens.grid;
import static garbedex.antistress.Screens.idle;
import static garbedex.antistress.Screens.row;
import static garbedex.antistress.Screens.start;
import static garbedex.antistress.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.net.InetSocketAddress;
import java.net.URI;
import java.util.function.BooleanSupplier;

import recommended.RecommendedServer;

/**
 * The "more apps" row against the recommendation server's replacement, on the port that the setting names.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RecommendedTest {
    /**
     * The port comes from the same setting the app calls, so the server started here receives the
     * app's requests.
     */
    private static final int PORT = URI.create(Constants.SERVER_ADDRESS).getPort();
    private static final int[] APPS = {R.id.app1, R.id.app2, R.id.app3};
    private static final int[] DESCRIPTIONS = {R.id.description1, R.id.description2, R.id.description3};

    /**
     * A test starts at most one of these two; stop shuts down whichever it was, the HttpServer
     * with no delay.
     */
    private RecommendedServer server;
    private HttpServer failing;

    @After
    public void stop() {
        if (server != null) {
            server.stop();
        }
        if (failing != null) {
            failing.stop(0);
        }
    }

    @Test
    public void rowShowsTheServersAppsAndCountsTheShow() throws Exception {
        server = RecommendedServer.start(PORT);
        MainActivity activity = start();
        RecyclerView grid = grid(activity);
        // The list reaches the adapter before the row is on screen, and no show has been reported
        // yet.
        waitFor(listArrived(grid));
        assertEquals(0, server.count("show garbedex.antistress"));
        // Scrolling the row into view is what leads to the show report.
        grid.smoothScrollToPosition(20);
        idle(2000);

        String[] expected = {"Puzzles for every day", "Colouring book", "Weather at a glance"};
        for (int slot = 0; slot < 3; slot++) {
            assertEquals(expected[slot], description(activity, slot));
        }
        ImageView image = activity.findViewById(R.id.app1);
        // Images load off the main thread, so this polls until the 64-pixel-wide bitmap from the
        // server is in place.
        waitFor(() -> image.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth() == 64);
        assertEquals(0xFFEF6C00, ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(32, 32));
        waitFor(() -> server.count("show garbedex.antistress") > 0);
        // Exactly one show report, even though the scroll lays the row out more than once.
        assertEquals(1, server.count("show garbedex.antistress"));
    }

    @Test
    public void tapOnASlotOpensItsStorePageAndCountsTheClick() throws Exception {
        server = RecommendedServer.start(PORT);
        MainActivity activity = start();
        RecyclerView grid = grid(activity);
        waitFor(listArrived(grid));
        // Scrolling to position 20 makes the row's views, including app2, exist.
        row(grid, 20);

        activity.findViewById(R.id.app2).performClick();
        // The slot opens the market URI of the package the server listed for it, and the click
        // report names this app and that package.
        assertEquals("market://details?id=example.apps.colouring", shadowOf(activity).getNextStartedActivity().getDataString());
        waitFor(() -> server.count("click garbedex.antistress example.apps.colouring") > 0);
        assertEquals(1, server.count("click garbedex.antistress example.apps.colouring"));
    }

    @Test
    public void withoutAnAnswerTheRowShowsTheBuiltInApps() throws Exception {
        MainActivity activity = start();
        row(grid(activity), 20);
        // Nothing listens on the port; half a second of real time lets the failed request end
        // before the main looper is idled.
        Thread.sleep(500);
        idle(100);

        assertBuiltInApps(activity);
    }

    @Test
    public void aFailedAnswerLeavesTheBuiltInApps() throws Exception {
        failing = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        int[] asked = {0};
        failing.createContext("/", exchange -> {
            asked[0]++;
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        failing.start();
        MainActivity activity = start();
        row(grid(activity), 20);
        // The failing server counts requests, so this returns as soon as the first one is in.
        waitFor(() -> asked[0] > 0);
        Thread.sleep(200);
        idle(100);

        // Exactly one request: the app does not retry after the 500.
        assertEquals(1, asked[0]);
        assertBuiltInApps(activity);
    }

    /** Becomes true when the list from the server reaches the grid's adapter. */
    private static BooleanSupplier listArrived(RecyclerView grid) {
        // A one-element array lets the anonymous observer set the flag.
        boolean[] arrived = {false};
        grid.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                arrived[0] = true;
            }
        });
        return () -> arrived[0];
    }

    private static void assertBuiltInApps(MainActivity activity) {
        int[] texts = {R.string.recommended1, R.string.recommended2, R.string.recommended3};
        int[] images = {R.drawable.hairstyles, R.drawable.furniture_for_dolls, R.drawable.draw_animals};
        String[] packages = {Constants.RECOMMENDED1, Constants.RECOMMENDED2, Constants.RECOMMENDED3};
        // Each slot must show its built-in text and drawable and, when tapped, open the market
        // page of its Constants package.
        for (int slot = 0; slot < 3; slot++) {
            assertEquals(activity.getString(texts[slot]), description(activity, slot));
            ImageView app = activity.findViewById(APPS[slot]);
            assertEquals(images[slot], shadowOf(app.getDrawable()).getCreatedFromResId());
            app.performClick();
            assertEquals("market://details?id=" + packages[slot], shadowOf(activity).getNextStartedActivity().getDataString());
        }
    }

    private static String description(MainActivity activity, int slot) {
        TextView text = activity.findViewById(DESCRIPTIONS[slot]);
        // Null when the slot's view is not found, so the comparison fails with a message instead
        // of throwing.
        return text == null ? null : text.getText().toString();
    }
}
