/*
 * Writes a fixed or derived value into a single V.Y_2 state holder when invoked, with the value
 * chosen by the mode given at construction. Most modes store Boolean.TRUE, Boolean.FALSE or null,
 * and several mode numbers share the same value. The remaining modes step a date or a month, reset
 * a Cost, or seed a new Cost or Sale dated today. Callers must pair each mode with a state of the
 * matching type, because modes 22, 25 and 26 cast the current value to Cost or YearMonth.
 */
package app.auth;

import app.dates.DateUtils;
import app.farm.Cost;
import app.farm.Sale;
import app.farm.ExpenseCategory;
import app.farm.SaleCategory;
import app.farm.FlockScreensKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.time.LocalDate;
import java.time.YearMonth;

public final class ToggleStateAction implements Function0 {
    // Selects which value this instance writes into the state.
    public final int mode;
    /**
     * The same holder is read through getValue and written through setValue in every mode, so the
     * type of its content depends on the mode chosen.
     */
    public final V.Y_2 state;

    public ToggleStateAction(V.Y_2 mutableState, int i) {
        this.mode = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        Unit voidResult = Unit.INSTANCE;
        V.Y_2 mutableState = this.state;
        switch (this.mode) {
            case 0:
                mutableState.setValue(Boolean.TRUE);
                return voidResult;
            case 1:
                mutableState.setValue(Boolean.FALSE);
                return voidResult;
            case 2:
                mutableState.setValue(Boolean.FALSE);
                return voidResult;
            case 3:
                mutableState.setValue(Boolean.FALSE);
                return voidResult;
            case 4:
                // Writing null here, and in modes 15 to 17, 20 and 21, clears the state instead of
                // setting a flag.
                mutableState.setValue(null);
                return voidResult;
            case 5:
                mutableState.setValue(Boolean.TRUE);
                return voidResult;
            case 6:
                mutableState.setValue(Boolean.FALSE);
                return voidResult;
            case 7:
                mutableState.setValue(Boolean.FALSE);
                return voidResult;
            case 8:
                mutableState.setValue(Boolean.FALSE);
                return voidResult;
            case 9:
                mutableState.setValue(Boolean.TRUE);
                return voidResult;
            case 10:
                mutableState.setValue(Boolean.TRUE);
                return voidResult;
            case 11:
                mutableState.setValue(Boolean.TRUE);
                return voidResult;
            case 12:
                mutableState.setValue(Boolean.FALSE);
                return voidResult;
            case 13:
                mutableState.setValue(Boolean.FALSE);
                return voidResult;
            case 14:
                mutableState.setValue(Boolean.FALSE);
                return voidResult;
            case 15:
                mutableState.setValue(null);
                return voidResult;
            case 16:
                mutableState.setValue(null);
                return voidResult;
            case 17:
                mutableState.setValue(null);
                return voidResult;
            case 18:
                mutableState.setValue(Boolean.TRUE);
                return voidResult;
            case 19:
                mutableState.setValue(Boolean.FALSE);
                return voidResult;
            case 20:
                mutableState.setValue(null);
                return voidResult;
            case 21:
                mutableState.setValue(null);
                return voidResult;
            case 22:
                int i = FlockScreensKt.initialIndex;
                // Builds the replacement from the current Cost through Cost.copy, passing the
                // explicit arguments together with the mask 111; copy decides which of those
                // arguments override the current fields.
                mutableState.setValue(Cost.copy((Cost) mutableState.getValue(), null, null, null, 0L, "", 0.0, null, 111));
                return voidResult;
            case 23:
                // Reads the current date through FlockScreensKt.currentDate and writes the day
                // before it; mode 24 writes the day after.
                mutableState.setValue(DateUtils.previousDate(FlockScreensKt.currentDate(mutableState)));
                return voidResult;
            case 24:
                mutableState.setValue(DateUtils.nextDate(FlockScreensKt.currentDate(mutableState)));
                return voidResult;
            case 25:
                int i2 = FlockScreensKt.initialIndex;
                // The state must hold a YearMonth here; modes 25 and 26 move it one month back or
                // forward through DateUtils.
                mutableState.setValue(DateUtils.previousMonth((YearMonth) mutableState.getValue()));
                return voidResult;
            case 26:
                int i3 = FlockScreensKt.initialIndex;
                mutableState.setValue(DateUtils.nextMonth((YearMonth) mutableState.getValue()));
                return voidResult;
            case 27:
                // LocalDate.toString gives the ISO year-month-day form, and now uses the system
                // clock and zone, so the cost is dated today locally.
                String date = LocalDate.now().toString();
                Intrinsics.checkNotNullExpressionValue(date, "toString(...)");
                ExpenseCategory category = ExpenseCategory.PASZA;
                // Default-argument mask: both optional strings start empty.
                String note = (0x70 & 0x10) != 0 ? "" : null;
                String extra = (0x70 & 0x40) != 0 ? "" : null;
                // Both optional strings evaluate to "" because 0x70 has bits 0x10 and 0x40 set.
                // The new Cost has an empty first string, category PASZA, and 0L and 0.0 as its
                // numbers.
                Cost cost = new Cost("", date, category, 0L, note, 0.0d, extra);
                int i5 = FlockScreensKt.initialIndex;
                mutableState.setValue(cost);
                return voidResult;
            case 28:
                String date2 = LocalDate.now().toString();
                Intrinsics.checkNotNullExpressionValue(date2, "toString(...)");
                SaleCategory saleCategory = SaleCategory.JAJA;
                // A fresh Sale is seeded with today's date, category SaleCategory.JAJA, 30.0 and
                // 0L, with empty strings in the first and last positions.
                Sale sale = new Sale("", date2, saleCategory, 30.0d, 0L, "");
                int i6 = FlockScreensKt.initialIndex;
                mutableState.setValue(sale);
                return voidResult;
            // Any mode above 28 writes FALSE.
            default:
                int i4 = FlockScreensKt.initialIndex;
                mutableState.setValue(Boolean.FALSE);
                return voidResult;
        }
    }
}
