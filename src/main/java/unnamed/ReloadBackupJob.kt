/*
 * Runs one of several suspend bodies picked by caseIndex, each reading its captured values back
 * out of the untyped argument slots with casts. Each constructor fixes caseIndex and the slot
 * layout for its body, so one slot means different things per case: sharedState is a loading flag
 * in cases 1 and 3, the query in case 2, and the first removal flag in the removal cases. Work
 * runs inside runCatching, and results go into Compose state. Success is reported with a toast
 * plus a callback, and failure through createMessageWithDecoration or a string-resource toast.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.raldevex.arrctrl.R
import com.raldevex.arrctrl.data.settings.ConfigBackup
import com.raldevex.arrctrl.data.settings.ConfigBackupCodec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * One coroutine body shared by several screens; [caseIndex] selects which one runs
 * and the argument fields hold what that body captured.
 */
@Suppress("UNCHECKED_CAST")
class ReloadBackupJob : suspend (CoroutineScope) -> Unit {
    /**
     * Selects the branch in invoke. Values 0 through 5 have their own branch, and any other value
     * falls through to the last branch.
     */
    private val caseIndex: Byte
    private val firstArg: Any?
    private val secondArg: Any?
    private val thirdArg: Any?
    private val fourthArg: Any?
    private val fifthArg: Any?
    private val sixthArg: Any?
    private val sharedState: MutableState<*>
    /**
     * Only the case-4 constructor sets this, so it stays null for every other case, and only case
     * 4 reads it.
     */
    private var leadingValue: Int? = null

    /**
     * Case 4 stores its arguments in the slots in the same order that invoke later passes them to
     * SelectionLoader.loadSelection.
     */
    constructor(
        leadingValue: Int?,
        source: SelectionSource,
        secondValue: Int?,
        thirdValue: Int?,
        firstState: MutableState<*>,
        secondState: MutableState<*>,
        thirdState: MutableState<*>,
        fourthState: MutableState<*>
    ) {
        caseIndex = 4
        this.leadingValue = leadingValue
        firstArg = source
        secondArg = secondValue
        thirdArg = thirdValue
        sharedState = firstState
        fourthArg = secondState
        fifthArg = thirdState
        sixthArg = fourthState
    }

    /**
     * Case 2 fetches the next search page and appends it to the items already shown.
     */
    constructor(
        client: LookupClient,
        page: MutableIntState,
        query: MutableState<String>,
        currentItems: List<LookupItem>,
        itemsState: MutableState<List<LookupItem>>,
        totalState: MutableIntState,
        isLoading: MutableState<Boolean>
    ) {
        caseIndex = 2
        firstArg = client
        secondArg = page
        sharedState = query
        thirdArg = currentItems
        fourthArg = itemsState
        fifthArg = totalState
        sixthArg = isLoading
    }

    /**
     * Case 3 applies one string value to every id in the list.
     */
    constructor(
        client: BatchClient,
        ids: ArrayList<*>,
        value: String,
        context: Context,
        message: String,
        onDone: () -> Unit,
        isLoading: MutableState<Boolean>
    ) {
        caseIndex = 3
        firstArg = client
        secondArg = ids
        fifthArg = value
        thirdArg = context
        fourthArg = message
        sixthArg = onDone
        sharedState = isLoading
    }

    /**
     * Used for case 0, case 5 and any other index, with the caller supplying caseIndex. It must
     * match the client and item types, because each branch casts firstArg and secondArg to one
     * specific class outside runCatching, so a mismatch throws ClassCastException.
     */
    constructor(
        client: Any?,
        item: Any?,
        firstFlag: MutableState<Boolean>,
        secondFlag: MutableState<Boolean>,
        context: Context,
        message: String,
        onDone: () -> Unit,
        caseIndex: Byte
    ) {
        this.caseIndex = caseIndex
        firstArg = client
        secondArg = item
        sharedState = firstFlag
        fourthArg = secondFlag
        thirdArg = context
        fifthArg = message
        sixthArg = onDone
    }

    /**
     * Case 1 decodes a backup from source using password, tracking the loading, pending and
     * password-prompt state.
     */
    constructor(
        source: String,
        password: String,
        isLoading: MutableState<Boolean>,
        pendingState: MutableState<*>,
        backupState: MutableState<ConfigBackup?>,
        passwordPrompt: MutableState<Boolean>,
        context: Context
    ) {
        caseIndex = 1
        fifthArg = source
        firstArg = password
        sharedState = isLoading
        fourthArg = pendingState
        secondArg = backupState
        sixthArg = passwordPrompt
        thirdArg = context
    }

