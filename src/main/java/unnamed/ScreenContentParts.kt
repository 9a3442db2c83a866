/*
 * The app's own pieces that ScreenContent's kinds call and the tree does not hold, written with Compose and
 * run on the composer the Java code passes: the settings rows and sections (Rows: a row with icon, title,
 * subtitle and chevron, dimmed and inert while not enabled; a titled section; a hint; a number field), the
 * form controls (Controls), the logo, brand colours and divider of the You hub (AppVisuals, Brand; the
 * app's logo drawing is not in the tree: a plain filled square stands for it), a body text (Notes), and the
 * small merged lambdas its kinds build: the profile field updaters (ScoreUpdate), the delete confirmation
 * (ConfirmAction), the system settings pages (SettingsIntent), the chip selection (OptionSelect,
 * OptionLabel), the dialog toggle (DialogToggle), the item collector of kind 4, the animated offset and
 * drag pieces of kinds 14 and 18. The activity tabs' bodies (ScreenParts.queueTab, TabPanels,
 * QueueWidgets), the torrent file card (FileCardContent), the queue reload (LaunchAction) and the display
 * options of kind 6 are not in the tree: they compile as their callers use them and throw when run.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

object Rows {
    /** The health row's icon, built once by ScreenContent kind 17. */
    @JvmField
    var healthIcon: VectorIcon? = null

    /**
     * A settings row: icon (tinted with iconColor when given), title (in titleColor when given), subtitle,
     * a chevron, and the click action while enabled; a disabled row is dimmed. The defaults mask leaves the
     * chevron off and the row enabled.
     */
    @JvmStatic
    fun settingRow(
        title: String, subtitle: String?, icon: Any?, iconColor: Long, titleColor: Long, chevron: Boolean, enabled: Boolean,
        onClick: Any?, trailing: Any?, composer: Any?, changed: Int, defaults: Int,
    ) {
        val showChevron = defaults and 32 == 0 && chevron
        val isEnabled = defaults and 64 != 0 || enabled
        composeWith(composer) {
            ListItem(
                headlineContent = { Text(title, color = colorOf(titleColor)) },
                supportingContent = subtitle?.let { { Text(it) } },
                leadingContent = icon?.let { { Icon(imageVectorOf(it), null, tint = if (iconColor == 0L) ListItemDefaults.colors().leadingIconColor else colorOf(iconColor)) } },
                trailingContent = when {
                    trailing != null -> slotOf(trailing)
                    showChevron -> { { Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, null) } }
                    else -> null
                },
                modifier = Modifier
                    .alpha(if (isEnabled) 1f else 0.38f)
                    .then(if (onClick != null) Modifier.clickable(enabled = isEnabled) { (onClick as () -> Any?).invoke() } else Modifier),
            )
        }
    }

    /** A section: its title (none for null) above the content, which receives the section's column scope. */
    @JvmStatic
    fun section(title: String?, modifier: Modifier?, footer: String?, content: Any, composer: Any?, changed: Int, defaults: Int) {
        composeWith(composer) {
            Column((modifier ?: Modifier).fillMaxWidth().padding(vertical = 8.dp)) {
                if (title != null) {
                    sectionHeading(title)
                }
                callScopedSlot(content, this)
                if (footer != null) {
                    hintText(footer)
                }
            }
        }
    }

    @JvmStatic
    fun sectionTitle(title: String, composer: Any?, changed: Int) {
        composeWith(composer) { sectionHeading(title) }
    }

    @JvmStatic
    fun hint(text: String, composer: Any?, changed: Int) {
        composeWith(composer) { hintText(text) }
    }

    /**
     * A whole-number field: a change that reads as a number goes to onChange; the text stays as typed on the way
     * to one (empty, or a minus sign).
     */
    @JvmStatic
    fun numberField(label: String, value: Int, modifier: Modifier?, onChange: Any, composer: Any?, changed: Int) {
        composeWith(composer) {
            val typed = remember(value) { mutableStateOf(value.toString()) }
            OutlinedTextField(
                value = typed.value,
                onValueChange = { text -> typed.value = text; text.trim().toIntOrNull()?.let { (onChange as (Any?) -> Any?).invoke(it) } },
                modifier = modifier ?: Modifier,
                label = { Text(label) },
                singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            )
        }
    }

    @androidx.compose.runtime.Composable
    private fun sectionHeading(title: String) =
        Text(title, Modifier.padding(horizontal = Dimens.screenPadding.dp, vertical = 8.dp), color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.titleSmall)

    @androidx.compose.runtime.Composable
    private fun hintText(text: String) =
        Text(text, Modifier.padding(horizontal = Dimens.screenPadding.dp, vertical = 4.dp), color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall)
}

