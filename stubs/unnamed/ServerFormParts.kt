/*
 * Stands in for the material3 and foundation pieces the server form (TorrentDetailsContent, PinnedCertBadge)
 * calls under other names: OutlinedTextField (InputComponents.textField) with its KeyboardOptions
 * (KeyboardSpec), Icon (IconComponent), Surface (SurfaceComponent), SingleChoiceSegmentedButtonRow
 * (SectionComponents.section) and SegmentedButton (SegmentButtons.segment) with their defaults
 * (SegmentDefaults, TextField.colors), the theme's shapes (CornerShapes, read through CornerShapesKeys.shapes;
 * ButtonShapes), button colours (ButtonColorSet, InputComponents.buttonColors) and window-inset paddings
 * (ModifierExtras) and the column weight (FormModifiers). A titled section (TitledSection) is the app's:
 * a title over a column of content.
 * The composables are called with the composer the code passes, which is a real Composer
 * (ComposerAdapter); the code's content slots are its composable lambdas, called through their own type.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonColors
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.Shapes
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/** The code's composable lambda for a slot with a receiver (a layout scope). */
internal fun <S> scopedSlotOf(content: Any?): @Composable S.() -> Unit = when (content) {
    is androidx.compose.runtime.internal.ComposableLambda -> { { content.invoke(this, currentComposer, 0) } }
    else -> {
        @Suppress("UNCHECKED_CAST")
        val body = content as (Any?, Any?, Any?) -> Any?
        ({ body.invoke(this, currentComposer, 0) })
    }
}

/** The real KeyboardOptions of a text field: the keyboard type and IME action given as KeyboardType/ImeAction values. */
open class KeyboardSpec(keyboardType: Int, imeAction: Int, defaults: Int) {
    @JvmField
    val options: KeyboardOptions

    init {
        fun isDefault(bit: Int) = defaults and (1 shl bit) != 0
        options = KeyboardOptions(
            autoCorrectEnabled = if (isDefault(1)) null else false,
            keyboardType = if (isDefault(2)) KeyboardType.Unspecified else keyboardTypeOf(keyboardType),
            imeAction = if (isDefault(3)) ImeAction.Unspecified else imeActionOf(imeAction),
        )
    }

    private fun keyboardTypeOf(value: Int): KeyboardType = when (value) {
        1 -> KeyboardType.Text
        2 -> KeyboardType.Ascii
        3 -> KeyboardType.Number
        4 -> KeyboardType.Phone
        5 -> KeyboardType.Uri
        6 -> KeyboardType.Email
        7 -> KeyboardType.Password
        8 -> KeyboardType.NumberPassword
        9 -> KeyboardType.Decimal
        else -> KeyboardType.Unspecified
    }

    private fun imeActionOf(value: Int): ImeAction = when (value) {
        0 -> ImeAction.None
        1 -> ImeAction.Default
        2 -> ImeAction.Go
        3 -> ImeAction.Search
        4 -> ImeAction.Send
        5 -> ImeAction.Previous
        6 -> ImeAction.Next
        7 -> ImeAction.Done
        else -> ImeAction.Unspecified
    }
}

/** A real Shape under the code's name for shapes, handing on to the one it wraps. */
open class ShapeStyle(@JvmField val shape: Shape) : Shape {
    override fun createOutline(size: androidx.compose.ui.geometry.Size, layoutDirection: LayoutDirection, density: Density): Outline =
        shape.createOutline(size, layoutDirection, density)
}

/** The shape of one segment of a segmented button row. */
class ItemShape(shape: Shape) : ShapeStyle(shape)

/** A rounded-corner shape (the shared corner shapes of SizeTokens). */
class CornerShape(shape: Shape) : ShapeStyle(shape) {
    internal val cornerBased get() = shape as androidx.compose.foundation.shape.CornerBasedShape
}

/** The material3 theme's shapes (MaterialTheme.shapes), with the sizes the code reads as fields. */
class CornerShapes(@JvmField val shapes: Shapes) {
    /** The app theme's shapes: extra small, small, medium, large and extra large. */
    constructor(vararg sizes: CornerShape) : this(
        Shapes(sizes[0].cornerBased, sizes[1].cornerBased, sizes[2].cornerBased, sizes[3].cornerBased, sizes[4].cornerBased),
    )

    @JvmField val small = ShapeStyle(shapes.small)
    @JvmField val medium = ShapeStyle(shapes.medium)
    @JvmField val large = ShapeStyle(shapes.large)

