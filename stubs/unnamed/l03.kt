/*
 * Stands in for the Kotlin standard library's listOf of several elements under the name the decompiled
 * code calls it by (I), and for its count overflow error (W, what count throws past Int.MAX_VALUE). The
 * class also holds three of the import screen's content slots (R8 put them here): f and g the labels of
 * the Choose file and Paste buttons, h the server-list field's label (see TextSlot). i is material3's IconButton.
 */
package unnamed

import com.raldevex.arrctrl.R

object l03 {
    @JvmField
    val f: pa0 = pa0(-1716455823, false, TextSlot(R.string.import_pick_file, true))

    @JvmField
    val g: pa0 = pa0(1374938390, false, TextSlot(R.string.import_paste, true))

    @JvmField
    val h: pa0 = pa0(-1281204171, false, TextSlot(R.string.import_field_label, false))

    @JvmStatic
    fun I(vararg elements: Any?): List<Any?> = listOf(*elements)

    /** material3's IconButton (onClick, modifier, enabled, colours, interaction source, content). */
    @JvmStatic
    fun i(onClick: Any, modifier: androidx.compose.ui.Modifier?, enabled: Boolean, colors: Any?, interactionSource: Any?, content: Any,
          composer: Any?, changed: Int, defaults: Int) =
        Buttons.iconButton(onClick, modifier, enabled, colors, interactionSource, null, null, content, composer, changed, defaults)

    @JvmStatic
    fun W(): Nothing = throw ArithmeticException("Count overflow has happened.")
}
