/*
 * The content AppTheme.PulseTheme provides its palette around (kind 5): material3's theme of the app's
 * colour scheme for the night flag it is given (AppTheme's dark or light colours), its typography and its
 * shapes, around the app's root screen (AppRoot) over the app's container.
 */
package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.platform.LocalContext

class ThemeBuilder(@JvmField val kind: Byte) : (Any?, Any?) -> Any? {
    @JvmField
    var darkMode: Boolean = false

    override fun invoke(composer: Any?, changed: Any?): Any? {
        composeWith(composer) {
            MaterialTheme(
                colorScheme = (if (darkMode) AppTheme.darkColors else AppTheme.lightColors).scheme,
                typography = AppTheme.typography.typography,
                shapes = AppTheme.cornerShapes.shapes,
            ) {
                AppRoot(CompositionLocalFactoryKt.containerOf(LocalContext.current))
            }
        }
        return Unit
    }
}
