/* Stand-in for the compiler's outlined string joins under a renamed name. */
package strings;

public final class StringUtils {
    public static String surround(String prefix, String text, String suffix) {
        return prefix + text + suffix;
    }

    public static String joinParts(String first, String second, String third) {
        return first + second + third;
    }

    public static String appendNumber(StringBuilder builder, int number, String suffix) {
        return builder.append(number).append(suffix).toString();
    }

    public static String wrapNumber(int number, String prefix, String suffix) {
        return prefix + number + suffix;
    }
}
