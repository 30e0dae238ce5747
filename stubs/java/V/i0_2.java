/* Stand-in for Compose's PersistentCompositionLocalMap: the locals in force where a node is built. */
package V;

import java.util.Map;

public final class i0_2 {
    public final Map<Q0_2, Object> values;

    i0_2(Map<Q0_2, Object> values) {
        this.values = values;
    }
}
