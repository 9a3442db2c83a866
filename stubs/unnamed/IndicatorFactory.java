/*
 * Stands in for Compose's GraphicsContext: create makes a layer, show releases one.
 */
package unnamed;

public interface IndicatorFactory {
    DragIndicator create();

    void show(DragIndicator layer);
}
