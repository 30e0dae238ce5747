/* Stand-in for Compose's Updater.set and updateChangedFlags under their minified names. */
package V;

public final class d_2 {
    // applies a node setter to the node being built
    public static void S(F0.h setter, p_2 composer, Object value) {
        setter.apply(composer.current(), value);
    }

    public static int W(int flags) {
        return flags;
    }
}
