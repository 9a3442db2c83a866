/*
 * The parts SubtitleComposablesKt's Bazarr screens are built from: the app container and the
 * navigation local they read, the loaders that fill their remembered state from Bazarr, and the
 * small composables (section, top bar, buttons, dialog, lists) they lay out. Each loader catches
 * nothing but what the screen shows as an error; cancellation passes through.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import android.widget.Toast
import com.raldevex.arrctrl.ArrCtrlApp
import com.raldevex.arrctrl.R
import com.raldevex.arrctrl.ui.nav.SubtitleSearchRoute
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/** Receives the routes a screen navigates to. */
fun interface RouteNavigator {
    fun navigate(route: Any)
}

object ComposeUtils {
    @JvmStatic
    fun iconButton(onClick: Any, modifier: androidx.compose.ui.Modifier?, enabled: Boolean, colors: Any?, interactionSource: Any?, content: Any,
                   composer: Any?, changed: Int, defaults: Int) =
        SharedUtils.iconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults)

    /** The add-movie search field's placeholder and leading icon (the field's slots 6 and 7). */
    @JvmField
    val movieSearchLabel: Any = TitleText(R.string.movie_search)

    @JvmField
    val movieSearchPlaceholder: Any = bv.Q

    /** A counter remembered in the composer's next slot (one slot, no group). */
    @JvmStatic
    fun rememberCounter(initial: Int, composer: androidx.compose.runtime.Composer): FlowHolder =
        composer.rememberedValue().takeIf { it !== androidx.compose.runtime.Composer.Empty } as FlowHolder?
            ?: ResumeCounter().also { it.set(initial); composer.updateRememberedValue(it) }

    @JvmStatic
    fun listOf(items: Array<String>): List<String> = items.toList()

    @JvmStatic
    fun aspectRatio(modifier: androidx.compose.ui.Modifier, ratio: Float): ModifierAdapter = Extensions.aspectRatio(modifier, ratio)

    @JvmStatic
    fun launch(scope: Any?, context: kotlin.coroutines.CoroutineContext?, start: kotlinx.coroutines.CoroutineStart?, block: Any, mask: Int): Any =
        Extensions.launch(scope, context, start, block, mask)

    @JvmStatic
    fun roundToInt(value: Float): Int = value.roundToInt()

    /** The app's object graph, from the application the context belongs to. */
    @JvmStatic
    fun appContainer(context: Context): AppContainer = (context.applicationContext as ArrCtrlApp).getContainer()
}

/** The composition local that carries the screen's navigator: the navigator AppRoot provides (NavLocals). */
object ServerStateLocal {
    @JvmField
    val local = NavLocals.LOCAL_NAVIGATOR

    val current: Navigator
        @Composable get() = local.current
}

/** Finds configured servers by id; lists and removes them (refreshServerList). */
class ServerLookup(private val container: AppContainer) {
    fun find(id: String?): ServerConfig? = if (id == null) null else container.serverRepository.findServer(id)

    fun getAll(): List<ServerConfig> = container.serverRepository.servers.value

    suspend fun remove(id: String) = container.serverRepository.saveToken(id)
}

val AppContainer.servers: ServerLookup get() = ServerLookup(this)

/** The Bazarr client of a server. */
fun AppContainer.apiFor(server: ServerConfig): DetailRequest = sourceFor(server)

fun ActionCallback.sourceFor(server: ServerConfig): DetailRequest = DetailRequest(server, httpFactory.clientFor(server))

/** Screens call loadMediaProfile from their own coroutine scope. */
typealias SearchScope = CoroutineScope

/** The message a failed load shows. */
fun errorMessage(error: Throwable): String = error.message ?: error.javaClass.simpleName

@JvmField
val buttonShape: Shape = RoundedCornerShape(12.dp)

private suspend fun bazarrServer(app: AppContainer, serverId: String?): ServerConfig? =
    app.servers.find(serverId) ?: app.serverRepository.loadServers().firstOrNull { it.type == ServerType.BAZARR }

/** Sets the Bazarr server to search with once it is known. */
suspend fun loadServerForItem(app: AppContainer, itemId: Int, episodeId: Int?, serverId: String?, selected: MutableState<ServerConfig?>) {
    selected.value = bazarrServer(app, serverId)
}

