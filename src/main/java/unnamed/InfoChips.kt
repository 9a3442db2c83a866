/*
 * The release rows' small chips (ComposableLambda2 kind 2: a release's quality, score, custom formats,
 * languages and "Sent"), and the app palette they are coloured from (SchemeColors, ColorSchemes.local): the
 * accent is the scheme's primary, positive and negative the success and failure colours of the theme. It is a
 * ColorScheme too, as the Bazarr wanted cards (ComposeContent kind 2) read the same local as one.
 */
package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object InfoChips {
    /** A chip of text in the given colours; defaults bits 2 and 4 leave background and text colour to the theme. */
    @JvmStatic
    fun chip(text: String, background: Long, foreground: Long, composer: Any?, changed: Int, defaults: Int) = composeWith(composer) {
        val scheme = MaterialTheme.colorScheme
        Surface(
            shape = RoundedCornerShape(8.dp),
            color = if (defaults and 2 != 0) scheme.surfaceVariant else packedColor(background),
            contentColor = if (defaults and 4 != 0) scheme.onSurfaceVariant else packedColor(foreground),
        ) {
            Text(text, Modifier.padding(horizontal = 8.dp, vertical = 4.dp), style = MaterialTheme.typography.labelMedium)
        }
    }
}

class SchemeColors(scheme: androidx.compose.material3.ColorScheme) : ColorScheme(scheme) {
    @JvmField val onAccent: Long = scheme.onPrimary.value.toLong()
    @JvmField val positive: Long = scheme.secondaryContainer.value.toLong()
    @JvmField val onPositive: Long = scheme.onSecondaryContainer.value.toLong()
    @JvmField val negative: Long = scheme.errorContainer.value.toLong()
    @JvmField val onNegative: Long = scheme.onErrorContainer.value.toLong()
}
