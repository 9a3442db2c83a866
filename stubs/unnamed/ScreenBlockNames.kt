/*
 * Names ScreenBlockLambda calls that the tree holds under no name: the no-argument click action its
 * rows take, the card and buttons it draws (material3's clickable Card, Button, OutlinedButton), the
 * static content slots of its picker buttons and segmented toggle (not in the decompiled tree, so
 * empty), and the click and content lambdas it
 * builds. Each click lambda does what its captured values say; the ones whose target the tree does
 * not hold fail when run instead of doing something made up.
 */
package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import com.raldevex.arrctrl.R

/** A click handler of no argument. */
interface NoArgAction : Lambda0

/** What the backup screen's dismiss row hands its dismissal to: the screen drops the backup's offer. */
fun interface DismissTarget {
    fun dismiss()
}

/** A static composable content slot. */
interface SlotContent

/** The picker buttons' label and icon slots. */
object ComposeSlots {
    @JvmField val FIRST_LABEL: SlotContent? = null
    @JvmField val FIRST_ICON: SlotContent? = null
    @JvmField val SECOND_LABEL: SlotContent? = null
    @JvmField val SECOND_ICON: SlotContent? = null
}

/** The segmented toggle's icon slot; none gives material3's check icon. */
object SharedStatics {
    @JvmField var segmentIcon: SlotContent? = null
}

object CardWidgets {
    /** material3's clickable Card around content. */
    @JvmStatic
    fun clickableCard(onClick: Lambda0, modifier: Modifier?, enabled: Boolean, shape: Shape, colors: Any?, elevation: Any?, border: Any?,
                      content: Any, composer: Any?, changed: Int, defaults: Int) = composeWith(composer) {
        Card({ onClick.invoke() }, modifier ?: Modifier, defaults and 4 != 0 || enabled, shape) { callSlot(content) }
    }
}

object ButtonWidgets {
    /** A filled button with a text label. */
    @JvmStatic
    fun fullWidthButton(label: String, onClick: Lambda0, modifier: Modifier?, enabled: Boolean, icon: Any?, composer: Any?, changed: Int,
                        defaults: Int) = composeWith(composer) {
        Button({ onClick.invoke() }, modifier ?: Modifier, defaults and 8 != 0 || enabled) { Text(label) }
    }

    /** An outlined button with an icon and a label slot. */
    @JvmStatic
    fun slotButton(label: SlotContent?, onClick: Lambda0, modifier: Modifier?, icon: SlotContent?, enabled: Boolean, composer: Any?, changed: Int,
                   defaults: Int) = composeWith(composer) {
        OutlinedButton({ onClick.invoke() }, modifier ?: Modifier, defaults and 16 != 0 || enabled) {
            Row { icon?.let { callSlot(it) }; label?.let { callSlot(it) } }
        }
    }
}

/** A click lambda whose body the decompiled tree does not hold. */
abstract class UnheldAction(private val name: String) : NoArgAction {
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null

    override fun invoke(): Any? = throw UnsupportedOperationException("$name: not in the decompiled tree")
}

/** The restore row's click (kind 1): launches the file picker (first) for a file of any type. */
class LauncherLambdas(@JvmField val kind: Byte) : NoArgAction {
    @JvmField var first: Any? = null

    override fun invoke(): Any? {
        LaunchGuard.begin()
        return (first as ResultLauncher).real.launch(arrayOf("*/*"))
    }
}

/** The first picker button's click (first its action, second the picker state). */
class PickerLambdas(@JvmField val kind: Byte) : UnheldAction("PickerLambdas")

/** The second picker button's click (first its action, second the picker state). */
class SelectLambdas(@JvmField val kind: Byte) : UnheldAction("SelectLambdas")

/** The install button's click: opens its dialog (second) unless the update has started (first). */
class UpdateLambdas(@JvmField val kind: Byte) : NoArgAction {
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null

    override fun invoke(): Any? {
        if (!stateOf<Boolean>(first).value) stateOf<Boolean>(second).value = true
        return kotlin.Unit
    }
}

/** A filter chip's click: selects its filter (first, kept by name) in the filter state (second). */
class FilterLambdas(@JvmField val kind: Byte) : NoArgAction {
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null

    override fun invoke(): Any? {
        stateOf<String>(second).value = (first as Enum<*>).name
        return kotlin.Unit
    }
}

/** A segment's click: sets the cutoff mode (second) to its value (first). */
class ToggleLambdas(@JvmField val kind: Byte) : NoArgAction {
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null

    override fun invoke(): Any? {
        stateOf<Boolean>(second).value = first as Boolean
        return kotlin.Unit
    }
}

/** The date-range card's text: start (first) to end (second). */
class DateRangeLambdas(@JvmField val kind: Byte) : MovieContent() {
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null

    @androidx.compose.runtime.Composable
    override fun Content() = Text("$first – $second")
}

/** A service row's trailing count (first), shown once a server of the kind is set up. */
class BadgeLambdas(@JvmField val kind: Byte) : MovieContent() {
    @JvmField var first: Any? = null

    @androidx.compose.runtime.Composable
    override fun Content() {
        if (first != 0) Text(first.toString())
    }
}

/** A filter chip's label: the torrent filter (second) and its match count (first), as "Completed (1)". */
class ChipLabelLambdas(@JvmField val kind: Byte) : MovieContent() {
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null

    @androidx.compose.runtime.Composable
    override fun Content() = Text(stringResource(R.string.label_count, stringResource((second as TorrentFilter).labelRes), first as Int))
}

/**
 * A segment's label (fourth); first is its value, second and third the counts' flows, fifth the mode: the first
 * commit's TextLambda (its default kind) under another name, which draws it.
 */
class SegmentLambdas(@JvmField val kind: Byte) : MovieContent() {
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null
    @JvmField var third: Any? = null
    @JvmField var fourth: Any? = null
    @JvmField var fifth: Any? = null

    @androidx.compose.runtime.Composable
    override fun Content() {
        TextLambda(kind).also { it.flag = first as Boolean; it.text = fourth; it.count = fifth; it.first = second; it.second = third }
            .invoke(ComposerAdapter.of(androidx.compose.runtime.currentComposer), 0)
    }
}
