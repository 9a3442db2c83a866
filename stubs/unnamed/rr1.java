/*
 * Stands in for Compose's ContentDrawScope: L is its draw context; g records into a layer, drawLayer draws
 * one, drawContent draws the node's content.
 */
package unnamed;

public abstract class rr1 {
    public PointerData L;

    public abstract void g(DragIndicator layer, long size, RecordContentLambda block);

    public abstract void drawLayer(DragIndicator layer);

    public abstract void drawContent();
}