object Controls {
    /** An outlined button with its icon and label; the defaults mask leaves it enabled. */
    @JvmStatic
    fun outlinedButton(label: String, onClick: Any, modifier: Modifier?, enabled: Boolean, icon: Any?, composer: Any?, changed: Int, defaults: Int) {
        composeWith(composer) {
            OutlinedButton(onClick = { (onClick as () -> Any?).invoke() }, modifier = modifier ?: Modifier, enabled = defaults and 8 != 0 || enabled) {
                if (icon != null) {
                    Icon(imageVectorOf(icon), null, Modifier.padding(end = 8.dp))
                }
                Text(label)
            }
        }
    }

    @JvmStatic
    fun textField(
        value: String?, onValueChange: Any?, modifier: Modifier?, readOnly: Boolean, textStyle: Any?,
        label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, supportingText: Any?,
        isError: Boolean, visualTransformation: Any?, keyboard: Any?, keyboardActions: Any?,
        singleLine: Boolean, maxLines: Int, minLines: Int, composer: Any?, changed: Int, changed1: Int, defaults: Int,
    ) = InputComponents.textField(value, onValueChange, modifier, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon,
        supportingText, isError, visualTransformation, keyboard, keyboardActions, singleLine, maxLines, minLines, composer, changed, changed1, defaults)

    /** A filter chip: selected, its action and its label content. */
    @JvmStatic
    fun choiceChip(selected: Boolean, onClick: Any, label: Any, modifier: Modifier?, enabled: Boolean, leadingIcon: Any?, composer: Any?, changed: Int, defaults: Int) {
        composeWith(composer) {
            androidx.compose.material3.FilterChip(selected, { (onClick as () -> Any?).invoke() }, { callSlot(label) }, modifier ?: Modifier)
        }
    }
}

object Brand {
    @JvmField
    val tone: Int = 0

    /** The logo's tint on the brand gradient: white. */
    @JvmField
    val tint: Long = Color.White.value.toLong()

    /** The brand gradient behind the logo: the theme's primary colour to its tertiary. */
    @JvmStatic
    fun gradient(): Brush = Brush.linearGradient(listOf(Color(0xFF3F51B5), Color(0xFF00897B)))
}

object AppVisuals {
    /** The app's logo: its drawing is not in the tree, so a plain filled square stands for it. */
    @JvmStatic
    fun logo(): VectorIcon = Icon2(
        androidx.compose.material.icons.materialIcon("Filled.Logo") {
            addPath(androidx.compose.ui.graphics.vector.addPathNodes("M4,4h16v16H4z"), fill = androidx.compose.ui.graphics.SolidColor(Color.Black))
        },
    )

    @JvmStatic
    fun divider(changed: Int, composer: Any?) {
        composeWith(composer) { HorizontalDivider() }
    }
}

object FieldLabels {
    private val nameLabel: @androidx.compose.runtime.Composable () -> Unit = { Text(androidx.compose.ui.res.stringResource(com.raldevex.arrctrl.R.string.prof_name)) }

    /** The profile name field's label. */
    @JvmField
    val name: Any = nameLabel
}

object Notes {
    @JvmStatic
    fun body(text: String, composer: Any?, changed: Int) {
        composeWith(composer) {
            Text(text, Modifier.padding(horizontal = Dimens.screenPadding.dp, vertical = 4.dp), style = MaterialTheme.typography.bodyMedium)
        }
    }
}

/**
 * Sets one field of the quality profile held as a JsonMap in first: the first commit's StateUpdater of the same kind
 * (14 the name, 15-17 a format score) over the profile as the JsonObject it edits (OpenedProfile).
 */
class ScoreUpdate(@JvmField val kind: Byte) : Action1 {
    @JvmField var first: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? =
        StateUpdater(kind).also { it.holder = MutableStateAdapter(OpenedProfile(first as androidx.compose.runtime.MutableState<Any?>)) }.i(value)
}

/** Opens the confirmation dialog held in first (kind 28). */
class ConfirmAction(@JvmField val kind: Byte) : Action {
    @JvmField var first: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        (first as androidx.compose.runtime.MutableState<Any?>).value = true
        return Unit
    }
}

/**
 * Opens a system settings page for the app: battery optimisation (kind 1) or the app's details (kind 2), the
 * first commit's IntentLauncher of the same kind.
 */
class SettingsIntent(@JvmField val kind: Byte) : Action {
    @JvmField var first: Any? = null

    override fun invoke(): Any? = IntentLauncher(kind).also { it.context = first as Context }.invoke()
}

/** Flips the dialog state in first (kind 13). */
class DialogToggle(@JvmField val kind: Byte) : Action {
    @JvmField var first: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        val state = first as androidx.compose.runtime.MutableState<Any?>
        state.value = state.value != true
        return Unit
    }
}

/** The display options of kind 6's chips; the options themselves are not in the tree. */
enum class DisplayOption {
    ;

    companion object {
        @JvmField
        val entries: List<DisplayOption> = values().toList()
    }
}

/** Selects the option in first into the setting state in second (kind 25). */
class OptionSelect(@JvmField val kind: Byte) : Action {
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        (second as androidx.compose.runtime.MutableState<Any?>).value = first
        return Unit
    }
}

