/*
 * Stand-in for Compose's AndroidComposeView (the owner of a composition): runs the composition,
 * keeps the node tree it emits, the remembered values by group path, the root restart scope and
 * the focused node. A person (or a test) reads the tree as indented text and finds, clicks, types
 * into and ticks its nodes; while a dialog is shown, only the topmost dialog is reachable.
 */
package app.ui.compose;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import geometry.Region;
import nodes.Node;
import nodes.NodeRequest;
import runtime.CompositionParent;
import runtime.RestartScope;

public final class RootHost {
    public final ComposeHostBase view;
    public final CompositionParent parent;
    public Node root = new Node("screen");
    public Node focused;
    public RestartScope rootScope;
    public Map<String, Object> slots = new HashMap<>();

    RootHost(ComposeHostBase view, CompositionParent parent) {
        this.view = view;
        this.parent = parent;
        parent.register(this);
    }

    // composes everything again: the first time through the view, later through the root scope
    public void compose() {
        V.p_2 composer = new V.p_2(this);
        if (rootScope == null) {
            view.composeContent(0, composer);
        } else {
            rootScope.onRestart.invoke(composer, 1);
        }
        composer.finish();
        root.value = (int) ((S.f0_2) composer.l(S.h0_2.a)).background;
        view.setBackgroundColor((Integer) root.value);
    }

    // focus moves to the requested node; the previous bounds do not matter in a text tree
    public static Boolean handle(RootHost host, NodeRequest request, Region previous) {
        host.focused = request.target;
        return Boolean.TRUE;
    }

    public String print() {
        StringBuilder builder = new StringBuilder();
        print(root, 0, builder);
        return builder.toString();
    }

    private static void print(Node node, int depth, StringBuilder builder) {
        String line = describe(node);
        if (line == null && "row".equals(node.type) && !node.children.isEmpty()) {
            List<String> parts = new ArrayList<>();
            for (Node child : node.children) {
                String part = child.children.isEmpty() || !child.type.matches("row|column") ? describe(child) : null;
                if (part == null) {
                    parts = null;
                    break;
                }
                parts.add(part);
            }
            line = parts == null ? null : String.join("  ", parts);
            if (line != null) {
                builder.append("  ".repeat(depth)).append(line).append('\n');
                return;
            }
        }
        if (line != null) {
            builder.append("  ".repeat(depth)).append(line).append('\n');
            depth++;
        }
        if (!node.type.matches("button|chip|field|password|datepicker")) {
            for (Node child : node.children) {
                print(child, depth, builder);
            }
        }
    }

    private static String describe(Node node) {
        switch (node.type) {
            case "screen":
                return String.format("Screen (background #%08X)", node.value);
            case "text":
                return node.text;
            case "button":
                return "[" + node.allText() + "]" + (isTrue(node, Node.ENABLED) ? "" : " (disabled)");
            case "chip":
                return "(" + (isTrue(node, Node.SELECTED) ? "✓ " : "") + node.allText() + ")";
            case "field":
            case "datepicker":
                return "✎ " + node.label + ": " + node.value;
            case "password":
                return "✎ " + node.label + ": " + "•".repeat(String.valueOf(node.value).length());
            case "checkbox":
                return isTrue(node, Node.CHECKED) ? "[x]" : "[ ]";
            case "progress":
                return "(…)";
            case "dialog":
                return "== " + node.text + " ==";
            case "transition":
                return "~ " + node.text;
            default:
                return null;
        }
    }

    private static boolean isTrue(Node node, int property) {
        return (Boolean) new TransitionSpecFactory(property, 0).invoke(node);
    }

    private static void collect(Node node, String types, List<Node> found) {
        if (node.type.matches(types)) {
            found.add(node);
        }
        for (Node child : node.children) {
            collect(child, types, found);
        }
    }

    // the nodes a person can reach: those of the topmost dialog while one is shown
    private Node reachable() {
        List<Node> dialogs = new ArrayList<>();
        collect(root, "dialog", dialogs);
        return dialogs.isEmpty() ? root : dialogs.get(dialogs.size() - 1);
    }

    private static String name(Node node) {
        return node.type.equals("checkbox") ? node.parent.allText() : node.label.isEmpty() ? node.allText().trim() : node.label;
    }

    public Node find(String types, String text) {
        List<Node> found = new ArrayList<>();
        collect(reachable(), types, found);
        for (Node node : found) {
            if (name(node).equals(text)) {
                return node;
            }
        }
        for (Node node : found) {
            if (name(node).contains(text)) {
                return node;
            }
        }
        throw new IllegalArgumentException("nothing to act on named \"" + text + "\"");
    }

    public void click(String text) {
        Node node = find("button|chip", text);
        if (!isTrue(node, Node.ENABLED)) {
            throw new IllegalArgumentException("\"" + text + "\" is disabled");
        }
        node.onClick.invoke();
    }

    public void type(String label, String text) {
        Node node = find("field|password|datepicker", label);
        new JsonRecordFactory(2, this, RootHost.class, "handle", "handle(Lnodes/NodeRequest;Lgeometry/Region;)Ljava/lang/Boolean;", 0, 0)
                .invoke(new NodeRequest(node), new Region(0, 0, 0, 0));
        focused.onChange.invoke(text);
    }

    // a checkbox is named by the text of the row it stands in
    public void tick(String text) {
        Node node = find("checkbox", text);
        node.onChange.invoke(!isTrue(node, Node.CHECKED));
    }

    // the back key dismisses the topmost dialog; false when none is shown
    public boolean back() {
        Node dialog = reachable();
        if (dialog == root) {
            return false;
        }
        dialog.onClick.invoke();
        return true;
    }

    void dispose() {
        parent.unregister(this);
    }
}
