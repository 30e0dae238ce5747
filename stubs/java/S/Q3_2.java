/* Stand-in for Material3's Typography under its minified name (l: bodyMedium, m: titleMedium). */
package S;

import O0.I_2;

public final class Q3_2 {
    public final I_2 l = new I_2(14);
    public final I_2 m = new I_2(16);
}
