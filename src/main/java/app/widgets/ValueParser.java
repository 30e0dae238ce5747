/* One messenger tile of the share dialog: its letter badge and name, tapped to share through it. */
package app.widgets;

import static app.ui.AppScreensKt.text;

import S.T2_2;
import app.auth.ShareTargetAction;
import app.farm.FarmHelpers;
import kotlin.jvm.functions.Function0;
import runtime.RestartScope;

public final class ValueParser {
    /**
     * Each call is bracketed by beginRestartable and endRestartable on the same composer, and
     * these must stay paired.
     */
    public static void renderValue(long color, String name, h0.o_2 modifier, String letter, Function0 onClick, V.p_2 composer, int changed) {
        composer.beginRestartable(-2401);
        // The content lambda draws the letter badge in the given color through
        // FarmHelpers.showRecord, then returns the text of name.
        T2_2.b(onClick, modifier, true, null, null, null, null, null, null, (D3.f_2) (scope, c, f) -> {
            FarmHelpers.showRecord(h0.l_2.a, letter, color, (V.p_2) c, 0);
            return text(name, (V.p_2) c);
        }, composer, 0, 0);
        RestartScope scope = composer.endRestartable();
        // No restart hook is set when endRestartable returns null; otherwise the hook captures all
        // of this call's arguments and changed flags.
        if (scope != null) {
            scope.onRestart = new ShareTargetAction(color, name, modifier, letter, onClick, changed);
        }
    }
}
