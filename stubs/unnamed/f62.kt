/*
 * Stands in for the Modifier companion (the empty modifier) under the name the decompiled composables read
 * it by (b). Like the real companion it is itself a modifier, of the type f62 that the code declares it as.
 */
package unnamed

import androidx.compose.ui.Modifier

class f62 private constructor() : ModifierAdapter(Modifier) {
    companion object {
        @JvmField
        val b: f62 = f62()
    }
}
