/*
 * Library pieces that SubtitleComposablesKt calls under its own names. Stands in for: the stdlib's
 * internal checkRadix; Compose foundation's selection anchors and their per-selectable map
 * (TcRange, Bracketed, emptyBracketed); two PathBuilder steps of the material icon code; the
 * androidx.collection int list that Compose's priority heap keeps (ArrangementDeferredHandle);
 * Compose's MutableRect (MutableBounds); the packed key value of a key event (keyCodeOf); an empty
 * measure policy; the shadow graphics-layer element; and the Before/On/After phase of a selection
 * handle. Each hands on to the real library where there is one.
 */
package unnamed

import androidx.collection.MutableIntList
import androidx.collection.MutableLongObjectMap
import androidx.compose.ui.geometry.MutableRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.vector.PathBuilder as RealPathBuilder

/** The stdlib's radix check: radix must lie in 2..36. */
fun checkRadix(radix: Int): Int {
    if (radix !in Character.MIN_RADIX..Character.MAX_RADIX) {
        throw IllegalArgumentException("radix $radix was not in valid range ${Character.MIN_RADIX..Character.MAX_RADIX}")
    }
    return radix
}

/** One end of a text selection: the selectable's id and the character offset in it. */
class TcAnchor(@JvmField val id: Long, @JvmField val offset: Int)

/** A text selection from start to end, which may lie in different selectables. */
class TcRange(@JvmField val start: TcAnchor, @JvmField val end: TcAnchor)

/** Selections keyed by selectable id: androidx.collection's MutableLongObjectMap. */
typealias Bracketed = MutableLongObjectMap<TcRange>

/** The shared empty map that bracketedSubset returns when an end is not found. */
@JvmField
val emptyBracketed: Bracketed = MutableLongObjectMap(0)

/** A new path that starts with a moveTo. */
fun pathStartingAt(x: Float, y: Float): RealPathBuilder = RealPathBuilder().moveTo(x, y)

/** Ends a path with a relative line, a line to (x, y), and a close. */
fun finishPath(path: RealPathBuilder, dx: Float, dy: Float, x: Float, y: Float): RealPathBuilder =
    path.lineToRelative(dx, dy).lineTo(x, y).close()

/** The int list that Compose's priority heap keeps its values in. */
typealias ArrangementDeferredHandle = MutableIntList

/** Compose's MutableRect. */
typealias MutableBounds = MutableRect

/** The packed key value (native key code in the upper 32 bits) of an Android key event. */
fun keyCodeOf(keyEvent: android.view.KeyEvent): Long = Key(keyEvent.keyCode).keyCode

/** Measures to the smallest size the constraints allow and places nothing. */
object EmptyMeasurePolicy : androidx.compose.ui.layout.MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
        layout(constraints.minWidth, constraints.minHeight) {}
}

/** Compose's shadow element: a graphics layer with the given elevation, shape, clip and colours. */
class ShadowElement(
    val elevation: Dp,
    val shape: Shape,
    val clip: Boolean,
    val ambientColor: Color,
    val spotColor: Color,
) : androidx.compose.ui.Modifier by androidx.compose.ui.Modifier.graphicsLayer({
    shadowElevation = elevation.toPx()
    this.shape = shape
    this.clip = clip
    ambientShadowColor = ambientColor
    spotShadowColor = spotColor
}) {
    override fun equals(other: Any?): Boolean = other is ShadowElement && other.elevation == elevation &&
        other.shape == shape && other.clip == clip && other.ambientColor == ambientColor && other.spotColor == spotColor

    override fun hashCode(): Int = ((elevation.hashCode() * 31 + shape.hashCode()) * 31 + clip.hashCode()) * 31 + spotColor.hashCode()
}

/** Where a selection handle lies relative to a selectable. */
enum class Phase { BEFORE, ON, AFTER }

/** Compose's named rectangle state: a key and the bounds it holds. */
class RectState(@JvmField val key: String, @JvmField val bounds: androidx.compose.runtime.MutableState<MutableBounds>)
