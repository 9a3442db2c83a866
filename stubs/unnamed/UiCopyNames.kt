/*
 * Names the first commit's copies of Compose UI code use (AccessibilityKey, DefaultValues, ListResolver,
 * ProgressFragment, SettingsFragment, ValueTransformer2, EventSink, FloatBitsMapper, ResultMapper,
 * SparseTrieNode, StateListener, Observable, TextMetrics, TransformParams, DrawingScope, TouchHandler, SensorValueSender; TintModifier's DrawScope, ShadowBitmap, PaintParams, TintNode). The app runs the real Compose UI,
 * not these copies. Each name is joined to the real type it stands for where there is one (a semantics key's
 * merge policy, an IntOffset, a TransformOrigin); the others are plain values with only what the copies build
 * them with or call on them.
 */
package unnamed

import androidx.compose.ui.graphics.TransformOrigin as RealTransformOrigin
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.unit.IntOffset

/** The merge policies of a semantics key (AccessibilityKey); kind 6 is the default one, keeping the parent's value. */
class KeyMergeLambda(@JvmField val kind: Byte) : SuspendFunction2 {
    override fun invoke(parentValue: Any?, childValue: Any?): Any? = parentValue
}

/** What DefaultValues makes once as it loads. */
class LayoutViewHolder(@JvmField val value: Int)

/** The type a ListResolver is. */
interface i32

/** The nodes the fragment copies extend, and the type SettingsFragment is besides. */
abstract class ScreenFragment : ModifierNodeBase()

abstract class BaseFragment : ModifierNodeBase()

interface FragmentHost

/** What a ValueTransformer2 gives: a future of its result (CameraX's async functions give a ListenableFuture). */
interface MappedValue : ListenableFutureBase

/** What an EventSink is asked to take. */
interface EventRequest

/** A ResultMapper's input and result. */
interface InputValue

interface o11

/** The key a SparseTrieNode files a mapper's position under; as a list's key lambda (ContentLambda2, kind 2), an element's key. */
open class KeyMapper(@JvmField val kind: Byte) : (Any?) -> Any? {
    open fun keyFor(position: Int): Int = position

    override fun invoke(element: Any?): Any? = element.hashCode()
}

/** Where a StateListener's enter and exit come from; collected as a shared flow by ChainedInterceptor. */
interface StateSource : SharedSource

/** A child of an Observable: its own enabled flag, which the parent's setEnabledRecursive lowers. */
open class ChildObservable {
    @JvmField
    var enabled: Boolean = false

    fun setEnabled(value: Boolean) {
        enabled = value
    }
}

/** What an Observable enters and exits with: the raw value a SensorValueSender converts. */
class SensorReading(@JvmField val value: Float = 0f)

/** Converts a reading's raw value; DEFAULT keeps it as it is. */
fun interface UnitConverter {
    fun convert(value: Float): Float

    companion object {
        @JvmField val DEFAULT = UnitConverter { it }
    }
}

/** Where a SensorValueSender pushes a converted reading. */
class SensorHolder {
    @JvmField val output = StateHolderFlow()
}

/** The layout result a TextMetrics reports. */
interface y70

/** An offset lambda's result: the packed IntOffset, boxed as the real IntOffset. */
object PackedLong {
    @JvmStatic
    fun box(packed: Long): Any = IntOffset((packed shr 32).toInt(), packed.toInt())
}

/** The graphics layer's transform origin, packed as TransformParams keeps it: the real TransformOrigin.Center. */
object TransformOrigin {
    @JvmField
    val FLAGS: Int = 0

    @JvmField
    val CENTER: Long = RealTransformOrigin.Center.let {
        (it.pivotFractionX.toRawBits().toLong() shl 32) or (it.pivotFractionY.toRawBits().toLong() and 0xffffffffL)
    }
}

/** The nodes the element copies create: a shadow's elevation and clip (is1), a value's node (jc1), an empty node. */
class is1 : h62() {
    @JvmField
    var Z: Float = 0f

    @JvmField
    var a0: Boolean = false
}

