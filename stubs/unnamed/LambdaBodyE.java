/*
 * TODO
 */
package unnamed;

public class LambdaBodyE {
    public final byte kind;

    public LambdaBodyE(byte kind) {
        this.kind = kind;
    }
}
