/* Stand-in for kotlin.text.StringsKt under its minified name; hands on to it. */
package M3;

import kotlin.text.StringsKt;

public final class h {
    public static CharSequence I0(String text) {
        return StringsKt.trim((CharSequence) text);
    }

    public static String H0(String text, int count) {
        return StringsKt.take(text, count);
    }

    public static boolean w0(String text) {
        return StringsKt.isBlank(text);
    }
}
