/*
 * Stands in for Compose UI's FontFamily companion under the obfuscated name the decompiled composables read
 * it by: N the monospace family.
 */
package unnamed

import androidx.compose.ui.text.font.FontFamily

object j41 {
    @JvmField
    val N: FontFamily = FontFamily.Monospace
}
