/*
 * A small tag of the torrent card (the server's name, a category, a tag): the text on a rounded
 * container. Colours come packed as Longs, 0 for the theme's surface variant and its content colour.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object Tags {
    @JvmStatic
    fun tag(text: String, container: Long, content: Long, composer: Any?, changed: Int, defaults: Int) {
        val call: @Composable () -> Unit = {
            val background = if (container == 0L) MaterialTheme.colorScheme.surfaceVariant else Color(container.toULong())
            val foreground = if (content == 0L) MaterialTheme.colorScheme.onSurfaceVariant else Color(content.toULong())
            Text(
                text,
                modifier = Modifier.background(background, RoundedCornerShape(6.dp)).padding(horizontal = 6.dp, vertical = 2.dp),
                color = foreground,
                style = MaterialTheme.typography.labelSmall,
                maxLines = 1,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (call as (Composer, Int) -> Unit).invoke(composer as Composer, 1)
    }
}
