/*
 * Library pieces ProfileCardContent's rows call: a clickable list row of a title and a summary and foundation's
 * FlowRow (ProfileCardSlots, under NotifyCard.entryRow and c12.c), the icons of a backup's row (delete) and a
 * job's row (run now) as content slots (BackupIcons), and the colour of a skipped file's details (ri0.g: the
 * colour scheme's outline).
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.raldevex.arrctrl.R

object ProfileCardSlots {
    @JvmStatic
    fun entryRow(title: String, summary: String, onClick: l61, composer: Any?) = composeWith(composer) {
        ListItem(headlineContent = { Text(title) }, supportingContent = { Text(summary) }, modifier = Modifier.clickable { onClick.a() })
    }

    @OptIn(ExperimentalLayoutApi::class)
    @JvmStatic
    fun flowRow(modifier: Modifier?, horizontal: Any?, vertical: Any?, content: Any, composer: Any?) = composeWith(composer) {
        FlowRow(modifier ?: Modifier, horizontal as? Arrangement.Horizontal ?: Arrangement.Start, vertical as? Arrangement.Vertical ?: Arrangement.Top) {
            callScopedSlot(content, this)
        }
    }
}

object BackupIcons {
    private val delete: @Composable () -> Unit = { Icon(Icons.Filled.Delete, stringResource(R.string.movie_delete)) }
    private val run: @Composable () -> Unit = { Icon(Icons.Filled.PlayArrow, stringResource(R.string.cleanuparr_run_now)) }

    @JvmField
    val rowAction: Any = delete

    @JvmField
    val runNow: Any = run
}

object ri0 {
    @JvmField
    val b: Int = 0

    @JvmStatic
    fun g(composer: Any?): Long = composeWith(composer) { packColor(MaterialTheme.colorScheme.outline) }
}
