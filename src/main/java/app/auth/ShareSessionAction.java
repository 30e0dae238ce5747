/*
 * Adapts one of two screen-rendering calls to a two-argument function: the constructor that is
 * used fixes the mode and the stored token, target, callback and flags, and invoke later forwards
 * them along with the composer it receives as its first argument. Mode 0 renders
 * ThemeScreensKt.ThemeScreen with a ThemeMode and an OnThemeChanged. Mode 1 renders
 * FarmHelpers.showRecord with a FarmRecord and a String.
 */
package app.auth;

import app.callbacks.OnThemeChanged;
import app.farm.FarmHelpers;
import app.screens.ThemeScreensKt;
import theme.ThemeMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShareSessionAction implements Function2 {
    // Selects which of the composable calls below this instance renders.
    public final int mode;
    /**
     * Typed as Object because it holds an OnThemeChanged in mode 0 and a String in mode 1, and
     * invoke casts it back according to mode.
     */
    public final Object callback;
    public final Object target;
    public final long token;
    public final int flags;

    public ShareSessionAction(long j, ThemeMode themeMode, OnThemeChanged onThemeChanged, int i) {
        this.mode = 0;
        this.token = j;
        this.target = themeMode;
        this.callback = onThemeChanged;
        this.flags = i;
    }

    public ShareSessionAction(h0.o_2 farmRecord, String str, long j, int i) {
        this.mode = 1;
        this.target = farmRecord;
        this.callback = str;
        this.token = j;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                V.p_2 composer = (V.p_2) obj;
                ((Number) obj2).getClass();
                // The lowest bit is always set before the flags go through V.d_2.W, so stored
                // flags of 4 are passed on as 5.
                int iUpdateChangedFlags = V.d_2.W(this.flags | 1);
                ThemeScreensKt.ThemeScreen(this.token, (ThemeMode) this.target, (OnThemeChanged) this.callback, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            // Any mode other than 0 lands here, and only the FarmRecord constructor produces such
            // a mode (1).
            default:
                V.p_2 composer2 = (V.p_2) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags2 = V.d_2.W(this.flags | 1);
                FarmHelpers.showRecord((h0.o_2) this.target, (String) this.callback, this.token, composer2, iUpdateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
