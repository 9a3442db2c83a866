/*
 * Names ContentLambda2's drawing kind (a copy of an animated play/pause mark drawn with drawWithCache) uses
 * for Compose UI pieces: the cache draw scope it draws into (CacheHasher, over a real DrawScope: its size,
 * toPx, drawRect and drawPath), a Dp value, an animated float's state, the reusable paths and their
 * measure (PathSet, PathHolder, PathMeasurer), the colour states (CdmNotifier, MutableCell), the fill
 * style (BrushHolder), lerp and the packed-long equality; and the lazy list's item helper (LazyItems).
 */
package unnamed

import android.graphics.Path
import android.graphics.PathMeasure
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.asComposePath
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke

/** A packed pair of floats (x in the high 32 bits) as a real Offset or Size. */
private fun offsetOf(packed: Long) = Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

class CacheHasher(@JvmField val scope: DrawScope) {
    fun toPx(dp: Int): Float = dp * scope.density

    fun size(): Long = scope.size.width.toRawBits().toLong() shl 32 or (scope.size.height.toRawBits().toLong() and 0xffffffffL)

    companion object {
        /** A rounded rectangle at topLeft of size, with the corner radius, filled (or stroked by a Dp width). */
        @JvmStatic
        fun drawRect(scope: CacheHasher, color: Long, topLeft: Long, size: Long, corner: Long, style: Any?, mask: Int) {
            val offset = offsetOf(size)
            scope.scope.drawRoundRect(packedColor(color), offsetOf(topLeft), Size(offset.x, offset.y), CornerRadius(offsetOf(corner).x),
                style = if (style is DpValue) Stroke(style.value) else Fill)
        }

        @JvmStatic
        fun drawPath(scope: CacheHasher, path: PathHolder, color: Long, alpha: Float, strokeWidth: DpValue, mask: Int) {
            scope.scope.drawPath(path.path.asComposePath(), packedColor(color), style = Stroke(strokeWidth.value))
        }
    }
}

class DpValue(@JvmField val value: Float)

class AnimatedFloat(@JvmField val state: androidx.compose.runtime.State<Float>)

class PathHolder(@JvmField val path: Path) {
    fun lineTo(x: Float, y: Float) = path.lineTo(x, y)
}

class PathMeasurer(@JvmField val measure: PathMeasure) {
    fun getSegment(start: Float, stop: Float, destination: PathHolder): Boolean = measure.getSegment(start, stop, destination.path, true)
}

class PathSet(@JvmField val source: PathHolder, @JvmField val segment: PathHolder, @JvmField val measurer: PathMeasurer)

/** A state read by the drawing and the lists. */
interface CdmNotifier<T> {
    fun getValue(): T
}

/** A state the lists read (MutableStateAdapter). */
interface MutableCell<T> : CdmNotifier<T>

object BrushHolder {
    @JvmField val DEFAULT: Any = Fill
}

object LerpMath {
    @JvmStatic
    fun lerp(start: Float, stop: Float, fraction: Float): Float = start + (stop - start) * fraction
}

object PackedBits {
    @JvmStatic
    fun areEqual(first: Long, second: Long): Boolean = first == second
}

/** LazyListScope.item as the list bodies call it: the key, then the content in the item's scope. */
object LazyItems {
    @JvmStatic
    fun item(scope: LazyListScope, key: Any?, content: Any, mask: Int) {
        scope.item(key) { callScopedSlot(content, this) }
    }

    /** LazyListScope.items(count) with an indexed content (a ComposableLambda of scope, index). */
    @JvmStatic
    fun itemsIndexed(scope: LazyListScope, count: Int, content: ComposableLambda) {
        scope.items(count) { index -> content.real.invoke(this, index, currentComposer, 1) }
    }
}
