/*
 * The composable slots of the server form (TorrentDetailsContent), merged lambdas selected by kind as R8
 * left them: the name field's placeholder (ValueLambda 19: the default name), the address field's
 * placeholder (ServerLambda 25: an example address with the type's usual port) and supporting text
 * (BooleanLambda 3), the username field's supporting text (BooleanLambda 2), the API key field's
 * supporting text (FlagServerLambda 6) and the show/hide button of the secret fields (VisibilityLambda 3, handed
 * on to ToolbarLambda kind 3).
 * Each is invoked by its ComposableLambda with the composer and the changed flags.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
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

    /** The first commit's show/hide icon button over the same state: ToolbarLambda kind 3. */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        check(kind.toInt() == 3) { "VisibilityLambda kind $kind" }
        return ToolbarLambda(3).also { it.state = state as db2<*> }.f(composer, changed)
    }
}
