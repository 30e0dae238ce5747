/* Stand-in for Material3's Checkbox under its minified name; the boolean slot is the default placeholder. */
package S;

import kotlin.jvm.functions.Function1;
import nodes.Node;

public final class O {
    public static void a(boolean checked, Function1 onCheckedChange, Object modifier, boolean enabled, Object colors, Object interactionSource, V.p_2 composer, int changed) {
        Node node = composer.emit(new Node("checkbox"));
        node.properties.put(Node.CHECKED, checked);
        node.properties.put(Node.ENABLED, true);
        node.onChange = onCheckedChange;
    }
}
