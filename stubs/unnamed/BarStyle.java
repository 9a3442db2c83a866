/*
 * Stands in for androidx.activity.SystemBarStyle as MainActivity builds it (light scrim, dark
 * scrim, night mode, dark-mode test); real is the library's style with those values.
 */
package unnamed;

import androidx.activity.SystemBarStyle;

public final class BarStyle {
    public final SystemBarStyle real;

    public BarStyle(int lightScrim, int darkScrim, int nightMode, DarkModeCheck detectDarkMode) {
        this.real = SystemBarStyle.Companion.auto(lightScrim, darkScrim, detectDarkMode);
    }
}
