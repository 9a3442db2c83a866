/*
 * Library pieces under the names the series details screen (SeriesScreens) calls them by, each handing on
 * to the real API or to the movie details screen's joins of the same piece (MovieScreenNames.kt,
 * MovieDetailsParts.kt): paddings and a composable lambda (PaddingsHelper), system bar insets and a badge
 * (InsetsAndBadges), an alert dialog and the back button over the header (DialogComposables), the warning
 * icon (ComposeComposables), a spacer (MiscComposables), text alignment (StackLayout), the circular progress
 * indicator (ProgressIndicators), material icons (EditIcons, LaunchIcons), the theme's background colour
 * (SurfaceColors), the poster image (PosterImage) and the box scope (BoxScopes). The interfaces are the
 * screen's names for types the adapters already are: a node setter (AbstractKey, NodeOperation), a measure
 * policy (MeasureBlock, BackgroundModifier), icon button colours (IconButtonStyle) and a reload counter
 * (OpenInSeerrAction, an int state).
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

interface AbstractKey

interface NodeOperation

interface MeasureBlock

interface BackgroundModifier

interface IconButtonStyle

/** The screen's reload counter: an int state whose change loads the series again. */
interface OpenInSeerrAction : Callback, androidx.compose.runtime.MutableIntState

object PaddingsHelper {
    @JvmStatic
    fun composableLambda(key: Int, block: Any, composer: Any?): ComposableLambda = ComposeLayout.composableLambda(key, block, composer)

    @JvmStatic
    fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float): ModifierAdapter =
        ComposeLayout.paddingSymmetric(modifier, horizontal, vertical)

    @JvmStatic
    fun paddingHorizontal(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): ModifierAdapter =
        ComposeLayout.paddingAxes(modifier, horizontal, vertical, defaults)

    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): ModifierAdapter =
        ComposeLayout.paddingEdges(modifier, start, top, end, bottom, defaults)
}

object InsetsAndBadges {
    @JvmStatic
    fun badge(text: String, containerColor: Long, contentColor: Long, composer: Any?, changed: Int, defaults: Int) =
        UiExtras.badge(text, containerColor, contentColor, composer, changed, defaults)

    @JvmStatic
    fun statusBarsPadding(modifier: Modifier): ModifierAdapter = UiExtras.statusBarsPadding(modifier)

    @JvmStatic
    fun systemBarsPadding(modifier: Modifier): ModifierAdapter = ModifierAdapter.of(modifier.systemBarsPadding())
}

object DialogComposables {
    @JvmStatic
    fun alertDialog(onDismiss: Any, confirmButton: Any, modifier: Modifier?, dismissButton: Any?, icon: Any?, title: Any?, text: Any?,
                    dismissOnClickOutside: Boolean, composer: Any?, changed: Int, defaults: Int) =
        Dialogs.alertDialog(onDismiss, confirmButton, modifier, dismissButton, icon, title, text, dismissOnClickOutside, composer, changed, defaults)

    @JvmStatic
    fun backButton(modifier: Modifier?, containerColor: Long, composer: Any?, changed: Int, defaults: Int) =
        Dialogs.backButton(modifier, containerColor, composer, changed, defaults)
}

object ComposeComposables {
    @JvmStatic
    fun warningIcon(): Icon2 = ErrorIcons.error()
}

object StackLayout {
    @JvmStatic
    fun of(value: Int): Any = TextAlignment.of(value)
}

object ProgressIndicators {
    @JvmStatic
    fun circular(modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float,
                 composer: Any?, changed: Int, defaults: Int) =
        Progress.circular(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults)
}

object EditIcons {
    @JvmStatic
    fun edit(): Icon2 = Icon2(Icons.Filled.Edit)
}

object LaunchIcons {
    @JvmStatic
    fun openInNew(): Icon2 = Icon2(Icons.Filled.Share)
}

object SurfaceColors {
    /** The theme's background colour, packed as the code keeps colours. */
    @JvmStatic
    fun background(composer: Any?): Long = composeWith(composer) { MaterialTheme.colorScheme.background.value.toLong() }
}

object PosterImage {
    @JvmStatic
    fun show(url: String, title: String?, modifier: Modifier, composer: Any?, changed: Int) = MovieViews.poster(url, title, modifier, composer, changed)
}

object BoxScopes {
    @JvmField
    val instance: BoxScopeHolder.Holder = BoxScopeHolder.INSTANCE
}

/** A failed load as the series details screen keeps it (LoadError is one). */
interface ApiError

/** A suspending action of the series details screen (runWithMessage's action, the tags dialog's save). */
interface ValueCallback : SuspendFunction

/** lifecycle-runtime-compose's LocalLifecycleOwner, read as the series details screen reads it: a LifecycleHolder. */
object LifecycleLocals {
    @JvmField
    val owner: LocalKey = LocalKey(androidx.lifecycle.compose.LocalLifecycleOwner) { LifecycleHolder(it as androidx.lifecycle.LifecycleOwner) }
}

/** A LifecycleOwner, whose lifecycle() is the same LifecycleRef for the same lifecycle. */
class LifecycleHolder(private val owner: androidx.lifecycle.LifecycleOwner) {
    fun lifecycle(): LifecycleRef = LifecycleRef.of(owner.lifecycle)
}

/** A Lifecycle, one object for each real one (so a screen compares it by instance). */
class LifecycleRef private constructor(@JvmField val lifecycle: androidx.lifecycle.Lifecycle) {
    companion object {
        private val refs = java.util.WeakHashMap<androidx.lifecycle.Lifecycle, LifecycleRef>()

        @JvmStatic
        fun of(lifecycle: androidx.lifecycle.Lifecycle): LifecycleRef = synchronized(refs) { refs.getOrPut(lifecycle) { LifecycleRef(lifecycle) } }
    }
}

object SharedComposables {
    @JvmStatic
    fun iconButtonColors(container: Long, content: Long, composer: Any?): ButtonColorSet = ButtonColorDefaults.colors(container, content, composer)

    /** The pending action dialog's title. */
    @JvmField
    val pendingActionTitle: ComposableLambda = ComposeEffects.CONFIRM_TITLE

    /** The rename dialog's title. */
    @JvmField
    val renameTitle: ComposableLambda = ComposeEffects.RENAME_TITLE
}
