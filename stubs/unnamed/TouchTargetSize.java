/*
 * The minimum touch target size in dp (material3's 48 dp).
 */
package unnamed;

public final class TouchTargetSize {
    public final float size;

    public TouchTargetSize(float size) {
        this.size = size;
    }
}