    companion object {
        @JvmStatic
        fun of(value: Any?): Any = CornerShapes(value as Shapes)

        /** The shape of a clickable card: material3's medium shape. */
        @JvmField
        val DEFAULT_SHAPE = ShapeStyle(androidx.compose.foundation.shape.RoundedCornerShape(12.dp))

        /** A shape of four equal rounded corners of the given dp (RoundedCornerShape). */
        @JvmStatic
        fun uniform(size: Float): CornerShape = CornerShape(androidx.compose.foundation.shape.RoundedCornerShape(size.dp))

        /** A shape of rounded corners, top start, top end, bottom end and bottom start, in dp. */
        @JvmStatic
        fun asymmetric(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float): CornerShape =
            CornerShape(androidx.compose.foundation.shape.RoundedCornerShape(topStart.dp, topEnd.dp, bottomEnd.dp, bottomStart.dp))

        /** A shape of square corners. */
        @JvmStatic
        fun zero(): CornerShape = uniform(0f)
    }
}

/** Button shapes: the rounded (full pill) shape of material3's buttons. */
object ButtonShapes {
    @JvmField
    val rounded = ShapeStyle(androidx.compose.foundation.shape.RoundedCornerShape(50))

    @JvmField
    val DEFAULT = rounded
}

/** The colours of a button (material3 ButtonColors), under the code's name; copy replaces all four (ButtonColors.copy). */
open class ButtonColorSet(@JvmField val colors: ButtonColors) : IconButtonStyle {
    fun copy(container: Long, content: Long, disabledContainer: Long, disabledContent: Long): ButtonColorSet =
        ButtonColorSet(colors.copy(Color(container.toULong()), Color(content.toULong()), Color(disabledContainer.toULong()), Color(disabledContent.toULong())))
}

/** An outlined button's defaults: its content padding and its colours of a scheme (transparent, primary text). */
object ButtonStyles {
    @JvmField
    val DEFAULT_INSETS = Insets(24.dp, 8.dp, 24.dp, 8.dp)

    @JvmStatic
    fun colors(scheme: ThemeColors): ButtonColorSet = ButtonColorSet(
        ButtonColors(Color.Transparent, scheme.scheme.primary, Color.Transparent, scheme.scheme.onSurface.copy(alpha = 0.38f)),
    )
}

/** The colours of a segmented button; it also carries the filled-button colours for callers that want those. */
class SegmentColors(buttonColors: ButtonColors, @JvmField val segmentColors: SegmentedButtonColors) : ButtonColorSet(buttonColors)

/** The receiver of a segmented button row's content: the real row scope, handed on. */
class SegmentedRowScope(@JvmField val scope: SingleChoiceSegmentedButtonRowScope) : SingleChoiceSegmentedButtonRowScope by scope

object InputComponents {
    /**
     * material3's OutlinedTextField with the slots the code passes: the label, placeholder, leading and
     * trailing icons and supporting text are composable lambdas (null for none), the change handler a
     * function of the new text.
     */
    @JvmStatic
    fun textField(
        value: String?, onValueChange: Any?, modifier: Modifier?, readOnly: Boolean, textStyle: Any?,
        label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, supportingText: Any?,
        isError: Boolean, visualTransformation: Any?, keyboard: Any?, keyboardActions: Any?,
        singleLine: Boolean, maxLines: Int, minLines: Int, composer: Any?, changed: Int, changed1: Int, defaults: Int,
    ) {
        @Suppress("UNCHECKED_CAST")
        val onChange = onValueChange as (Any?) -> Any?
        composeWith(composer) {
            OutlinedTextField(
                value = value ?: "",
                onValueChange = { onChange.invoke(it) },
                modifier = modifier ?: Modifier,
                textStyle = realTextStyle(textStyle) ?: androidx.compose.material3.LocalTextStyle.current,
                label = slotOf(label),
                placeholder = slotOf(placeholder),
                leadingIcon = slotOf(leadingIcon),
                trailingIcon = slotOf(trailingIcon),
                supportingText = slotOf(supportingText),
                isError = isError,
                visualTransformation = (visualTransformation as? VisualTransform)?.transformation
                    ?: (visualTransformation as VisualTransformation?) ?: VisualTransformation.None,
                keyboardOptions = (keyboard as KeyboardSpec?)?.options ?: KeyboardOptions.Default,
                singleLine = singleLine,
                maxLines = if (maxLines > 0) maxLines else if (singleLine) 1 else Int.MAX_VALUE,
                minLines = if (minLines > 0) minLines else 1,
            )
        }
    }

