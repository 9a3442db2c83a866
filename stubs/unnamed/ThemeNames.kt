/*
 * Compose UI's text and font pieces, and the runtime's provided value, under the names the app theme
 * (AppTheme) builds them by, each holding or making the real one: a font weight (TextWeight), a font
 * family (TypefaceFamily; SystemTypefaceFamily the platform's default one), a font from a resource
 * (FontResource, made by FontLoader.loadFont), a family from a list of fonts (FontListFamily), text units
 * packed as Long (TextUtilsKt.sp and textUnit, TextUnit's packing) and a text style of the given size,
 * weight, family, spacing and line height (TextUtilsKt.textStyle, which TextStyleSpec's constructor
 * calls), and a composition local's provided value (ThemeArgs, which CompositionLocalFactoryKt.provideLocals
 * provides around a content).
 */
package unnamed

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

class TextWeight(@JvmField val weight: FontWeight) {
    companion object {
        @JvmField val regular = TextWeight(FontWeight.Normal)
        @JvmField val medium = TextWeight(FontWeight.Medium)
        @JvmField val semibold = TextWeight(FontWeight.SemiBold)
        @JvmField val bold = TextWeight(FontWeight.Bold)
    }
}

open class TypefaceFamily(@JvmField val family: FontFamily) {
    companion object {
        @JvmField val DEFAULT = SystemTypefaceFamily(FontFamily.Default)
    }
}

class SystemTypefaceFamily(family: FontFamily) : TypefaceFamily(family)

class FontResource(@JvmField val font: Font)

object FontLoader {
    /** The font in the given font resource, of the given weight (Compose's Font(resId, weight)). */
    @JvmStatic
    fun loadFont(resId: Int, weight: TextWeight): FontResource = FontResource(Font(resId, weight.weight))
}

/** A family of the fonts set into it. */
class FontListFamily {
    @JvmField var fonts: List<Any?>? = null
}

object TextUtilsKt {
    /** The size in sp, packed as TextUnit keeps it. */
    @JvmStatic
    fun sp(value: Int): Long = textUnit(value.toFloat(), 0x100000000L)

    /** A text unit of the given value and packed unit type (sp 1 << 32, em 2 << 32). */
    @JvmStatic
    fun textUnit(value: Float, type: Long): Long = type or (value.toRawBits().toLong() and 0xFFFFFFFFL)

    /**
     * A text style: bit 0 of defaults unset gives it the colour, and it takes the size, weight,
     * family, letter spacing and line height (packed text units) the theme passes.
     */
    @JvmStatic
    fun textStyle(color: Long, fontSize: Long, weight: TextWeight?, family: TypefaceFamily?, letterSpacing: Long,
                  lineHeight: Long, defaults: Int): androidx.compose.ui.text.TextStyle =
        androidx.compose.ui.text.TextStyle(
            color = if (defaults and 1 != 0) androidx.compose.ui.graphics.Color.Unspecified else colorOf(color),
            fontSize = textUnitOf(fontSize), fontWeight = weight?.weight, fontFamily = family?.family,
            letterSpacing = textUnitOf(letterSpacing), lineHeight = textUnitOf(lineHeight),
        )
}

/** A composition local's provided value, as the theme hands it out. */
class ThemeArgs(@JvmField val value: ProvidedValue<*>) {
    /** Runs content (the code's content lambda) with the value provided, on the given composer. */
    fun provide(content: Any, composer: Any?) {
        composeWith(composer) { CompositionLocalProvider(value) { callSlot(content) } }
    }
}
