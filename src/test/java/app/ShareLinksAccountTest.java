/*
 * Robolectric tests that drive the app through AppDriver's helpers (start, click, type, screen,
 * started, restart) and check what the user sees and which intents leave the app. They cover the
 * month summary's share menu, the settings links with their store and browser cases, and a full
 * account round trip. install() adds fake activities and intent filters to the shadow package
 * manager. Once checkActivities(true) is on, an intent that no installed filter matches cannot
 * start, and the tests expect a "No … app" notice instead.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPackageManager;

public class ShareLinksAccountTest extends AppDriver {
    /**
     * Registers an activity named packageName/Main that accepts the given action. The filter needs
     * CATEGORY_DEFAULT because startActivity adds that category to implicit intents. With a scheme
     * the filter matches URIs such as mailto:. With a null scheme it matches text/plain, which is
     * how ACTION_SEND shares are typed.
     */
    private void install(String packageName, String action, String scheme) throws Exception {
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        ComponentName component = new ComponentName(packageName, "Main");
        IntentFilter filter = new IntentFilter(action);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        if (scheme != null) {
            filter.addDataScheme(scheme);
        } else {
            filter.addDataType("text/plain");
        }
        packages.addActivityIfNotPresent(component);
        packages.addIntentFilterForActivity(component, filter);
    }

    @Test
    public void shareSendsTheMonthSummaryThroughEachWay() throws Exception {
        // Checking is switched on first, so only Telegram (ACTION_SEND) and mail (mailto) resolve.
        // WhatsApp Business and SMS have no handler here.
        shadowOf(app).checkActivities(true);
        install("org.telegram.messenger", Intent.ACTION_SEND, null);
        install("mail", Intent.ACTION_SENDTO, "mailto");
        start(false);
        click("Month");
        click("Share");
        click("Telegram");
        Intent sent = started();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("org.telegram.messenger", sent.getPackage());
        String text = sent.getStringExtra(Intent.EXTRA_TEXT);
        // The shared text is formatted with a comma decimal and a zł suffix, so an empty month
        // shows costs of 0,00 zł.
        assertTrue(text, text.startsWith("Farmyard — ") && text.contains("\nCosts: 0,00 zł"));
        assertTrue(!screen().contains("== Share =="));
        click("Share");
        click("WhatsApp Business");
        assertTrue(screen(), screen().contains("» No WhatsApp Business app") && screen().contains("== Share =="));
        click("E-mail");
        Intent mail = started();
        // The mail intent carries no address, only the subject and the same body text that was
        // sent to Telegram.
        assertEquals("mailto:", mail.getDataString());
        assertEquals("Farmyard — summary", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(text, mail.getStringExtra(Intent.EXTRA_TEXT));
        click("Share");
        click("SMS");
        assertTrue(screen(), screen().contains("» No SMS app"));
        click("Copy");
        assertEquals(text, ((ClipboardManager) app.getSystemService(ClipboardManager.class)).getPrimaryClip().getItemAt(0).getText().toString());
        // Copy puts the same text on the clipboard as its primary clip and closes the menu.
        assertTrue(screen(), screen().contains("» Copied to the clipboard") && !screen().contains("== Share =="));
    }

    @Test
    public void smsCarriesTheTextInItsBody() throws Exception {
        // Checking stays off here, which is Robolectric's default, so the smsto intent is recorded
        // even though no SMS activity is installed.
        start(false);
        click("Month");
        click("Share");
        click("SMS");
        Intent sms = started();
        assertEquals("smsto:", sms.getDataString());
        // SMS takes the summary from the sms_body extra, not EXTRA_TEXT.
        assertTrue(sms.getStringExtra("sms_body").contains("Result: 0,00 zł"));
    }

    @Test
    public void linksOpenTheirPages() throws Exception {
        start(false);
        click("Settings");
        // Each row pairs a settings label with the page it must open. With no store installed,
        // both Rate the app and The maker's page open the bare home page.
        String[][] links = {{"Terms", "https://acmeapps.example/regulamin"}, {"Delete the account", "https://acmeapps.example/usun-konto"},
                {"Privacy policy", "https://acmeapps.example/polityka-prywatnosci"}, {"Rate the app", "https://acmeapps.example"}, {"The maker's page", "https://acmeapps.example"}};
        for (String[] link : links) {
            click(link[0]);
            Intent view = started();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(link[1], view.getDataString());
        }
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        shadowOf(app.getPackageManager()).installPackage(store);
        click("Rate the app");
        assertEquals("market://details?id=pl.amkbit.zagroda", started().getDataString());
        shadowOf(app).checkActivities(true);
        install("browser", Intent.ACTION_VIEW, "https");
        click("Rate the app");
        assertEquals("https://play.google.com/store/apps/details?id=pl.amkbit.zagroda", started().getDataString());
    }

    @Test
    public void accountRegistersLogsInResetsAndChangesItsPasswordAndProfile() throws Exception {
        start(false);
        click("Settings");
        click("Sign in");
        // Sending with an empty e-mail stops at the address prompt before any account work is
        // done.
        click("Send");
        assertTrue(screen(), screen().contains("Enter an e-mail address"));
        click("Create an account");
        // The address has surrounding spaces. The later sign-in with the bare address only works
        // if registration trims it.
        type("E-mail", " ola@example.com ");
        type("New password", "sekret1");
        type("Username", "Ola");
        click("Send");
        assertTrue(screen(), screen().contains("Accept the terms."));
        // Registration is refused until the terms box is ticked.
        host().tick("I accept the terms");
        click("Send");
        assertTrue(screen(), screen().contains("Account created. You can sign in."));
        click("Cancel");
        // Signing in after restart() shows that the account outlives the restart.
        restart();
        click("Settings");
        click("Sign in");
        type("E-mail", "ola@example.com");
        type("Password", "wrong1");
        click("Send");
        assertTrue(screen(), screen().contains("Wrong e-mail or password"));
        click("Forgot the password");
        click("Send");
        // The reset code is taken from the newest SignIn log entry, as the token after its last
        // space.
        String log = ShadowLog.getLogsForTag("SignIn").get(ShadowLog.getLogsForTag("SignIn").size() - 1).msg;
        type("Code from the e-mail", "code: " + log.substring(log.lastIndexOf(' ') + 1) + "9");
        type("New password", "nowe123");
        click("Send");
        assertTrue(screen(), screen().contains("Password changed."));
        click("I have an account");
        click("Send");
        // After the reset, signing in succeeds and opens the account screen with the username and
        // address.
        assertTrue(screen(), screen().contains("Signed in: Ola <ola@example.com>") && screen().contains("== My account =="));
        type("Current password", "nowe123");
        type("New password", "inne456");
        click("Change the password");
        // An empty e-mail is rejected when the profile is saved, and the error is shown under the
        // field.
        type("E-mail", "");
        click("Save the profile");
        assertTrue(screen(), screen().contains("✎ E-mail: \n    Enter an e-mail address"));
        type("Name", "Ola Nowak");
        type("E-mail", "ola2@example.com");
        click("Save the profile");
        click("Close");
        assertTrue(screen(), screen().contains("Signed in: Ola Nowak <ola2@example.com>") && screen().contains("[My account]"));
        // Signing in with the new address and the third password after a restart shows that the
        // password change and the profile change were both stored.
        restart();
        click("Settings");
        click("Sign in");
        type("E-mail", "ola2@example.com");
        type("Password", "inne456");
        click("Send");
        assertTrue(screen(), screen().contains("Signed in: Ola Nowak <ola2@example.com>"));
    }
}
