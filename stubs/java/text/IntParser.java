/* Stand-in for kotlin's String.replace under a renamed name; hands on to it. */
package text;

import kotlin.text.StringsKt;

public final class IntParser {
    public static String cleanMoney(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
