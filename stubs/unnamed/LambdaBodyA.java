/*
 * TODO
 */
package unnamed;

public class LambdaBodyA {
    public final byte kind;

    public LambdaBodyA(byte kind) {
        this.kind = kind;
    }
}
