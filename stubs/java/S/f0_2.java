/* Stand-in for Material3's ColorScheme under its minified name (a: primary, w: error). */
package S;

public final class f0_2 {
    public final long a;
    public final long w;
    public final long background;

    public f0_2(long primary, long error, long background) {
        this.a = primary;
        this.w = error;
        this.background = background;
    }
}
