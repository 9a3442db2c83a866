/*
 * One packed long value (a seed, a spec, a colour) kept by a bottom sheet or by the saver
 * defaults.
 */
package unnamed;

public final class ro3 {
    public final long value;

    public ro3(long value) {
        this.value = value;
    }
}
