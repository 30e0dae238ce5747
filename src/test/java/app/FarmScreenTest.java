/*
 * End-to-end checks of the main screen, each driving the app through AppDriver with or without the
 * seed file. Most tests act through visible texts and then verify both the printed screen and the
 * record saved to zagroda.json, checking records by their index in the saved lists. The seeded
 * tests depend on the seed's contents: the herds Nioski (chickens) and Kozy (goats), three
 * collections, costs, sales, two hatches and two treatments. Dates are computed from today, so
 * they hold on any run date, except for the fixed 2026 months.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;

import org.junit.Test;

import app.farm.AnimalType;
import app.farm.Collection2;
import app.farm.Cost;
import app.farm.ExpenseCategory;
import app.farm.FarmData;
import app.farm.Hatching;
import app.farm.Sale;
import app.farm.SaleCategory;
import app.farm.Stock;
import app.farm.Treatment;
import model.TreatmentKind;

public class FarmScreenTest extends AppDriver {
    @Test
    public void startShowsTheFarmScreenInsideTheScaffold() throws Exception {
        start(false);
        String screen = screen();
        // Text in parentheses marks tabs, with ✓ on the chosen one; text in brackets marks
        // buttons.
        assertTrue(screen, screen.contains("Farmyard  [Help]"));
        assertTrue(screen, screen.contains("(✓ Day)  (Flocks)  (Month)  (Hatches)  (Settings)"));
        assertTrue(screen, screen.contains("[Add a flock]"));
    }

    @Test
    public void tutorialShowsUntilDoneAndAgainOnHelp() {
        // launch() skips start(), so the tutorial flag is not set and "Getting started" shows.
        launch();
        assertTrue(screen().contains("== Getting started =="));
        click("Done");
        assertFalse(screen().contains("Getting started"));
        assertTrue(app.getSharedPreferences("zagroda", 0).getBoolean("samouczek", false));
        // After a restart the saved flag keeps the tutorial hidden until Help is clicked.
        restart();
        assertFalse(screen().contains("Getting started"));
        click("Help");
        assertTrue(screen().contains("== Getting started =="));
    }

    @Test
    public void chosenThemeIsAppliedAndKeptAfterARestart() throws Exception {
        start(false);
        click("Settings");
        assertTrue(screen().contains("(✓ As the system)"));
        click("Dark");
        // The third DARK value from ThemeMode becomes the screen background; the choice is saved
        // under "motyw" by its enum name.
        assertTrue(screen(), screen().startsWith("Screen (background #FF1A1C17)"));
        assertEquals("CIEMNY", app.getSharedPreferences("zagroda", 0).getString("motyw", null));
        restart();
        click("Settings");
        assertTrue(screen(), screen().contains("(✓ Dark)"));
        assertTrue(screen().startsWith("Screen (background #FF1A1C17)"));
    }

    @Test
    public void flocksAreAddedListedOpenedAndPicked() throws Exception {
        start(false);
        click("Flocks");
        click("Add a flock");
        // Adding with no input creates a five-chicken flock named "Chickens", starting today, and
        // opens its details.
        assertTrue(screen(), screen().contains("Chickens (Chickens, 5)\n  Since " + LocalDate.now().format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))));
        click("Back");
        assertTrue(screen(), screen().contains("[Chickens (Chickens, 5)]"));
        click("Choose the species…");
        click("Goats");
        type("Name", "Dairy");
        click("Add");
        assertTrue(screen(), screen().contains("Dairy (Goats, 5)"));
        // Index 1, because the default flock from the first click sits at index 0.
        Stock goats = (Stock) saved().herds.get(1);
        assertEquals(AnimalType.KOZY, goats.species);
        assertEquals("Dairy", goats.name);
        click("Back");
        click("Dairy (Goats, 5)");
        click("Mark as inactive");
        assertFalse(((Stock) saved().herds.get(1)).active);
    }

    @Test
    public void dayStepsPicksADateAndSavesItsCollections() throws Exception {
        start(true);
        LocalDate today = LocalDate.now();
        click("◀");
        assertTrue(screen().contains(today.minusDays(1).toString()));
        click("▶");
        click("📅 Day");
        // February 30 does not exist, so the dialog closes and the day stays today, with no OK
        // button left.
        type("Day", "2026-02-30");
        click("OK");
        assertTrue(screen(), screen().contains(today.format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))) && !screen().contains("[OK]"));
        click("📅 Day");
        type("Day", "2026-01-05");
        click("OK");
        String screen = screen();
        // The seed holds 150 eggs for Nioski and 12.5 l of milk for Kozy on 5 January 2026.
        assertTrue(screen, screen.contains("05.01.2026") && screen.contains("✎ Nioski — eggs (pcs): 150") && screen.contains("✎ Kozy — milk (l): 12.5"));
        type("Nioski — eggs", "160");
        click("Save collections");
        FarmData data = saved();
        // Still three collections: editing the day's entry replaces it instead of adding a fourth.
        assertEquals(3, data.sets.size());
        assertEquals(160.0, ((Collection2) data.sets.get(0)).amount, 0);
    }

    @Test
    public void hatchingIsStartedSavedCountedAndDeleted() throws Exception {
        start(true);
        click("New hatch / birth");
        assertTrue(screen(), screen().contains("✎ Eggs set: " + LocalDate.now()) && screen().contains("✎ Eggs: 12"));
        click("Kozy");
        // Picking the goat herd swaps the egg fields for a mating date.
        assertTrue(screen(), screen().contains("✎ Mating: ") && !screen().contains("✎ Eggs: "));
        click("Nioski");
        // "1x5" is saved as 15, so the non-digit is dropped.
        type("Eggs", "1x5");
        click("Save");
        Hatching started = (Hatching) saved().hatchings.get(2);
        assertEquals(15, started.eggCount);
        // -1 marks a hatch that has no hatched count yet.
        assertEquals(-1, started.hatchedCount);
        click("Hatches");
        click("Nioski · due");
        type("Hatched", "13");
        click("Save");
        assertEquals(13, ((Hatching) saved().hatchings.get(2)).hatchedCount);
        // The list entry now ends with the hatched count, so this text finds it.
        click(" · 13 young");
        click("Delete hatch");
        assertEquals(2, saved().hatchings.size());
    }

    @Test
    public void costIsAddedWithItsFieldsAndDeleted() throws Exception {
        start(true);
        click("Month");
        click("Add a cost");
        // The comma is the decimal separator: "45,50" is stored as 4550 grosze.
        type("Amount", "45,50");
        type("Weight", "25");
        click("Vet");
        click("Kozy");
        click("Whole farm");
        LocalDate first = LocalDate.now().withDayOfMonth(1);
        type("Date", first.toString());
        type("Note", "worek");
        click("Save");
        Cost cost = (Cost) saved().costs.get(3);
        assertEquals(4550L, cost.amount);
        assertEquals(25.0, cost.weight, 0);
        assertEquals(ExpenseCategory.WETERYNARZ, cost.category);
        // "Whole farm" saves an empty herd id.
        assertEquals("", cost.herd);
        assertEquals(first.toString(), cost.date);
        assertEquals("worek", cost.note);
        // The delete button is labelled with the day as dd.MM and the category label.
        click("Delete " + first.format(DateTimeFormatter.ofPattern("dd.MM")) + " · Vet");
        assertEquals(3, saved().costs.size());
    }

    @Test
    public void saleShowsItsUnitPriceAndIsSavedAndDeleted() throws Exception {
        start(true);
        click("Month");
        click("Add a sale");
        assertTrue(screen(), screen().contains("✎ Quantity (pcs): 30"));
        type("Total", "36");
        // 36 zł over the default 30 pcs gives 1,20 zł per piece.
        assertTrue(screen(), screen().contains("Unit price: 1,20 zł / pcs"));
        type("Customer", "Jan");
        click("Save");
        Sale sale = (Sale) saved().sales.get(3);
        assertEquals(SaleCategory.JAJA, sale.category);
        assertEquals(30.0, sale.quantity, 0);
        assertEquals(3600L, sale.amount);
        assertEquals("Jan", sale.customer);
        click("Add a sale");
        click("Milk");
        assertFalse(screen().contains("(10 pcs)"));
        click("Cancel");
        click("Delete " + LocalDate.now().format(DateTimeFormatter.ofPattern("dd.MM")) + " · Eggs");
        assertEquals(3, saved().sales.size());
    }

    @Test
    public void treatmentIsAddedAndEdited() throws Exception {
        start(true);
        click("Month");
        click("Add a treatment");
        click("Deworming");
        click("Kozy");
        type("Preparation", "Ivomec");
        type("Next date", "2027-01-10");
        // Expected to be saved as 123: letters are dropped and only the first three digits are
        // kept.
        type("Withdrawal", "1a2b34");
        click("Save");
        Treatment treatment = (Treatment) saved().treatments.get(2);
        assertEquals(TreatmentKind.ODROBACZANIE, treatment.kind);
        // Kozy has the id h2 in the seed.
        assertEquals("h2", treatment.herd);
        assertEquals("Ivomec", treatment.preparation);
        assertEquals("2027-01-10", treatment.nextDate);
        assertEquals(123, treatment.withdrawalDays);
        click("Kozy · Deworming");
        type("Note", "all goats");
        click("Save");
        assertEquals("all goats", ((Treatment) saved().treatments.get(2)).note);
    }

    @Test
    public void monthShowsItsSummaryAndSteps() throws Exception {
        start(true);
        openMonth(YearMonth.of(2026, 1));
        String screen = screen();
        // Result is sales minus costs: 48,00 − 100,00 = −52,00; the lay rate of 48% matches 150
        // eggs ÷ (10 hens × 31 days) ≈ 48.4%, rounded down.
        assertTrue(screen, screen.contains("Eggs: 150 (lay rate 48%)\n  Milk: 12.5 l\n  Costs: 100,00 zł\n  Sales: 48,00 zł\n  Result: -52,00 zł"));
        click("▶");
        // February's −20,00 with 50,00 of costs implies 30,00 of sales.
        assertTrue(screen(), screen().contains("February 2026") && screen().contains("Costs: 50,00 zł") && screen().contains("Result: -20,00 zł"));
    }

    @Test
    public void sectionChangesGoThroughTheTransitionSpec() throws Exception {
        start(false);
        click("Month");
        // The slide direction depends on which way the section moves: right for Month, left for
        // Flocks.
        assertTrue(screen(), screen().contains("~ in: slide from 1080 px (spring, stiffness 400) + fade in (tween 100 ms after 100 ms); out: fade out (tween 100 ms) + slide to -300 px"));
        click("Flocks");
        assertTrue(screen(), screen().contains("~ in: slide from -300 px (tween 300 ms after 50 ms) + fade in (tween 100 ms after 100 ms); out: slide to 1080 px + fade out (tween 100 ms)"));
    }
}
