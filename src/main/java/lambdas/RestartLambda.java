/*
 * A restart lambda of a composable group. Kind 5 composes ComposeHostView's content again with the
 * changed flags it captured.
 */
package lambdas;

import app.ui.compose.ComposeHostView;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.GroupWriter;

public final class RestartLambda implements Function2 {
    public final int changed;
    public final int kind;
    public final Object target;

    public RestartLambda(int changed, int kind, Object target) {
        this.changed = changed;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ((ComposeHostView) target).composeContent(V.d_2.W(changed | 1), (GroupWriter) composer);
        return Unit.INSTANCE;
    }
}
