/* Stand-in for kotlinx-coroutines' flow { } builder under a renamed name; hands on to it. */
package producers;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class CallbackStream {
    public final Flow flow;

    public CallbackStream(Function2 producer) {
        this.flow = FlowKt.flow(producer);
    }
}
