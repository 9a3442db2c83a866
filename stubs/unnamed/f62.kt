/*
 * Stands in for the Modifier companion (the empty modifier) under the name the decompiled composables read
 * it by (b).
 */
package unnamed

import androidx.compose.ui.Modifier

object f62 {
    @JvmField
    val b: ModifierAdapter = ModifierAdapter.of(Modifier)
}
