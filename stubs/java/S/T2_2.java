/*
 * Stand-in for Material3's Button (b) and TextButton (l) under their minified names: a button node
 * whose text is what its content emits. Bit 4 of mask means that enabled took its default, true.
 */
package S;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import nodes.Node;

public final class T2_2 {
    public static void b(Function0 onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border, Object padding, Object interactionSource, Function3 content, V.p_2 composer, int changed, int mask) {
        Node node = composer.openNode(new Node("button"));
        node.onClick = onClick;
        node.properties.put(Node.ENABLED, (mask & 4) != 0 || enabled);
        content.invoke(A.t0.a, composer, 6);
        composer.q(true);
    }

    public static void l(Function0 onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border, Object padding, Object interactionSource, Function3 content, V.p_2 composer, int changed, int mask) {
        b(onClick, modifier, enabled, shape, colors, elevation, border, padding, interactionSource, content, composer, changed, mask);
    }
}
