/*
 * Opens one of several app-related web or store links, chosen by the mode passed to either
 * constructor; the two constructors differ only in argument order. Modes 0 to 2 and 4 go through
 * FlockUtils.openUrl. Modes 5 and above call startActivity directly with a VIEW intent. Mode 3
 * prefers the store app and falls back to a web page.
 */
package app.auth;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.flock.FlockUtils;
import data.Repository;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenLinkAction implements Function0, D3.a_2 {
    // Selects which link this instance opens.
    public final int mode;
    public final Context context;
    public final Repository appInfo;

    public OpenLinkAction(Context context, Repository appInfo, int i) {
        this.mode = i;
        this.context = context;
        this.appInfo = appInfo;
    }

    public OpenLinkAction(Repository appInfo, Context context, int i) {
        this.mode = i;
        this.appInfo = appInfo;
        this.context = context;
    }

    @Override
    public final Object a() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        Object objFailure;
        switch (this.mode) {
            case 0:
                // Paths are appended to appInfo.baseUrl as they are, so a base ending in a slash
                // would produce a double slash before the path.
                FlockUtils.openUrl(this.context, this.appInfo.baseUrl + "/regulamin");
                return Unit.INSTANCE;
            case 1:
                FlockUtils.openUrl(this.context, this.appInfo.baseUrl + "/usun-konto");
                return Unit.INSTANCE;
            case 2:
                FlockUtils.openUrl(this.context, this.appInfo.baseUrl + "/polityka-prywatnosci");
                return Unit.INSTANCE;
            case 3:
                // When isInstalled is false, the market intent is skipped entirely and fallbackUrl
                // is opened instead, just as in mode 4.
                if (this.appInfo.isInstalled()) {
                    Repository appInfo = this.appInfo;
                    Context context = this.context;
                    try {
                        // Any throwable from startActivity is captured as a Result failure instead
                        // of propagating, and the check below relies on that.
                        context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + appInfo.packageName)));
                        objFailure = Unit.INSTANCE;
                    } catch (Throwable th) {
                        objFailure = ResultKt.createFailure(th);
                    }
                    // Falls back to the store web page when no market app handles the link.
                    if (objFailure instanceof Result.Failure) {
                        FlockUtils.openUrl(context, "https://play.google.com/store/apps/details?id=" + appInfo.packageName);
                    }
                } else {
                    FlockUtils.openUrl(this.context, this.appInfo.fallbackUrl());
                }
                return Unit.INSTANCE;
            case 4:
                FlockUtils.openUrl(this.context, this.appInfo.fallbackUrl());
                return Unit.INSTANCE;
            case 5:
                // Modes 5 and above open the same paths as modes 0 and 2, but they call
                // startActivity with no try block here, so any exception it raises reaches the
                // caller.
                this.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.appInfo.baseUrl + "/regulamin")));
                return Unit.INSTANCE;
            // Every mode above 5 ends up here.
            default:
                this.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.appInfo.baseUrl + "/polityka-prywatnosci")));
                return Unit.INSTANCE;
        }
    }
}
