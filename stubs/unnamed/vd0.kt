/*
 * Stands in for Compose UI's LocalHapticFeedback under the name the decompiled composables read it by (l).
 */
package unnamed

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.platform.LocalHapticFeedback

object vd0 {
    @JvmField
    val l: CompositionLocal<HapticFeedback> = LocalHapticFeedback
}
