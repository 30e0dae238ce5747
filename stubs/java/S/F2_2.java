/* Stand-in for Material3's TextField under its minified name: a field node named by its label. */
package S;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import nodes.Node;

public final class F2_2 {
    /**
     * Ignores enabled, readOnly and isError, which Material3's TextField honours; only value,
     * onValueChange and label reach the node.
     */
    public static void b(String value, Function1 onValueChange, Object modifier, boolean enabled, boolean readOnly, Object textStyle, Function2 label, Object placeholder, Object leadingIcon, Object trailingIcon, Object prefix, Object suffix, Object supportingText, boolean isError, Object visualTransformation, I.W_2 keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object interactionSource, Object shape, Object colors, V.p_2 composer, int changed, int changed1, int changed2, int mask) {
        field("field", value, onValueChange, label, composer);
    }

    static void field(String type, String value, Function1 onValueChange, Function2 label, V.p_2 composer) {
        Node node = composer.openNode(new Node(type));
        node.value = value;
        node.onChange = onValueChange;
        if (label != null) {
            label.invoke(composer, 0);
            node.label = node.allText();
            node.children.clear();
        }
        composer.q(true);
    }
}
