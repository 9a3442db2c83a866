/*
 * The view of material3's Typography that the decompiled composables read text styles from, under the
 * typography's own order: i titleSmall, l bodySmall, o labelSmall.
 */
package unnamed

import androidx.compose.ui.text.TextStyle

class n54 private constructor(typography: androidx.compose.material3.Typography) {
    @JvmField val i: TextStyle = typography.titleSmall
    @JvmField val l: TextStyle = typography.bodySmall
    @JvmField val o: TextStyle = typography.labelSmall

    companion object {
        @JvmStatic
        fun of(typography: Any?): n54 = n54(typography as androidx.compose.material3.Typography)
    }
}
