/* Steps a day or a month back and forth for the date and month pickers. */
package app.dates;

import java.time.LocalDate;
import java.time.YearMonth;

public final class DateUtils {
    private DateUtils() {
    }

    public static LocalDate previousDate(LocalDate date) {
        return date.minusDays(1);
    }

    public static LocalDate nextDate(LocalDate date) {
        return date.plusDays(1);
    }

    public static YearMonth previousMonth(YearMonth month) {
        return month.minusMonths(1);
    }

    public static YearMonth nextMonth(YearMonth month) {
        return month.plusMonths(1);
    }
}
