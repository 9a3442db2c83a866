/*
 * Library pieces under the names the add screens' merged bodies (AddMediaScreenLambda, MovieDetailsContent,
 * ListBuilderFunction1) call them by, each handing on to the real API or to a join that stands for the same
 * piece: the one-argument callback (ClickAction, which the code's SuspendFunction is too), a dialog's opener
 * (ShowDialogLambda: its state is shown), the lazy list's item content (QuadFunction) and item keys
 * (ItemKeyProvider), the search field's keyboard options (KeyboardConfig, a KeyboardSpec) and the field itself
 * (TextInput: the server form's OutlinedTextField), the search body's LazyColumn (LazyList), its strings
 * (ResourceHelpers) and icons, and the add sheet's rows (AddOptionRows: a choice row, a value row that opens a
 * dialog, a switch row with its help line).
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.unit.dp

/** A callback of one argument (a value picked, a text typed, a list's scope). */
interface ClickAction : (Any?) -> Any?

/** A body taking a scope (the scaffold's padding, a column's scope), the composer and the changed bits. */
interface ContentFunction : TriFunction

/** A callback of no argument (a row's tap). */
interface SimpleAction : SuspendBlock

/** A lazy list item's content: the item scope, the index, the composer and the changed bits. */
interface QuadFunction : (Any?, Any?, Any?, Any?) -> Any?

/** Kind 6: shows a dialog (its state becomes true). */
class ShowDialogLambda(@JvmField val kind: Byte) : SimpleAction {
    @JvmField var state: Any? = null

    override fun invoke(): Any? {
        stateOf<Boolean>(state).value = true
        return kotlin.Unit
    }
}

/** A lazy list's key of an add-search result: kind 2 an artist, 3 a movie, 4 a series. */
class ItemKeyProvider(@JvmField val kind: Byte) : (Any?) -> Any? {
    /** The list SelectionSyncHandler's media items hand kind 3. */
    @JvmField var items: List<*>? = null

    override fun invoke(item: Any?): Any = when (kind.toInt()) {
        2 -> (item as ArtistItem).let { it.foreignArtistId ?: it.name }
        3 -> (item as MovieItem).let { it.tmdbId ?: it.title }
        else -> (item as Series).let { it.tvdbId ?: it.title }
    }
}

/** A text field's keyboard options as the add screens build them (type, IME action, defaults mask). */
class KeyboardConfig(keyboardType: Int, imeAction: Int, defaults: Int) : KeyboardSpec(keyboardType, imeAction, defaults)

/** One choice of a choice row: its value and its text. */
class Option(@JvmField val value: Any?, @JvmField val text: String)

object TextInput {
    /** The outlined text field in the server form's parameter order (see cj0.p), typing through a ClickAction. */
    @JvmStatic
    fun field(
        value: String?, onValueChange: ClickAction, modifier: Modifier?, readOnly: Boolean, textStyle: Any?, label: Any?,
        placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, supportingText: Any?, isError: Boolean,
        visualTransformation: Any?, keyboardOptions: Any?, keyboardActions: Any?, singleLine: Boolean, maxLines: Int,
        minLines: Int, composer: Any?, changed: Int, changed1: Int, defaults: Int,
    ) = cj0.p(value.orEmpty(), object : n61 {
        override fun i(first: Any?): Any? = onValueChange.invoke(first)
    }, modifier, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon, supportingText, isError, visualTransformation,
        keyboardOptions, keyboardActions, singleLine, maxLines, minLines, composer, changed, changed1, defaults)
}

object LazyList {
    /** LazyColumn as the add screens call it (see sp1.b), its content a function of the list's scope. */
    @JvmStatic
    fun column(
        changed: Int, defaults: Int, state: Any?, reverseLayout: Any?, verticalArrangement: Any?, horizontalAlignment: Any?,
        content: ClickAction, composer: Any?, flingBehavior: Any?, modifier: Modifier?, contentPadding: Insets?, userScrollEnabled: Boolean,
    ) = sp1.b(changed, defaults, state, reverseLayout, verticalArrangement, horizontalAlignment, object : n61 {
        override fun i(first: Any?): Any? = content.invoke(first)
    }, composer, flingBehavior, modifier, contentPadding, userScrollEnabled)
}

