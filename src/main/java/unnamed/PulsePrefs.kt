/*
 * The app theme's preferences and system colours, as AppTheme.PulseTheme refreshes them (from the "pulse"
 * shared preferences, kept once looked up, and the system's wallpaper colours): whether the wallpaper's
 * accent is used (on unless set), whether transparency is reduced (off unless set), and the system's
 * primary, secondary and accent colours (null until read).
 */
package unnamed

import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object PulsePrefs {
    @JvmField
    var cachedPrefs: SharedPreferences? = null

    @JvmField
    val wallpaperAccent: MutableState<Boolean> = mutableStateOf(true)

    @JvmField
    val reduceTransparency: MutableState<Boolean> = mutableStateOf(false)

    @JvmField
    val primaryColor: MutableState<ColorValue?> = mutableStateOf(null)

    @JvmField
    val secondaryColor: MutableState<ColorValue?> = mutableStateOf(null)

    @JvmField
    val accentColor: MutableState<ColorValue?> = mutableStateOf(null)
}
