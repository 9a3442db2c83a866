/*
 * TODO
 */
package unnamed;

public class LambdaBodyD {
    public final byte kind;

    public LambdaBodyD(byte kind) {
        this.kind = kind;
    }
}
