/*
 * The composable slots of the server form (TorrentDetailsContent), merged lambdas selected by kind as R8
 * left them: the name field's placeholder (ValueLambda 19: the default name), the address field's
 * placeholder (ServerLambda 25: an example address with the type's usual port) and supporting text
 * (BooleanLambda 3), the username field's supporting text (BooleanLambda 2), the API key field's
 * supporting text (FlagServerLambda 6), the show/hide button of the secret fields (VisibilityLambda 3)
 * and the body of the status surface (StatusLambda 9: the check running, or its outcome, and for a refused
 * certificate the button that fetches it for the trust dialog). Each is
 * invoked by its ComposableLambda with the composer and the changed flags.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.raldevex.arrctrl.R

/** The port each kind of server listens on by default. */
internal fun defaultPort(type: ServerType?): Int = when (type) {
    ServerType.RADARR -> 7878
    ServerType.SONARR -> 8989
    ServerType.LIDARR -> 8686
    ServerType.QBITTORRENT -> 8080
    ServerType.READARR -> 8787
    ServerType.PROWLARR -> 9696
    ServerType.BAZARR -> 6767
    ServerType.AUTOBRR -> 7474
    ServerType.CLEANUPARR -> 11011
    null -> 80
}

class ValueLambda(@JvmField val kind: Byte) : (Any?, Any?) -> Any? {
    @JvmField
    var value: String? = null

    override fun invoke(composer: Any?, changed: Any?): Any? {
        check(kind.toInt() == 19) { "ValueLambda kind $kind" }
        composeWith(composer) { Text(value ?: "") }
        return Unit
    }
}

class ServerLambda(@JvmField val kind: Byte) : (Any?, Any?) -> Any? {
    @JvmField
    var serverType: ServerType? = null

    override fun invoke(composer: Any?, changed: Any?): Any? {
        check(kind.toInt() == 25) { "ServerLambda kind $kind" }
        composeWith(composer) { Text(stringResource(R.string.server_url_example, defaultPort(serverType))) }
        return Unit
    }
}

class BooleanLambda(@JvmField val kind: Byte) : (Any?, Any?) -> Any? {
    /** Whether the field is in error. */
    @JvmField
    var flag: Boolean = false

    override fun invoke(composer: Any?, changed: Any?): Any? {
        val message = when (kind.toInt()) {
            2 -> R.string.server_login_missing
            3 -> R.string.server_url_invalid
            else -> throw IllegalStateException("BooleanLambda kind $kind")
        }
        if (flag) {
            composeWith(composer) { Text(stringResource(message)) }
        }
        return Unit
    }
}

class FlagServerLambda(@JvmField val kind: Byte) : (Any?, Any?) -> Any? {
    /** Whether the API key is missing. */
    @JvmField
    var flag: Boolean = false

    @JvmField
    var serverType: ServerType? = null

    override fun invoke(composer: Any?, changed: Any?): Any? {
        check(kind.toInt() == 6) { "FlagServerLambda kind $kind" }
        val type = serverType
        composeWith(composer) {
            if (flag) {
                Text(stringResource(R.string.server_key_missing))
            } else if (type != null && type.kind == ClientKind.ARR) {
                Text(stringResource(R.string.server_key_where, type.appName))
            }
        }
        return Unit
    }
}

class VisibilityLambda(@JvmField val kind: Byte) : (Any?, Any?) -> Any? {
    /** Whether the secret fields show their text. */
    @JvmField
    var state: Any? = null

    override fun invoke(composer: Any?, changed: Any?): Any? {
        check(kind.toInt() == 3) { "VisibilityLambda kind $kind" }
        @Suppress("UNCHECKED_CAST")
        val shown = state as MutableState<Any?>
        composeWith(composer) {
            val visible = shown.value == true
            TextButton(onClick = { shown.value = !visible }) {
                Text(stringResource(if (visible) R.string.hide else R.string.show))
            }
        }
        return Unit
    }
}

class StatusLambda(@JvmField val kind: Byte) : (Any?, Any?) -> Any? {
    /** The finished check, or null while it runs. */
    @JvmField
    var result: ConnectionResult? = null

    @JvmField
    var url: String? = null

    @JvmField
    var scope: Any? = null

    @JvmField
    var serverType: ServerType? = null

    @JvmField
    var torrentListState: Any? = null

    @JvmField
    var detailsState: Any? = null

    @JvmField
    var filterState: Any? = null

    @Suppress("UNCHECKED_CAST")
    private fun state(holder: Any?) = holder as StateHolder<Any?>

    override fun invoke(composer: Any?, changed: Any?): Any? {
        check(kind.toInt() == 9) { "StatusLambda kind $kind" }
        val finished = result
        composeWith(composer) {
            Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Row(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
                    if (finished == null) {
                        CircularProgressIndicator(modifier = Modifier.size(18.dp), strokeWidth = 2.dp)
                        Text(stringResource(R.string.status_checking), style = MaterialTheme.typography.bodyMedium)
                    } else {
                        Text(finished.result.toString(), style = MaterialTheme.typography.bodyMedium)
                    }
                }
                // A refused certificate can be fetched and offered in the trust dialog (ResumeBlock case 16: the
                // pending certificate, detailsState, with its origin in torrentListState); filterState tells
                // that the fetch failed.
                val refused = finished?.result as? ProbeFailure
                val address = url
                if (refused != null && address != null) {
                    TextButton(onClick = {
                        ResumeBlock(16).also {
                            it.target = refused
                            it.context = address
                            it.scope = scope
                            it.flag = torrentListState
                            it.extra = detailsState
                            it.extra2 = filterState
                        }.invoke()
                    }) { Text(stringResource(R.string.cert_show)) }
                }
                if (state(filterState).value == true) {
                    Text(stringResource(R.string.cert_fetch_failed), color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
                }
            }
        }
        return Unit
    }
}
