/*
 * The view of material3's Typography that the decompiled composables read text styles from, under the
 * typography's own order: i titleSmall, j bodyLarge, k bodyMedium, l bodySmall, n labelMedium, o labelSmall. k, l and n
 * typography's own order: g titleLarge, i titleSmall, k bodyMedium, l bodySmall, n labelMedium, o labelSmall. k, l and n
 * are of the code's style name s04, which the text adapters take as they take the real style.
 */
package unnamed

import androidx.compose.ui.text.TextStyle

class n54 private constructor(@JvmField val typography: androidx.compose.material3.Typography) {
    @JvmField val g: s04 = s04(typography.titleLarge)
    @JvmField val i: TextStyle = typography.titleSmall
    @JvmField val j: s04 = s04(typography.bodyLarge)
    @JvmField val k: s04 = s04(typography.bodyMedium)
    @JvmField val l: s04 = s04(typography.bodySmall)
    @JvmField val n: s04 = s04(typography.labelMedium)
    @JvmField val o: s04 = s04(typography.labelSmall)

    companion object {
        @JvmStatic
        fun of(typography: Any?): n54 = n54(typography as androidx.compose.material3.Typography)
    }
}
