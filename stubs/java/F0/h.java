/* Stand-in for one of ComposeUiNode's setters under its minified name: writes a value into a node. */
package F0;

import nodes.Node;

public final class h {
    private final boolean setsPolicy;

    h(boolean setsPolicy) {
        this.setsPolicy = setsPolicy;
    }

    // a measure policy decides whether the node lays its children out as a row or a column;
    // the local map, the modifier and the key hash change nothing in a text tree
    public void apply(Node node, Object value) {
        if (setsPolicy) {
            node.type = value instanceof A.r0_2 ? "row" : "column";
        }
    }
}
