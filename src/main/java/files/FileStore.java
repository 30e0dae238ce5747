/* File names and saving bytes to the shared Downloads folder. */
package files;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.IOException;
import java.io.OutputStream;

public final class FileStore {
    private FileStore() {
    }

    /**
     * The name is joined with one dot, with no check on the parts, so "report" and "pdf" give
     * "report.pdf", but an extension given as ".pdf" gives "report..pdf".
     */
    public static String fileName(String prefix, String extension) {
        return prefix + "." + extension;
    }

    /**
     * Creates a Downloads entry with the given display name and MIME type, writes all the bytes
     * into it and returns its content URI, turning every failure into a RuntimeException.
     */
    public static Uri saveToDownloads(Context c, String name, String mime, byte[] bytes) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, mime);
        ContentResolver resolver = c.getContentResolver();
        Uri uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
        // Insert gives null when the entry cannot be created.
        if (uri == null) {
            throw new RuntimeException("Cannot create " + name + " in Downloads");
        }
        // Try-with-resources closes the stream even when the write fails.
        try (OutputStream out = resolver.openOutputStream(uri)) {
            if (out == null) {
                throw new IOException("Cannot open " + uri);
            }
            out.write(bytes);
        } catch (IOException e) {
            // This catch also wraps the IOException thrown a few lines above when the stream is
            // null.
            throw new RuntimeException(e);
        }
        return uri;
    }
}
