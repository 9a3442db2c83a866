/*
 * Library pieces under the names the movie details screen (MovieDetailsKt) calls them by, each handing on
 * to the real API: string resources (Strings), the runtime's empty-slot marker (ComposerMarkers), kotlin's
 * collection helpers (CollectionsExt, ArraysExt), the scroll
 * modifier (Scrolling), the layout node factory (UiNodes, LayoutNodeFactory) and the group and node ends of a
 * layout (ComposeGroups), LaunchedEffect, DisposableEffect, collectAsState, backgrounds, the delete icon and the
 * coroutine scope of a composition (ComposeEffects), launch
 * (Extensions), packed colours (ColorValue, Scrims), the box scope's matchParentSize (BoxScopeHolder),
 * ContentScale's companion (ContentScales), the circular progress indicator (Progress), the alignment and
 * arrangement wrappers the Java code declares (HorizontalAlignment, VerticalArrangement) and material icons
 * (SearchIcons, RefreshIcons, RenameIcons, DeleteIcons, OpenIcons, ManualSearchIcons, ErrorIcons).
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.runtime.collectAsState
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.LayoutDirection
import com.raldevex.arrctrl.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object Strings {
    @JvmStatic
    fun get(id: Int, composer: Any?): String = StringResources.get(id, composer)

    @JvmStatic
    fun format(id: Int, formatArgs: Array<Any?>, composer: Any?): String = StringResources.format(id, formatArgs, composer)
}

object ComposerMarkers {
    /** The runtime's Composer.Empty: what rememberedValue gives for a slot that holds nothing yet. */
    @JvmField
    val EMPTY: Any = ComposerEmpty.EMPTY
}

object CollectionsExt {
    @JvmStatic
    fun joinToString(items: Iterable<*>, separator: CharSequence, prefix: CharSequence?, postfix: CharSequence?, transform: Any?, mask: Int): String =
        CollectionUtils.joinToString(items, separator, prefix, postfix, transform as Function1<*, *>?, mask)

    @JvmStatic
    fun take(items: Iterable<*>, count: Int): List<*> = items.take(count)

    @JvmStatic
    fun toSet(items: Iterable<*>): Set<*> = items.toSet()
}

object ArraysExt {
    @JvmStatic
    fun listOfNotNull(elements: Array<Any?>): ArrayList<Any> = ArrayList(elements.filterNotNull())
}

object Scrolling {
    @JvmStatic
    fun rememberScrollState(composer: Any?): androidx.compose.foundation.ScrollState = ScrollModifiers.rememberScrollState(composer)

    @JvmStatic
    fun scroll(modifier: Modifier, state: androidx.compose.foundation.ScrollState, vertical: Boolean): ModifierAdapter =
        if (vertical) ScrollModifiers.scroll(modifier, state, true) else ScrollModifiers.horizontalScroll(modifier, state, false)
}

/** One of the decompiled code's names for the node factory handed to createNode: a real ComposeUiNode.Constructor. */
fun interface LayoutNodeFactory : NodeFactory

object UiNodes {
    @JvmField
    val CONSTRUCTOR: LayoutNodeFactory = LayoutNodeFactory { NodeFactories.layoutNode.invoke() }

    @JvmField
    val companion: Any = NodeFactoryHolder.COMPANION
}

object ComposeGroups {
    /** Writes the compound key hash into the node just opened, then runs the node's init step. */
    @JvmStatic
    fun setKeyHash(keyHash: Int, composer: Any?, setKeyHash: Any?, nodeComposer: Any?, initNode: Any?) {
        NodeSetters.update(setKeyHash, composer, keyHash)
        NodeSetters.apply(nodeComposer, initNode)
    }

    /** Ends a column node and the group around it, then the restart group, whose scope it gives back. */
    @JvmStatic
    fun closeColumn(composer: Composer, node: Boolean, group: Boolean): RestartScope? {
        composer.end(node)
        composer.end(group)
        return composer.endRestartGroup()
    }

    /** Ends three groups or nodes, innermost first. */
    @JvmStatic
    fun endNodes(composer: Composer, first: Boolean, second: Boolean, third: Boolean) {
        composer.end(first)
        composer.end(second)
        composer.end(third)
    }
}

/** One of the decompiled code's names for a LaunchedEffect block: a suspend function of the effect's scope. */
interface EffectBlock : (Any?, Any?) -> Any?

