/* Stand-in for Compose's Arrangement.Start under its minified name. */
package A;

public final class d_2 extends j_2 {
    d_2() {
        super(0);
    }
}
