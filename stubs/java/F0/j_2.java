/* Stand-in for ComposeUiNode.Companion's members under their minified names. */
package F0;

import nodes.Node;

public final class j_2 {
    public static final i_2 b = () -> new Node("column");
    public static final h d = new h(false);
    public static final h e = new h(false);
    public static final h f = new h(true);
    public static final h g = new h(false);
}
