/*
 * Stands in for Compose's GraphicsLayer as a node records its content into it; dismissed once released.
 */
package unnamed;

public class DragIndicator {
    public boolean dismissed;
    public boolean transparent;

    public void setTransparent(boolean transparent) {
        this.transparent = transparent;
    }
}
