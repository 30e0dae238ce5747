/* Stand-in for Material3's LocalTypography under its minified name. */
package S;

public final class R3_2 {
    public static final V.Q0_2 a = new V.Q0_2(new Q3_2());
}
