/*
 * Unit-level checks of parsing, month summaries, field rules, the date picker and the store, run
 * under Robolectric through AppDriver for the application context. The field rules are exercised
 * through StateUpdater and ToggleStateAction, with an integer that picks which field and limit
 * they apply. The store test saves, replaces and removes records, then reopens a new FarmStore on
 * the same files to confirm what was written.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.List;

import org.junit.Test;

import app.auth.FarmTask;
import app.auth.ToggleStateAction;
import app.farm.AnimalType;
import app.farm.Collection2;
import app.farm.Cost;
import app.farm.ExpenseCategory;
import app.farm.FarmData;
import app.farm.FarmStore;
import app.farm.Hatching;
import app.farm.MonthSummary;
import app.farm.Sale;
import app.farm.SaleCategory;
import app.farm.Stock;
import app.farm.Treatment;
import app.flock.FlockUtils;
import format.ValueParser;
import material.NumberSource;
import model.TreatmentKind;
import ui.StateUpdater;

public class RulesTest extends AppDriver {
    @Test
    public void moneyIsParsedToGroszeAndFormatted() {
        // "12,5" is 12.50 zł, which is 1250 grosze; spaces are removed, so " 1 200 " is 120000
        // grosze; trailing text such as "zł" makes the result null.
        assertEquals(Long.valueOf(1250), ValueParser.parseLong("12,5"));
        assertEquals(Long.valueOf(120000), ValueParser.parseLong(" 1 200 "));
        assertNull(ValueParser.parseLong("12 zł"));
        assertEquals(Double.valueOf(3.5), ValueParser.parseDouble("3,5"));
        assertEquals("12,50 zł", ValueParser.formatMoney(1250));
    }

    @Test
    public void monthSummaryCountsOnlyThatMonthByEachFlocksSpecies() {
        Stock hens = new Stock("h", AnimalType.KURY, "Hens", "", 10, "2025-01-01", true, "");
        Stock oldHens = new Stock("o", AnimalType.KURY, "Old", "", 90, "2025-01-01", false, "");
        Stock cows = new Stock("c", AnimalType.KROWY, "Cows", "", 2, "2025-01-01", true, "");
        List sets = List.of(new Collection2("1", "h", "2026-04-02", 100), new Collection2("2", "c", "2026-04-02", 20), new Collection2("3", "h", "2026-05-01", 50),
                new Collection2("4", "x", "2026-04-03", 7), new Collection2("5", "o", "2026-04-03", 50));
        List costs = List.of(new Cost("a", "2026-04-30", ExpenseCategory.PASZA, 1000, "", 0, ""), new Cost("b", "2026-05-01", ExpenseCategory.PASZA, 500, "", 0, ""));
        List sales = List.of(new Sale("s", "2026-04-01", SaleCategory.JAJA, 30, 3000, ""), new Sale("t", "bad", SaleCategory.JAJA, 30, 9, ""));
        // April eggs: 100 from Hens plus 50 from inactive Old = 150; milk: 20 from Cows. The
        // unknown herd x and the May entries are left out.
        MonthSummary april = FlockUtils.buildMonthSummary(YearMonth.of(2026, 4), List.of(hens, oldHens, cows), sets, costs, sales);
        assertEquals(150.0, april.eggs, 0);
        assertEquals(20.0, april.milk, 0);
        // 50 matches 150 eggs ÷ (10 active hens × 30 days) = 50%.
        assertEquals(Integer.valueOf(50), april.layRate);
        // The 30 April cost counts and the 1 May cost does not; the sale with the date "bad" is
        // skipped.
        assertEquals(1000L, april.costTotal);
        assertEquals(3000L, april.salesTotal);
        // With no chicken herd there is nothing to divide by, so the lay rate is null.
        assertNull(FlockUtils.buildMonthSummary(YearMonth.of(2026, 4), List.of(cows), sets, costs, sales).layRate);
    }

    @Test
    public void fieldRulesTrimCutAndFillTheirRecordSlots() {
        V.Y_2 text = new V.Y_2("");
        // Rule 0 trims the text; rule 25 keeps only digits, so "1a2b3c4d" becomes "1234".
        new StateUpdater(text, 0).e("  a@b.pl ");
        assertEquals("a@b.pl", text.getValue());
        new StateUpdater(text, 25).e("1a2b3c4d");
        assertEquals("1234", text.getValue());
        String longText = "x".repeat(100);
        V.Y_2 cost = new V.Y_2(new Cost("c", "2026-01-01", ExpenseCategory.PASZA, 5, "h", 1, ""));
        new StateUpdater(cost, 17).e(longText);
        // Rule 17 cuts the note to 60 characters, and the toggle clears the herd to "" while the
        // amount stays 5.
        new ToggleStateAction(cost, 22).invoke();
        assertEquals(60, ((Cost) cost.getValue()).note.length());
        assertEquals("", ((Cost) cost.getValue()).herd);
        assertEquals(5L, ((Cost) cost.getValue()).amount);
        V.Y_2 sale = new V.Y_2(new Sale("s", "2026-01-01", SaleCategory.MLEKO, 2, 3, ""));
        // Sale customer names are cut to 40 characters, hatch notes to 80.
        new StateUpdater(sale, 21).e(longText);
        assertEquals(40, ((Sale) sale.getValue()).customer.length());
        V.Y_2 hatching = new V.Y_2(new Hatching("w", "h", AnimalType.GESI, "2026-03-01", 6, -1, ""));
        new StateUpdater(hatching, 24).e(longText);
        assertEquals(80, ((Hatching) hatching.getValue()).note.length());
        // For GESI set on 1 March 2026 the due date is 31 March, 30 days later.
        assertEquals(LocalDate.of(2026, 3, 31), ((Hatching) hatching.getValue()).dueDate());
        V.Y_2 treatment = new V.Y_2(new Treatment("t", "h", "2026-01-01", TreatmentKind.LECZENIE, "", "", 3, "n"));
        // The preparation is cut to 60 characters and the next date is set, while uuid and
        // withdrawal days stay unchanged.
        new StateUpdater(treatment, 27).e(longText);
        new StateUpdater(treatment, 28).e("2026-02-01");
        Treatment edited = (Treatment) treatment.getValue();
        assertEquals(60, edited.preparation.length());
        assertEquals("2026-02-01", edited.nextDate);
        assertEquals("t", edited.uuid);
        assertEquals(3, edited.withdrawalDays);
    }

    @Test
    public void datePickerHandsOnTheUtcDayAndClosesEvenWithoutOne() {
        V.Y_2 picked = new V.Y_2(null);
        V.Y_2 shown = new V.Y_2(Boolean.TRUE);
        // With no picked millis the value stays null, yet the dialog still closes.
        new FarmTask(new NumberSource(null), new StateUpdater(picked, 1), shown).invoke();
        assertNull(picked.getValue());
        assertEquals(Boolean.FALSE, shown.getValue());
        // 86 399 999 ms is the last millisecond of 1 January 1970 UTC, so "1970-01-01" shows the
        // date is taken in UTC, not in the device's zone.
        new FarmTask(new NumberSource(86_399_999L), new StateUpdater(picked, 1), shown).invoke();
        assertEquals("1970-01-01", picked.getValue());
    }

    @Test
    public void storeReplacesByIdAndDeletesOnlyTheNamedRecord() throws Exception {
        FarmStore store = new FarmStore(app);
        // Records saved with an empty uuid; the stored cost is read back to get the id it was
        // given.
        store.saveCost(new Cost("", "2026-01-01", ExpenseCategory.PASZA, 100, "", 0, ""));
        store.saveSale(new Sale("", "2026-01-01", SaleCategory.JAJA, 10, 200, ""));
        Cost saved = (Cost) ((FarmData) store.data.getValue()).costs.get(0);
        store.saveCost(Cost.copy(saved, null, null, null, 300, null, 0, null, 119));
        assertEquals(300L, ((Cost) ((FarmData) store.data.getValue()).costs.get(0)).amount);
        // Saving a copy with the same uuid replaces the cost instead of adding a second one.
        assertEquals(1, ((FarmData) store.data.getValue()).costs.size());
        store.bumpVersion(saved.uuid);
        FarmStore reopened = new FarmStore(app);
        // A new store reading the same files shows the cost gone after bumpVersion, with the sale
        // still there.
        reopened.reload();
        FarmData data = (FarmData) reopened.data.getValue();
        assertEquals(0, data.costs.size());
        assertEquals(200L, ((Sale) data.sales.get(0)).amount);
    }
}
