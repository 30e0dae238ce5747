/* Stand-in for kotlin's Function1 under a renamed name; call() and invoke() are the same call. */
package functions;

import kotlin.jvm.functions.Function1;

public interface OneArgFunction extends Function1 {
    Object call(Object value);

    @Override
    default Object invoke(Object value) {
        return call(value);
    }
}
