/*
 * A state object whose kind picks its role; kind 3 is the camera state shared by all cameras of a
 * camera factory.
 */
package unnamed;

public class yx {
    public final byte kind;

    public yx(byte kind) {
        this.kind = kind;
    }
}
