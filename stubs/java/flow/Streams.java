/* Stand-in for kotlinx-coroutines' stateIn under a renamed name; hands on to it. */
package flow;

import producers.CallbackStream;
import scopes.ContextScope;
import kotlinx.coroutines.flow.FlowKt;

public final class Streams {
    public static StateStream share(CallbackStream stream, ContextScope scope, SharingPolicy policy, Object initial) {
        return new StateStream(FlowKt.stateIn(stream.flow, scope, policy.started, initial));
    }
}
