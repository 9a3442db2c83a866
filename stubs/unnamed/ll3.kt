/*
 * Stands in, under a name the decompiled layouts call, for Compose foundation's size modifiers: c
 * fillMaxSize, e fillMaxWidth, f height, k size, o width (see SizeModifiers). This holds only those
 * members; the class's other members the code calls (a, h) belong to the app or are not known.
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
    fun k(modifier: Modifier, size: Float): ModifierAdapter = SizeModifiers.size(modifier, size)

    @JvmStatic
    fun o(modifier: Modifier, width: Float): ModifierAdapter = SizeModifiers.width(modifier, width)
}
