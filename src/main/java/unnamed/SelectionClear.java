/*
 * TODO
 */
package unnamed;

public class SelectionClear {
    public final byte kind;

    public SelectionClear(byte kind) {
        this.kind = kind;
    }
}
