/*
 * Base class for the Robolectric UI tests. start() optionally copies /seed.json into the app's
 * zagroda.json, marks the tutorial as done, then launches MainActivity; launch() and restart()
 * rebuild the activity, and close() destroys it after each test. Every click and type goes through
 * the activity's host.owner and then idles the main looper, so screen(), saved() and started() see
 * the finished effects. saved() reparses the file on each call, so it reflects what was written to
 * disk, not the in-memory store.
 */
package app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.YearMonth;
import java.time.temporal.ChronoUnit;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.farm.FarmData;
import app.farm.FarmDataParser;
import app.ui.compose.RootHost;
import pl.amkbit.zagroda.MainActivity;

// Drives the app as a person does: start it, click, type, tick, read the screen and the saved file.
@RunWith(RobolectricTestRunner.class)
public abstract class AppDriver {
    protected final Application app = RuntimeEnvironment.getApplication();
    protected ActivityController<MainActivity> controller;

    /**
     * The seed replaces any existing file; without a seed, whatever the app's storage already
     * holds is kept.
     */
    protected void start(boolean seeded) throws Exception {
        if (seeded) {
            try (InputStream seed = getClass().getResourceAsStream("/seed.json")) {
                Files.copy(seed, file().toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        }
        // commit() writes synchronously, so the flag is set before onCreate runs and the tutorial
        // does not show.
        app.getSharedPreferences("zagroda", 0).edit().putBoolean("samouczek", true).commit();
        launch();
    }

    /**
     * Neither seeds nor touches preferences, so a test calling it directly sees the tutorial.
     */
    protected void launch() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
    }

    @After
    public void close() {
        // Null when a test never started the activity, as in store-only tests.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    protected void restart() {
        controller.pause().stop().destroy();
        launch();
    }

    protected RootHost host() {
        return controller.get().host.owner;
    }

    protected String screen() {
        return host().print();
    }

    protected void click(String text) {
        host().click(text);
        idle();
    }

    protected void type(String label, String text) {
        host().type(label, text);
        idle();
    }

    // the month view opens on this month; it is stepped toward the wanted one, one click a month
    protected void openMonth(YearMonth month) {
        click("Month");
        long steps = ChronoUnit.MONTHS.between(YearMonth.now(), month);
        for (long i = 0; i < Math.abs(steps); i++) {
            click(steps < 0 ? "◀" : "▶");
        }
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected File file() {
        return new File(app.getFilesDir(), "zagroda.json");
    }

    /**
     * Reads and parses zagroda.json anew, so each call shows what has been saved so far.
     */
    protected FarmData saved() throws Exception {
        return FarmDataParser.read(new String(Files.readAllBytes(file().toPath()), StandardCharsets.UTF_8));
    }

    protected Intent started() {
        // Returns the next started intent, or null when there is none.
        return shadowOf(app).getNextStartedActivity();
    }
}
