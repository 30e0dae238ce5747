/* Stand-in for HandlerCompat.createAsync under a renamed name. */
package handlers;

import android.os.Handler;
import android.os.Looper;

public final class HandlerFactory {
    public static Handler forLooper(Looper looper) {
        return Handler.createAsync(looper);
    }
}
