/*
 * Names the first commit's copies of Compose animation code (ChangeSize, ContinuationWrapper3,
 * DefaultWeightMap, TypedConverter, AnimatableHolder, FloatAnimationJob) use, each joined to the real
 * animation type it stands for where there is one: the alignment and size spec of a size change, the
 * value converters of animation-core, a suspending delay. The argument types TypedConverter casts to and
 * the holders AnimatableHolder and FloatAnimationJob work on are plain values with what those copies read.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.VectorConverter
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.Alignment
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/** The alignment a size change keeps its content at. */
interface AlignmentSpec : Alignment

/** The animation spec of a size change. */
interface SizeAnimationSpec : FiniteAnimationSpec<IntSize>

/** A suspending step taking a float (ContinuationWrapper3 is the frame of its delay). */
interface DelayBlock {
    suspend fun delay(value: Float): Any?
}

/** animation-core's value converters, as DefaultWeightMap pairs each with its visibility threshold. */
object ValueConverters {
    @JvmField val INT = Int.VectorConverter
    @JvmField val INT_SIZE = IntSize.VectorConverter
    @JvmField val INT_OFFSET = IntOffset.VectorConverter
    @JvmField val FLOAT = Float.VectorConverter
    @JvmField val RECT = Rect.VectorConverter
    @JvmField val SIZE = Size.VectorConverter
    @JvmField val OFFSET = Offset.VectorConverter
    @JvmField val DP = Dp.VectorConverter
    @JvmField val DP_OFFSET = DpOffset.VectorConverter
}

/** A function of one value (the code's one-argument callback). */
interface ValueFunction : ClickAction

/** The argument types TypedConverter's kinds cast to. */
class ItemEntry

class MatrixValues(@JvmField val values: FloatArray)

class LayoutItem

/** A group of two animated floats: its progress and its offset. */
class AnimatableSet(@JvmField val progress: MutableFloatState, @JvmField val offset: MutableFloatState)

/** The float animation spec FloatAnimationJob animates with. */
typealias MotionSpec = AnimationSpec<Float>

/** What FloatAnimationJob animates from one value to another. */
interface AnimationTarget {
    suspend fun animateTo(from: Any?, to: Any?, spec: MotionSpec, velocity: Float)
}
