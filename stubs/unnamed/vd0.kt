/*
 * Stands in for Compose UI's LocalHapticFeedback and LocalDensity under the names the decompiled composables read
 * them by (l; h, whose value is seen as an ao0).
 */
package unnamed

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.Density

object vd0 {
    @JvmField
    val l: CompositionLocal<HapticFeedback> = LocalHapticFeedback

    @JvmField
    val h: yp3 = yp3(LocalDensity) { ao0(it as Density) }
}
