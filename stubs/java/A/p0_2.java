/* Stand-in for Compose's rowMeasurePolicy under its minified name. */
package A;

public final class p0_2 {
    public static r0_2 b(j_2 arrangement, h0.f_2 alignment, V.p_2 composer, int changed) {
        return new r0_2();
    }
}
