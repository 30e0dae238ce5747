/* Stand-in for kotlin's Function0 under its minified name; a() and invoke() are the same call. */
package D3;

import kotlin.jvm.functions.Function0;

public interface a_2 extends Function0 {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
