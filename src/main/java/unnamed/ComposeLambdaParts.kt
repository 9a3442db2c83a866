/*
 * What ComposeLambda's kinds build and the tree lacked, written from its calls: an indexer's test
 * (StateLambdaSeven kind 6, the first commit's RecentPathsCoroutine variant 2) and its button's content
 * (MutableStateLambda kind 6), and an album's row of the artist's albums (AlbumHeader).
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.raldevex.arrctrl.R
import kotlinx.coroutines.CoroutineScope

/** Kind 6, an indexer's Test: clears the last answer, marks the test running and runs it in scope. */
class StateLambdaSeven(@JvmField val kind: Byte) : l61 {
    @JvmField var scope: Any? = null
    @JvmField var state: Any? = null
    @JvmField var group: Any? = null
    @JvmField var apiClient: IndexerApiClient? = null
    @JvmField var item: IndexerInfo? = null
    @JvmField var text: String? = null
    @JvmField var context: Context? = null

    @Suppress("UNCHECKED_CAST")
    override fun a(): Any {
        val result = group as MutableValue<Any?>
        val testing = state as MutableValue<Any?>
        result.value = null
        testing.value = true
        CoroutineBuilders.launch(scope as CoroutineScope, null, null,
            RecentPathsCoroutine(apiClient, item, text, context, result, testing, null), 3)
        return kotlin.Unit
    }
}

/** Kind 6, the Test button's content: a spinner while the test runs, else its label. */
class MutableStateLambda(@JvmField val kind: Byte) : (Any?, Any?, Any?) -> Any? {
    @JvmField var state: StateHolder<*>? = null

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = composeWith(composer) {
        if (state!!.value == true) CircularProgressIndicator(Modifier.size(18.dp), strokeWidth = 2.dp)
        else Text(stringResource(R.string.prowlarr_test))
    }
}

object AlbumHeader {
    /** An album's row: its title, year, type and files of tracks; a click selects it, the switch changes its monitoring. */
    @JvmStatic
    fun albumHeader(album: MovieEditor, api: LidarrArtistApi, onMonitor: SuspendBlock, onSelect: SuspendBlock, composer: Any?, changed: Int) = composeWith(composer) {
        Row(Modifier.fillMaxWidth().clickable { onSelect.invoke() }, verticalAlignment = Alignment.CenterVertically) {
            EntryLines(album.title, listOf(album.releaseDate?.toString()?.take(4), album.albumType, "${album.trackFileCount}/${album.trackCount}"),
                Modifier.weight(1f))
            Switch(album.monitored, onCheckedChange = { onMonitor.invoke() })
        }
    }
}
