/* Stand-in for Compose's RecomposeScope: holds the lambda that composes its group again. */
package runtime;

import kotlin.jvm.functions.Function2;

public final class RestartScope {
    public Function2 onRestart;
}
