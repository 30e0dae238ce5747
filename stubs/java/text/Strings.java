/* Stand-in for kotlin's isBlank under a renamed name; hands on to it. */
package text;

import kotlin.text.StringsKt;

public final class Strings {
    public static boolean isBlank(String text) {
        return StringsKt.isBlank(text);
    }
}
