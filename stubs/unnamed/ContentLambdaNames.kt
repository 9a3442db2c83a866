/*
 * Names ContentLambda calls for library pieces the tree holds under no name: material3's list rows,
 * switch rows, icon and text buttons, filter chip, linear progress and segmented-button colours; the
 * launched effect and pointer input it keys; foundation's SubcomposeLayout and the lazy layout's
 * prefetch pieces (a copy of foundation's LazyLayout: scheduler, prefetch state and its modifier
 * element, item content factory, slot reuse policy); the stdlib's titlecase; the text range the
 * selection body packs into a long; and the ripple's pieces. Each hands on to the real API, or is a
 * plain holder of what the code sets and reads.
 */
package unnamed

import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ListItem
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.layout.SubcomposeSlotReusePolicy
import androidx.compose.ui.unit.Constraints
import com.raldevex.arrctrl.R
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * A list row: title, optional details, a leading icon (tinted when the colour is given), a click (off when enabled is
 * given false: the backup rows while one is written or read) and a trailing slot. opensScreen, which only the rows that
 * open another screen set, draws nothing here.
 */
object BoxesNotify {
    @JvmStatic
    fun listRow(title: String, details: String?, icon: IconVector?, iconColor: Long, textColor: Long, opensScreen: Boolean, enabled: Boolean,
                onClick: Any?, trailing: Any?, composer: Any?, changed: Int, defaults: Int) {
        composeWith(composer) {
            ListItem(
                headlineContent = { Text(title) },
                supportingContent = details?.let { { Text(it) } },
                leadingContent = icon?.let {
                    { if (defaults and 8 == 0) Icon(it.imageVector, null, tint = packedColor(iconColor)) else Icon(it.imageVector, null) }
                },
                trailingContent = slotOf(trailing),
                modifier = if (onClick == null) Modifier else Modifier.clickable(enabled = defaults and 64 != 0 || enabled) { (onClick as () -> Any?).invoke() },
            )
        }
    }

    @JvmStatic
    fun switchRow(title: String, details: String?, checked: Boolean, icon: IconVector?, onChecked: UnaryFunction, composer: Any?, changed: Int,
                  defaults: Int) {
        composeWith(composer) {
            ListItem(
                headlineContent = { Text(title) },
                supportingContent = details?.let { { Text(it) } },
                leadingContent = icon?.let { { Icon(it.imageVector, null) } },
                trailingContent = { Switch(checked = checked, onCheckedChange = { onChecked.invoke(it) }) },
            )
        }
    }
}

object SharedUtils {
    @JvmStatic
    fun iconButton(onClick: Any, modifier: Modifier?, enabled: Boolean, colors: Any?, interactionSource: Any?, content: Any,
                   composer: Any?, changed: Int, defaults: Int) =
        Buttons.iconButton(onClick, modifier, enabled, colors, interactionSource, null, null, content, composer, changed, defaults)

    @JvmStatic
    fun listOfNotNull(element: Any?): List<Any> = listOfNotNull<Any>(element)
}

object ButtonHelpers {
    @JvmStatic
    fun textButton(onClick: Any?, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
                   content: Any, composer: Any?, changed: Int, defaults: Int) {
        composeWith(composer) {
            TextButton({ (onClick as () -> Any?).invoke() }, modifier ?: Modifier) { callScopedSlot(content, this) }
        }
    }

    @JvmField
    val primaryActionIcon: ComposableContent = iconContent(Icons.Filled.Refresh)

    @JvmField
    val secondaryActionIcon: ComposableContent = iconContent(Icons.Filled.Search)
}

/** A composable slot that shows one icon. */
internal fun iconContent(icon: androidx.compose.ui.graphics.vector.ImageVector): ComposableContent =
    ComposableContent(icon.name.hashCode(), false, object : kotlin.jvm.internal.FunctionBase<Any?>, (Any?, Any?) -> Any? {
        override val arity: Int = 2
        override fun invoke(composer: Any?, changed: Any?): Any? {
            composeWith(composer) { Icon(icon, null) }
            return Unit
        }
    })

