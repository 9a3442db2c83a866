/*
 * TODO
 */
package unnamed;

public class LambdaBodyC {
    public final byte kind;

    public LambdaBodyC(byte kind) {
        this.kind = kind;
    }
}
