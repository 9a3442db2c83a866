/*
 * TODO
 */
package unnamed;

public class ToggleLambda {
    public final byte kind;

    public ToggleLambda(byte kind) {
        this.kind = kind;
    }
}
