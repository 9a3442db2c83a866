/*
 * Stands in, under a name the decompiled layouts call, for Compose foundation's size modifiers: c
 * fillMaxSize, e fillMaxWidth, f height, h heightIn (with the default mask), k size, o width (see
 * SizeModifiers). This holds only those members; the class's other member the code calls (a) belongs to
 * the app or is not known.
 */
package unnamed

import androidx.compose.ui.Modifier

object ll3 {
    @JvmField
    val c: ModifierAdapter = SizeModifiers.fillMaxSize

    @JvmStatic
    fun e(modifier: Modifier, fraction: Float): ModifierAdapter = SizeModifiers.fillMaxWidth(modifier, fraction)

    @JvmStatic
    fun f(modifier: Modifier, height: Float): ModifierAdapter = SizeModifiers.height(modifier, height)

    @JvmStatic
    fun h(modifier: Modifier, min: Float, max: Float, defaults: Int): ModifierAdapter =
        SizeModifiers.heightIn(modifier, min, max, defaults)

    @JvmStatic
    fun k(modifier: Modifier, size: Float): ModifierAdapter = SizeModifiers.size(modifier, size)

    @JvmStatic
    fun o(modifier: Modifier, width: Float): ModifierAdapter = SizeModifiers.width(modifier, width)
}
