/* Stand-in for Material3's LocalColorScheme under its minified name; Material's light baseline by default. */
package S;

public final class h0_2 {
    public static final V.Q0_2 a = new V.Q0_2(new f0_2(0xFF6750A4L, 0xFFB3261EL, 0xFFFFFBFEL));
}
