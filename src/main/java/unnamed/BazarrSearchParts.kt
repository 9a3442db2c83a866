/*
 * The manual subtitle search (SubtitleSearchRoute), which the first commit holds no top-level composable for:
 * SubtitleResultsScreen keeps the search's states and hands them, with the item's ids, to the first commit's
 * BazarrSearchContent kind 0. Then the pieces BazarrSearchContent calls and the tree does not hold, written from
 * their callers: a subtitle a provider offers (wr3, from the client's manual search), the search
 * effect that loads them into the results or the error state (at), the result rows (rg kind 3: a tap asks to
 * download the subtitle, none while a download is under way; kind 1's list, lb4, shows the same rows), the languages
 * dialog (re0.k) whose confirm searches again (hs kind 0), and the download dialog's contents (is kind 0: download
 * while busy, toast and close; a5 kind 6: cancel; FoundSubtitleText: what is downloaded).
 */
package unnamed

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.raldevex.arrctrl.R
import com.raldevex.arrctrl.ui.nav.SubtitleSearchRoute
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The manual subtitle search of a movie (radarrId) or else of an episode (episodeId of seriesId): BazarrSearchContent
 * kind 0 shows the providers' subtitles, a tapped one is asked about in the download dialog, whose OK downloads it.
 */
@Composable
fun SubtitleResultsScreen(route: SubtitleSearchRoute) {
    val context = LocalContext.current
    val app = ComposeUtils.appContainer(context)
    val scope = rememberCoroutineScope()
    val body = remember(route) {
        BazarrSearchContent(0).apply {
            server = app.servers.find(route.serverId)
            firstParam = route.radarrId
            secondParam = route.episodeId
            thirdParam = route.seriesId
            this.scope = scope.asCi0()
            clientFactory = app
            this.context = context
            counterState = IntStateAdapter(0)
            resultsState = MutableStateAdapter.of<Any?>(null)
            selectionState = MutableStateAdapter.of<Any?>(null)
            errorState = MutableStateAdapter.of<Any?>(null)
            downloadedState = MutableStateAdapter.of<Any?>(null)
            extraState = MutableStateAdapter.of<Any?>(false)
            dialogState = MutableStateAdapter.of<Any?>(false)
        }
    }
    Column(Modifier.fillMaxSize()) {
        ScreenTitleBar(route.title ?: stringResource(R.string.bazarr_search_manual), null)
        body.d(ContentInsets.of(PaddingValues()), ComposerAdapter.of(currentComposer), 0)
    }
}

/** A subtitle a provider offers: its provider and id there, language, flags, score and release. */
class wr3(
    @JvmField val provider: String,
    @JvmField val subtitle: String,
    @JvmField val language: String,
    @JvmField val hearingImpaired: Boolean,
    @JvmField val forced: Boolean,
    @JvmField val score: Int,
    @JvmField val release: String,
)

/** Searches the providers for the movie (or else the episode): the results, or the error. */
class at(
    private val results: MutableState<Any?>,
    private val error: MutableState<Any?>,
    private val movieId: Int?,
    private val client: DetailRequest,
    private val episodeId: Int?,
    completion: Continuation<*>?,
) : b71 {
    @Suppress("UNCHECKED_CAST")
    override fun f(first: Any?, second: Any?): Any? = (suspend {
        results.value = null
        error.value = null
        runCatching { client.searchManual(movieId, episodeId) }
            .onSuccess { results.value = it }
            .onFailure { if (it is kotlinx.coroutines.CancellationException) throw it else error.value = LoadError(it) }
        Unit
    }).startCoroutineUninterceptedOrReturn(second as Continuation<Any?>)
}

