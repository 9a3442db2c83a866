/*
 * Compose UI's drawing of a layout node through a graphics layer, as LayerDrawAction runs it: the draw
 * step (DrawAction), the node's own drawing (LayerRenderer) and the lambda that hands on to it (DrawLambda
 * kind 15), the node's scale, and the layer's making and scaled drawing (LayerDrawing).
 */
package unnamed

interface DrawAction {
    fun draw(drawScope: DrawScope)
}

fun interface LayerRenderer {
    fun render(drawScope: DrawScope)
}

class DrawLambda(@JvmField val kind: Byte) : (DrawScope) -> Unit {
    @JvmField
    var owner: Any? = null

    override fun invoke(drawScope: DrawScope) {
        (owner as? LayerDrawAction)?.renderer?.render(drawScope)
    }
}

object NodeMetrics {
    /** The density of the view the node is shown in, 1 while it is not attached. */
    @JvmStatic
    fun scaleOf(node: LayoutNode): Float = (node.owner as? android.view.View)?.resources?.displayMetrics?.density ?: 1f
}

object LayerDrawing {
    /** A fresh layer for an attached node, none for a detached one. */
    @JvmStatic
    fun createLayerPainter(drawScope: DrawScope, node: LayoutNode, scale: Float, bounds: Any?, position: Long): DragIndicator? =
        if (node.owner != null) DragIndicator() else null

    /** Runs the holder's draw lambda into its layer, unless the layer has been released. */
    @JvmStatic
    fun drawScaledContent(drawScope: DrawScope, position: Long, pivot: Long, transparent: Boolean, holder: SwitchHolder) {
        if ((holder.layer as DragIndicator).dismissed) return
        @Suppress("UNCHECKED_CAST")
        (holder.invoker as (DrawScope) -> Unit)(drawScope)
    }
}
