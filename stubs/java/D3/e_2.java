/* Stand-in for kotlin's Function2 under its minified name; d() and invoke() are the same call. */
package D3;

import kotlin.jvm.functions.Function2;

public interface e_2 extends Function2 {
    Object d(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return d(first, second);
    }
}
