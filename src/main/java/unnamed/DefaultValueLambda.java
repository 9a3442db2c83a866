/*
 * TODO
 */
package unnamed;

public class DefaultValueLambda {
    public final byte kind;

    public DefaultValueLambda(byte kind) {
        this.kind = kind;
    }
}
