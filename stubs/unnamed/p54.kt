/*
 * Stands in for material3's LocalTypography under the name the decompiled composables read it by (a): a
 * key whose value is the n54 view of MaterialTheme's typography.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.material3.LocalTypography

object p54 {
    @JvmField
    val a: yp3 = yp3(LocalTypography) { n54.of(it) }
}
