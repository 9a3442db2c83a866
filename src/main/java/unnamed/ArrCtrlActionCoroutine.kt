/*
 * Runs one of four suspend actions chosen by the constructor used: checking a PIN, saving an
 * encrypted settings backup, applying options to a queue item, or polling torrent details. Each
 * secondary constructor stores an action code in variant and fills in only the nullable fields its
 * action reads, and run() sends control to the matching private method. Results go back to the
 * caller through the MutableState holders passed in, not through the return value, which is always
 * Unit. Reading a field that the chosen constructor left null fails at its !! check.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import com.raldevex.arrctrl.R
import com.raldevex.arrctrl.data.settings.ConfigBackupCodec
import java.time.OffsetDateTime
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The primary constructor is private, so variant is always 0 to 3 and always matches the set of
 * fields that were filled in; text holds the PIN, the message or the hash, depending on the
 * action.
 */
class ArrCtrlActionCoroutine private constructor(
    private val variant: Int,
    private val text: String,
) {
    private var container: AppContainer? = null
    private var vault: LockVault? = null
    private var context: Context? = null
    private var haptics: HapticFeedback? = null
    private var shakeOffset: Animatable<Float, AnimationVector1D>? = null
    private var busy: MutableState<Boolean>? = null
    private var pinInput: MutableState<String>? = null
    private var lockout: LockoutTimeState? = null
    private var errorMessage: MutableState<String>? = null
    private var uri: Uri? = null
    private var item: QueueItem? = null
    private var firstOption: MutableState<Boolean>? = null
    private var secondOption: MutableState<Boolean>? = null
    private var thirdOption: MutableState<Boolean>? = null
    private var onDone: LockState2? = null
    private var sheet: SheetController? = null
    private var api: TorrentWebApi? = null
    private var tab: DetailTab? = null
    private var notFound: MutableState<Boolean>? = null
    private var torrent: MutableState<Torrent?>? = null
    private var properties: MutableState<TorrentProperties?>? = null
    private var trackers: MutableState<List<*>>? = null
    private var peers: MutableState<List<*>>? = null
    private var files: MutableState<List<*>>? = null
    private var loadError: MutableState<String?>? = null

    constructor(
        container: AppContainer,
        vault: LockVault,
        context: Context,
        haptics: HapticFeedback,
        shakeOffset: Animatable<Float, AnimationVector1D>,
        pin: String,
        busy: MutableState<Boolean>,
        pinInput: MutableState<String>,
        lockout: LockoutTimeState,
        errorMessage: MutableState<String>,
    ) : this(0, pin) {
        this.container = container
        this.vault = vault
        this.context = context
        this.haptics = haptics
        this.shakeOffset = shakeOffset
        this.busy = busy
        this.pinInput = pinInput
        this.lockout = lockout
        this.errorMessage = errorMessage
    }

    constructor(
        container: AppContainer,
        pin: String,
        context: Context,
        uri: Uri,
        busy: MutableState<Boolean>,
    ) : this(1, pin) {
        this.container = container
        this.context = context
        this.uri = uri
        this.busy = busy
    }

    constructor(
        container: AppContainer,
        item: QueueItem,
        firstOption: MutableState<Boolean>,
        secondOption: MutableState<Boolean>,
        thirdOption: MutableState<Boolean>,
        context: Context,
        message: String,
        onDone: LockState2,
        sheet: SheetController,
    ) : this(2, message) {
        this.container = container
        this.item = item
        this.firstOption = firstOption
        this.secondOption = secondOption
        this.thirdOption = thirdOption
        this.context = context
        this.onDone = onDone
        this.sheet = sheet
    }

    constructor(
        api: TorrentWebApi,
        hash: String,
        tab: DetailTab,
        notFound: MutableState<Boolean>,
        torrent: MutableState<Torrent?>,
        properties: MutableState<TorrentProperties?>,
        trackers: MutableState<List<*>>,
        peers: MutableState<List<*>>,
        files: MutableState<List<*>>,
        loadError: MutableState<String?>,
    ) : this(3, hash) {
        this.api = api
        this.tab = tab
        this.notFound = notFound
        this.torrent = torrent
        this.properties = properties
        this.trackers = trackers
        this.peers = peers
        this.files = files
        this.loadError = loadError
    }

    /**
     * Any code other than 0, 1 or 2 falls through to the polling loop, and only the fourth
     * constructor sets code 3.
     */
    suspend fun run(): Any? = when (variant) {
        0 -> runLock()
        1 -> runBackup()
        2 -> runServerInfo()
        else -> runTorrentLoad()
    }

    /**
     * The PIN is checked on Dispatchers.Default. The result's ordinal picks the branch: 0 unlocks,
     * and 1 or 2 counts as a rejected PIN.
     */
    private suspend fun runLock(): Any? {
        val vault = vault!!
        val result = withContext(Dispatchers.Default) { vault.verify(text) }
        // The busy flag and the typed PIN are cleared before branching, so both outcomes leave an
        // empty input field that can be used again.
        busy!!.value = false
        pinInput!!.value = ""
        when (result.ordinal) {
            0 -> {
                val container = container!!
                // A successful unlock resets the global counter, marks the app as unlocked and
                // rebuilds the visible server list from the stored configs.
                LockState.count = 0L
                LockState.unlocked.value = true
                val servers = container.serverRepository
                servers.serversFlow.value = servers.parseServers(servers.lastToken)
                // The sync is launched in the container's scope rather than awaited, so it keeps
                // running after this coroutine ends.
                container.scope.launch { AppHolder.resetHandler.invoke() }
                return Unit
            }

            1, 2 -> {
                // The lockout display is refreshed from the vault after each rejected PIN.
                lockout!!.update(vault.lockoutState())
                errorMessage!!.value = context!!.getString(R.string.lock_wrong_pin)
                haptics!!.performHapticFeedback(HapticFeedbackType.LongPress)
                // Shake animation for a rejected PIN
                for (offset in listOf(18f, -14f, 10f, -6f, 0f)) {
                    // Each step takes 45 ms, so the five offsets last 225 ms in total, and their
                    // size shrinks (18, 14, 10, 6) until the field rests back at 0.
                    shakeOffset!!.animateTo(offset, tween(durationMillis = 45))
                }
            }

            else -> throw NoWhenBranchMatchedException()
        }
        return Unit
    }

    /**
     * The export runs on the caller's dispatcher, encryption with text as the key runs on Default,
     * and the file write runs on IO. Any exception from these steps is caught into result.
     */
    private suspend fun runBackup(): Any? {
        val container = container!!
        val context = context!!
        val uri = uri!!
        val result = runCatching {
            val settings = container.settings.loadSettings()
            val instances = container.serverRepository.servers.value
            val timestamp = OffsetDateTime.now().toString()
            val backup = ConfigBackupCodec.exportConfig(settings, instances, timestamp)
            val wrapped = withContext(Dispatchers.Default) { BackupCipher(backup, text, null, 1).invoke(ScopeImpl(coroutineContext), null) as String }
            withContext(Dispatchers.IO) { context.contentResolver.openOutputStream(uri, "wt")!!.use { it.write(wrapped.toByteArray()) } }
        }
        // The busy flag is cleared whether the steps succeed or fail, and the toast text is chosen
        // from result.
        busy!!.value = false
        Toast.makeText(
            context,
            if (result.isFailure) R.string.backup_save_failed else R.string.backup_saved,
            Toast.LENGTH_SHORT,
        ).show()
        return Unit
    }

    /**
     * The three option flags are read at the moment this runs and applied to item.value through
     * the client for the item's server.
     */
    private suspend fun runServerInfo(): Any? {
        val context = context!!
        runCatching {
            val item = item!!
            ArrQueueApi().apply { instance = item.instance; clientProvider = container!!.httpFactory }.removeQueueItem(
                item.id,
                firstOption!!.value,
                secondOption!!.value,
                thirdOption!!.value,
            )
            Unit
        }.onSuccess {
            // On success, text is shown as the toast message before the dialog and the sheet are
            // closed.
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
            onDone!!.dismiss()
            // Hiding the sheet is wrapped on its own, so a failure there is ignored and does not
            // reach the failure branch.
            runCatching { sheet!!.hide() }
        }.onFailure { error ->
            UrlBuilder.showError(context, error, context, 1)
        }
        return Unit
    }

    /**
     * The loop has no exit, so this method only ends by throwing, normally when its coroutine is
     * cancelled.
     */
    private suspend fun runTorrentLoad(): Any? {
        val api = api!!
        val loadError = loadError!!
        // Poll every two seconds until cancelled
        while (true) {
            try {
                val info = api.getTorrentInfo(text)
                // When the torrent is missing, notFound is set but the tab request below still
                // goes ahead.
                if (info == null) {
                    notFound!!.value = true
                } else {
                    torrent!!.value = info
                }
                // Only the selected tab's data is fetched on each pass. Because tab is fixed at
                // construction, showing another tab needs a new instance.
                when (tab!!.ordinal) {
                    0 -> properties!!.value = api.getTorrentProperties(text)
                    1 -> trackers!!.value = api.getTrackers(text)
                    2 -> peers!!.value = api.getPeers(text)
                    3 -> files!!.value = api.getTorrentFiles(text)
                    else -> throw NoWhenBranchMatchedException()
                }
                // A successful pass clears any earlier error message.
                loadError.value = null
            } catch (ex: CancellationException) {
                // Cancellation is rethrown so that it stops the loop instead of being shown as a
                // load error.
                throw ex
            } catch (ex: Throwable) {
                // Any other failure is turned into an error message and polling continues after
                // the delay.
                loadError.value = ExceptionMapper.map(ex)
            }
            delay(2000L)
        }
    }
}
