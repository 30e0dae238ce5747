/* Stand-in for Compose's columnMeasurePolicy under its minified name. */
package A;

public final class y_2 {
    public static A_2 a(j_2 arrangement, h0.f_2 alignment, V.p_2 composer, int changed) {
        return new A_2();
    }
}