    /** material3's default filled-button colours. */
    @JvmStatic
    fun buttonColors(composer: Any?): ButtonColorSet = composeWith(composer) { ButtonColorSet(ButtonDefaults.buttonColors()) }

    /** A box filled with the packed colour (ReplayedComposables.coloredBox). */
    @JvmStatic
    fun coloredBox(modifier: Modifier?, color: Long, composer: Any?, changed: Int, defaults: Int) =
        ReplayedComposables.coloredBox(modifier, color, composer)
}

object IconComponent {
    /** material3's Icon for a vector icon, tinted with the packed colour. */
    @JvmStatic
    fun icon(icon: Any?, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Any?, changed: Int, defaults: Int) {
        val vector = (icon as IconImage).imageVector
        composeWith(composer) { Icon(vector, contentDescription, modifier ?: Modifier, colorOf(tint)) }
    }
}

object SurfaceComponent {
    /** material3's Surface with the given shape and packed colour around the code's content. */
    @JvmStatic
    fun surface(
        modifier: Modifier?, shape: Any?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        border: Any?, content: Any?, composer: Any?, changed: Int, defaults: Int,
    ) {
        val body = slotOf(content) ?: {}
        composeWith(composer) {
            Surface(
                modifier = modifier ?: Modifier,
                shape = (shape as Shape?) ?: androidx.compose.ui.graphics.RectangleShape,
                color = colorOf(color).takeIf { it != Color.Unspecified } ?: MaterialTheme.colorScheme.surface,
                contentColor = if (contentColor == 0L) MaterialTheme.colorScheme.onSurface else colorOf(contentColor),
                tonalElevation = tonalElevation.dp,
                shadowElevation = shadowElevation.dp,
            ) { body() }
        }
    }
}

object SectionComponents {
    /** material3's SingleChoiceSegmentedButtonRow; its content receives the row scope as a SegmentedRowScope. */
    @JvmStatic
    fun section(modifier: Modifier?, space: Float, content: Any?, composer: Any?, changed: Int) {
        val body = scopedSlotOf<SegmentedRowScope>(content)
        composeWith(composer) {
            SingleChoiceSegmentedButtonRow(
                modifier = modifier ?: Modifier,
                space = if (space == 0f) SegmentedButtonDefaults.BorderWidth else space.dp,
            ) { SegmentedRowScope(this).body() }
        }
    }
}

object SegmentButtons {
    /** material3's SegmentedButton in a single-choice row: the click action is the code's function object, the colors the form's SegmentColors or material3's own. */
    @JvmStatic
    fun segment(
        rowScope: Any?, selected: Boolean, onClick: Any?, shape: Any?, modifier: Modifier?, enabled: Boolean,
        colors: Any?, border: Any?, interactionSource: Any?, icon: Any?, label: Any?, composer: Any?,
        changed: Int, changed1: Int, defaults: Int,
    ) {
        fun isDefault(bit: Int) = defaults and (1 shl bit) != 0
        val scope = rowScope as SingleChoiceSegmentedButtonRowScope
        @Suppress("UNCHECKED_CAST")
        val click = onClick as () -> Any?
        val iconSlot = slotOf(icon)
        val labelSlot = slotOf(label) ?: {}
        composeWith(composer) {
            with(scope) {
                SegmentedButton(
                    selected = selected,
                    onClick = { click.invoke() },
                    shape = shape as Shape,
                    modifier = modifier ?: Modifier,
                    enabled = isDefault(4) || enabled,
                    colors = (colors as? SegmentColors)?.segmentColors ?: colors as? SegmentedButtonColors ?: SegmentedButtonDefaults.colors(),
                    icon = iconSlot ?: { SegmentedButtonDefaults.Icon(selected) },
                    label = labelSlot,
                )
            }
        }
    }
}

object SegmentDefaults {
    /** The shape of segment index of count, from the theme's base segmented-button shape. */
    @JvmStatic
    fun itemShape(index: Int, count: Int, composer: Any?): ItemShape =
        composeWith(composer) { ItemShape(SegmentedButtonDefaults.itemShape(index, count)) }
}

