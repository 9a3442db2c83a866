/*
 * TODO
 */
package unnamed;

public class SharedSpec {
    public final byte kind;

    public SharedSpec(byte kind) {
        this.kind = kind;
    }
}
