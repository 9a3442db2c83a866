/*
 * What SuspendActionRunner calls that neither the tree nor a library holds. MonitorAction kind 1 flips an
 * album's monitored flag on Lidarr (the artist screen's album switch, through runWithMessage). The other
 * cases hand their captures to tasks and a dialog whose bodies are not in the decompiled tree and whose
 * work nothing shows, so those (MissingTask and its names, DialogController.show) fail with an
 * UnsupportedOperationException naming themselves; the services and models they take are only typed here.
 */
package unnamed

class MonitorAction(api: LidarrArtistApi, album: MovieEditor, @Suppress("UNUSED_PARAMETER") continuation: Any?, @Suppress("UNUSED_PARAMETER") kind: Byte) :
    ValueCallback by MovieSuspendCall({ api.setAlbumsMonitored(listOf(album.id), !album.monitored) })

/** A launched task of the given captures whose body is missing. */
open class MissingTask(vararg captures: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        throw UnsupportedOperationException("${javaClass.simpleName}: body not in the decompiled tree")
}

class SuspendTask(vararg captures: Any?) : MissingTask(*captures)

class LaunchedAction(vararg captures: Any?) : MissingTask(*captures)

class ClientAction(vararg captures: Any?) : MissingTask(*captures)

class RefreshTask(vararg captures: Any?) : MissingTask(*captures)

class ContextTask(vararg captures: Any?) : MissingTask(*captures)

class DialogController {
    fun show(onDismiss: SuspendBlock?, style: DialogStyle?, title: String?, content: DialogContent?): Unit =
        throw UnsupportedOperationException("DialogController.show: body not in the decompiled tree")
}

class DialogStyle

class DialogContent

class MainViewModel

/** The app's navigator as the lists' add buttons hold it (ArtistLambda kinds 0 and 3); Navigator is one. */
interface DataSource {
    fun navigate(route: Any?)
}

class ClientService

class SettingsService

class ReleaseService
