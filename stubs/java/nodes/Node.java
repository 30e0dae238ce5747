/*
 * Stand-in for Compose's layout node: one element of the tree that a composition emits (text,
 * button, chip, text field, checkbox, progress, dialog, date picker or a layout box), with the
 * callbacks and Boolean properties that a person acts on.
 */
package nodes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class Node {
    public static final int ENABLED = 1;
    public static final int CHECKED = 2;
    public static final int SELECTED = 3;

    public String type;
    public String text = "";
    public String label = "";
    public Object value;
    public Function0 onClick;
    public Function1 onChange;
    public final Map<Integer, Boolean> properties = new HashMap<>();
    public final List<Node> children = new ArrayList<>();
    public Node parent;

    public Node(String type) {
        this.type = type;
    }

    public void add(Node child) {
        child.parent = this;
        children.add(child);
    }

    // the text of this node and of everything inside it, as a person reads it
    public String allText() {
        StringBuilder builder = new StringBuilder(text);
        for (Node child : children) {
            String inner = child.allText();
            if (!inner.isEmpty()) {
                builder.append(builder.length() > 0 ? " " : "").append(inner);
            }
        }
        return builder.toString();
    }
}
