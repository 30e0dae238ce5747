/* Stand-in for kotlin.jvm.internal.Lambda under a renamed name: extends it. */
package support;

import kotlin.jvm.internal.Lambda;

public abstract class LambdaBase extends Lambda {
    public LambdaBase(int arity) {
        super(arity);
    }
}
