/*
 * TODO
 */
package unnamed;

public class LambdaBodyB {
    public final byte kind;

    public LambdaBodyB(byte kind) {
        this.kind = kind;
    }
}