object ResourceHelpers {
    @JvmStatic
    fun stringResource(id: Int, composer: Any?): String = SetUtils.stringResource(id, composer)

    @JvmStatic
    fun seriesIcon(): Icon2 = Icon2(Icons.Filled.List)
}

object MapBuilder {
    @JvmStatic
    fun movieIcon(): Icon2 = Icon2(Icons.Filled.PlayArrow)
}

object EmptyIcons {
    @JvmStatic
    fun nothingFoundIcon(): Icon2 = Icon2(Icons.Filled.Search)
}

object MonitorIcons {
    @JvmStatic
    fun icon(): Icon2 = Icon2(Icons.Filled.Notifications)
}

object AvailabilityIcons {
    @JvmStatic
    fun icon(): Icon2 = Icon2(Icons.Filled.DateRange)
}

object TagIcons {
    @JvmStatic
    fun icon(): Icon2 = Icon2(Icons.Filled.Info)
}

/** Radarr's minimum availability values. */
object MovieOptions {
    @JvmField
    val values: List<String> = listOf("announced", "inCinemas", "released")
}

object AddOptionRows {
    /** Modifier.clickable with onClick (the defaults mask leaves enabled, label and role at their defaults). */
    @JvmStatic
    fun clickable(modifier: Modifier, enabled: Boolean, label: String?, role: Any?, onClick: SuspendBlock, defaults: Int): ModifierAdapter =
        ModifierAdapter.of(modifier.clickable(enabled = defaults and 1 != 0 || enabled, onClickLabel = label) { onClick.invoke() })

    /** Padding of the window's horizontal insets (the cut-outs and bars at the sides). */
    @JvmStatic
    fun horizontalInsetsPadding(modifier: Modifier): ModifierAdapter =
        ModifierAdapter.of(modifier.composed { windowInsetsPadding(WindowInsets.safeDrawing.only(WindowInsetsSides.Horizontal)) })

    /** A small label on a coloured background. */
    @JvmStatic
    fun coloredLabel(text: String, background: Long, color: Long, composer: Any?) = composeWith(composer) {
        Text(text, Modifier.padding(top = 2.dp).background(packedColor(background), RoundedCornerShape(4.dp)).padding(horizontal = 6.dp, vertical = 2.dp),
            color = packedColor(color), style = MaterialTheme.typography.labelSmall)
    }

    /** A setting with its chosen option's text; a tap lists the options, and picking one hands its value to onPick. */
    @JvmStatic
    fun dropdownField(label: String, options: List<*>, selected: Any?, icon: Any?, onPick: ClickAction, composer: Any?, changed: Int) =
        composeWith(composer) {
            val choices = options.map { it as Option }
            ChoiceRow(label, choices.firstOrNull { it.value == selected }?.text, choices.map { (it.value ?: "") to it.text }) { onPick.invoke(it) }
        }

    /** A setting with its value's text; a tap runs onClick. */
    @JvmStatic
    fun valueRow(label: String, value: String, icon: Any?, labelColor: Long, valueColor: Long, enabled: Boolean, danger: Boolean,
                 onClick: SuspendBlock?, modifier: Any?, composer: Any?, changed: Int, defaults: Int) = composeWith(composer) {
        Row(Modifier.fillMaxWidth().clickable(enabled = enabled && onClick != null) { onClick?.invoke() }.padding(vertical = 6.dp)) {
            Text(label, Modifier.weight(1f))
            Text(value, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }

    /** A switch with its label and help line; a flip hands the new value to onChange. */
    @JvmStatic
    fun switchRow(label: String, help: String?, checked: Boolean, modifier: Any?, onChange: ClickAction, composer: Any?, changed: Int, defaults: Int) =
        composeWith(composer) {
            Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f)) {
                    Text(label)
                    if (help != null) Text(help, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
                Switch(checked, onCheckedChange = { onChange.invoke(it) })
            }
        }
}