/** A button's content slot that shows one text. */
internal fun textContent(text: Int): Any {
    val content: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> Unit =
        { Text(androidx.compose.ui.res.stringResource(text)) }
    return content
}

object MaterialComponents {
    @JvmStatic
    fun linearProgressIndicator(progress: Lambda0, modifier: Modifier?, color: Long, trackColor: Long, gap: Float, composer: Any?, changed: Int,
                                defaults: Int) {
        composeWith(composer) { LinearProgressIndicator({ progress.invoke() as Float }, modifier ?: Modifier) }
    }

    @JvmStatic
    fun filterChip(selected: Boolean, onClick: Lambda0, label: Any, modifier: Modifier?, enabled: Boolean, leadingIcon: Any?, composer: Any?,
                   changed: Int, defaults: Int) {
        composeWith(composer) { FilterChip(selected, { onClick.invoke() }, { callSlot(label) }, modifier ?: Modifier) }
    }

    @JvmStatic
    fun segmentedButtonColors(composer: Any?) = composeWith(composer) { SegmentedButtonDefaults.colors() }
}

object SharedContent {
    @JvmField
    val manualImportLabel: Any = textContent(R.string.manual_import)

    @JvmField
    val closeLabel: Any = textContent(R.string.close)
}

object QueueUi {
    @JvmStatic
    fun addIcon(): IconVector = Icon2(Icons.Filled.Add)
}

object ContentIcons {
    @JvmField
    val resetIcon: ComposableContent = iconContent(Icons.Filled.Refresh)

    /** The tab row's segment icon: none, so material3's check shows on the selected segment. */
    @JvmField
    val segmentIcon: ComposableContent? = null
}

object MediaIcons {
    @JvmStatic
    fun subtitleIcon(): IconVector = Icon2(Icons.AutoMirrored.Filled.List)
}

object ModifierScope {
    @JvmStatic
    fun pointerInput(modifier: Modifier, handler: UnaryFunction): ModifierAdapter =
        PointerInput.pointerInput(modifier, handler, PointerInputEventHandler { handler.invoke(this) })

    @JvmField
    val searchFieldIcon: ComposableContent = iconContent(Icons.Filled.Search)
}

object Effects {
    @JvmStatic
    fun launchedEffect(key1: Any?, key2: Any?, block: BinaryFunction, composer: Any?) {
        composeWith(composer) { LaunchedEffect(key1, key2) { suspendCoroutineUninterceptedOrReturn<Any?> { block.invoke(this, it) } } }
    }
}

/** A text range packed in a long (start in the high 32 bits, end in the low), as the selection body keeps it. */
class Gravity(@JvmField val packed: Long) {
    companion object {
        @JvmStatic
        fun hasExtent(packed: Long): Boolean = (packed shr 32).toInt() != packed.toInt()

        @JvmStatic
        fun box(packed: Long) = Gravity(packed)
    }
}

/** The text and packed selection the selection body reads. */
class SelectionText(@JvmField val text: FocusHandler2?, @JvmField val selection: Long)

interface FocusHandler2

/** Whether the window holding the content is focused. */
interface ActionScope

class ActionScopeImpl(private val window: androidx.compose.ui.platform.WindowInfo?) : ActionScope {
    fun isFocused(): Boolean = window?.isWindowFocused ?: true
}

/** A ripple's pressed-alpha threshold. */
class ThresholdState(@JvmField val value: Float)

object CharUtils {
    @JvmStatic
    fun titlecase(char: Char, locale: java.util.Locale): String = char.titlecase(locale)
}

/** SubcomposeLayout with a measure block of the code's (scope, constraints). */
object SubcomposeLayouts {
    @JvmStatic
    fun subcomposeLayout(state: SubcomposeLayoutState, modifier: Modifier, measure: BinaryFunction, composer: Any?, changed: Int) {
        composeWith(composer) {
            SubcomposeLayout(state, modifier) { constraints: Constraints ->
                measure.invoke(this, constraints) as androidx.compose.ui.layout.MeasureResult
            }
        }
    }
}

/** The measure policy a lazy layout builds from its item content factory. */
interface MeasurePolicyFactory : BinaryFunction

