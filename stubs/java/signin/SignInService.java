/*
 * Stand-in for the sign-in service that can't be had: accounts live in memory in this process.
 * A reminder code is written to the log (tag "SignIn"), as a mail would carry it.
 */
package signin;

import android.util.Log;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class SignInService {
    public static final class Account {
        public final String email;
        public final String name;

        Account(String email, String name) {
            this.email = email;
            this.name = name;
        }
    }

    private static final class Entry {
        Account account;
        String password;
        String code;
    }

    private static final Map<String, Entry> accounts = new HashMap<>();
    private static final SecureRandom random = new SecureRandom();

    public static synchronized Account register(String email, String password, String name) {
        String key = key(email);
        if (accounts.containsKey(key)) {
            throw new IllegalArgumentException("An account with this e-mail already exists");
        }
        Entry entry = new Entry();
        entry.account = new Account(email.trim(), name.trim());
        entry.password = checked(password);
        accounts.put(key, entry);
        return entry.account;
    }

    public static synchronized Account login(String email, String password) {
        Entry entry = accounts.get(key(email));
        if (entry == null || !entry.password.equals(password)) {
            throw new IllegalArgumentException("Wrong e-mail or password");
        }
        return entry.account;
    }

    public static synchronized void sendCode(String email) {
        Entry entry = existing(email);
        entry.code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
        Log.i("SignIn", "Reminder code for " + entry.account.email + ": " + entry.code);
    }

    public static synchronized void resetPassword(String email, String code, String password) {
        Entry entry = existing(email);
        if (entry.code == null || !entry.code.equals(code)) {
            throw new IllegalArgumentException("Wrong code");
        }
        entry.password = checked(password);
        entry.code = null;
    }

    public static synchronized void changePassword(Account account, String current, String password) {
        Entry entry = existing(account.email);
        if (!entry.password.equals(current)) {
            throw new IllegalArgumentException("Wrong current password");
        }
        entry.password = checked(password);
    }

    public static synchronized Account updateProfile(Account account, String name, String email) {
        Entry entry = existing(account.email);
        String key = key(email);
        if (!key.equals(key(account.email)) && accounts.containsKey(key)) {
            throw new IllegalArgumentException("An account with this e-mail already exists");
        }
        accounts.remove(key(account.email));
        entry.account = new Account(email.trim(), name.trim());
        accounts.put(key, entry);
        return entry.account;
    }

    private static String key(String email) {
        String key = email.trim().toLowerCase(Locale.ROOT);
        if (key.isEmpty()) {
            throw new IllegalArgumentException("Enter an e-mail address");
        }
        if (!key.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new IllegalArgumentException("Not a valid e-mail address");
        }
        return key;
    }

    private static Entry existing(String email) {
        Entry entry = accounts.get(key(email));
        if (entry == null) {
            throw new IllegalArgumentException("No account with this e-mail");
        }
        return entry;
    }

    private static String checked(String password) {
        if (password.length() < 6) {
            throw new IllegalArgumentException("The password needs at least 6 characters");
        }
        return password;
    }
}
