/*
 * The composition local (a) through which the app's main screen hands its tabs the insets it leaves free
 * (br0). Without a screen that provides it, a tab sees no insets.
 */
package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

object wu {
    @JvmField
    val a: ProvidableCompositionLocal<br0> = staticCompositionLocalOf { br0() }
}
