/*
 * What TorrentActionsContent calls and the tree lacked, written from its calls: the torrent menu's
 * actions and rows (TorrentMenu: the actions a torrent's items run, remembered for the torrent, and one
 * row of the menu, in the error colour when it deletes), the items' click handlers (TorrentActionLambda:
 * resume, pause or recheck through RecheckTorrentsContinuation, then the menu closes; ToggleTorrentLambda:
 * the toolbar's resume or pause), the toolbar's result handler (ErrorHandlerLambda kind 10: counts one
 * more finished action, so the screen loads again), the releases' "More" (ButtonClickLambda kind 0: the
 * next page, LoadingToggleContinuation mode 1) and the episode choice's rows (ItemListContent kind 0: a
 * tap adds the episode's id to the chosen ones or takes it out).
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope

object TorrentMenu {
    @JvmStatic
    fun rememberActions(torrent: Torrent, context: Context, scope: CoroutineScope, onResult: ActionFunction, composer: Any?, changed: Int): TorrentState2 =
        composeWith(composer) { remember(torrent, scope, onResult) { TorrentState2(torrent, context, scope, onResult) } }

    @JvmStatic
    fun menuItem(icon: Icon2, label: String, destructive: Boolean, onClick: () -> Any?, composer: Any?, changed: Int, defaults: Int) =
        composeWith(composer) {
            val color = if (destructive) MaterialTheme.colorScheme.error else LocalContentColor.current
            ListItem(
                headlineContent = { Text(label, color = color) },
                leadingContent = { Icon(icon.imageVector, null, tint = color) },
                modifier = Modifier.fillMaxWidth().clickable { onClick() },
            )
        }
}

open class TorrentActionLambda(@JvmField val kind: Byte) : ActionFunction {
    @JvmField var captured0: TorrentState2? = null
    @JvmField var captured1: ActionFunction? = null

    override fun run(): Any? {
        val actions = captured0!!
        actions.enqueue(RecheckTorrentsContinuation(actions, null, (if (kind.toInt() == 2) 0 else kind + 1).toByte()))
        captured1?.run()
        return Unit
    }
}

class ToggleTorrentLambda(kind: Byte) : TorrentActionLambda(kind)

class ErrorHandlerLambda(@JvmField val kind: Byte) : ActionFunction {
    @JvmField var captured0: FlowHolder? = null

    override fun run(): Any? {
        captured0!!.let { it.set(it.count() + 1) }
        return Unit
    }
}

class ButtonClickLambda(@JvmField val kind: Byte) : ActionFunction {
    @JvmField var captured0: Any? = null
    @JvmField var captured1: Any? = null
    @JvmField var captured2: Any? = null
    @JvmField var captured3: Any? = null
    @JvmField var captured4: Any? = null
    @JvmField var captured5: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun run(): Any? {
        launchReleases(captured0 as CoroutineScope, captured1 as db2<Boolean>, captured2 as db2<*>, captured3 as FilterReleaseApi, captured4 as mn2,
            captured5 as db2<*>, 1)
        return Unit
    }
}

class ItemListContent(@JvmField val kind: Byte) : ClickAction {
    @JvmField var captured0: List<*>? = null
    @JvmField var captured1: MutableValue<Any?>? = null

    override fun invoke(scope: Any?): Any? {
        val episodes = captured0!!
        val chosen = captured1!!
        (scope as LazyListScope).items(episodes.size) { index ->
            val episode = episodes[index] as EpisodeItem
            val ids = chosen.value as Set<*>
            val label = listOfNotNull(episodeLabel(episode), episode.title).joinToString(" · ")
            ListItem(
                headlineContent = { Text(label) },
                leadingContent = { Checkbox(episode.id in ids, null) },
                modifier = Modifier.fillMaxWidth().clickable { chosen.value = if (episode.id in ids) ids - episode.id else ids + episode.id },
            )
        }
        return Unit
    }
}
