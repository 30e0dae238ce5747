/* Stand-in for Compose's Modifier companion (the empty modifier) under its minified name. */
package h0;

public final class l_2 implements o_2 {
    public static final l_2 a = new l_2();
}
