/*
 * Material3 pieces of the torrent and edit-server screens, called with the code's composer: an alert
 * dialog, a card background, a linear progress bar and a small status dot. Colours come packed as
 * Longs (0 for the default), the trailing ints are the Kotlin calls' change and default masks.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object Material {
    private fun color(value: Long): Color = if (value == 0L) Color.Unspecified else Color(value.toULong())

    @Suppress("UNCHECKED_CAST")
    private fun slot(content: Any?): (@Composable () -> Unit)? = when (content) {
        null -> null
        is ComposableLambda -> { { content.invoke(androidx.compose.runtime.currentComposer, 0) } }
        else -> { { (content as (Composer, Int) -> Any?).invoke(androidx.compose.runtime.currentComposer, 0) } }
    }

    /**
     * The destructive flag, changed and defaults are ignored here, so a destructive dialog looks
     * the same as any other; material3's AlertDialog itself has no destructive argument.
     */
    @JvmStatic
    fun alertDialog(
        onDismiss: Lambda0, confirmButton: Any?, modifier: Modifier?, dismissButton: Any?, icon: Any?, title: Any?, text: Any?,
        destructive: Boolean, composer: Any?, changed: Int, defaults: Int,
    ) {
        val confirm = slot(confirmButton) ?: {}
        val call: @Composable () -> Unit = {
            AlertDialog(
                onDismissRequest = { onDismiss.invoke() },
                confirmButton = confirm,
                modifier = modifier ?: Modifier,
                dismissButton = slot(dismissButton),
                icon = slot(icon),
                title = slot(title),
                text = slot(text),
            )
        }
        @Suppress("UNCHECKED_CAST")
        (call as (Composer, Int) -> Unit).invoke(composer as Composer, 1)
    }

    @JvmStatic
    fun background(modifier: Modifier, color: Long, composer: Any?, changed: Int, defaults: Int): ModifierAdapter {
        val call: @Composable () -> Modifier = {
            val fill = if (defaults and 2 != 0 || color == 0L) MaterialTheme.colorScheme.surfaceContainer else color(color)
            modifier.background(fill, RoundedCornerShape(12.dp))
        }
        @Suppress("UNCHECKED_CAST")
        return ModifierAdapter.of((call as (Composer, Int) -> Modifier).invoke(composer as Composer, 1))
    }

    /**
     * strokeCap is dropped, so the bar always keeps material3's default cap, although
     * LinearProgressIndicator takes a strokeCap argument.
     */
    @JvmStatic
    fun linearProgress(
        progress: Lambda0, modifier: Modifier, color: Long, trackColor: Long, strokeCap: Float, composer: Any?, changed: Int, defaults: Int,
    ) {
        val call: @Composable () -> Unit = {
            LinearProgressIndicator(
                progress = { (progress.invoke() as Number).toFloat() },
                modifier = modifier,
                color = if (color == 0L) ProgressIndicatorDefaults.linearColor else color(color),
                trackColor = if (trackColor == 0L) ProgressIndicatorDefaults.linearTrackColor else color(trackColor),
            )
        }
        @Suppress("UNCHECKED_CAST")
        (call as (Composer, Int) -> Unit).invoke(composer as Composer, 1)
    }

    @JvmStatic
    fun statusIndicator(size: Float, changed: Int, color: Long, composer: Any?, modifier: Modifier?) {
        val dot = if (size > 0f) size else 8f
        val call: @Composable () -> Unit = {
            Box((modifier ?: Modifier).size(dot.dp).background(color(color), CircleShape))
        }
        @Suppress("UNCHECKED_CAST")
        (call as (Composer, Int) -> Unit).invoke(composer as Composer, 1)
    }
}
