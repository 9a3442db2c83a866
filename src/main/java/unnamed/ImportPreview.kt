/*
 * The preview of the import screen (ImportScreenContent kind 1, merged lambda ls kind 6; ContentLambda
 * kind 6 is the same preview under another name): each entry the pasted server list holds, numbered, as
 * the server it adds (new, or updating the saved server of the same kind and address; plain http marked
 * as not encrypted) or the problem that keeps it out.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.raldevex.arrctrl.R

class ls(@JvmField val kind: Byte) : (Any?, Any?, Any?) -> Any? {
    /** The state of the saved servers. */
    @JvmField
    var M: Any? = null

    /** The parsed entries (ServerEntry or BadEntry). */
    @JvmField
    var N: Any? = null

    /** The servers to import. */
    @JvmField
    var O: Any? = null

    /** The kinds' labels. */
    @JvmField
    var P: Any? = null

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        check(kind.toInt() == 6) { "ls kind $kind" }
        val entries = (N as List<*>?).orEmpty()
        val saved = ((M as State<*>?)?.value as List<*>?).orEmpty().filterIsInstance<ServerConfig>()
        composeWith(composer) {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                entries.forEachIndexed { index, entry ->
                    Column {
                        Text(stringResource(R.string.import_entry, index + 1), style = MaterialTheme.typography.labelMedium)
                        when (entry) {
                            is ServerEntry -> {
                                val config = entry.config
                                Text("${config.name.ifEmpty { config.type.appName }} · ${config.type.appName} · ${config.url}")
                                val updates = saved.any { it.type == config.type && it.url.equals(config.url, ignoreCase = true) }
                                Text(
                                    stringResource(if (updates) R.string.import_updates else R.string.import_new),
                                    style = MaterialTheme.typography.bodySmall,
                                )
                                if (!config.url.startsWith("https://", ignoreCase = true)) {
                                    Text(stringResource(R.string.server_not_encrypted), style = MaterialTheme.typography.bodySmall)
                                }
                                if (config.certSha256.isNotEmpty()) {
                                    Text(stringResource(R.string.import_cert, config.certSha256), style = MaterialTheme.typography.bodySmall)
                                }
                            }
                            is BadEntry -> Text(
                                when (entry.reason) {
                                    BadEntryReason.UNKNOWN_TYPE -> stringResource(R.string.import_problem_type, entry.detail)
                                    BadEntryReason.BAD_URL -> stringResource(R.string.import_problem_url, entry.detail)
                                    BadEntryReason.MISSING_KEY -> stringResource(R.string.import_problem_key)
                                    else -> stringResource(R.string.import_problem_login)
                                },
                                color = MaterialTheme.colorScheme.error,
                            )
                        }
                    }
                }
            }
        }
        return Unit
    }
}
