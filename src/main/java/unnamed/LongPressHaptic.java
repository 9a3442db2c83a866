/*
 * TODO
 */
package unnamed;

public class LongPressHaptic {
    public final byte kind;

    public LongPressHaptic(byte kind) {
        this.kind = kind;
    }
}
