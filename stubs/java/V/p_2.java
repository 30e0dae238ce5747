/*
 * Stand-in for Compose's Composer under its minified name. It runs composable code as written and
 * records what it emits: groups (for the path of remembered values), nodes (into a fresh tree each
 * pass), remembered values and changed checks kept across passes by group path, and composition
 * locals. Every pass composes everything, so nothing is skipped and every node is inserted anew.
 */
package V;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import app.ui.compose.RootHost;
import nodes.Node;
import runtime.RestartScope;

public final class p_2 implements runtime.Composer, runtime.GroupWriter {
    public boolean O = true;
    public int P;
    private final RootHost host;
    private final Node root = new Node("screen");
    private Node node = root;
    private final ArrayList<Frame> frames = new ArrayList<>();
    private final Map<String, Object> slots = new HashMap<>();
    private final Map<Q0_2, Object> locals = new HashMap<>();
    private String lastSlot;

    private static final class Frame {
        final String path;
        int slot;
        final Map<Integer, Integer> children = new HashMap<>();

        Frame(String path) {
            this.path = path;
        }
    }

    public p_2(RootHost host) {
        this.host = host;
        frames.add(new Frame(""));
        locals.put(Z2.a_2.LocalContext, host.view.getContext());
    }

    private void start(int key) {
        Frame parent = frames.get(frames.size() - 1);
        int count = parent.children.merge(key, 1, Integer::sum);
        frames.add(new Frame(parent.path + "/" + key + "." + count));
        P = frames.get(frames.size() - 1).path.hashCode();
    }

    private void end() {
        frames.remove(frames.size() - 1);
        P = frames.get(frames.size() - 1).path.hashCode();
    }

    private String nextSlot() {
        Frame frame = frames.get(frames.size() - 1);
        return frame.path + "#" + frame.slot++;
    }

    // the tree and the remembered values of this pass replace those of the last one
    public void finish() {
        host.root = root;
        host.slots = slots;
    }

    public void S(int key) {
        start(key);
    }

    public void q(boolean closesNode) {
        if (closesNode) {
            node = node.parent;
        }
        end();
    }

    public void W() {
        start(-1);
    }

    public void m(F0.i_2 factory) {
        Node created = factory.create();
        node.add(created);
        node = created;
    }

    public void f0() {
        m(F0.j_2.b);
    }

    // the node that the next emitted nodes go into, and its group
    public Node openNode(Node opened) {
        W();
        m(() -> opened);
        return opened;
    }

    public Node emit(Node emitted) {
        node.add(emitted);
        return emitted;
    }

    public Node current() {
        return node;
    }

    public Object I() {
        lastSlot = nextSlot();
        if (host.slots.containsKey(lastSlot)) {
            Object value = host.slots.get(lastSlot);
            slots.put(lastSlot, value);
            return value;
        }
        return l_2.a;
    }

    public void c0(Object value) {
        slots.put(lastSlot, value);
    }

    // changedInstance: compares with the value that this slot held in the last pass by identity
    public boolean i(Object value) {
        return changed(value, true);
    }

    public boolean g(Object value) {
        return changed(value, false);
    }

    private boolean changed(Object value, boolean identity) {
        String key = nextSlot();
        boolean had = host.slots.containsKey(key);
        Object previous = host.slots.get(key);
        slots.put(key, value);
        return !had || (identity ? previous != value : !Objects.equals(previous, value));
    }

    public i0_2 n() {
        return new i0_2(new HashMap<>(locals));
    }

    public Object l(Q0_2 local) {
        return locals.containsKey(local) ? locals.get(local) : local.defaultValue;
    }

    // CompositionLocalProvider: the value holds for the rest of the pass
    public void provide(Q0_2 local, Object value) {
        locals.put(local, value);
    }

    public boolean z() {
        return false;
    }

    public void N() {
    }

    @Override
    public boolean skipping() {
        return false;
    }

    @Override
    public void skipCurrentGroup() {
    }

    @Override
    public void beginRestartable(int key) {
        start(key);
    }

    @Override
    public RestartScope endRestartable() {
        end();
        RestartScope scope = new RestartScope();
        if (frames.size() == 1) {
            host.rootScope = scope;
        }
        return scope;
    }

    @Override
    public void beginGroup(int key) {
        start(key);
    }

    @Override
    public void endGroup(boolean closesNode) {
        q(closesNode);
    }

    @Override
    public boolean changed(Object value) {
        return g(value);
    }

    @Override
    public boolean canSkip() {
        return false;
    }

    @Override
    public void skipRest() {
    }
}
