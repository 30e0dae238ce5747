/* Stand-in for Compose's KeyboardOptions under its minified name. */
package I;

public final class W_2 {
    public final int keyboardType;

    public W_2(Object capitalization, int keyboardType, int imeAction, int mask) {
        this.keyboardType = keyboardType;
    }
}
