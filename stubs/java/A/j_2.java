/* Stand-in for Compose's Arrangement (spaced by a number of dp) under its minified name. */
package A;

public class j_2 {
    public final float spacing;

    j_2(float spacing) {
        this.spacing = spacing;
    }
}
