/*
 * A supplier that hands back the value it captured when it was made (the network fetcher
 * factory's image loader).
 */
package unnamed;

public final class CapturingLambda implements l61 {
    public final byte kind;
    public Object captured;

    public CapturingLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        return this.captured;
    }
}
