/* Stand-in for Compose's focus request: names the node that is to take the focus. */
package nodes;

public final class NodeRequest {
    public final Node target;

    public NodeRequest(Node target) {
        this.target = target;
    }
}
