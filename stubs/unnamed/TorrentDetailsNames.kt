/*
 * Library pieces under the names the torrent details (TorrentComposeLambda) call them by, each handing on to
 * material3: its tab row (ComposeHelpers2.tabRow), the loading spinner (ProgressIndicator.circular) and the
 * progress bar of a progress read through a lambda (MutableState.progressBar); and LinkConfig, the object its
 * missing subtitles' cards compare when they remember a card's click.
 */
package unnamed

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.TabRow
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

fun tabRow(selectedIndex: Int, containerColor: Long, tabs: androidx.compose.runtime.internal.ComposableLambda, composer: Any?) =
    composeWith(composer) {
        TabRow(selectedIndex, containerColor = packedColor(containerColor)) { tabs.invoke(currentComposer, 0) }
    }

fun linearProgress(progress: Lambda0, modifier: Modifier, composer: Any?) = composeWith(composer) {
    LinearProgressIndicator({ progress.invoke() as Float }, modifier)
}

object ProgressIndicator {
    @JvmStatic
    fun circular(modifier: Any?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gap: Float, composer: Any?, changed: Int,
                 defaults: Int) = composeWith(composer) { CircularProgressIndicator(modifier as Modifier? ?: Modifier) }
}

object LinkConfig