/** The lazy layout's item content: the saveable state holder, the item provider and the cache of item lambdas. */
class ItemContentFactory {
    @JvmField var stateHolder: androidx.compose.runtime.saveable.SaveableStateHolder? = null
    @JvmField var itemProvider: Any? = null
    @JvmField var lambdaCache: androidx.collection.MutableScatterMap<Any, Any>? = null
}

/** Keeps the slots a lazy layout may reuse: any two slots are compatible. */
class ReusePolicyLambdas(@JvmField val kind: Byte) : SubcomposeSlotReusePolicy {
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null

    override fun getSlotsToRetain(slotIds: SubcomposeSlotReusePolicy.SlotIdsSet) {}

    override fun areCompatible(slotId: Any?, reusableSlotId: Any?): Boolean = true
}

/** Runs the effect body when remembered and its result's dispose when forgotten. */
class DisposableEffectImpl(private val effect: UnaryFunction) : RememberObserver {
    private var result: DisposableEffectResult? = null

    override fun onRemembered() {
        result = effect.invoke(DisposableEffectScope()) as DisposableEffectResult?
    }

    override fun onForgotten() {
        result?.dispose()
        result = null
    }

    override fun onAbandoned() {}
}

interface PrefetchScheduler

class TestPrefetchScheduler : PrefetchScheduler

/** Prefetch scheduling driven by the view's frames: the requests wait in a queue while the view is attached. */
class AndroidPrefetchScheduler : PrefetchScheduler, View.OnAttachStateChangeListener {
    @JvmField var view: View? = null
    @JvmField var requests: java.util.PriorityQueue<Any>? = null
    @JvmField var choreographer: android.view.Choreographer? = null
    @JvmField var frameHandler: FrameHandler? = null
    @JvmField var attached: Boolean = false

    override fun onViewAttachedToWindow(v: View) {
        attached = true
    }

    override fun onViewDetachedFromWindow(v: View) {
        attached = false
        requests?.clear()
    }

    companion object {
        @JvmField var frameIntervalNanos: Long = 0L
    }
}

class FrameHandler

/** The orders of the prefetch queue: kind 0 by the request's priority. */
class ComparatorLambdas(@JvmField val kind: Byte) : Comparator<Any> {
    override fun compare(a: Any, b: Any): Int = a.hashCode().compareTo(b.hashCode())
}

/** The lazy layout's prefetch state: what it asks to be composed ahead. */
class LazyPrefetchState

class PrefetchStateElement : Modifier.Element {
    @JvmField var prefetchState: LazyPrefetchState? = null
}

object LazyLayoutDefaults {
    @JvmField val PREFETCH_MARKER: Int = 0
}

object ScatterMaps {
    @JvmField val EMPTY_GROUP: LongArray = longArrayOf(-0x7f7f7f7f7f7f7f80L, -1L)
}

object ObjectIntMaps {
    @JvmField val EMPTY = androidx.collection.MutableObjectIntMap<Any>(0)
}

/** A dropdown menu item with the code's label, leading content and click. */
class MenuItemFactory {
    fun menuItem(label: String, enabled: Boolean, scope: Any?, content: Any?, onClick: Lambda0, composer: Any?, changed: Int) {
        composeWith(composer) {
            DropdownMenuItem({ Text(label) }, { onClick.invoke() }, leadingIcon = content?.let { { callScopedSlot(it, scope) } }, enabled = enabled)
        }
    }

    companion object {
        @JvmField val DEFAULT = MenuItemFactory()
    }
}

interface MenuItemScope

interface MenuHost

interface HeaderRowScope

interface DialogScope

/** The stdlib's list of an enum's entries, as the tab row walks it. */
class EnumEntriesList(private val values: Array<out Any>) : AbstractList<Any>() {
    override val size: Int get() = values.size

    override fun get(index: Int): Any = values[index]

    fun count(): Int = size

    override fun listIterator(index: Int): ListIterator<Any> = EntriesIterator(values.asList().listIterator(index))
}

class EntriesIterator(private val iterator: ListIterator<Any>) : ListIterator<Any> by iterator
