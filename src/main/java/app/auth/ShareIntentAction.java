/*
 * Launches an Android share flow when invoked and reports the outcome through two callbacks. Mode
 * 0 sends plain text to one messenger app's package with ACTION_SEND. Mode 1 opens a mail composer
 * through a SENDTO mailto: intent carrying a subject and a body. In both modes any throwable from
 * building or starting the intent is captured as a kotlin Result failure instead of propagating:
 * success calls onDone, and failure calls showMessage with a preset message. The same fields play
 * different roles in each mode, so each constructor defines what they mean.
 */
package app.auth;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.List;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ShareIntentAction implements Function0 {
    // 0: share through a messenger app, 1: compose an e-mail.
    public final int mode;
    public final Context context;
    /**
     * Holds the message text in mode 0 and the mail subject in mode 1.
     */
    public final String text;
    /**
     * In mode 0 this is the message shown on failure; in mode 1 it is the mail body.
     */
    public final String body;
    public final Function0 onDone;
    public final Function1 showMessage;
    /**
     * Holds a MessengerApp in mode 0, whose package selects the receiving app, and the failure
     * message string in mode 1.
     */
    public final Object target;

    public ShareIntentAction(Context context, MessengerApp messengerApp, String str, Function0 function0, Function1 function1, String str2) {
        this.mode = 0;
        this.context = context;
        this.target = messengerApp;
        this.text = str;
        this.onDone = function0;
        this.showMessage = function1;
        this.body = str2;
    }

    public ShareIntentAction(Context context, String str, String str2, Function0 function0, Function1 function1, String str3) {
        this.mode = 1;
        this.context = context;
        this.text = str;
        this.body = str2;
        this.onDone = function0;
        this.showMessage = function1;
        this.target = str3;
    }

    @Override
    public final Object invoke() {
        Object string;
        Object objFailure;
        switch (this.mode) {
            case 0:
                List list = MessengerTargets.apps;
                String str = ((MessengerApp) this.target).packageName;
                // These checks run outside the try, so a null context or text throws to the caller
                // rather than reaching showMessage.
                Intrinsics.checkNotNullParameter(this.context, "ctx");
                Intrinsics.checkNotNullParameter(this.text, "t");
                try {
                    Context context = this.context;
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.TEXT", this.text);
                    // With a package set, startActivity throws when that app is absent, which
                    // sends control to the failure branch and shows body.
                    intent.setPackage(str);
                    context.startActivity(intent);
                    objFailure = Unit.INSTANCE;
                } catch (Throwable th) {
                    objFailure = ResultKt.createFailure(th);
                }
                // onDone runs as soon as startActivity returns normally; it does not wait for the
                // user to actually send.
                if (!(objFailure instanceof Result.Failure)) {
                    this.onDone.invoke();
                } else {
                    this.showMessage.invoke(this.body);
                }
                return Unit.INSTANCE;
            default:
                List list2 = MessengerTargets.apps;
                Intrinsics.checkNotNullParameter(this.context, "ctx");
                Intrinsics.checkNotNullParameter(this.text, "temat");
                Intrinsics.checkNotNullParameter(this.body, "t");
                try {
                    Context context2 = this.context;
                    Intent intent2 = new Intent("android.intent.action.SENDTO");
                    // An empty mailto: address leaves the recipient blank, and the subject and
                    // text extras fill in the draft.
                    intent2.setData(Uri.parse("mailto:"));
                    intent2.putExtra("android.intent.extra.SUBJECT", this.text);
                    intent2.putExtra("android.intent.extra.TEXT", this.body);
                    context2.startActivity(intent2);
                    string = Unit.INSTANCE;
                } catch (Throwable th2) {
                    string = ResultKt.createFailure(th2);
                }
                if (!(string instanceof Result.Failure)) {
                    this.onDone.invoke();
                } else {
                    // The failure text comes from target here, not from body, because body carries
                    // the mail content in this mode.
                    this.showMessage.invoke((String) this.target);
                }
                return Unit.INSTANCE;
        }
    }
}
