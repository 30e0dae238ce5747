/*
 * Starts the app under Robolectric, as a person with a phone would, and follows a script:
 *   mvn -B test -Dtest=AppLauncher -Dsteps="click Flocks; click Add a flock; print" [-Dseed=farm.json] [-Dlang=pl] [-Dapps=com.whatsapp]
 * Steps, split by ';' or new lines: click TEXT, type LABEL=VALUE, tick TEXT, back, print, restart.
 * {code} in a step is the last reminder code that the sign-in service wrote to the log. The seed
 * file is placed in the app's storage before the start; -Dapps names messenger packages that are
 * installed. Started intents, toasts and the service's log lines are printed after each step.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import app.ui.compose.RootHost;
import pl.amkbit.zagroda.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    /**
     * Replaced by every start(), so after a restart it refers to the new activity.
     */
    private ActivityController<MainActivity> controller;
    /**
     * Count of SignIn log entries already printed; report() resumes from here so each line is
     * printed once.
     */
    private int logLines;
    /**
     * Toast count already reported; a higher count from ShadowToast means a new toast appeared.
     */
    private int toasts;

    @Test
    public void run() throws Exception {
        String lang = System.getProperty("lang");
        // Sets both the JVM default locale and Robolectric's resource qualifiers, so code reading
        // either one sees the chosen language.
        if (lang != null) {
            Locale.setDefault(new Locale(lang));
            RuntimeEnvironment.setQualifiers(lang);
        }
        Application app = RuntimeEnvironment.getApplication();
        String seed = System.getProperty("seed");
        if (seed != null) {
            // Must run before start(), whose onCreate builds and refreshes the store from
            // zagroda.json; any existing file is replaced.
            Files.copy(Paths.get(seed), new File(app.getFilesDir(), "zagroda.json").toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        installApps(app);
        start();
        System.out.println(host().print());
        // Empty until a SignIn log line arrives, so a {code} used before that becomes an empty
        // string.
        String code = "";
        // With no -Dsteps the split gives one empty step, which is skipped; a trailing ';' gives
        // the same.
        for (String step : System.getProperty("steps", "").split("[;\n]")) {
            step = step.trim().replace("{code}", code);
            if (step.isEmpty()) {
                continue;
            }
            System.out.println("> " + step);
            // Everything after the first space, e.g. "click Add a flock" gives "Add a flock";
            // steps such as "back" get "".
            String argument = step.contains(" ") ? step.substring(step.indexOf(' ') + 1) : "";
            try {
                if (step.startsWith("click ")) {
                    host().click(argument);
                } else if (step.startsWith("type ")) {
                    // Splits at the first '=', so "type Note=a=b" types "a=b" into the field
                    // labelled "Note".
                    host().type(argument.substring(0, argument.indexOf('=')), argument.substring(argument.indexOf('=') + 1));
                } else if (step.startsWith("tick ")) {
                    host().tick(argument);
                }
            } catch (IllegalArgumentException notThere) {
                System.out.println("! " + notThere.getMessage());
            }
            if (step.equals("back")) {
                // The host gets the back press first; only when it returns false does the
                // activity's own onBackPressed run.
                if (!host().back()) {
                    controller.get().onBackPressed();
                }
            } else if (step.equals("restart")) {
                // Tears the activity down fully, then builds a new one; files and preferences
                // stay, since the Application is the same.
                controller.pause().stop().destroy();
                start();
            }
            // Runs posted main-looper work so the report and print below see the step's effects.
            shadowOf(Looper.getMainLooper()).idle();
            code = report(app, code);
            if (step.equals("print") || step.equals("restart")) {
                System.out.println(host().print());
            }
        }
    }

    private void start() {
        // setup() takes the activity through create, start and resume before the looper is idled.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private RootHost host() {
        return controller.get().host.owner;
    }

    // a browser, a mail app and an SMS app are there, and the messengers named in -Dapps
    private static void installApps(Application app) throws Exception {
        // With this on, Robolectric's startActivity throws ActivityNotFoundException when no
        // installed activity matches the intent.
        shadowOf(app).checkActivities(true);
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        // Each row gives the package suffix, the intent action and the data scheme of one fake
        // handler.
        String[][] handlers = {{"browser", Intent.ACTION_VIEW, "https"}, {"mail", Intent.ACTION_SENDTO, "mailto"}, {"sms", Intent.ACTION_SENDTO, "smsto"}};
        for (String[] handler : handlers) {
            ComponentName component = new ComponentName("com.example." + handler[0], "Main");
            IntentFilter filter = new IntentFilter(handler[1]);
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            filter.addDataScheme(handler[2]);
            packages.addActivityIfNotPresent(component);
            packages.addIntentFilterForActivity(component, filter);
        }
        // Comma-separated package names; empty pieces, including the single "" from an unset
        // property, are skipped.
        for (String name : System.getProperty("apps", "").split(",")) {
            if (!name.isEmpty()) {
                ComponentName component = new ComponentName(name, "Share");
                IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
                filter.addCategory(Intent.CATEGORY_DEFAULT);
                filter.addDataType("text/plain");
                packages.addActivityIfNotPresent(component);
                packages.addIntentFilterForActivity(component, filter);
            }
        }
    }

    private String report(Application app, String code) throws Exception {
        // Drains every intent started since the last step, printing action, data, target package
        // and extras.
        for (Intent intent = shadowOf(app).getNextStartedActivity(); intent != null; intent = shadowOf(app).getNextStartedActivity()) {
            System.out.println("→ started " + intent.getAction() + " " + intent.getDataString() + " package=" + intent.getPackage() + " " + intent.getExtras());
        }
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            // Only the newest toast's text is printed, even if several were shown during one step.
            System.out.println("→ toast: " + ShadowToast.getTextOfLatestToast());
        }
        List<ShadowLog.LogItem> log = ShadowLog.getLogsForTag("SignIn");
        for (; logLines < log.size(); logLines++) {
            String message = log.get(logLines).msg;
            System.out.println("→ log: " + message);
            // Keeps the last word of the newest message, e.g. "sent code 4711" leaves "4711" for
            // the next {code}.
            code = message.substring(message.lastIndexOf(' ') + 1);
        }
        return code;
    }
}
