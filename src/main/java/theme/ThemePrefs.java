/* The app's preferences: the theme ("motyw") and whether the tutorial was done ("samouczek"). */
package theme;

import android.content.Context;
import android.content.SharedPreferences;

public final class ThemePrefs {
    public final SharedPreferences preferences;

    public ThemePrefs(Context context) {
        this.preferences = context.getSharedPreferences("zagroda", Context.MODE_PRIVATE);
    }

    public ThemeMode mode() {
        try {
            return ThemeMode.valueOf(preferences.getString("motyw", ThemeMode.SYSTEM.name()));
        } catch (IllegalArgumentException unknown) {
            return ThemeMode.SYSTEM;
        }
    }
}