object ComposeEffects {
    @JvmStatic
    fun rememberScope(composer: Any?): ScopeImpl = Scopes.rememberScope(composer)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun launchedEffect(block: Any, composer: Any?, key: Any?) {
        composeWith(composer) { androidx.compose.runtime.LaunchedEffect(key, block as suspend CoroutineScope.() -> Unit) }
    }

    /** A flow's value as state, under the code's read-state name. */
    @JvmStatic
    fun collectAsState(flow: kotlinx.coroutines.flow.StateFlow<*>, composer: Any?): ValueState<Any?> =
        composeWith(composer) { StateView(flow.collectAsState()) }

    /** A background of the brush in the shape (Modifier.background(brush, shape)). */
    @JvmStatic
    fun background(modifier: Modifier, brush: Brush, shape: androidx.compose.ui.graphics.Shape): ModifierAdapter =
        ModifierAdapter.of(modifier.background(brush, shape))

    /** DisposableEffect keyed by key; the effect gets the effect scope and returns its DisposableEffectResult. */
    @JvmStatic
    fun disposableEffect(key: Any?, effect: Action1, composer: Any?) {
        composeWith(composer) {
            androidx.compose.runtime.DisposableEffect(key) { effect.invoke(this) as androidx.compose.runtime.DisposableEffectResult }
        }
    }

    @JvmStatic
    fun deleteIcon(): Icon2 = Icon2(Icons.Filled.Delete)

    /** A background painted with a gradient brush (Modifier.background(brush)). */
    @JvmStatic
    fun background(modifier: Modifier, brush: GradientBrush): ModifierAdapter = ModifierAdapter.of(modifier.background(brush.toBrush()))

    @JvmField
    val CONFIRM_TITLE: ComposableLambda = ComposableLambda(-1, true, TitleText(android.R.string.dialog_alert_title))

    @JvmField
    val FILE_DELETE_TITLE: ComposableLambda = ComposableLambda(-1, true, TitleText(R.string.movie_delete_file))

    @JvmField
    val RENAME_TITLE: ComposableLambda = ComposableLambda(-1, true, TitleText(R.string.movie_rename))

    @JvmField
    val TAGS_TITLE: ComposableLambda = ComposableLambda(-1, true, TitleText(R.string.movie_tags))
}

object Extensions {
    @JvmStatic
    fun aspectRatio(modifier: Modifier, ratio: Float): ModifierAdapter =
        ModifierAdapter.of(modifier.aspectRatio(ratio))

    @JvmStatic
    fun launch(scope: Any?, context: kotlin.coroutines.CoroutineContext?, start: kotlinx.coroutines.CoroutineStart?,
               block: Any, mask: Int): Any =
        if (block is ToastOnFailureCoroutine) {
            // The decompiled coroutine object is a suspend invoke of no argument
            (scope as CoroutineScope).launch { block() }
        } else {
            CoroutineBuilders.launch(scope as CoroutineScope, context, start, block as (Any?, Any?) -> Any?, mask)
        }
}

/** A colour as the code boxes it: the real Color's packed value. */
class ColorValue(@JvmField val value: Long) {
    companion object {
        /** The Compose compiler's stability bits of the class (none). */
        @JvmField
        val stability: Int = 0

        @JvmField
        val TRANSPARENT: Long = Color.Transparent.value.toLong()

        @JvmField
        val transparent: Long = TRANSPARENT

        /** The unspecified colour, which a component replaces by its default. */
        @JvmField
        val DEFAULT: Long = Color.Unspecified.value.toLong()

        @JvmStatic
        fun box(value: Long): ColorValue = ColorValue(value)

        /** The app theme's text on its accent in the light palette (white), its surface tint (none: no tonal
         * tint on raised surfaces) and its scrim (black). */
        @JvmField
        val onLight: Long = Color.White.value.toLong()

        @JvmField
        val tint: Long = Color.Transparent.value.toLong()

        @JvmField
        val scrim: Long = Color.Black.value.toLong()

        @JvmStatic
        fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
    }
}

object Scrims {
    @JvmField
    val DEFAULT: Int = 0

    /** The colour behind controls drawn over content: the theme's surface. */
    @JvmStatic
    fun color(composer: Any?): Long = composeWith(composer) { MaterialTheme.colorScheme.surface.value.toLong() }
}

object BoxScopeHolder {
    /** The box scope (see nv), whose matchParentSize makes a child match the box's size. */
    @JvmField
    val INSTANCE: Holder = Holder()

