/*
 * Stands in for kotlin.jvm.internal.FunctionReferenceImpl as the decompiled function references
 * name it (PinSubmitAction, AskFingerprintAction): it keeps the arity, owner, name, signature and
 * flags the reference records. (The real class can't be the base: its raw Function type clashes
 * with the Function0 the references also are.)
 */
package unnamed;

public abstract class BaseAction {
    public final int arity;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    protected BaseAction(int arity, Class owner, String name, String signature, int flags) {
        this.arity = arity;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }
}
