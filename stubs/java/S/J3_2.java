/* Stand-in for Material3's Text under its minified name: a text node. */
package S;

import nodes.Node;

public final class J3_2 {
    public static void b(String text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight, Object fontFamily, long letterSpacing, Object decoration, Object align, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout, O0.I_2 style, V.p_2 composer, int changed, int changed1, int mask) {
        Node node = composer.emit(new Node("text"));
        node.text = text;
        node.value = color;
    }
}