    class Holder {
        fun matchParentSize(): ModifierAdapter = nv.a.b()
    }
}

object ContentScales {
    @JvmField
    val COMPANION: ContentScale.Companion = ContentScale.Companion
}

object Progress {
    /** A small spinner (material3's CircularProgressIndicator). */
    @JvmStatic
    fun spinner(modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float,
                composer: Any?, changed: Int, defaults: Int) = circular(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults)

    @JvmStatic
    fun Progress(modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float,
                 composer: Any?, changed: Int, defaults: Int) = circular(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults)

    @JvmStatic
    fun circular(modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float,
                 composer: Any?, changed: Int, defaults: Int) {
        composeWith(composer) { CircularProgressIndicator(modifier ?: Modifier) }
    }
}

/** Alignment.Horizontal under the name the Java layouts declare it by. */
open class HorizontalAlignment(private val real: Alignment.Horizontal) : Alignment.Horizontal by real {
    override fun equals(other: Any?): Boolean = real == (if (other is HorizontalAlignment) other.real else other)
    override fun hashCode(): Int = real.hashCode()
}

/** Arrangement.Vertical under the name the Java layouts declare it by. */
class VerticalArrangement(private val real: Arrangement.Vertical) : Arrangement.Vertical by real {
    override fun equals(other: Any?): Boolean = real == (if (other is VerticalArrangement) other.real else other)
    override fun hashCode(): Int = real.hashCode()
}

object SearchIcons {
    @JvmStatic
    fun search(): Icon2 = Icon2(Icons.Filled.Search)
}

object RefreshIcons {
    @JvmStatic
    fun refresh(): Icon2 = Icon2(Icons.Filled.Refresh)
}

object RenameIcons {
    @JvmStatic
    fun edit(): Icon2 = Icon2(Icons.Filled.Edit)
}

object DeleteIcons {
    @JvmStatic
    fun delete(): Icon2 = Icon2(Icons.Filled.Delete)

    @JvmStatic
    fun deleteIcon(): Icon2 = delete()
}

object OpenIcons {
    @JvmStatic
    fun open(): Icon2 = Icon2(Icons.Filled.Share)
}

object ManualSearchIcons {
    @JvmStatic
    fun manualSearch(): Icon2 = Icon2(Icons.Filled.List)
}

object ErrorIcons {
    @JvmStatic
    fun error(): Icon2 = ComposeHelpers.errorIcon()
}

/** A dialog title of one string resource, as a composable body taking the composer and the changed bits. */
class TitleText(private val textRes: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        composeWith(composer) { androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(textRes)) }
        return kotlin.Unit
    }
}

/**
 * An int state that is also a Callback (the screens' reload counter): invoked with a number, it takes it. It is a
 * FlowHolder too, whose count is this state (the wanted lists' page and total as their segments read them).
 */
class IntStateCallback(initial: Int) : FlowHolder(initial), Callback, OpenInSeerrAction, ln2,
    androidx.compose.runtime.MutableIntState by androidx.compose.runtime.mutableIntStateOf(initial) {
    override fun invoke(value: Any?, continuation: Resumable): Any? {
        intValue = (value as Number).toInt()
        return kotlin.Unit
    }

    override fun intValue(): Int = intValue

    override fun count(): Int = intValue

    override fun set(count: Int) {
        intValue = count
    }
}

/**
 * The app's palette as the screens read it from the colour scheme local (ColorScheme is one): the accent,
 * the text of lesser weight, the background of the action buttons and of the screen, from material3's scheme
 * (`scheme`, the real one). The app theme (AppTheme) also builds one from the 48 colour roles of its palette:
 * the first 36 are material3's roles in the order of its ColorScheme constructor, the last 12 the fixed roles
 * (primaryFixed ... onTertiaryFixedVariant) that this material3 version's scheme doesn't have, kept as fields.
 */
