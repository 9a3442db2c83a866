/*
 * Stands in for material3's LocalColorScheme under the name the decompiled composables read it by (a): a
 * key whose value is the n80 view of MaterialTheme's colour scheme.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.material3.LocalColorScheme

object p80 {
    @JvmField
    val a: yp3 = yp3(LocalColorScheme) { n80.of(it) }
}
