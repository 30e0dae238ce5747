/* Stand-in for Compose's Alignment under its minified name. */
package h0;

public final class f_2 {
    public final String name;

    f_2(String name) {
        this.name = name;
    }
}
