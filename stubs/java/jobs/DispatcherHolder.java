/* Stand-in for kotlinx-coroutines' Dispatchers.Main holder under a renamed name. */
package jobs;

import dispatch.Dispatcher;

public final class DispatcherHolder {
    public static final Dispatcher dispatcher = Dispatcher.forMainLooper();
}
