/* Stand-in for Compose's RowScopeInstance under its minified name. */
package A;

public final class t0 {
    public static final t0 a = new t0();

    // weight: a share of the row's width, which a text tree does not measure
    public h0.o_2 a(h0.o_2 modifier, float weight, boolean fill) {
        return modifier;
    }
}
