/*
 * TODO
 */
package unnamed;

public class ProgressLambda {
    public final byte kind;

    public ProgressLambda(byte kind) {
        this.kind = kind;
    }
}