class jc1 : h62() {
    @JvmField
    var Z: qt? = null
}

class NoArgNode(@JvmField val flags: Int, @JvmField val value: Any?, @JvmField val mask: Int) : h62()

/** A node that hands a value on (ModifierNodeHolder gives itself), and the owner it keeps. */
interface pn2 {
    fun x0(proxy: Any?): Any?
}

interface st

/** What a ReleasableHolder is and drops on release. */
abstract class BaseReleasable {
    abstract fun release()
}

class Binding

/** The clip mode ClipModeHolder keeps by default. */
enum class ClipMode { Clip }

/** The two halves of a PairHolder. */
class LayoutEntry

class EntryInfo

/** A mapping of packed values between two bounds (IdentityMapping leaves them as they are). */
abstract class BaseMapping(@JvmField val from: Bound, @JvmField val to: Bound, @JvmField val flags: Int) {
    abstract fun map(value: Long): Long
}

class Bound

/** The drawing scope as the copies call it (DrawingScope): the real DrawScope, its size and a line packed as longs. */
interface DrawScopeCalls : androidx.compose.ui.graphics.drawscope.DrawScope, DensityRef {
    fun getSize(): Long =
        (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xffffffffL)

    fun drawLine(color: Long, start: Long, end: Long, strokeWidth: Float) =
        drawLine(androidx.compose.ui.graphics.Color(color.toULong()), unpacked(start), unpacked(end), strokeWidth)

    private fun unpacked(packed: Long) =
        androidx.compose.ui.geometry.Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))
}

/** The type a TouchHandlerHolder (the touch interop filter's state) is. */
interface TouchHandler

/** The drawing-cache scope TintModifier draws in: the real CacheDrawScope, its size packed as a long, and onDrawWithContent (drawNode). */
class DrawScope(@JvmField val cache: androidx.compose.ui.draw.CacheDrawScope) {
    @JvmField
    val size = Size()

    fun drawNode(node: TintNode): androidx.compose.ui.draw.DrawResult = cache.onDrawWithContent(node)

    inner class Size {
        fun packedSize(): Long =
            (cache.size.width.toRawBits().toLong() shl 32) or (cache.size.height.toRawBits().toLong() and 0xffffffffL)
    }
}

/** A filled circle of the given radius, the mask TintModifier tints. */
class ShadowBitmap(@JvmField val radius: Float) {
    @JvmField
    val bitmap: android.graphics.Bitmap = android.graphics.Bitmap.createBitmap(
        maxOf(1, (radius * 2).toInt()), maxOf(1, (radius * 2).toInt()), android.graphics.Bitmap.Config.ARGB_8888,
    ).also {
        android.graphics.Canvas(it).drawCircle(radius, radius, radius, android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG))
    }
}

/** The paint TintModifier draws its mask with: a colour filter, a colour and the paint flags. */
class PaintParams {
    @JvmField
    var colorFilter: android.graphics.ColorFilter? = null

    @JvmField
    var color: Long = 0

    @JvmField
    var flags: Int = 0

    fun toPaint() = android.graphics.Paint(flags).also {
        it.color = android.graphics.Color.toArgb(color)
        it.colorFilter = colorFilter
    }
}

/** TintModifier's draw step: the content, then, when enabled, the tinted mask centred on it. */
class TintNode(@JvmField val kind: Byte) : (androidx.compose.ui.graphics.drawscope.ContentDrawScope) -> Unit {
    @JvmField
    var action: SuspendBlock? = null

    @JvmField
    var enabled = false

    @JvmField
    var shadow: ShadowBitmap? = null

    @JvmField
    var paint: PaintParams? = null

    override fun invoke(scope: androidx.compose.ui.graphics.drawscope.ContentDrawScope) {
        scope.drawContent()
        val shadow = shadow ?: return
        if (!enabled) return
        val center = scope.center
        scope.drawContext.canvas.nativeCanvas.drawBitmap(
            shadow.bitmap, center.x - shadow.radius, center.y - shadow.radius, paint!!.toPaint(),
        )
    }
}
