/*
 * The fallback check PinnedCertTrustManager runs when the pin does not match and neither a socket
 * nor an engine is given (kind 22): the delegate's regular validation of the chain (first is the
 * trust manager, second the chain, third the auth type). It is the first commit's
 * SuspendBlockAction of the same kind, which the captures are handed on to.
 */
package unnamed;

public final class TripleLambda implements Fn0 {
    public final byte kind;
    public Object first;
    public Object second;
    public Object third;

    public TripleLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        SuspendBlockAction check = new SuspendBlockAction(kind);
        check.stateA = first;
        check.stateB = second;
        check.stateC = third;
        return check.invoke();
    }
}
