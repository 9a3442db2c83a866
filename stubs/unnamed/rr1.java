/*
 * Stands in for Compose's ContentDrawScope: L is its draw context; g records into a layer, drawLayer draws
 * one, drawContent draws the node's content;
 * state is the scope as a painter draws in it.
 */
package unnamed;

public abstract class rr1 {
    public PointerData L;
    public RenderState state;

    public abstract void g(DragIndicator layer, long size, RecordContentLambda block);

    public abstract void drawLayer(DragIndicator layer);

    public abstract void drawContent();
}
