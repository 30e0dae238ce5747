/*
 * The app's site and store settings (the site address comes from the site_url setting) and its
 * gateway to the sign-in service: each account call gives null when done, or the service's refusal.
 */
package data;

import android.content.Context;
import android.content.pm.PackageManager;

import pl.amkbit.zagroda.R;
import signin.SignInService;

public final class Repository {
    public final String baseUrl;
    public final String packageName;
    // the signed-in SignInService.Account, or null
    public final V.Y_2 account = new V.Y_2(null);
    private final Context context;

    public Repository(Context context) {
        this.context = context;
        this.baseUrl = context.getString(R.string.site_url);
        this.packageName = context.getPackageName();
    }

    // whether the store app is there to open the app's page in
    public boolean isInstalled() {
        try {
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            return true;
        } catch (PackageManager.NameNotFoundException absent) {
            return false;
        }
    }

    public String fallbackUrl() {
        return baseUrl;
    }

    public String login(String email, String password) {
        return call(() -> account.setValue(SignInService.login(email, password)));
    }

    public String register(String email, String password, String name) {
        return call(() -> SignInService.register(email, password, name));
    }

    public String sendCode(String email) {
        return call(() -> SignInService.sendCode(email));
    }

    public String resetPassword(String email, String code, String password) {
        return call(() -> SignInService.resetPassword(email, code, password));
    }

    public String changePassword(String current, String password) {
        return call(() -> SignInService.changePassword((SignInService.Account) account.getValue(), current, password));
    }

    public String updateProfile(String name, String email) {
        return call(() -> account.setValue(SignInService.updateProfile((SignInService.Account) account.getValue(), name, email)));
    }

    private static String call(Runnable request) {
        try {
            request.run();
            return null;
        } catch (IllegalArgumentException refused) {
            return refused.getMessage();
        }
    }
}
