/*
 * TODO
 */
package unnamed;

public class DismissAction {
    public final byte kind;

    public DismissAction(byte kind) {
        this.kind = kind;
    }
}
