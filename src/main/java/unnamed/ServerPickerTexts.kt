/*
 * TorrentUiUtils.ServerPicker as ServerPickerLambda calls it: its five texts (title, subtitle,
 * author, source, category) one under the other, the empty ones left out.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun ServerPickerTexts(title: String?, subtitle: String?, author: String?, source: String?, category: String?) {
    Column {
        if (!title.isNullOrEmpty()) Text(title, style = MaterialTheme.typography.titleMedium)
        for (line in listOf(subtitle, author, source, category)) {
            if (!line.isNullOrEmpty()) Text(line, style = MaterialTheme.typography.bodySmall)
        }
    }
}
