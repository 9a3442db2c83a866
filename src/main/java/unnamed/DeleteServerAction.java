/*
 * TODO
 */
package unnamed;

public class DeleteServerAction {
    public final byte kind;

    public DeleteServerAction(byte kind) {
        this.kind = kind;
    }
}
