/* Stand-in for Compose's FlowRow under its minified name: a row node holding the content. */
package A;

import kotlin.jvm.functions.Function3;
import nodes.Node;

public final class Q {
    public static void a(Object modifier, j_2 horizontal, Object vertical, int maxItems, int maxLines, Object overflow, Function3 content, V.p_2 composer, int changed) {
        composer.openNode(new Node("row"));
        content.invoke(t0.a, composer, 6);
        composer.q(true);
    }
}
