/*
 * A bound function reference of a merged class (what Kotlin's FunctionReferenceImpl records: arity,
 * receiver, owner, name, signature, flags); the kind byte picks the call. Kind 6 is Navigator::back.
 */
package unnamed;

public final class FunctionReference extends BoundReference implements FunctionRef {
    public final byte kind;

    public FunctionReference(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 6) {
            ((Navigator) receiver).back();
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("FunctionReference kind " + kind);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FunctionReference && ((FunctionReference) other).receiver == receiver
                && ((FunctionReference) other).signature.equals(signature);
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(receiver) * 31 + signature.hashCode();
    }
}
