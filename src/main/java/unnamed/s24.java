/*
 * A zero-argument action on a state (M), which the list toolbar's last variant (ToolbarLambda) remembers
 * as kind 14 and hands to an icon button. Its body is not in the decompiled tree and nothing shows what it
 * writes, so running it fails with an UnsupportedOperationException that names its class and kind instead
 * of doing something made up (as the shared content lambdas in SingletonContentLambdas.kt do).
 */
package unnamed;

public final class s24 implements SuspendBlock {
    public final byte kind;
    public db2 M;

    public s24(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("s24 kind " + this.kind + ": action not in the decompiled tree");
    }
}
