/*
 * The accent colours of a torrent's status on its card, packed as Longs: the theme's primary for
 * active torrents (downloading, seeding, checking) and its outline for inactive ones. SHADE is the
 * tone step the code reads alongside.
 */
package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object StatusColors {
    @JvmField
    val SHADE: Int = 500

    private fun read(composer: Any?, block: @Composable () -> Long): Long {
        @Suppress("UNCHECKED_CAST")
        return (block as (Composer, Int) -> Long).invoke(composer as Composer, 1)
    }

    @JvmStatic
    fun active(composer: Any?): Long = read(composer) { MaterialTheme.colorScheme.primary.value.toLong() }

    @JvmStatic
    fun inactive(composer: Any?): Long = read(composer) { MaterialTheme.colorScheme.outline.value.toLong() }
}