/** Loads the Bazarr server, the series itemId names and the subtitles its episodes miss, each once (the series details' card). */
suspend fun loadSearchDetail(
    app: AppContainer,
    itemId: Int,
    episodeId: Int?,
    serverId: String?,
    detail: MutableState<Pair<ServerConfig, SubtitleStatus>?>,
    results: MutableState<List<Any?>>,
) {
    val server = bazarrServer(app, serverId) ?: return
    val api = app.apiFor(server)
    try {
        val media = api.getSeries(itemId) ?: return
        results.value = api.getSeriesEpisodes(itemId).flatMap { it.second.missing }.distinctBy { Triple(it.code2 ?: it.name, it.hearingImpaired, it.forced) }
        detail.value = server to media
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        results.value = emptyList()
    }
}

/** Loads the Bazarr server and the media whose subtitles the badge lists. */
suspend fun loadServerAndMedia(
    app: AppContainer,
    itemId: Int,
    serverId: String?,
    language: String?,
    selected: MutableState<Pair<ServerConfig, SubtitleStatus>?>,
) {
    val server = bazarrServer(app, serverId) ?: return
    try {
        val media = app.apiFor(server).getMovie(itemId) ?: return
        selected.value = server to media
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Nothing to show: the badge stays empty.
    }
}

/** Fills the provider and language lists of the provider settings dialog. */
suspend fun loadProviderSettings(api: DetailRequest, providers: MutableState<Any?>, context: Context, languages: MutableState<Any?>) {
    try {
        providers.value = api.fetchProviders().map { it.name }
        languages.value = api.getLanguages()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Toast.makeText(context, errorMessage(e), Toast.LENGTH_SHORT).show()
    }
}

/** Closes the caller and opens the subtitle search of the item; season 0 means a movie. */
fun openSubtitleSearch(onDismiss: () -> Unit, navigator: RouteNavigator?, server: ServerConfig, itemId: Int, season: Int, title: String?) {
    onDismiss()
    val route = if (season == 0) SubtitleSearchRoute(server.id, itemId, null, null, title ?: "")
    else SubtitleSearchRoute(server.id, null, itemId, null, title ?: "")
    navigator?.navigate(route)
}

@Composable
fun ActionButton(onClick: () -> Unit, modifier: Modifier, shape: Shape, content: @Composable () -> Unit) {
    Button(onClick = onClick, modifier = modifier, shape = shape) { content() }
}

@Composable
fun SearchButtonLabel() {
    Text(stringResource(R.string.bazarr_search_manual))
}

@Composable
fun ScreenTopBar(title: String) {
    Text(title, style = MaterialTheme.typography.titleLarge, modifier = Modifier.padding(16.dp))
}

/** A titled block with an optional footer under its content. */
@Composable
fun DetailSection(title: String, footer: String? = null, content: @Composable () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Text(title, style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp))
        content()
        if (footer != null) Text(footer, style = MaterialTheme.typography.bodySmall, modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp))
    }
}

@Composable
fun AppAlertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    dismissButton: @Composable () -> Unit,
    title: @Composable () -> Unit,
    text: @Composable () -> Unit,
) {
    AlertDialog(onDismissRequest = onDismissRequest, confirmButton = confirmButton, dismissButton = dismissButton, title = title, text = text)
}

@Composable
fun DismissTextButton(onDismiss: () -> Unit) {
    TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) }
}

@Composable
fun ProviderSettingsTitle() {
    Text(stringResource(R.string.bazarr_languages_title))
}

/** Confirms once something is chosen; while confirming it composes onConfirm with the choice. */
@Composable
fun ProviderConfirmButton(onConfirm: ComposableContent, pending: MutableState<Any?>, confirming: MutableState<Boolean>, expanded: MutableState<Boolean>) {
    TextButton(onClick = { confirming.value = true; expanded.value = false }, enabled = pending.value != null) {
        Text(stringResource(android.R.string.ok))
    }
    if (confirming.value) onConfirm.invoke(pending.value, currentComposer, 0)
}

