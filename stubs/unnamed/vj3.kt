/*
 * Stands in for material3's LocalShapes under the name the decompiled composables read it by (a): a key
 * whose value is the uj3 view of MaterialTheme's shapes.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.material3.LocalShapes

object vj3 {
    @JvmField
    val a: CompositionLocalKey = CompositionLocalKey(LocalShapes) { uj3.of(it) }
}
