/* Stand-in for Compose's rememberScrollState and verticalScroll under their minified names. */
package r0;

public final class a_2 {
    // the scroll position: a text tree shows everything, so it stays at the top
    public static Object g(V.p_2 composer) {
        return Integer.valueOf(0);
    }

    public static h0.o_2 h(h0.o_2 modifier, Object scrollState) {
        return modifier;
    }
}
