/*
 * Stand-in for kotlin.jvm.internal.FunctionReferenceImpl under a renamed name: extends it, taking
 * its caller's argument order (arity, flags, owner, receiver, name, signature).
 */
package support;

import kotlin.jvm.internal.FunctionReferenceImpl;

public abstract class BoundReference extends FunctionReferenceImpl {
    public BoundReference(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
