/*
 * Stand-in for Compose's Recomposer (a composition context): keeps the compositions that it runs,
 * composes them again on the main looper once after state writes, and follows the
 * animation-scale stream that it is given.
 */
package runtime;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import app.ui.compose.RootHost;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

public final class CompositionParent {
    private static final List<CompositionParent> live = new ArrayList<>();
    private final List<RootHost> compositions = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean scheduled;
    public float animationScale = 1.0f;

    public CompositionParent(StateFlow scale) {
        if (scale != null) {
            animationScale = (Float) scale.getValue();
            FlowCollector follower = (value, continuation) -> {
                animationScale = (Float) value;
                return Unit.INSTANCE;
            };
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> scale.collect(follower, (Continuation) continuation));
        }
        live.add(this);
    }

    public void register(RootHost composition) {
        compositions.add(composition);
    }

    public void unregister(RootHost composition) {
        compositions.remove(composition);
    }

    public static void invalidateAll() {
        for (CompositionParent parent : live) {
            parent.schedule();
        }
    }

    /**
     * Unlike Compose's Recomposer, which recomposes only invalidated scopes in step with the frame
     * clock, this posts one full recompose of every registered composition, and the flag folds
     * further writes into that post until it runs.
     */
    private void schedule() {
        if (!scheduled && !compositions.isEmpty()) {
            scheduled = true;
            handler.post(() -> {
                scheduled = false;
                for (RootHost composition : new ArrayList<>(compositions)) {
                    composition.compose();
                }
            });
        }
    }
}
