/* Stand-in for kotlinx-coroutines' StateFlow under a renamed name; holds the real flow. */
package flow;

import kotlinx.coroutines.flow.StateFlow;

public final class StateStream {
    public final StateFlow flow;

    StateStream(StateFlow flow) {
        this.flow = flow;
    }

    public Object getValue() {
        return flow.getValue();
    }
}
