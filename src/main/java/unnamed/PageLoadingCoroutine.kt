/*
 * Runs one of fourteen coroutine bodies, chosen by caseIndex, with its inputs packed into six
 * untyped slots by whichever constructor built it. An instance is passed wherever a suspend
 * (CoroutineScope) -> Any? is expected, or cast to a suspend CoroutineScope.() -> Unit block for
 * launch, coroutineScope or repeatOnLifecycle. Most branches wrap a repository or client call in
 * runCatching, then write the result, an error state or a cleared loading flag into Compose state,
 * or show a Toast. Each branch casts its slots back to fixed types, so a slot layout and its
 * caseIndex must always be built together.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.repeatOnLifecycle
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import unnamed.UrlBuilder.showError

// 按 caseIndex 选择要执行的挂起逻辑；各分支用到的捕获值存放在 first..sixth 中
@Suppress("UNCHECKED_CAST")
class PageLoadingCoroutine : suspend (CoroutineScope) -> Any? {
    /**
     * Values 0 to 12 have their own branches in invoke; any other value, including the 13 set by
     * the first constructor, runs the else branch.
     */
    val caseIndex: Byte
    var first: Any? = null
    var second: Any? = null
    var third: Any? = null
    /**
     * fourth and fifth are val, so every constructor must assign them; the var slots stay null
     * unless set.
     */
    val fourth: Any?
    val fifth: Any?
    var sixth: Any? = null

    /**
     * Note the order: the switch state goes into second and the config into third, which is where
     * the else branch reads them.
     */
    constructor(
        client: ClientProvider,
        serverConfig: ServerConfig,
        dataSwitch: MutableState<Boolean>,
        context: Context,
        message: String,
    ) {
        this.caseIndex = 13
        this.first = client
        this.third = serverConfig
        this.second = dataSwitch
        this.fourth = context
        this.fifth = message
    }

    /**
     * Stores the config in fourth and the accessor in fifth, the layout that branch 0 reads.
     */
    constructor(
        repositoryAccessor: Cancelable,
        serverConfig: ServerConfig,
    ) {
        this.caseIndex = 0
        this.fifth = repositoryAccessor
        this.fourth = serverConfig
    }

    /**
     * Sets up branch 12, which runs block in scope each time lifecycle reaches state; scope is
     * kept in sixth.
     */
    constructor(
        lifecycle: Lifecycle,
        state: Lifecycle.State,
        scope: CoroutineScope,
        block: suspend CoroutineScope.() -> Unit,
    ) {
        this.caseIndex = 12
        this.third = lifecycle
        this.fourth = state
        this.sixth = scope
        this.fifth = block
    }

    constructor(
        p0: Any?,
        p1: Any?,
        p2: MutableState<*>,
        p3: MutableState<*>,
        p4: MutableState<*>,
        p5: MutableState<*>,
        caseIndex: Byte,
    ) {
        this.caseIndex = caseIndex
        this.first = p0
        this.second = p1
        this.third = p2
        this.fourth = p3
        // p4 goes into sixth and p5 into fifth, the reverse of parameter order, so callers must
        // pass states in the order the target branch reads them.
        this.sixth = p4
        this.fifth = p5
    }

    constructor(
        p0: Any?,
        p1: Any?,
        p2: Any?,
        p3: Any?,
        caseIndex: Byte,
    ) {
        // Leaves first null; this layout suits branches that read only second to fifth, such as 2,
        // 3 and 10.
        this.caseIndex = caseIndex
        this.second = p0
        this.third = p1
        this.fourth = p2
        this.fifth = p3
    }

    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        caseIndex: Byte,
    ) {
        // Leaves sixth null; this layout suits branches that read first to fifth, such as 1, 4, 8,
        // 9 and 11.
        this.caseIndex = caseIndex
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /** The five-value layout as the Java callers build it, with the continuation they pass last (unused). */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
        caseIndex: Byte,
    ) : this(first, second, third, fourth, fifth, caseIndex)

    /**
     * Returns the config paired with a Result for branch 0 and Unit otherwise; scope is used only
     * by branches 3 and 10 to launch child jobs.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (this.caseIndex) {
            0.toByte() -> {
                val vg = this.fourth as ServerConfig
                val repositoryAccessor = this.fifth as Cancelable
                // The same url and id always map to the same cache entry (TorrentStatsLoader keeps
                // these keys), so repeated loads refill one QueryResult.
                val key = vg.url + vg.id
                // An empty QueryResult is created only the first time a key is seen.
                val entry = repositoryAccessor.cache.getOrPut(key) { QueryResult() }
                // Failures from clientFor or loadInto are captured here, not thrown, so the caller
                // always gets the config back alongside a Result.
                val result = runCatching {
                    val client = repositoryAccessor.clientProvider.clientFor(vg)
                    client.syncMainData(entry)
                    client to entry
                }
                return vg to result
            }
            1.toByte() -> {
                val storeFacade = this.first as LidarrArtistApi
                val url = this.second as String
                // Success goes to third and failure to fourth; the flag in fifth is cleared after
                // either outcome.
                runCatching {
                    storeFacade.lookupArtist(url)
                }.onSuccess {
                    (this.third as MutableState<Any?>).value = it
                }.onFailure {
                    (this.fourth as MutableState<Any?>).value = ErrorMessages.from(it)
                }
                (this.fifth as MutableState<Boolean>).value = false
            }
            2.toByte() -> {
                val names = this.fourth as MutableState<List<String>>
                val selected = this.fifth as MutableState<String>
                val result = runCatching {
                    (this.second as ClientProvider).clientFor(this.third as ServerConfig).getCategories()
                }.onFailure { if (it is kotlin.coroutines.cancellation.CancellationException) throw it }
                // A failed fetch yields an empty list, which makes any non-empty selection fail
                // the check below and be cleared; a cancelled one (another server chosen) sets nothing.
                names.value = result.getOrDefault(emptyList())
                // 已选值不在新列表中时清空选择
                if (selected.value.length > 0 && !names.value.contains(selected.value)) {
                    selected.value = ""
                }
            }
            3.toByte() -> {
                val channel = this.second as ReceiveChannel<Any?>
                // The loop ends only when the channel is closed.
                for (element in channel) {
                    // 若队列里已有更新的元素，则直接处理最新的那个
                    val latest = channel.tryReceive().getOrNull() ?: element
                    // Each handler runs as a child of scope, so the loop does not wait for it
                    // before reading again.
                    scope.launch(
                        block = ScopedTaskCoroutine(
                            latest,
                            this.third as ItemHandler,
                            this.fourth as MutableState<*>,
                            this.fifth as MutableState<*>,
                            null,
                            1.toByte(),
                        ) as suspend CoroutineScope.() -> Unit,
                    )
                }
            }
            4.toByte() -> {
                val context = this.second as Context
                runCatching {
                    (this.first as PendingOperation).execute()
                }.onSuccess {
                    // On success the Toast shows first, then the fourth and fifth callbacks run in
                    // that order.
                    Toast.makeText(context, this.third as String, Toast.LENGTH_SHORT).show()
                    (this.fourth as () -> Unit)()
                    (this.fifth as () -> Unit)()
                }.onFailure {
                    // The same context is passed in both context positions.
                    showError(context, it, context, 1)
                }
            }
            5.toByte() -> {
                (this.first as MutableState<Any?>).value = null
                // first is set to null before loadPage runs, and the same state is then handed to
                // it.
                loadPage(
                    this.second as LoadRequest,
                    this.third as MutableState<*>,
                    this.first as MutableState<*>,
                    this.fourth as ln2,
                    this.sixth as ln2,
                    this.fifth as MutableState<*>,
                )
            }
            6.toByte() -> {
                // coroutineScope waits for the lookup and all its children; runCatching discards
                // any failure they raise.
                runCatching {
                    coroutineScope(
                        LookupTaskCoroutine(
                            this.first as LidarrArtistApi,
                            this.second as MutableState<*>,
                            this.third as MutableState<*>,
                            this.fourth as MutableState<*>,
                            this.fifth as MutableState<*>,
                            null,
                        ) as suspend CoroutineScope.() -> Any?,
                    )
                }
            }
            7.toByte() -> {
                // Moves second to sixth into first to fifth of a branch 6 instance.
                val block = PageLoadingCoroutine(
                    this.second,
                    this.third,
                    this.fourth,
                    this.sixth,
                    this.fifth,
                    6.toByte(),
                )
                (this.first as Lifecycle).repeatOnLifecycle(
                    Lifecycle.State.RESUMED,
                    block as suspend CoroutineScope.() -> Unit,
                )
            }
            8.toByte() -> {
                val context = this.third as Context
                val item = this.second as SavedItem
                runCatching {
                    (this.first as ItemRepository).grabRelease(item)
                }.onSuccess {
                    // The set state is written only after save succeeds, with the value computed
                    // from the old set and the item key.
                    val saved = this.fifth as MutableState<Set<Any?>>
                    saved.value = si3.D(saved.value, item.guid)
                    Toast.makeText(context, this.fourth as String, Toast.LENGTH_SHORT).show()
                }.onFailure {
                    showError(context, it, context, 1)
                }
            }
            9.toByte() -> {
                runCatching {
                    // The query is read when the task runs, not when it was built.
                    val query = (this.second as State<String>).value
                    (this.first as ItemRepository).search(query, emptyList())
                }.onSuccess {
                    (this.third as MutableState<Any?>).value = it.sortedWith(ListOrdering(6.toByte()))
                }.onFailure {
                    (this.fourth as MutableState<Any?>).value = ErrorMessages.from(it)
                }
                (this.fifth as MutableState<Boolean>).value = false
            }
            10.toByte() -> {
                // The progress child runs only while the awaited Deferred is pending.
                val job = scope.launch(
                    block = ScopedTaskCoroutine(
                        this.third as AtomicBoolean,
                        this.fourth as ProgressState,
                        this.fifth as AtomicLong,
                        null,
                        19.toByte(),
                    ) as suspend CoroutineScope.() -> Unit,
                )
                (this.second as Deferred<*>).await()
                job.cancel()
            }
            11.toByte() -> {
                val context = this.third as Context
                val entry = this.second as ListEntry
                // Same flow as branch 8, but the save is a suspend function stored in first and
                // the key comes from the entry.
                runCatching {
                    (this.first as suspend (ListEntry) -> Any?)(entry)
                }.onSuccess {
                    val saved = this.fifth as MutableState<Set<Any?>>
                    saved.value = si3.D(saved.value, entry.guid)
                    Toast.makeText(context, this.fourth as String, Toast.LENGTH_SHORT).show()
                }.onFailure {
                    showError(context, it, context, 1)
                }
            }
            12.toByte() -> {
                val lifecycle = this.third as Lifecycle
                // Returns before adding an observer, because a destroyed lifecycle never moves
                // again.
                if (lifecycle.currentState === Lifecycle.State.DESTROYED) {
                    return Unit
                }
                // These holders let the observer and the finally block share the launched job and
                // the observer reference.
                val launchedJob = Ref.ObjectRef<Job?>()
                val observer = Ref.ObjectRef<LifecycleEventObserver?>()
                try {
                    // 挂起直到观察者在生命周期结束时恢复该续体
                    suspendCancellableCoroutine<Unit> { cont ->
                        val state = this.fourth as Lifecycle.State
                        // For STARTED, upTo gives ON_START and downFrom gives ON_STOP, the events
                        // that enter and leave the target state.
                        val startWorkEvent = Lifecycle.Event.upTo(state)
                        val cancelWorkEvent = Lifecycle.Event.downFrom(state)
                        val mutex = Mutex()
                        // The continuation, scope, both events, the job holder, the mutex and the
                        // block are all handed to the observer before it is registered.
                        val eventObserver = t33()
                        eventObserver.L = startWorkEvent
                        eventObserver.M = launchedJob
                        eventObserver.N = this.sixth as CoroutineScope
                        eventObserver.O = cancelWorkEvent
                        eventObserver.P = cont
                        eventObserver.Q = mutex
                        eventObserver.R = this.fifth as suspend CoroutineScope.() -> Unit
                        observer.element = eventObserver
                        lifecycle.addObserver(eventObserver)
                    }
                } finally {
                    // Runs on normal resume and on cancellation alike, cancelling any running job
                    // and detaching the observer.
                    launchedJob.element?.cancel()
                    observer.element?.let { lifecycle.removeObserver(it) }
                }
            }
            else -> {
                val context = this.fourth as Context
                runCatching {
                    // The switch value is read at run time and passed to syncServer with the
                    // client and config.
                    val enabled = (this.second as State<Boolean>).value
                    syncServer(this.first as ClientProvider, this.third as ServerConfig, enabled)
                }.onSuccess {
                    Toast.makeText(context, this.fifth as String, Toast.LENGTH_SHORT).show()
                }.onFailure {
                    showError(context, it, context, 1)
                }
            }
        }
        // Every branch except 0 and the early return in 12 ends here.
        return Unit
    }
}
