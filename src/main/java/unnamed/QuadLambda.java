/*
 * The fallback check PinnedCertTrustManager runs when the pin does not match: the delegate's
 * regular validation of the chain (first is the trust manager, second the chain, third the auth
 * type), with the SSLEngine (kind 10) or the Socket (kind 11) as fourth. It is the first commit's
 * TaskRunner of the same kind, which the captures are handed on to.
 */
package unnamed;

public final class QuadLambda implements Fn0 {
    public final byte kind;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    public QuadLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        TaskRunner check = new TaskRunner(kind);
        check.arg0 = first;
        check.arg1 = second;
        check.arg2 = third;
        check.arg3 = fourth;
        return check.a();
    }
}
