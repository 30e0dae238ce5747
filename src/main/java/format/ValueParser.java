/*
 * Formatting and parsing of the values shown and typed in the app: bilingual text, dates,
 * months, numbers and money (kept in grosze, 1/100 zł).
 */
package format;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Locale;

public final class ValueParser {
    /**
     * Money always uses Polish separators, whatever the device locale.
     */
    private static final Locale POLISH = new Locale("pl", "PL");
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd.MM.yyyy");
    private static final DateTimeFormatter SHORT_DATE = DateTimeFormatter.ofPattern("dd.MM");

    private ValueParser() {
    }

    /**
     * Only a default language of exactly "pl" picks the Polish text; any other language gets the
     * English one.
     */
    public static String pick(String pl, String en) {
        return "pl".equals(Locale.getDefault().getLanguage()) ? pl : en;
    }

    public static String formatDate(LocalDate d) {
        return d.format(DATE);
    }

    /**
     * Expects ISO yyyy-MM-dd text; unparsable text is returned unchanged, and null is returned as
     * null.
     */
    public static String formatShortDate(String iso) {
        LocalDate d = parseDate(iso);
        return d == null ? iso : d.format(SHORT_DATE);
    }

    public static String formatMonth(YearMonth m) {
        // LLLL is the stand-alone month name, in the device's locale.
        return m.format(DateTimeFormatter.ofPattern("LLLL yyyy", Locale.getDefault()));
    }

    /**
     * Up to two decimals without grouping, so 1234.5 gives "1234.5" and 2.0 gives "2".
     */
    public static String formatNumber(double v) {
        DecimalFormat format = new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.getDefault()));
        format.setGroupingUsed(false);
        return format.format(v);
    }

    public static String formatMoney(long grosze) {
        // The value 123456 gives "1 234,56 zł", grouped with the Polish grouping character.
        return String.format(POLISH, "%,.2f zł", grosze / 100.0);
    }

    public static LocalDate parseDate(String iso) {
        if (iso == null || iso.isBlank()) {
            return null;
        }
        try {
            return LocalDate.parse(iso.trim());
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    public static Double parseDouble(String text) {
        if (text == null) {
            return null;
        }
        // A comma counts as the decimal point, so "1,5" parses to 1.5; "1,234.5" becomes "1.234.5"
        // and is rejected below.
        String s = text.trim().replace(',', '.');
        // plain decimal numbers only: no exponents, hex, NaN or Infinity
        if (!s.matches("[-+]?(\\d+(\\.\\d*)?|\\.\\d+)")) {
            return null;
        }
        return Double.valueOf(s);
    }

    public static Long parseLong(String money) {
        if (money == null) {
            return null;
        }
        // Spaces, no-break spaces and narrow no-break spaces are removed first, so "1 234,56"
        // parses to 1234.56. Math.round then gives 123456 even if the product lands just below it,
        // where truncation would give 123455.
        Double zloty = parseDouble(money.replaceAll("[\\s\\u00A0\\u202F]", ""));
        return zloty == null ? null : Math.round(zloty * 100);
    }
}
