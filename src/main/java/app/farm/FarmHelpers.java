/* A messenger's letter badge in the app's colour for it. */
package app.farm;

import S.J3_2;
import app.auth.ShareSessionAction;
import runtime.RestartScope;

public final class FarmHelpers {
    /**
     * Draws the letter in the given colour. If the composer hands back a restart scope, that scope
     * gets a ShareSessionAction holding the same arguments, so the badge can be drawn again with
     * them.
     */
    public static void showRecord(h0.o_2 modifier, String letter, long color, V.p_2 composer, int changed) {
        composer.beginRestartable(-2301);
        J3_2.b(letter, modifier, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068);
        RestartScope scope = composer.endRestartable();
        if (scope != null) {
            scope.onRestart = new ShareSessionAction(modifier, letter, color, changed);
        }
    }
}
