/* The theme choice: one chip per theme mode, the current one marked; a choice is saved and applied. */
package app.screens;

import S.J3_2;
import S.MaterialKt;
import app.auth.FarmTask;
import app.auth.ShareSessionAction;
import app.callbacks.OnThemeChanged;
import format.ValueParser;
import runtime.RestartScope;
import theme.ThemeMode;

public final class ThemeScreensKt {
    /**
     * Draws the title in the accent color, then one chip per ThemeMode in declaration order. A
     * chip is selected when its mode equals current. Each chip's click runs a FarmTask built from
     * the view model's settings, that mode and the callback.
     */
    public static void ThemeScreen(long accentColor, ThemeMode current, OnThemeChanged onThemeChanged, V.p_2 composer, int changed) {
        composer.beginRestartable(-2501);
        J3_2.b(ValueParser.pick("Motyw", "Theme"), null, accentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((S.Q3_2) composer.l(S.R3_2.a)).m, composer, 0, 0, 65532);
        app.ui.AppScreensKt.row(composer);
        for (ThemeMode mode : ThemeMode.values()) {
            MaterialKt.FilterChip(mode == current, new FarmTask(onThemeChanged.viewModel.settings, mode, onThemeChanged, 0), mode.label(), composer);
        }
        app.ui.AppScreensKt.end(composer);
        // When a scope comes back, its onRestart calls ShareSessionAction with the same four
        // arguments.
        RestartScope scope = composer.endRestartable();
        if (scope != null) {
            scope.onRestart = new ShareSessionAction(accentColor, current, onThemeChanged, changed);
        }
    }
}
