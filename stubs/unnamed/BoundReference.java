/*
 * Stands in for kotlin.jvm.internal.FunctionReferenceImpl as a bound reference of a merged class
 * (ConditionalToggle, FunctionReference) records it: its arity (as a FunctionBase), bound receiver,
 * owner, name, signature and flags.
 */
package unnamed;

import kotlin.jvm.internal.FunctionBase;

public abstract class BoundReference implements FunctionBase<Object> {
    public final int arity;
    public final Object receiver;
    public final Class<?> owner;
    public final String name;
    public final String signature;
    public final int flags;

    protected BoundReference(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }

    @Override
    public int getArity() {
        return arity;
    }
}