object TextField {
    /**
     * The composable ProcessorTask kind 0 replays (two content slots, the app's object graph, a modifier and a
     * flag); its body is not in the decompiled tree, so running it fails instead of drawing something made up.
     */
    @JvmStatic
    fun show(first: Any?, action: Any?, modifier: Any?, second: Any?, flag: Boolean, composer: Any?, changed: Int, mode: Int): Unit =
        throw UnsupportedOperationException("TextField.show: not in the decompiled tree")

    /** An outlined button with its label (Controls.outlinedButton). */
    @JvmStatic
    fun outlined(label: String, onClick: Any, modifier: Modifier?, enabled: Boolean, icon: Any?, composer: Any?, changed: Int, defaults: Int) =
        Controls.outlinedButton(label, onClick, modifier, enabled, icon, composer, changed, defaults)

    /** The default segmented-button colours (and filled-button colours) of the theme. */
    @JvmStatic
    fun colors(composer: Any?): SegmentColors =
        composeWith(composer) { SegmentColors(ButtonDefaults.buttonColors(), SegmentedButtonDefaults.colors()) }

    /** A progress bar (ReplayedComposables.progressBar): progress, modifier, colour, track colour, gap. */
    @JvmStatic
    fun render(progress: SuspendBlock, modifier: Modifier?, color: Long, trackColor: Long, gap: Float, composer: Any?, changed: Int, defaults: Int) =
        ReplayedComposables.progressBar(progress, modifier, color, trackColor, gap, composer)

    /** A horizontal divider in the given colour; a thickness of 0 is material3's default one. */
    @JvmStatic
    fun divider(thickness: Float, changed: Int, color: Long, composer: Any?, modifier: Modifier?) {
        composeWith(composer) {
            HorizontalDivider(modifier ?: Modifier, if (thickness > 0f) thickness.dp else DividerDefaults.Thickness, colorOf(color))
        }
    }

    /** A text field (InputComponents.textField), as SearchFieldContent calls it. */
    @JvmStatic
    fun textField(
        value: String?, onValueChange: Any?, modifier: Modifier?, readOnly: Boolean, textStyle: Any?,
        label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, supportingText: Any?,
        isError: Boolean, visualTransformation: Any?, keyboard: Any?, keyboardActions: Any?,
        singleLine: Boolean, maxLines: Int, minLines: Int, composer: Any?, changed: Int, changed1: Int, defaults: Int,
    ) = InputComponents.textField(value, onValueChange, modifier, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon,
        supportingText, isError, visualTransformation, keyboard, keyboardActions, singleLine, maxLines, minLines, composer, changed, changed1, defaults)
}

object ModifierExtras {
    /** The modifier padded clear of the on-screen keyboard (imePadding), so a form scrolls above it. */
    @JvmStatic
    fun contentInsets(modifier: Modifier): ModifierAdapter = ModifierAdapter.of(modifier.imePadding())

    /** The modifier padded clear of the navigation bar at the bottom (navigationBarsPadding). */
    @JvmStatic
    fun bottomInsets(modifier: Modifier): ModifierAdapter = ModifierAdapter.of(modifier.navigationBarsPadding())
}

object TitledSection {
    /**
     * A section of a form: its title in the theme's title style over a column of the code's content, set in
     * from the sides as the form's fields are (SkylineAppDensity.horizontal).
     */
    @JvmStatic
    fun show(title: String?, modifier: Modifier?, subtitle: String?, content: Any?, composer: Any?, changed: Int, defaults: Int) {
        val body = scopedSlotOf<ColumnScope>(content)
        composeWith(composer) {
            Column(modifier = (modifier ?: Modifier).fillMaxWidth().padding(horizontal = SkylineAppDensity.horizontal.dp)) {
                if (title != null) {
                    Text(title, style = MaterialTheme.typography.titleSmall, modifier = Modifier.padding(bottom = 4.dp))
                }
                if (subtitle != null) {
                    Text(subtitle, style = MaterialTheme.typography.bodySmall)
                }
                body()
            }
        }
    }
}

/** The weight modifier the server form calls through ComposableLambdas (ColumnScope.weight, kept in Kotlin). */
object FormModifiers {
    /** The modifier taking the rest of the column's height (ColumnScope.weight(1f)). */
    @JvmStatic
    fun weightIn(modifier: Modifier, scope: ColumnScope): ModifierAdapter = ModifierAdapter.of(with(scope) { modifier.weight(1f) })
}
