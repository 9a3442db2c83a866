/*
 * Compose's geometry Size under the obfuscated name the decompiled code calls: a boxes a Size from its
 * packed value (the float bits of width in the high half, of height in the low half).
 */
package unnamed

import androidx.compose.ui.geometry.Size

object jl3 {
    @JvmStatic
    fun a(packed: Long): Any = Size(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
}
