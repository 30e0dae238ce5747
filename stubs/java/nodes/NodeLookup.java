/* Stand-in for Compose's semantics lookup: reads a node's Boolean property by its key. */
package nodes;

public final class NodeLookup {
    public static Boolean find(Node node, int key) {
        return node.properties.get(key);
    }
}
