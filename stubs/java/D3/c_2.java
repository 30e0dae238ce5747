/* Stand-in for kotlin's Function1 under its minified name; e() and invoke() are the same call. */
package D3;

import kotlin.jvm.functions.Function1;

public interface c_2 extends Function1 {
    Object e(Object value);

    @Override
    default Object invoke(Object value) {
        return e(value);
    }
}
