/*
 * Library pieces under the names ScreenContent's kinds call them by, each handing on to the real API or to
 * a join that already stands for it: the function names (Action, Action1, ContentFunction), a read state
 * (ValueState), the scopes its contents receive (CardArea, TransitionArea, InsetValues), the palette local
 * the app reads its muted, error and primary colours from (Palettes, Palette: material3's colour scheme),
 * stdlib list and JSON reads (ListUtils, JsonReads, Common), composer group steps (ComposeInlines), scroll
 * and state helpers (ScrollSupport, StateUtils, DerivedStates), a centred text alignment (Alignments),
 * an icon (IconView), shapes and icon button colours (Styles), material icons (MoreIcons: the battery alert is the first commit's getBatteryAlert; InfoIcons),
 * a signed number (NumberFormats), font attributes and the typeface span (Weight, FontSlant,
 * SynthesisFlags, FontFamilyRef, SpanStyleInfo, FontResolver, FontSpan), navigation's route builder pieces
 * (RouteAssembler, ArgumentType, CollectionArgumentType, ParamKind), pointer input (PointerInput,
 * PointerInputEventHandler) and the animated offset of kind 14 (PackedOffset, OffsetSprings,
 * OffsetAnimator, AnimValue).
 */
package unnamed

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.raldevex.arrctrl.R
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.intOrNull

/** A function of no arguments (click actions). */
interface Action : () -> Any?

/** A function of one argument (value callbacks, builders). */
interface Action1 : (Any?) -> Any?

/** A state that is read (the real State); every state name of the code extends it. */
interface ValueState<T> : State<T>

/** The column scope of a card's content. */
interface CardArea : ColumnScope

/** The scope of an animated content's body. */
interface TransitionArea

/** The paddings a screen's scaffold hands its content. */
interface InsetValues : PaddingValues

/** The app's palette: its muted (secondary text), error and primary colours from the colour scheme. */
class Palette(scheme: ColorScheme) {
    @JvmField val muted: Long = scheme.onSurfaceVariant
    @JvmField val error: Long = scheme.error
    @JvmField val primary: Long = scheme.primary
}

object Palettes {
    @JvmField
    val local = CompositionLocalKey(ColorSchemes.LOCAL.local) { Palette(ColorScheme.of(it)) }
}

object ListUtils {
    @JvmStatic fun firstOrNull(items: List<*>): Any? = items.firstOrNull()
    @JvmStatic fun single(items: List<*>): Any? = items.single()

    @JvmStatic
    fun joinToString(items: Iterable<*>, separator: CharSequence, prefix: CharSequence?, postfix: CharSequence?, transform: Any?, mask: Int): String =
        CollectionsExt.joinToString(items, separator, prefix, postfix, transform, mask)
}

object JsonReads {
    @JvmStatic fun intOrNull(json: JsonMap, key: String): Int? = (JsonNodes.toElement(json.get(key)) as? JsonPrimitive)?.intOrNull

    @JvmStatic
    fun stringOrNull(json: JsonMap, key: String): String? = (JsonNodes.toElement(json.get(key)) as? JsonPrimitive)?.takeIf { it.isString }?.content
}

object Common {
    @JvmStatic fun equal(first: Any?, second: Any?): Boolean = first == second

    private val addIcon: @Composable () -> Unit = { Icon(Icons.Filled.Add, stringResource(R.string.add)) }

    /** The add button's content: a plus icon, described as "Add". */
    @JvmField
    val addButtonContent: Any = addIcon
}

object ComposeInlines {
    @JvmStatic
    fun applyKeyHash(hash: Int, composer: Any?, setter: Any?, nodeComposer: Any?, initBlock: Any?) =
        ComposeGroups.setKeyHash(hash, composer, setter, nodeComposer, initBlock)

    /** A string resource read inside its own replace group (the code's inlined stringResource). */
    @JvmStatic
    fun replaceGroupString(composer: Any?, key: Int, id: Int, stringComposer: Any?, node: Boolean): String {
        val adapter = composer as UiComposer
        adapter.startReplaceGroup(key)
        val text = StringResources.string(id, stringComposer)
        adapter.endGroup(node)
        return text
    }

    @JvmStatic
    fun pathFrom(x: Float, y: Float): PathBuilder = PathBuilder(1.toByte()).also { it.moveTo(x, y) }
}

object ScrollSupport {
    @JvmStatic fun rememberScroll(composer: Any?) = composeWith(composer) { rememberScrollState() }
    @JvmStatic fun scroll(modifier: Modifier, state: androidx.compose.foundation.ScrollState, vertical: Boolean) = Scrolling.scroll(modifier, state, vertical)
    private val refresh: @Composable () -> Unit = { Icon(Icons.Outlined.Refresh, null) }
    @JvmField val refreshIcon: Any = refresh
    @JvmStatic fun rememberScrollState(composer: Any?) = rememberScroll(composer)
    @JvmField val previousMonthIcon: ComposableContent = iconContent(Icons.AutoMirrored.Filled.KeyboardArrowLeft)
    @JvmField val nextMonthIcon: ComposableContent = iconContent(Icons.AutoMirrored.Filled.KeyboardArrowRight)
}

object StateUtils {
    @JvmStatic fun mutableState(value: Any?): MutableStateAdapter<Any?> = StateFactory.mutableState(value)

    @JvmStatic
    fun rememberUpdated(value: Any?, composer: Any?): MutableValue<Any?> = composeWith(composer) {
        androidx.compose.runtime.remember { MutableStateAdapter(mutableStateOf(value)) }.also { it.value = value }
    }