/** The found subtitles as rows: a tap asks to download one (downloaded state), unless a download is under way (busy). */
internal fun LazyListScope.resultRows(results: List<*>, downloaded: MutableState<Any?>, busy: MutableState<Any?>) {
    items(results.size) { index ->
        val found = results[index] as wr3
        val flags = listOfNotNull(if (found.hearingImpaired) stringResource(R.string.bazarr_hi_short) else null,
            if (found.forced) stringResource(R.string.bazarr_forced_short) else null)
        ListItem(
            headlineContent = { Text(found.release.ifEmpty { found.provider }) },
            supportingContent = { Text((listOf(found.language, found.provider, found.score.toString()) + flags).joinToString(" \u00B7 ")) },
            modifier = Modifier.clickable(enabled = busy.value != true) { downloaded.value = found },
        )
    }
}

/** The second kind's list (kind 1): the same rows, from its captures. */
class lb4 : LambdaCaptures(), n61 {
    @JvmField var V: Any? = null
    @JvmField var W: Any? = null
    @JvmField var X: Any? = null
    @JvmField var Y: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun i(first: Any?): Any? {
        val results = (O as MutableState<Any?>).value as? List<*> ?: return Unit
        (first as LazyListScope).resultRows(results, Q as MutableState<Any?>, R as MutableState<Any?>)
        return Unit
    }
}

/** The languages dialog's confirm (kind 0): clears the selection and searches again. */
class hs(@JvmField val kind: Byte) : LambdaCaptures(), l61 {
    @Suppress("UNCHECKED_CAST")
    override fun a(): Any? {
        (M as MutableState<Any?>).value = null
        val counter = N as MutableIntState
        counter.intValue += 1
        return Unit
    }
}

object re0 {
    /** The languages Bazarr searches in; confirm searches again, for the movie or the series. */
    @JvmStatic
    fun k(client: DetailRequest, movieId: Int?, seriesId: Int?, onDismiss: l61, onConfirm: l61, composer: Any?, changed: Int) {
        composeWith(composer) {
            val languages = remember(client) { mutableStateOf<List<String>?>(null) }
            LaunchedEffect(client, movieId, seriesId) { languages.value = runCatching { client.getLanguages() }.getOrDefault(emptyList()) }
            AlertDialog(
                onDismissRequest = { onDismiss.a() },
                confirmButton = { TextButton({ onConfirm.a(); onDismiss.a() }) { Text(stringResource(R.string.bazarr_search_manual)) } },
                dismissButton = { DismissTextButton { onDismiss.a() } },
                title = { Text(stringResource(R.string.bazarr_languages_title)) },
                text = { Text(languages.value?.joinToString(", ") ?: stringResource(R.string.bazarr_searching)) },
            )
        }
    }
}

/** The download dialog's confirm (kind 0): downloads the subtitle while busy (Q) is up, tells so and closes. */
class `is`(@JvmField val kind: Byte) : LambdaCaptures(), (Any?, Any?) -> Any? {
    @JvmField var V: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? = composeWith(composer) {
        val context = O as Context
        val found = V as wr3
        val busy = Q as MutableState<Any?>
        TextButton({
            busy.value = true
            (M as CoroutineScope).launch {
                runCatching { (U as DetailRequest).downloadManual(R as Int?, S as Int?, T as Int?, found) }
                    .onSuccess { Toast.makeText(context, N as String, Toast.LENGTH_SHORT).show() }
                    .onFailure { if (it is kotlinx.coroutines.CancellationException) throw it else Toast.makeText(context, errorMessage(it), Toast.LENGTH_LONG).show() }
                busy.value = false
                (P as MutableState<Any?>).value = null
            }
        }, enabled = busy.value != true) { Text(stringResource(android.R.string.ok)) }
    }
}

/** What the download dialog downloads (the first commit's s kind 7; s is AppHelpers.kt's property in Kotlin). */
class FoundSubtitleText(@JvmField val kind: Byte) : LambdaCaptures(), (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = composeWith(composer) {
        val found = M as wr3
        Text(listOf(found.release, found.language, found.provider).filter { it.isNotEmpty() }.joinToString("\n"))
    }
}