    /** Case 1 as a suspend lambda's constructor builds it (ArtistAddLambda kind 2), its continuation unused. */
    constructor(
        source: String, password: String, isLoading: MutableState<Boolean>, pendingState: MutableState<*>,
        backupState: MutableState<ConfigBackup?>, passwordPrompt: MutableState<Boolean>, context: Context, completion: kotlin.coroutines.Continuation<*>?,
    ) : this(source, password, isLoading, pendingState, backupState, passwordPrompt, context)

    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex.toInt()) {
            0 -> {
                val context = thirdArg as Context
                val client = firstArg as MovieApi
                val item = secondArg as Movie
                val secondFlag = fourthArg as MutableState<Boolean>
                // removeItem receives the item id and both flags' values as they are read at this
                // moment.
                runCatching {
                    client.deleteMovie(
                        item.id,
                        (sharedState as MutableState<Boolean>).value,
                        secondFlag.value
                    )
                }.onSuccess {
                    // On success the toast text comes from fifthArg and then onDone runs. On
                    // failure only the error message is shown, and the flags keep their values.
                    Toast.makeText(context, fifthArg as String, Toast.LENGTH_SHORT).show()
                    (sixthArg as () -> Unit)()
                }.onFailure { e ->
                    UrlBuilder.showError(context, e, context, 1)
                }
            }
            1 -> {
                val pendingState = fourthArg as MutableState<Any?>
                val result = runCatching {
                    // The bytes are decrypted by BackupCipher on Dispatchers.Default and decoded as UTF-8
                    // before parsing, so an exception from any of these steps ends up in result.
                    val bytes = withContext(Dispatchers.Default) {
                        BackupCipher(fifthArg as String, firstArg as String, null, 0).invoke(ScopeImpl(coroutineContext), null) as ByteArray
                    }
                    ConfigBackupCodec.importConfig(String(bytes, Charsets.UTF_8))
                }
                (sharedState as MutableState<Boolean>).value = false
                val backupState = secondArg as MutableState<ConfigBackup?>
                result.onSuccess { backup ->
                    pendingState.value = null
                    backupState.value = backup
                }
                val passwordPrompt = sixthArg as MutableState<Boolean>
                val context = thirdArg as Context
                result.onFailure { e ->
                    if (e is BackupDecryptException) {
                        passwordPrompt.value = true
                    } else if (e is BackupImportException && e.tooNew) {
                        pendingState.value = null
                        Toast.makeText(context, R.string.backup_too_new, Toast.LENGTH_SHORT).show()
                    } else {
                        pendingState.value = null
                        Toast.makeText(context, R.string.backup_not_valid, Toast.LENGTH_SHORT).show()
                    }
                }
            }
            2 -> {
                val page = secondArg as MutableIntState
                val client = firstArg as LookupClient
                val result = runCatching {
                    // Requests page number page.intValue + 1 with a page size of 50, using the
                    // current query value. For example, with page at 0 this asks for page 1.
                    client.search(
                        page.intValue + 1,
                        (sharedState as MutableState<String>).value,
                        50
                    )
                }
                val currentItems = thirdArg as List<LookupItem>
                val itemsState = fourthArg as MutableState<List<LookupItem>>
                val totalState = fifthArg as MutableIntState
                result.onSuccess { (newItems, total) ->
                    // only items that are not listed yet are appended
                    val knownIds = currentItems.map { it.id }.toSet()
                    // Duplicates are checked against the currentItems captured at construction,
                    // not against itemsState's live value. For example, with current ids {1, 2}
                    // and a response with ids {2, 3}, only 3 is appended, giving 1, 2, 3.
                    val freshItems = newItems.filter { it.id !in knownIds }
                    itemsState.value = currentItems + freshItems
                    totalState.intValue = total
                    // The page counter moves only on success, so a failed request asks for the
                    // same page again next time. isLoading is cleared after both outcomes.
                    page.intValue = page.intValue + 1
                }
                (sixthArg as MutableState<Boolean>).value = false
            }
            3 -> {
                val context = thirdArg as Context
                val client = firstArg as BatchClient
                val ids = secondArg as ArrayList<*>
                val value = fifthArg as String
                runCatching {
                    client.applyToAll(ids, value)
                }.onSuccess {
                    Toast.makeText(context, fourthArg as String, Toast.LENGTH_SHORT).show()
                    (sixthArg as () -> Unit)()
                }.onFailure { e ->
                    (sharedState as MutableState<Boolean>).value = false
                    // Only the failure path clears isLoading in this branch, and on success this
                    // body leaves that flag untouched.
                    UrlBuilder.showError(context, e, context, 1)
                }
            }
            4 -> {
                // leadingValue comes from the var field and sharedState is passed without a cast.
                // The other slots are cast back to the types their constructor took.
                SelectionLoader.loadSelection(
                    leadingValue,
                    firstArg as SelectionSource,
                    secondArg as Int?,
                    thirdArg as Int?,
                    sharedState,
                    fourthArg as MutableState<*>,
                    fifthArg as MutableState<*>,
                    sixthArg as MutableState<*>
                )
            }
            // Same flow as case 0, but with the secondary client and item types.
            5 -> {
                val context = thirdArg as Context
                val client = firstArg as ApiClient
                val item = secondArg as SeriesItem
                val secondFlag = fourthArg as MutableState<Boolean>
                runCatching {
                    client.deleteSeries(
                        item.id,
                        (sharedState as MutableState<Boolean>).value,
                        secondFlag.value
                    )
                }.onSuccess {
                    Toast.makeText(context, fifthArg as String, Toast.LENGTH_SHORT).show()
                    (sixthArg as () -> Unit)()
                }.onFailure { e ->
                    UrlBuilder.showError(context, e, context, 1)
                }
            }
            else -> {
                // Reached for every caseIndex outside 0 to 5. It follows the same flow as case 0,
                // but with the tertiary client and item types.
                val context = thirdArg as Context
                val client = firstArg as LidarrArtistApi
                val item = secondArg as ArtistItem
                val secondFlag = fourthArg as MutableState<Boolean>
                runCatching {
                    client.deleteArtist(
                        item.id!!,
                        (sharedState as MutableState<Boolean>).value,
                        secondFlag.value
                    )
                }.onSuccess {
                    Toast.makeText(context, fifthArg as String, Toast.LENGTH_SHORT).show()
                    (sixthArg as () -> Unit)()
                }.onFailure { e ->
                    UrlBuilder.showError(context, e, context, 1)
                }
            }
        }
    }
}
