/*
 * Stands in for Compose foundation's size modifiers (fillMaxWidth, fillMaxSize, size, width, height,
 * heightIn, defaultMinSize, requiredSize, wrapContentSize) and the all-sides padding under the names the decompiled
 * layouts call; sizes come in as plain floats, the Dp values the real functions take. Each returns the
 * real modifier wrapped in a ModifierAdapter. An object with static members, because the real functions
 * take the Dp inline class, whose mangled names Java cannot call.
 */
package unnamed

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object SizeModifiers {
    /** The whole of the available size (fillMaxSize()). */
    @JvmField
    val fillMaxSize: ModifierAdapter = ModifierAdapter.of(Modifier.fillMaxSize())

    @JvmField
    val FILL_MAX_SIZE: ModifierAdapter = fillMaxSize

    @JvmField
    val FILL: ModifierAdapter = fillMaxSize

    @JvmField
    val fillSize: ModifierAdapter = fillMaxSize

    @JvmField
    val fillAll: ModifierAdapter = fillMaxSize

    @JvmField
    val FULL: ModifierAdapter = fillMaxSize

    /** fillMaxSize under the name the notification settings' column takes it by. */
    @JvmField
    val minWidth: ModifierAdapter = fillMaxSize

    /** The whole of the available width (fillMaxWidth()). */
    @JvmField
    val fullWidth: ModifierAdapter = ModifierAdapter.of(Modifier.fillMaxWidth())

    @JvmStatic
    fun fillMaxWidth(modifier: Modifier, fraction: Float): ModifierAdapter = ModifierAdapter.of(modifier.fillMaxWidth(fraction))

    @JvmStatic
    fun fillWidth(modifier: Modifier, fraction: Float): ModifierAdapter = fillMaxWidth(modifier, fraction)

    @JvmStatic
    fun fractional(modifier: Modifier, fraction: Float): ModifierAdapter = fillMaxWidth(modifier, fraction)

    @JvmStatic
    fun fillFraction(modifier: Modifier, fraction: Float): ModifierAdapter = fillMaxWidth(modifier, fraction)

    @JvmStatic
    fun fill(modifier: Modifier, fraction: Float): ModifierAdapter = fillMaxWidth(modifier, fraction)

    @JvmStatic
    fun size(modifier: Modifier, size: Float): ModifierAdapter = ModifierAdapter.of(modifier.size(size.dp))

    @JvmStatic
    fun width(modifier: Modifier, width: Float): ModifierAdapter = ModifierAdapter.of(modifier.width(width.dp))

    @JvmStatic
    fun height(modifier: Modifier, height: Float): ModifierAdapter = ModifierAdapter.of(modifier.height(height.dp))

    /**
     * heightIn(min, max) as the code calls it with the default mask: bit 1 leaves min unspecified, bit 2
     * leaves max unspecified.
     */
    @JvmStatic
    fun heightIn(modifier: Modifier, min: Float, max: Float, defaults: Int): ModifierAdapter =
        ModifierAdapter.of(
            modifier.heightIn(
                if (defaults and 1 != 0) Dp.Unspecified else min.dp,
                if (defaults and 2 != 0) Dp.Unspecified else max.dp
            )
        )

    /** defaultMinSize(minWidth, minHeight) with the default mask: bit 1 leaves minWidth unspecified, bit 2 minHeight. */
    @JvmStatic
    fun defaultMinSize(modifier: Modifier, minWidth: Float, minHeight: Float, defaults: Int): ModifierAdapter =
        ModifierAdapter.of(
            modifier.defaultMinSize(
                if (defaults and 1 != 0) Dp.Unspecified else minWidth.dp,
                if (defaults and 2 != 0) Dp.Unspecified else minHeight.dp
            )
        )

    @JvmStatic
    fun heightInDefault(modifier: Modifier, min: Float, max: Float, defaults: Int): ModifierAdapter =
        heightIn(modifier, min, max, defaults)

    @JvmStatic
    fun heightRange(modifier: Modifier, min: Float, max: Float): ModifierAdapter =
        ModifierAdapter.of(modifier.heightIn(min.dp, max.dp))

    @JvmStatic
    fun requiredSize(modifier: Modifier, size: Float): ModifierAdapter = ModifierAdapter.of(modifier.requiredSize(size.dp))

    /** wrapContentSize() with its defaults: centred, not unbounded. */
    @JvmStatic
    fun wrapContentSize(modifier: Modifier): ModifierAdapter = ModifierAdapter.of(modifier.wrapContentSize())

    @JvmStatic
    fun padding(modifier: Modifier, all: Float): ModifierAdapter = ModifierAdapter.of(modifier.padding(all.dp))
}
