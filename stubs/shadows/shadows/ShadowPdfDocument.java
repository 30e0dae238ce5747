/* Stand-in for PdfDocument's native side under Robolectric: records the text drawn on each page and writes a small PDF 1.4. */
package shadows;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Records each page's drawText calls and turns them into a minimal PDF 1.4 with one Helvetica text
 * stream per page. startPage hands out a Canvas that records the drawn text, finishPage releases
 * the current page, and writeTo builds the catalog, page tree, font, pages, cross-reference table
 * and trailer from the recorded text. Unlike the real PdfDocument, the output keeps only text,
 * positions and sizes: it ignores the paint's typeface and colour and drops all shapes and
 * bitmaps.
 */
@Implements(PdfDocument.class)
public class ShadowPdfDocument {
    // one drawText call
    private static final class Text {
        final String text;
        final float x;
        final float y;
        final float size;

        Text(String text, float x, float y, float size) {
            this.text = text;
            this.x = x;
            this.y = y;
            this.size = size;
        }
    }

    private final List<PdfDocument.PageInfo> pages = new ArrayList<>();
    private final List<List<Text>> texts = new ArrayList<>();
    private PdfDocument.Page current;
    private boolean closed;

    @Implementation
    protected void __constructor__() {
    }

    @Implementation
    protected PdfDocument.Page startPage(PdfDocument.PageInfo info) {
        if (closed) {
            throw new IllegalStateException("document is closed!");
        }
        if (current != null) {
            throw new IllegalStateException("current page not finished!");
        }
        List<Text> drawn = new ArrayList<>();
        // Only the four drawText overloads are recorded, with y flipped to PDF coordinates in
        // writeTo. Any other drawing on this canvas never reaches the output, whereas a real page
        // canvas renders it.
        Canvas canvas = new Canvas() {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                drawn.add(new Text(text, x, y, paint.getTextSize()));
            }

            @Override
            public void drawText(String text, int start, int end, float x, float y, Paint paint) {
                drawn.add(new Text(text.substring(start, end), x, y, paint.getTextSize()));
            }

            @Override
            public void drawText(CharSequence text, int start, int end, float x, float y, Paint paint) {
                drawn.add(new Text(text.subSequence(start, end).toString(), x, y, paint.getTextSize()));
            }

            @Override
            public void drawText(char[] text, int index, int count, float x, float y, Paint paint) {
                drawn.add(new Text(new String(text, index, count), x, y, paint.getTextSize()));
            }
        };
        current = ReflectionHelpers.callConstructor(PdfDocument.Page.class,
                ClassParameter.from(Canvas.class, canvas),
                ClassParameter.from(PdfDocument.PageInfo.class, info));
        pages.add(info);
        texts.add(drawn);
        return current;
    }

    @Implementation
    protected void finishPage(PdfDocument.Page page) {
        if (page != current) {
            throw new IllegalStateException("invalid page");
        }
        current = null;
    }

    @Implementation
    protected void writeTo(OutputStream out) throws IOException {
        if (closed) {
            throw new IllegalStateException("document is closed!");
        }
        if (current != null) {
            throw new IllegalStateException("current page not finished!");
        }
        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<>();
        int count = pages.size();
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < count; i++) {
            kids.append(i == 0 ? "" : " ").append(4 + 2 * i).append(" 0 R");
        }
        ascii(pdf, "%PDF-1.4\n");
        object(pdf, offsets, "<< /Type /Catalog /Pages 2 0 R >>");
        object(pdf, offsets, "<< /Type /Pages /Kids [" + kids + "] /Count " + count + " >>");
        object(pdf, offsets, "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>");
        for (int i = 0; i < count; i++) {
            PdfDocument.PageInfo info = pages.get(i);
            int height = info.getPageHeight();
            object(pdf, offsets, "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + info.getPageWidth() + " " + height
                    + "] /Resources << /Font << /F1 3 0 R >> >> /Contents " + (5 + 2 * i) + " 0 R >>");
            ByteArrayOutputStream content = new ByteArrayOutputStream();
            for (Text t : texts.get(i)) {
                ascii(content, "BT /F1 " + number(t.size) + " Tf " + number(t.x) + " " + number(height - t.y) + " Td (");
                byte[] bytes = escape(t.text).getBytes(StandardCharsets.UTF_8);
                content.write(bytes, 0, bytes.length);
                ascii(content, ") Tj ET\n");
            }
            offsets.add(pdf.size());
            ascii(pdf, (5 + 2 * i) + " 0 obj\n<< /Length " + content.size() + " >>\nstream\n");
            content.writeTo(pdf);
            ascii(pdf, "\nendstream\nendobj\n");
        }
        int xref = pdf.size();
        ascii(pdf, "xref\n0 " + (offsets.size() + 1) + "\n0000000000 65535 f \n");
        for (int offset : offsets) {
            ascii(pdf, String.format(Locale.ROOT, "%010d 00000 n \n", offset));
        }
        ascii(pdf, "trailer\n<< /Size " + (offsets.size() + 1) + " /Root 1 0 R >>\nstartxref\n" + xref + "\n%%EOF\n");
        pdf.writeTo(out);
    }

    @Implementation
    protected List<PdfDocument.PageInfo> getPages() {
        List<PdfDocument.PageInfo> finished = new ArrayList<>(pages);
        if (current != null) {
            finished.remove(finished.size() - 1);
        }
        return Collections.unmodifiableList(finished);
    }

    @Implementation
    protected void close() {
        closed = true;
        current = null;
    }

    private static void object(ByteArrayOutputStream pdf, List<Integer> offsets, String body) {
        offsets.add(pdf.size());
        ascii(pdf, offsets.size() + " 0 obj\n" + body + "\nendobj\n");
    }

    private static void ascii(ByteArrayOutputStream out, String text) {
        byte[] bytes = text.getBytes(StandardCharsets.US_ASCII);
        out.write(bytes, 0, bytes.length);
    }

    private static String escape(String text) {
        return text.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
    }

    private static String number(float value) {
        return value == Math.rint(value) ? Long.toString((long) value) : String.format(Locale.ROOT, "%.2f", value);
    }
}
