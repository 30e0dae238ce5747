/* Stand-in for the main dispatcher under a renamed name: runs coroutines on the main looper. */
package dispatch;

import android.os.Handler;
import android.os.Looper;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

public final class Dispatcher {
    public final CoroutineDispatcher main;

    Dispatcher(Handler handler) {
        this.main = ExecutorsKt.from(handler::post);
    }

    public static Dispatcher forMainLooper() {
        return new Dispatcher(new Handler(Looper.getMainLooper()));
    }
}
