/*
 * Styles an activity's system bars (ActivityWindowCoroutine kind 0): dark icons on the status bar
 * and on the navigation bar, each when its flag is set, for light content behind them.
 */
package unnamed

import android.view.Window
import androidx.core.view.WindowCompat

object WindowStyler {
    @JvmStatic
    fun applySystemBars(window: Window, lightStatusBar: Boolean, lightNavigationBar: Boolean) {
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        controller.isAppearanceLightStatusBars = lightStatusBar
        controller.isAppearanceLightNavigationBars = lightNavigationBar
    }
}
