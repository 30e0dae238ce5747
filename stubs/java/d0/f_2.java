/* Stand-in for Compose's rememberComposableLambda under its minified name. */
package d0;

import kotlin.jvm.functions.Function3;

public final class f_2 {
    public static a_2 b(int key, Object block, V.p_2 composer) {
        return new a_2(key, (Function3) block);
    }
}
