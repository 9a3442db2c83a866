/*
 * One float value in a box of its own.
 */
package unnamed;

public final class ue {
    public final float value;

    public ue(float value) {
        this.value = value;
    }
}
