/* Stand-in for Compose's mutableStateOf under a renamed name. */
package runtime;

public final class StateFactory {
    public static StateHolder create(Object value, Policies policy) {
        return new V.Y_2(value);
    }
}
