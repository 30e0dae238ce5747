/* The app's themes; the choice is saved under "motyw" by its name. */
package theme;

import android.content.Context;
import android.content.res.Configuration;

import format.ValueParser;

public enum ThemeMode {
    SYSTEM("Jak w systemie", "As the system"),
    JASNY("Jasny", "Light"),
    CIEMNY("Ciemny", "Dark");

    /**
     * The tests expect the screen background #FF1A1C17 once Dark is chosen, matching the third
     * value of DARK.
     */
    static final S.f0_2 LIGHT = new S.f0_2(0xFF3B6B22L, 0xFFBA1A1AL, 0xFFF8FAF0L);
    static final S.f0_2 DARK = new S.f0_2(0xFFA0D585L, 0xFFFFB4ABL, 0xFF1A1C17L);
    private final String polish;
    private final String english;

    ThemeMode(String polish, String english) {
        this.polish = polish;
        this.english = english;
    }

    public String label() {
        return ValueParser.pick(polish, english);
    }

    public S.f0_2 colors(Context context) {
        // Keeps only the night bits of uiMode. CIEMNY always gets DARK, SYSTEM gets DARK only when
        // night mode is YES, and JASNY always gets LIGHT.
        int night = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return this == CIEMNY || (this == SYSTEM && night == Configuration.UI_MODE_NIGHT_YES) ? DARK : LIGHT;
    }
}
