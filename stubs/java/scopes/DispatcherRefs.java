/* Stand-in for the main dispatcher's context element under a renamed name. */
package scopes;

import jobs.DispatcherHolder;
import kotlin.coroutines.CoroutineContext;

public final class DispatcherRefs {
    public static final CoroutineContext primary = DispatcherHolder.dispatcher.main;
}
