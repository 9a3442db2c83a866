/*
 * TODO
 */
package unnamed;

public class CheckDrawer {
    public final byte kind;

    public CheckDrawer(byte kind) {
        this.kind = kind;
    }
}
