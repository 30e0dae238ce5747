/* Stand-in for kotlin's Function2 under a renamed name; call() and invoke() are the same call. */
package functions;

import kotlin.jvm.functions.Function2;

public interface TwoArgFunction extends Function2 {
    Object call(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return call(first, second);
    }
}