open class ThemeColors @JvmOverloads constructor(
    @JvmField val scheme: androidx.compose.material3.ColorScheme,
    fixed: LongArray = LongArray(12) { Color.Unspecified.value.toLong() },
) {
    constructor(vararg roles: Long) : this(schemeOf(roles), roles.copyOfRange(36, 48))

    @JvmField
    val accent: Long = scheme.primary.value.toLong()

    @JvmField
    val primary: Long = accent

    @JvmField
    val secondary: Long = scheme.secondary.value.toLong()

    @JvmField
    val secondaryText: Long = scheme.onSurfaceVariant.value.toLong()

    @JvmField
    val buttonBackground: Long = scheme.surfaceContainerHigh.value.toLong()

    /** The series details screen's name for the action buttons' background. */
    @JvmField
    val iconContainer: Long = buttonBackground

    @JvmField
    val background: Long = scheme.background.value.toLong()

    @JvmField val primaryFixed = fixed[0]
    @JvmField val primaryFixedDim = fixed[1]
    @JvmField val onPrimaryFixed = fixed[2]
    @JvmField val onPrimaryFixedVariant = fixed[3]
    @JvmField val secondaryFixed = fixed[4]
    @JvmField val secondaryFixedDim = fixed[5]
    @JvmField val onSecondaryFixed = fixed[6]
    @JvmField val onSecondaryFixedVariant = fixed[7]
    @JvmField val tertiaryFixed = fixed[8]
    @JvmField val tertiaryFixedDim = fixed[9]
    @JvmField val onTertiaryFixed = fixed[10]
    @JvmField val onTertiaryFixedVariant = fixed[11]

    companion object {
        private fun schemeOf(roles: LongArray): androidx.compose.material3.ColorScheme {
            val c = roles.map { Color(it.toULong()) }
            return androidx.compose.material3.ColorScheme(
                c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7], c[8], c[9], c[10], c[11], c[12], c[13], c[14], c[15],
                c[16], c[17], c[18], c[19], c[20], c[21], c[22], c[23], c[24], c[25], c[26], c[27], c[28], c[29], c[30],
                c[31], c[32], c[33], c[34], c[35],
            )
        }

        /** material3's default dark and light schemes. */
        @JvmStatic
        fun dark(): ThemeColors = ThemeColors(androidx.compose.material3.darkColorScheme())

        @JvmStatic
        fun light(): ThemeColors = ThemeColors(androidx.compose.material3.lightColorScheme())

        /** The theme's muted content colour (onSurfaceVariant). */
        @JvmStatic
        fun mutedColor(composer: Any?): Long = composeWith(composer) { androidx.compose.material3.MaterialTheme.colorScheme.onSurfaceVariant.value.toLong() }

        @JvmField
        val DEFAULT_INDEX: Int = 0

        /** The system's colour scheme from the wallpaper (material3's dynamic light scheme, Android 12 on). */
        @JvmStatic
        fun dynamic(context: android.content.Context): ThemeColors =
            ThemeColors(androidx.compose.material3.dynamicLightColorScheme(context))
    }
}

/** The real Brush of a two-colour linear gradient (GradientBrush keeps its offsets packed as Offset does). */
fun GradientBrush.toBrush(): Brush = Brush.linearGradient(
    listOf(Color(color0.toULong()), Color(color1.toULong())),
    Offset(Float.fromBits((offset0 shr 32).toInt()), Float.fromBits(offset0.toInt())),
    Offset(Float.fromBits((offset1 shr 32).toInt()), Float.fromBits(offset1.toInt())),
)

object ButtonColorDefaults {
    /** Button colours of the given container and content colours (material3's ButtonDefaults.buttonColors). */
    @JvmStatic
    fun colors(container: Long, content: Long, composer: Any?): ButtonColorSet = composeWith(composer) {
        ButtonColorSet(androidx.compose.material3.ButtonDefaults.buttonColors(containerColor = Color(container.toULong()), contentColor = Color(content.toULong())))
    }
}

object ActionsBuilder {
    @JvmStatic
    fun listOf(items: Array<Any?>): List<Any?> = items.toList()

    /** The app's object graph (its servers and clients), from a context of the app. */
    @JvmStatic
    fun appContainer(context: android.content.Context): AppGraph = AppGraph.from(context)

    /** material3's IconButton in the given colours, running action on a click. */
    @JvmStatic
    fun iconButton(action: Any, modifier: Modifier?, enabled: Boolean, colors: ButtonColorSet, interactionSource: Any?, content: Any,
                   composer: Any?, changed: Int, defaults: Int) {
        composeWith(composer) {
            androidx.compose.material3.IconButton(
                onClick = { (action as () -> Any?).invoke() },
                modifier = modifier ?: Modifier,
                enabled = defaults and 4 != 0 || enabled,
                colors = androidx.compose.material3.IconButtonDefaults.iconButtonColors(
                    containerColor = colors.colors.containerColor, contentColor = colors.colors.contentColor),
            ) { callSlot(content) }
        }
    }
}
