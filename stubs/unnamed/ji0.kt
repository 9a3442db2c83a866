/*
 * Stands in for lifecycle's empty CreationExtras under the name the decompiled code reads it by (b).
 */
package unnamed

import androidx.lifecycle.viewmodel.CreationExtras

object ji0 {
    @JvmField
    val b: CreationExtras = CreationExtras.Empty
}
