/*
 * Stands in for lifecycle-runtime-compose's LocalLifecycleOwner under the name the decompiled composables
 * read it by (a).
 */
package unnamed

import androidx.compose.runtime.CompositionLocal
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner

object vy1 {
    @JvmField
    val a: CompositionLocal<LifecycleOwner> = LocalLifecycleOwner
}