/** A chip's label: the option in first (kind 20). */
class OptionLabel(@JvmField val kind: Byte) : (Any?, Any?) -> Any? {
    @JvmField var first: Any? = null

    override fun invoke(composer: Any?, changed: Any?): Any? {
        composeWith(composer) { Text(first.toString()) }
        return Unit
    }
}

/** A profile form's error: the name left blank. */
enum class FormError { NAME_BLANK }

/** A list's loading flag, read by the refresh buttons of kinds 3 and 7. */
open class RefreshState(@JvmField val loading: MutableValue<Any?>)

/**
 * The activity screen's state; as a paged list's (SelectionSyncHandler variant 1) also its entries by key, whether
 * its last page was read and whether its first page came.
 */
class QueueScreenState(loading: MutableValue<Any?>) : ActivityState(loading) {
    @JvmField var entryMap: ValueState<Map<Any?, Any?>>? = null
    @JvmField var endReached: ValueState<Boolean>? = null
    @JvmField var loaded: ValueState<Boolean>? = null
}

/** A count of items (the add button of the default kind shows while it is above zero). */
fun interface ItemSource {
    fun count(): Int
}

/** The items a builder adds (kind 4). */
class ItemList : ArrayList<Any?>()

/** How kind 4 draws its collected items. */
fun interface ItemStyle {
    fun draw(item: Any?, composer: Any?)
}

/** Collects the items kind 4's builder adds and draws them in the given style. */
class ItemCollector {
    @JvmField var items: ItemList = ItemList()

    fun render(style: ItemStyle, composer: Any?, changed: Int) {
        for (item in items) {
            style.draw(item, composer)
        }
    }
}

/** A server row's content (kind 19). */
fun interface ServerRowContent {
    fun render(row: Any?, server: ServerConfig, composer: Any?, changed: Int)
}

/** Reads the animated offset of kind 14 (kind 0), packed as the code keeps offsets. */
class OffsetReader(@JvmField val kind: Byte) : Action {
    @JvmField var first: Any? = null

    override fun invoke(): Any? {
        val offset = (first as AnimValue).animator.value
        return (offset.x.toRawBits().toLong() shl 32) or (offset.y.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}

/** Keeps the animator of kind 14 following its target: each new target is animated to with a spring. */
class OffsetSync(private val target: ValueState<Any?>, private val animator: OffsetAnimator, continuation: Any?, @JvmField val kind: Byte) :
    SuspendBlock {
    override fun invoke(): Any? = throw UnsupportedOperationException("OffsetSync runs as an effect")
}

/** Where a drag lands (kind 18); dragTo takes the packed size or offset it moves to. */
interface DragTarget {
    fun dragTo(size: Long)
}

/** Told of a drag's offsets (kind 18). */
fun interface DragListener {
    fun onDrag(offset: Offset)
}

/** Kind 18's dispose step (kind 3): clears the drag state of the target in first. */
class DisposeEffect(@JvmField val kind: Byte) : Action1 {
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?): Any? {
        val state = second as androidx.compose.runtime.MutableState<Any?>
        return object : androidx.compose.runtime.DisposableEffectResult {
            override fun dispose() {
                state.value = null
            }
        }
    }
}

/** Kind 18's pointer handler: tells the listener of each drag's change in offset. */
class DragHandler : PointerInputEventHandler {
    @JvmField var scope: Any? = null
    @JvmField var state: Any? = null
    @JvmField var target: Any? = null
    @JvmField var listener: Any? = null

    override suspend fun androidx.compose.ui.input.pointer.PointerInputScope.invoke() {
        @Suppress("UNCHECKED_CAST")
        val latest = listener as androidx.compose.runtime.State<Any?>
        detectDragGestures { change: androidx.compose.ui.input.pointer.PointerInputChange, amount: Offset ->
            change.consume()
            (latest.value as DragListener).onDrag(amount)
        }
    }
}

/** The torrent file card's content (kind 0): not in the tree. */
class FileCardContent(@JvmField val kind: Byte) : ContentFunction {
    @JvmField var first: Any? = null

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        throw UnsupportedOperationException("FileCardContent kind $kind is still to come")
}

/** The activity screen's reload (kind 0): not in the tree. */
class LaunchAction(@JvmField val kind: Byte) : Action {
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null

    override fun invoke(): Any? = throw UnsupportedOperationException("LaunchAction kind $kind is still to come")
}

/** The activity screen's torrents tab (see ActivityScreen). */
object TabPanels {
    @JvmStatic
    fun content(state: QueueScreenState, composer: Any?, changed: Int): Unit = composeWith(composer) { TorrentsPanel(state) }
}

object QueueWidgets {
    @JvmField
    val refreshIcon: Any = ScrollSupport.refreshIcon

    /** The activity screen's history tab (see ActivityScreen). */
    @JvmStatic
    fun tabContent(state: QueueScreenState, composer: Any?, changed: Int): Unit = composeWith(composer) { HistoryPanel() }
}