    /** Material's outlined Tune icon. */
    @JvmStatic
    fun tuneIcon(): VectorIcon = Icon2(
        androidx.compose.material.icons.materialIcon("Outlined.Tune") {
            addPath(
                androidx.compose.ui.graphics.vector.addPathNodes(
                    "M3,17v2h6v-2H3z M3,5v2h10V5H3z M13,21v-2h8v-2h-8v-2h-2v6h2z M7,9v2H3v2h4v2h2V9H7z M21,13v-2H11v2h10z M15,9h2V7h4V5h-4V3h-2v6z",
                ),
                fill = androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color.Black),
            )
        },
    )
}

object DerivedStates {
    @JvmStatic fun of(calculation: Action): ValueState<Any?> = StateView(derivedStateOf { calculation.invoke() })
}

object Alignments {
    /** A text alignment by its value (3 is Center). */
    @JvmStatic fun text(value: Int): Any = TextAlign.values()[value - 1]
}

object IconView {
    @JvmStatic
    fun icon(icon: Any?, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Any?, changed: Int, defaults: Int) {
        composeWith(composer) { Icon(imageVectorOf(icon), contentDescription, modifier ?: Modifier, if (tint == 0L) LocalContentColor.current else colorOf(tint)) }
    }
}

object Styles {
    @JvmField val roundShape: androidx.compose.ui.graphics.Shape = CircleShape
    @JvmField val cardShape: androidx.compose.ui.graphics.Shape = RoundedCornerShape(12)
    @JvmField val iconColors: Any? = null
}

object MoreIcons {
    @JvmStatic fun batteryAlert(): VectorIcon = getBatteryAlert()
    /** The server form's top bar button (ScreenContent kind 15), which opens the delete dialog: a bin, described as "Delete". */
    private val deleteIcon: @Composable () -> Unit = { Icon(Icons.Filled.Delete, stringResource(R.string.movie_delete)) }
    @JvmField val addContent: Any = deleteIcon
}

object InfoIcons {
    @JvmStatic fun info(): VectorIcon = Icon2(Icons.Outlined.Info)
}

object NumberFormats {
    /** A number with its sign: 5 gives "+5", -5 "-5", 0 "0". */
    @JvmStatic fun signed(value: Int): String = if (value > 0) "+$value" else value.toString()
}

/** A font weight under the code's name. */
class Weight(@JvmField val real: FontWeight) {
    companion object {
        @JvmField val normal = Weight(FontWeight.Normal)
        @JvmField val emphasized = Weight(FontWeight.SemiBold)
    }
}

class FontSlant(@JvmField val value: Int) {
    companion object {
        @JvmStatic fun box(value: Int) = FontSlant(value)
    }
}

class SynthesisFlags(@JvmField val value: Int) {
    companion object {
        @JvmStatic fun box(value: Int) = SynthesisFlags(value)
    }
}

/** A font family under the code's name. */
class FontFamilyRef(@JvmField val real: androidx.compose.ui.text.font.FontFamily?)

/** The font attributes of one span style. */
class SpanStyleInfo(
    @JvmField val fontFamily: FontFamilyRef?,
    @JvmField val fontWeight: Weight?,
    @JvmField val fontStyle: FontSlant?,
    @JvmField val fontSynthesis: SynthesisFlags?,
)

/** Resolves a typeface from family, weight, slant and synthesis. */
fun interface FontResolver {
    fun resolve(family: FontFamilyRef?, weight: Weight, slant: FontSlant, synthesis: SynthesisFlags): Any
}

/** A span that sets its typeface (kind 1) on the text it covers. */
class FontSpan(@JvmField val kind: Byte) : MetricAffectingSpan() {
    @JvmField var first: Any? = null

    override fun updateDrawState(paint: TextPaint) = updateMeasureState(paint)

    override fun updateMeasureState(paint: TextPaint) {
        paint.typeface = first as Typeface
    }
}

/** Navigation's route builder: the serializer, the path so far and its query. */
class RouteAssembler(@JvmField val serializer: Any) {
    @JvmField var path: Any? = null
    private val query = StringBuilder()

    fun addQuery(name: String, value: String) {
        query.append(if (query.isEmpty()) "?" else "&").append(name).append('=').append(value)
    }

    override fun toString(): String = "$path$query"
}

/** A route argument's type; a collection type puts its values in the query. */
open class ArgumentType

open class CollectionArgumentType : ArgumentType()

enum class ParamKind { PATH, QUERY }

/** A pointer input handler. */
fun interface PointerInputEventHandler {
    suspend fun PointerInputScope.invoke()
}

object PointerInput {
    @JvmStatic
    fun pointerInput(modifier: Modifier, key: Any?, handler: PointerInputEventHandler): ModifierAdapter =
        ModifierAdapter.of(modifier.pointerInput(key) { with(handler) { invoke() } })
}

/** An Offset packed as a Long (x in the high 32 bits, y in the low). */
class PackedOffset(@JvmField val value: Long) {
    val offset: Offset get() = Offset(Float.fromBits((value shr 32).toInt()), Float.fromBits(value.toInt()))

    companion object {
        @JvmStatic fun box(value: Long) = PackedOffset(value)
    }
}

object OffsetSprings {
    @JvmField val converter: TwoWayConverter<Offset, AnimationVector2D> = Offset.VectorConverter
    @JvmField val threshold: Long = (0.01f.toRawBits().toLong() shl 32) or (0.01f.toRawBits().toLong() and 0xFFFFFFFFL)
}

/** An animated value's state. */
class AnimValue(@JvmField val animator: Animatable<Offset, AnimationVector2D>)

/** An Animatable of an Offset. */
class OffsetAnimator(initial: PackedOffset, converter: TwoWayConverter<Offset, AnimationVector2D>, threshold: PackedOffset, defaults: Int) {
    @JvmField val real = Animatable(initial.offset, converter, threshold.offset)
    @JvmField val state = AnimValue(real)
}
