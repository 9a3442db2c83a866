/*
 * TODO
 */
package unnamed;

public class DrawableCallbackLambda {
    public final byte kind;

    public DrawableCallbackLambda(byte kind) {
        this.kind = kind;
    }
}
