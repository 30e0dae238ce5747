/*
 * Delivers a text either as an SMS draft or by copying it to the clipboard, then notifies the
 * caller. Mode 0 starts a SENDTO smsto: intent and captures any throwable as a Result failure:
 * success calls onDone, and failure shows the target message. Mode 1 copies the text, then always
 * shows the target message and calls onDone. The constructors differ in parameter order as well as
 * mode, so callers choose the behaviour by the overload they use.
 */
package app.auth;

import android.content.ClipData;
import android.content.ClipboardManager;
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

public final class SmsClipboardAction implements Function0 {
    // 0: send as SMS, 1: copy to the clipboard.
    public final int mode;
    public final Context context;
    public final String text;
    public final Function0 onDone;
    public final Function1 showMessage;
    /**
     * Passed to showMessage: it is the error text in mode 0 and the message shown after copying in
     * mode 1.
     */
    public final String target;

    public SmsClipboardAction(Context context, String str, Function0 function0, Function1 function1, String str2) {
        this.mode = 0;
        this.context = context;
        this.text = str;
        this.onDone = function0;
        this.showMessage = function1;
        this.target = str2;
    }

    public SmsClipboardAction(Context context, String str, Function1 function1, String str2, Function0 function0) {
        this.mode = 1;
        this.context = context;
        this.text = str;
        this.showMessage = function1;
        this.target = str2;
        this.onDone = function0;
    }

    @Override
    public final Object invoke() {
        Object objFailure;
        switch (this.mode) {
            case 0:
                List list = MessengerTargets.apps;
                Intrinsics.checkNotNullParameter(this.context, "ctx");
                // These checks run before the try, so a null context or text throws to the caller
                // instead of producing the failure message.
                Intrinsics.checkNotNullParameter(this.text, "t");
                try {
                    Context context = this.context;
                    Intent intent = new Intent("android.intent.action.SENDTO");
                    // smsto: with no number opens the SMS app with an empty recipient, and the
                    // text is supplied through the sms_body extra.
                    intent.setData(Uri.parse("smsto:"));
                    intent.putExtra("sms_body", this.text);
                    context.startActivity(intent);
                    objFailure = Unit.INSTANCE;
                } catch (Throwable th) {
                    objFailure = ResultKt.createFailure(th);
                }
                // Exactly one of onDone and showMessage runs in this mode, depending on whether
                // startActivity threw.
                if (!(objFailure instanceof Result.Failure)) {
                    this.onDone.invoke();
                } else {
                    this.showMessage.invoke(this.target);
                }
                return Unit.INSTANCE;
            default:
                List list2 = MessengerTargets.apps;
                Intrinsics.checkNotNullParameter(this.context, "ctx");
                Intrinsics.checkNotNullParameter(this.text, "t");
                // getSystemService can return null; in that case nothing is copied, but the
                // message and onDone below still run.
                ClipboardManager clipboardManager = (ClipboardManager) this.context.getSystemService(ClipboardManager.class);
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(ClipData.newPlainText("Acme", this.text));
                }
                // In this mode showMessage runs first and onDone second, and both run every time.
                this.showMessage.invoke(this.target);
                this.onDone.invoke();
                return Unit.INSTANCE;
        }
    }
}
