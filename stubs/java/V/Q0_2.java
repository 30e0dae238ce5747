/* Stand-in for Compose's ProvidableCompositionLocal: a value that the composition provides. */
package V;

public final class Q0_2 {
    public final Object defaultValue;

    public Q0_2(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
