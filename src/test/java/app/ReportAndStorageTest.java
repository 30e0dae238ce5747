/*
 * Checks the yearly PDF report and the file storage. PDFs are found in MediaStore Downloads by
 * display name and read as text. The storage tests read, write and restart over the seed file, and
 * check that records and unknown values survive a parse and write cycle.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.YearMonth;

import org.junit.Test;

import app.auth.FarmTask;
import app.farm.AnimalType;
import app.farm.Collection2;
import app.farm.Cost;
import app.farm.ExpenseCategory;
import app.farm.FarmData;
import app.farm.FarmDataParser;
import app.farm.Hatching;
import app.farm.Stock;

public class ReportAndStorageTest extends AppDriver {
    /**
     * Finds the row with this display name, reads its bytes and undoes the PDF string escapes of
     * "(" and ")", so plain text can be matched.
     */
    private String download(String name) throws Exception {
        Uri downloads = MediaStore.Downloads.EXTERNAL_CONTENT_URI;
        try (Cursor row = app.getContentResolver().query(downloads, new String[] {MediaStore.MediaColumns._ID}, MediaStore.MediaColumns.DISPLAY_NAME + "=?", new String[] {name}, null)) {
            assertTrue(name, row.moveToFirst());
            try (InputStream in = app.getContentResolver().openInputStream(Uri.withAppendedPath(downloads, row.getString(0)))) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                in.transferTo(bytes);
                return bytes.toString(StandardCharsets.UTF_8).replace("\\(", "(").replace("\\)", ")");
            }
        }
    }

    @Test
    public void yearlyPdfHoldsEverySectionOfThatYearOnly() throws Exception {
        start(true);
        // The PDF button names the year of the month shown, so stepping to December 2026 gives the
        // 2026 report.
        openMonth(YearMonth.of(2026, 12));
        click("PDF for 2026");
        assertTrue(screen(), screen().contains("» farmyard-2026.pdf saved to Downloads"));
        String pdf = download("farmyard-2026.pdf");
        assertTrue(pdf.startsWith("%PDF-"));
        for (String part : new String[] {"Farmyard — 2026 summary", "Nioski (Chickens, 10)", "Kozy (Goats, 3)", "January 2026", "150 eggs (48%)", "12.5 l",
                "costs 100 zł", "February 2026", "Feed", "100,00 zł · 25 kg", "Other", "TOTAL", "150,00 zł", "Eggs", "60 pcs · 48,00 zł", "Milk", "10 l · 30,00 zł",
                "Year result: -72,00 zł", "Hatches and births", "12 eggs → 9 young (75%)", "in progress", "Vet treatments", "Deworming — Ivomec · withdrawal 14 d"}) {
            assertTrue(part + " in\n" + pdf, pdf.contains(part));
        }
        // Stare kaczki is the seed's inactive herd, so it must not appear in the report.
        assertFalse(pdf.contains("Stare kaczki"));
        // A seed amount from outside 2026 that must not appear in the report.
        assertFalse(pdf.contains("9,99"));
        assertTrue(pdf.indexOf("Vaccination") < pdf.indexOf("Deworming"));
    }

    @Test
    public void pdfOfAYearWithoutEntriesSaysSo() throws Exception {
        start(true);
        // Calls the report task directly with empty data for 2024, without clicking through the
        // UI.
        new FarmTask(controller.get(), FarmData.EMPTY, new V.Y_2(YearMonth.of(2024, 1)), 7).invoke();
        String pdf = download("farmyard-2024.pdf");
        assertTrue(pdf, pdf.contains("No entries."));
        assertFalse(pdf.contains("Hatches and births"));
    }

    @Test
    public void handWrittenFileLoadsAndRecordsSurviveARestart() throws Exception {
        start(true);
        click("Flocks");
        assertTrue(screen(), screen().contains("[Nioski (Chickens, 10)]\n  [Kozy (Goats, 3)]\n  [Stare kaczki (Ducks, 4)]"));
        FarmData data = saved();
        assertEquals(ExpenseCategory.INNE, ((Cost) data.costs.get(1)).category);
        assertEquals(-1, ((Hatching) data.hatchings.get(1)).hatchedCount);
        // An unknown species key falls back to KURY, and a missing count becomes 1.
        Stock unknown = (Stock) FarmDataParser.read("{\"stada\":{\"x\":{\"gat\":\"lamy\"}}}").herds.get(0);
        assertEquals(AnimalType.KURY, unknown.species);
        assertEquals(1, unknown.count);
        click("Month");
        click("Add a cost");
        type("Amount", "7");
        // Only the amount is typed; the cost is saved with the default category Feed.
        click("Save");
        restart();
        click("Month");
        assertTrue(screen(), screen().contains("· Feed · 7,00 zł]"));
    }

    @Test
    public void writtenFileKeepsEveryFieldUnderTheReadersKeys() throws Exception {
        start(true);
        FarmData data = saved();
        String written = FarmDataParser.write(data);
        FarmData again = FarmDataParser.read(written);
        // Writing what was read gives the same text, so no field is lost or renamed by a round
        // trip.
        assertEquals(written, FarmDataParser.write(again));
        Stock ducks = (Stock) again.herds.get(2);
        assertFalse(ducks.active);
        assertEquals(AnimalType.KACZKI, ducks.species);
        assertEquals("Zielononóżka", ((Stock) again.herds.get(0)).breed);
        assertEquals(12.5, ((Collection2) again.sets.get(1)).amount, 0);
        assertEquals("worek", ((Cost) again.costs.get(0)).note);
    }
}
