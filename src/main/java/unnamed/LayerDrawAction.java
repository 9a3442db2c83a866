/*
 * Draws a layout node through a temporary graphics layer. The layer is built from the node's
 * scale, bounds and packed position, the content is drawn scaled into it, and the layer is then
 * handed back to the node's GraphicsContext.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class LayerDrawAction implements DrawAction {

    public LayoutNode layoutNode;
    public LayerRenderer renderer;

    @Override
    public final void draw(DrawScope drawScope) {
        final LayoutNode layoutNode = this.layoutNode;
        DrawLambda graphicsLayerInvoker = new DrawLambda((byte) 15);
        graphicsLayerInvoker.owner = this;

        // The fence orders the owner write before the lambda is shared.
        VarHandle.storeStoreFence();

        float scaleY = NodeMetrics.scaleOf(layoutNode);

        boolean transparent = layoutNode.parentLayer != null;

        IndicatorFactory graphicsContext = (IndicatorFactory) LocalReads.currentValueOf(layoutNode,
                LocalUiEvents.indicatorFactory);
        DragIndicator graphicsLayer = LayerDrawing.createLayerPainter(drawScope,
                layoutNode, scaleY, layoutNode.layerBounds, layoutNode.packedPosition);

        // A null layer means nothing is drawn and nothing is released.
        if (graphicsLayer != null) {
            graphicsLayer.setTransparent(transparent);
            // XOR flips the top bit of each 32-bit half of the packed position.
            long position = layoutNode.packedPosition ^ 0x8000000080000000L;
            long pivot = ei2.g(scaleY, drawScope.size.packedSize());

            SwitchHolder holder = new SwitchHolder((byte) 9);
            holder.invoker = graphicsLayerInvoker;
            holder.layer = graphicsLayer;

            VarHandle.storeStoreFence();

            LayerDrawing.drawScaledContent(drawScope, position, pivot,
                    transparent, holder);

            // Released only after drawScaledContent has returned.
            graphicsContext.show(graphicsLayer);
        }
    }
}
