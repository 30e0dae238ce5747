/* Stand-in for Compose's ComposableLambda under its minified name: runs its block in its own group. */
package d0;

import kotlin.jvm.functions.Function3;

public final class a_2 implements Function3 {
    private final int key;
    private final Function3 block;

    a_2(int key, Function3 block) {
        this.key = key;
        this.block = block;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ((V.p_2) composer).S(key);
        Object result = block.invoke(scope, composer, changed);
        ((V.p_2) composer).q(false);
        return result;
    }
}
