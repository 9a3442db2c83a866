/*
 * TODO
 */
package unnamed;

public class DeleteTitle {
    public final byte kind;

    public DeleteTitle(byte kind) {
        this.kind = kind;
    }
}
