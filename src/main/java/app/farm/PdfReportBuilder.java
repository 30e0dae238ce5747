/*
 * Draws wrapped paragraphs and two-column tables onto A4 pages (595 x 842) of a PdfDocument,
 * starting a new page with the footer at the bottom when the text reaches the bottom margin.
 * The caller finishes the last page itself.
 */
package app.farm;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.pdf.PdfDocument;
import android.text.TextPaint;

import java.util.ArrayList;
import java.util.List;

import core.Row;

/**
 * Callers draw paragraphs and tables in order, and every drawn line passes through nextLine. The
 * running y, the open page and the page counter are the only layout state. When drawing stops, the
 * last page is still open, and document holds every page.
 */
public final class PdfReportBuilder {
    private static final int WIDTH = 595;
    private static final int HEIGHT = 842;
    private static final float MARGIN = 40f;
    /**
     * This is the left edge of the value column in drawTable. Values wrap within 555 - 250 = 305
     * points, while labels start at MARGIN and are not wrapped.
     */
    private static final float VALUE_X = 250f;

    public final String footer;
    public final PdfDocument document = new PdfDocument();
    /**
     * It is null until the first line is drawn, and again between finishing a full page and
     * starting the next. getCanvas only works while a page is open.
     */
    public PdfDocument.Page page;
    public final TextPaint titlePaint = paint(18f, true, Color.BLACK);
    public final TextPaint bodyPaint = paint(11f, false, Color.BLACK);
    public final TextPaint boldPaint = paint(12f, true, Color.BLACK);
    public final TextPaint footerPaint = paint(9f, false, Color.GRAY);
    private int pageNumber;
    /**
     * This is the baseline of the last drawn line, and it is reset to MARGIN on each new page.
     */
    private float y;

    public PdfReportBuilder(String footer) {
        this.footer = footer;
    }

    public Canvas getCanvas() {
        return page.getCanvas();
    }

    public void drawParagraph(String text, TextPaint paint) {
        // An 11-point body gives 15.4-point lines, so the first baseline on a page sits at 40 +
        // 15.4 = 55.4.
        float lineHeight = paint.getTextSize() * 1.4f;
        // The -1 limit keeps trailing empty lines. wrap turns an empty line into one empty part,
        // so every newline still advances a line.
        for (String line : text.split("\n", -1)) {
            for (String part : wrap(line, paint, WIDTH - 2 * MARGIN)) {
                nextLine(lineHeight);
                getCanvas().drawText(part, MARGIN, y, paint);
            }
        }
        // Half a line of space follows the paragraph. It is added without drawing, so the next
        // line may go onto a new page.
        y += lineHeight / 2;
    }

    public void drawTable(List rows) {
        float lineHeight = bodyPaint.getTextSize() * 1.4f;
        for (Object item : rows) {
            Row row = (Row) item;
            // wrap returns at least one part, even for a null or empty value, so each row draws
            // its label exactly once, on its first line.
            List<String> parts = wrap(row.value, bodyPaint, WIDTH - MARGIN - VALUE_X);
            for (int i = 0; i < parts.size(); i++) {
                nextLine(lineHeight);
                if (i == 0) {
                    getCanvas().drawText(row.label, MARGIN, y, bodyPaint);
                }
                getCanvas().drawText(parts.get(i), VALUE_X, y, bodyPaint);
            }
        }
        if (!rows.isEmpty()) {
            // A non-empty table in the 11-point body gets 7.7 points of space after it. An empty
            // list draws nothing and adds no space.
            y += bodyPaint.getTextSize() * 0.7f;
        }
    }

    // moves y to the next line, starting the first page or, at the bottom margin, a new page
    private void nextLine(float lineHeight) {
        // The break test keeps baselines at or above 792. The footer goes at 822, inside the
        // 50-point band below, just before the page is finished.
        if (page != null && y + lineHeight > HEIGHT - 50) {
            getCanvas().drawText(footer, MARGIN, HEIGHT - 20f, footerPaint);
            document.finishPage(page);
            page = null;
        }
        if (page == null) {
            // Page numbers start at 1 because pageNumber is incremented before use.
            page = document.startPage(new PdfDocument.PageInfo.Builder(WIDTH, HEIGHT, ++pageNumber).create());
            y = MARGIN;
        }
        y += lineHeight;
    }

    private static List<String> wrap(String text, Paint paint, float width) {
        List<String> lines = new ArrayList<>();
        String line = "";
        // Words are split on single spaces. A run of spaces gives empty words, which rejoin as
        // extra spaces.
        for (String word : (text == null ? "" : text).split(" ", -1)) {
            String candidate = line.isEmpty() ? word : line + " " + word;
            if (paint.measureText(candidate) <= width) {
                line = candidate;
                continue;
            }
            if (!line.isEmpty()) {
                lines.add(line);
            }
            line = word;
            // a word wider than the line is cut where it stops fitting
            while (line.length() > 1 && paint.measureText(line) > width) {
                // breakText counts the leading characters that fit. Forcing at least 1 means each
                // pass shortens the word, so the loop ends.
                int fits = Math.max(1, paint.breakText(line, true, width, null));
                lines.add(line.substring(0, fits));
                line = line.substring(fits);
            }
        }
        // The last line is always added, even when empty, so the list is never empty.
        lines.add(line);
        return lines;
    }

    private static TextPaint paint(float size, boolean bold, int color) {
        // All paints draw anti-aliased text, and the bold ones use the default bold typeface.
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(size);
        paint.setColor(color);
        if (bold) {
            paint.setTypeface(Typeface.DEFAULT_BOLD);
        }
        return paint;
    }
}
