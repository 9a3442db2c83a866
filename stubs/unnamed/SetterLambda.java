/*
 * TODO
 */
package unnamed;

public class SetterLambda {
    public final byte kind;

    public SetterLambda(byte kind) {
        this.kind = kind;
    }
}
