/*
 * Each class here holds its collaborators from construction and performs one coroutine job in a
 * single suspend method that the caller invokes from its own scope. The jobs include running UI
 * work on the main thread, pumping and watching values, toggling a busy flag, re-encoding the
 * stored server list, sending requests, and combining screen flows (finishing a push broadcast,
 * ReceiverWork, is in ReceiverWork.kt). Outcomes reach the user through toasts or state changes.
 * The only locking is the mutex in SyncRefresh.
 */
package unnamed

import android.content.BroadcastReceiver
import android.widget.Toast
import androidx.compose.runtime.snapshotFlow
import com.raldevex.arrctrl.R
import com.raldevex.arrctrl.data.server.ServerRepository
import com.raldevex.arrctrl.data.server.StoredServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.sync.withLock

class MainThreadWork(private val host: UiHost, private val work: UiWork) {
    /**
     * async on Main.immediate runs perform without a redispatch when already on the main thread,
     * and await hands back its result or rethrows its failure.
     */
    suspend fun run(scope: CoroutineScope): Any? =
        scope.async(Dispatchers.Main.immediate) { work.perform(host) }.await()
}

class EventPump(private val source: EventSource, private val sink: EventSink) {
    suspend fun run(scope: CoroutineScope) {
        source.pump(scope, sink)
    }
}

class PanelStateUpdate(private val updater: StateUpdater, private val controller: PanelController) {
    suspend fun run(state: PanelState) {
        // The assignment runs inside the lambda given to updater.update, so the updater decides
        // when the new state lands.
        updater.update { controller.state = state }
    }
}

class PanelOwnerBinding(private val controller: PanelController, private val block: suspend (PanelState) -> Unit) {
    suspend fun run(owner: PanelOwner) {
        // The owner is set before block runs, so block sees the controller with its new owner and
        // receives its current state.
        controller.owner = owner
        block(controller.state)
    }
}

class ValueWatcher(private val source: WatchedValue, private val handler: ValueHandler) {
    suspend fun run(scope: CoroutineScope) {
        // snapshotFlow emits the first read, then again only when a snapshot change yields a
        // different value; collect keeps suspending until the scope is cancelled.
        snapshotFlow { source.value }.collect { handler.handle(scope, it) }
    }
}

class BusyTask(private val busy: BusyState, private val action: BusyAction) {
    suspend fun run() {
        busy.value = true
        // Failures are ignored; the busy flag is cleared either way.
        runCatching { action.run() }
        busy.value = false
    }
}

class ServerSyncCoroutine(
    private val repository: ServerRepository,
    private val fetch: (List<ServerConfig>) -> List<ServerConfig>,
    private val reveal: Boolean,
) {
    suspend fun syncServers(server: ServerRecord) {
        // With no master key, a stored string reported as locked raises VaultLockedException
        // before anything is decoded or written back.
        if (repository.vault.masterKey == null) {
            val stored = server.get(repository.serversKey) as String?
            if (stored != null && repository.isLocked(stored)) {
                throw VaultLockedException("locked")
            }
        }
        val byType = fetch(repository.decodeServers(server.get(repository.serversKey) as String?))
        // Order follows byType. Usernames and key names pass through transformSecret with the
        // reveal flag, while passwords and API keys are stored unchanged.
        val writeRequest = buildList(byType.size) {
            for (item in byType) {
                add(
                    StoredServer(
                        id = item.id,
                        type = item.type.key,
                        name = item.name,
                        baseUrl = item.baseUrl,
                        basicUsername = MathUtils.asString(repository.transformSecret(item.basicUsername, reveal)),
                        basicPassword = item.basicPassword,
                        apiKeyName = MathUtils.asString(repository.transformSecret(item.apiKeyName, reveal)),
                        apiKey = item.apiKey,
                    )
                )
            }
        }
        // The encoded list replaces whatever was stored under serversKey.
        server.set(repository.serversKey, repository.json.encode(repository.serializer, writeRequest))
    }
}

class RequestSend(
    private val dispatcher: RequestDispatcher,
    private val target: RequestTarget,
    private val source: RequestSource,
) {
    suspend fun run() {
        dispatcher.send(target, RequestPayload.from(source.body))
    }
}

class TorrentQueueAction(private val block: suspend (TorrentClient) -> Unit, private val action: TorrentAction) {
    suspend fun run() {
        val context = action.context
        // onDone runs only when block completes; any throwable goes to the failure branch and
        // becomes a long toast.
        runCatching {
            block(ClientProvider.get(context).clientFor(action.server.id))
        }.onSuccess {
            action.onDone()
        }.onFailure { e ->
            // A 409 response means queueing is disabled on the server.
            val message = if (e is HttpError && e.code == 409) {
                // For example, an HttpError with code 409 shows the queueing-off string, while a
                // 404 or any other exception goes through ErrorMessages.describe.
                context.getString(R.string.torrent_queueing_off)
            } else {
                ErrorMessages.describe(context, e)
            }
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        }
    }
}

class SyncRefresh(private val source: SyncSource) {
    suspend fun run() {
        // A source that is not a SyncState fails this cast with ClassCastException.
        val state = source as SyncState
        // The listener is notified outside the lock; a null listener is skipped.
        state.listener?.onEvent(state, SyncEvents.REFRESH, state.tag)
        state.mutex.withLock {
            state.snapshot = state.current.value
            // The waiter is completed and cleared under the mutex, so it is completed at most
            // once.
            state.pending?.complete(state.current.value)
            state.pending = null
        }
    }
}

class ScreenFlowCollector(
    private val registry: FlowRegistry,
    private val screen: Screen,
    private val handler: ScreenHandler,
) {
    suspend fun run() {
        val flows = registry.sources
            .filter { it.matches(screen) }
            .map { it.flowFor(screen.key) }
        // combine waits for every flow to emit once, then emits the latest values in source order;
        // distinctUntilChanged drops equal consecutive lists.
        combine(flows) { it.toList() }
            .distinctUntilChanged()
            .collect { handler.handle(screen, it) }
    }
}
