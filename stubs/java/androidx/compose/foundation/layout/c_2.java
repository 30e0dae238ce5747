/* Stand-in for Compose's SizeKt holder of the fillMaxWidth element under its minified name. */
package androidx.compose.foundation.layout;

public final class c_2 {
    public static final FillElement a = new FillElement();
}