/** Lists the providers and lets the user pick one of the languages. */
@Composable
fun ProviderSettingsContent(
    providers: MutableState<Any?>,
    languages: MutableState<Any?>,
    pendingTitle: MutableState<Boolean>,
    pendingId: MutableState<String>,
    pendingContent: MutableState<Any?>,
    confirming: MutableState<Boolean>,
    expanded: MutableState<Boolean>,
) {
    Column {
        val providerNames = providers.value as? List<*>
        if (providerNames != null && providerNames.isEmpty()) Text(stringResource(R.string.bazarr_no_providers))
        providerNames?.forEach { Text(it.toString(), style = MaterialTheme.typography.bodySmall) }
        (languages.value as? List<*>)?.forEach { language ->
            TextButton(onClick = { pendingId.value = language.toString(); pendingContent.value = language; pendingTitle.value = true }) {
                Text(if (pendingContent.value == language) "\u2713 $language" else language.toString())
            }
        }
    }
}

/** The subtitles the series' episodes still miss, each with a button that searches it in each episode that misses it. */
@Composable
fun SubtitleSearchList(
    media: SubtitleStatus,
    scope: CoroutineScope,
    api: DetailRequest,
    itemId: Int,
    context: Context,
    startedMessage: String,
    results: MutableState<List<Any?>>,
    showDialog: MutableState<Boolean>,
) {
    Column {
        if (results.value.isEmpty()) Text(stringResource(R.string.bazarr_nothing_wanted), modifier = Modifier.padding(horizontal = 16.dp))
        for (entry in results.value) {
            val subtitle = entry as? SubtitleRequest ?: continue
            TextButton(onClick = {
                scope.launch {
                    try {
                        api.searchSeriesSubtitles(itemId, subtitle.code2 ?: subtitle.name, subtitle.hearingImpaired, subtitle.forced, true)
                        Toast.makeText(context, startedMessage, Toast.LENGTH_SHORT).show()
                        results.value = results.value - subtitle
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        Toast.makeText(context, errorMessage(e), Toast.LENGTH_SHORT).show()
                    }
                }
            }) { Text(subtitle.name) }
        }
        TextButton(onClick = { showDialog.value = true }) { Text(stringResource(R.string.subs_get_more)) }
    }
}

/** Asks which of Bazarr's languages to search in every episode of the series itemId (the first commit passes no episodeId), searches it, then refreshes the caller. */
@Composable
fun EpisodeSearchDialog(api: DetailRequest, episodeId: Int?, itemId: Int, onDismiss: () -> Unit, onRefresh: () -> Unit) {
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val languages = remember { mutableStateOf<List<SubtitleItem>>(emptyList()) }
    val language = remember { mutableStateOf<SubtitleItem?>(null) }
    LaunchedEffect(api) { languages.value = runCatching { api.getLanguageItems() }.getOrDefault(emptyList()) }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(enabled = language.value != null, onClick = {
                scope.launch {
                    try {
                        api.searchSeriesSubtitles(itemId, language.value!!.languageCode, false, false, false)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        Toast.makeText(context, errorMessage(e), Toast.LENGTH_SHORT).show()
                    } finally {
                        onRefresh()
                        onDismiss()
                    }
                }
            }) { Text(stringResource(R.string.bazarr_search_manual)) }
        },
        dismissButton = { DismissTextButton(onDismiss) },
        title = { Text(stringResource(R.string.subs_add_language)) },
        text = {
            Column(Modifier.verticalScroll(rememberScrollState())) {
                Text(stringResource(R.string.subs_add_language_body))
                for (item in languages.value) {
                    TextButton({ language.value = item }) { Text(if (language.value == item) "\u2713 ${item.languageName}" else item.languageName) }
                }
            }
        },
    )
}

/**
 * The movie's subtitles card: the first commit's SubscriptionsContent, whose fields these parameters fill in their
 * order (whether the movie has a file, its Bazarr status, the short hearing-impaired and forced marks, the navigator,
 * the Bazarr server, the movie's id and its title): the subtitles on disk, or no file or none yet, which open
 * MediaSubtitlesRoute (NavigateAction kind 0), and the missing ones.
 */
@Composable
fun SubtitleLanguageRows(
    showKey: Boolean,
    media: SubtitleStatus,
    hearingImpairedLabel: String,
    forcedLabel: String,
    navigator: Any?,
    server: ServerConfig,
    itemId: Int,
    language: String?,
) {
    val card = SubscriptionsContent().apply {
        hasFile = showKey
        state = media
        filterKey = hearingImpairedLabel
        filterValue = forcedLabel
        navController = navigator as EventSink2?
        this.server = server
        tabIndex = itemId
        title = language
    }
    Column { card.invoke(this, ComposerAdapter.of(currentComposer), 0) }
}
