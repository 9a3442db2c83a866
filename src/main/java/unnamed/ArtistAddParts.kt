/*
 * The pieces of the add-artist screen (ArtistAddScreenKt) that the first commit builds by kind and fills field
 * by field but does not hold in a form that fits it: the restart blocks (RecomposeBlock, ArtistAddedBlock), the
 * top bar (ArtistAddLambdas), the option lists' load (ArtistOptionsLoad: quality and metadata profiles, root
 * folders and tags, the first of each chosen), the search body (ArtistSearchContent: a term is looked up on
 * Lidarr; a result already on the server opens it, another opens the add sheet) and the add sheet
 * (ArtistAddSheetContent: quality and metadata profile, root folder, monitoring, new albums, search on add and
 * tags; Add posts the artist to Lidarr through the first commit's savePageSettings (SavePageSettingsJob.kt),
 * which tells and hands the new id to the screen's navigate callback, which opens the artist).
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.raldevex.arrctrl.R
import com.raldevex.arrctrl.ui.nav.ArtistRoute
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The restart of AddArtistScreen (kinds 0 and 1: the not-found and the normal exit) with its server id. */
class RecomposeBlock(@JvmField val kind: Byte) : (Any?, Any?) -> Any? {
    @JvmField var configId: String? = null

    override fun invoke(composer: Any?, changed: Any?): Any? {
        ArtistAddScreenKt.AddArtistScreen(configId, composer as Composer, 1)
        return kotlin.Unit
    }
}

/** The restart of ArtistAddedContent (kind 1) with its client, artist and callbacks. */
class ArtistAddedBlock(@JvmField val kind: Byte) : (Any?, Any?) -> Any? {
    @JvmField var api: LidarrArtistApi? = null
    @JvmField var artist: ArtistItem? = null
    @JvmField var onDismiss: SuspendBlock? = null
    @JvmField var onAdded: SuspendFunction? = null

    override fun invoke(composer: Any?, changed: Any?): Any? {
        ArtistAddScreenKt.ArtistAddedContent(api, artist, onDismiss, onAdded, composer as Composer, 1)
        return kotlin.Unit
    }
}

/** The add-artist screen's top bar. */
object ArtistAddLambdas {
    @JvmField
    val topBar: ComposableContent = addScreenTopBar(R.string.artist_add)
}

/** Loads the add sheet's choices through PageLoader.loadProfiles: quality and metadata profiles, root folders and tags. */
class ArtistOptionsLoad(
    private val api: LidarrArtistApi,
    private val profiles: Any?,
    private val profile: Any?,
    private val metadataProfiles: Any?,
    private val metadataProfile: Any?,
    private val folders: Any?,
    private val folder: Any?,
    private val tags: Any?,
    continuation: Any?,
) : MovieEffect(), SuspendFunction2 {
    override suspend fun run() = PageLoader().loadProfiles(
        api, stateOf(profiles), stateOf(profile), stateOf(metadataProfiles), stateOf(metadataProfile),
        stateOf(folders), stateOf(folder), stateOf(tags),
    )
}

/**
 * Kind 0: the search body inside the scaffold, with what AddArtistScreen assigns: the query, the focus
 * manager (episode), the scope, the client, the server, the navigator (eventSink), the loading flag, the error,
 * the results and the picked artist.
 */
class ArtistSearchContent(@JvmField val kind: Byte) : (Any?, Any?, Any?) -> Any? {
    @JvmField var queryState: Any? = null
    @JvmField var episode: Any? = null
    @JvmField var coroutineScope: Any? = null
    @JvmField var api: LidarrArtistApi? = null
    @JvmField var serverConfig: ServerConfig? = null
    @JvmField var eventSink: EventSink2? = null
    @JvmField var loadingState: Any? = null
    @JvmField var errorState: Any? = null
    @JvmField var resultsState: Any? = null
    @JvmField var selectedArtistState: Any? = null

    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? {
        composeWith(composer) { Content(padding as PaddingValues) }
        return kotlin.Unit
    }

    /** Looks the trimmed query up into the results (PageLoadingCoroutine kind 1); a failure is kept as the error, and loading ends either way. */
    private fun search() {
        val term = stateOf<String?>(queryState).value?.trim().orEmpty()
        if (term.isEmpty()) return
        (episode as FocusManager).clearFocus(false)
        val loading = stateOf<Boolean>(loadingState)
        loading.value = true
        stateOf<ApiError?>(errorState).value = null
        (coroutineScope as CoroutineScope).launch(block = PageLoadingCoroutine(api, term, resultsState, errorState, loadingState, 1.toByte()) as suspend CoroutineScope.() -> Unit)
    }

    @Composable
    private fun Content(padding: PaddingValues) {
        LookupColumn(padding, stateOf(queryState), stateOf<Boolean>(loadingState).value, stateOf<ApiError?>(errorState).value,
            stateOf<List<ArtistItem>?>(resultsState).value, stringResource(R.string.artist_add_intro), stringResource(R.string.artist_add_intro_body),
            { search() }) { artist ->
            ListItem(
                headlineContent = { Text(artist.name) },
                supportingContent = { Text(listOfNotNull(artist.artistType, artist.disambiguation).joinToString(" · ")) },
                trailingContent = { if (artist.id != null) Text(stringResource(R.string.movie_in_library)) },
                modifier = Modifier.clickable {
                    val existing = artist.id
                    if (existing != null) {
                        eventSink!!.navigate(ArtistRoute(serverConfig!!.id, existing))
                    } else {
                        stateOf<ArtistItem?>(selectedArtistState).value = artist
                    }
                },
            )
        }
    }
}

/**
 * Kind 0: the add sheet of the picked artist, with what ArtistAddedContent assigns: the quality profiles
 * (first), metadata profiles (second) and root folders (third) with the chosen one of each, the monitoring
 * (sync mode), the new albums (add mode), the chosen tags and the tags (multi), the tag picker's visibility,
 * search on add (enabled) and whether the artist is being added (busy).
 */
class ArtistAddSheetContent(@JvmField val kind: Byte) : (Any?, Any?, Any?) -> Any? {
    @JvmField var artist: ArtistItem? = null
    @JvmField var coroutineScope: Any? = null
    @JvmField var api: LidarrArtistApi? = null
    @JvmField var context: Context? = null
    @JvmField var addedMessage: String? = null
    @JvmField var onAdded: Any? = null
    @JvmField var firstListState: Any? = null
    @JvmField var firstChoiceState: Any? = null
    @JvmField var secondListState: Any? = null
    @JvmField var secondChoiceState: Any? = null
    @JvmField var thirdListState: Any? = null
    @JvmField var thirdChoiceState: Any? = null
    @JvmField var syncModeState: Any? = null
    @JvmField var addModeState: Any? = null
    @JvmField var multiChoiceState: Any? = null
    @JvmField var multiListState: Any? = null
    @JvmField var showPickerState: Any? = null
    @JvmField var enabledState: Any? = null
    @JvmField var busyState: Any? = null

    override fun invoke(columnScope: Any?, composer: Any?, changed: Any?): Any? {
        composeWith(composer) { Content() }
        return kotlin.Unit
    }

    /** Posts the artist with the chosen options through savePageSettings, which tells and hands the stored artist's id on. */
    private fun add() {
        stateOf<Boolean>(busyState).value = true
        (coroutineScope as CoroutineScope).launch {
            savePageSettings(api!!, artist!!, stateOf<Int?>(firstChoiceState).value, stateOf<Int?>(secondChoiceState).value,
                stateOf<String?>(thirdChoiceState).value, stateOf(syncModeState), stateOf(addModeState), stateOf(enabledState),
                stateOf(multiChoiceState), context!!, addedMessage!!, { (onAdded as SuspendFunction).invoke(it) }, stateOf(busyState))
        }
    }

    @Composable
    private fun Content() {
        val artist = artist!!
        val qualityProfiles = stateOf<List<QualityProfile>>(firstListState).value
        val metadataProfiles = stateOf<List<QualityProfile>>(secondListState).value
        val folders = stateOf<List<RootFolder>>(thirdListState).value
        Column(
            Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(horizontal = 24.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            Text(artist.name, style = MaterialTheme.typography.titleLarge)
            artist.overview?.let { Text(it, style = MaterialTheme.typography.bodySmall, maxLines = 4) }
            ChoiceRow(stringResource(R.string.movie_quality_profile), qualityProfiles.firstOrNull { it.id == stateOf<Int?>(firstChoiceState).value }?.name,
                qualityProfiles.map { it.id to it.name }) { stateOf<Int?>(firstChoiceState).value = it as Int }
            ChoiceRow(stringResource(R.string.artist_metadata_profile), metadataProfiles.firstOrNull { it.id == stateOf<Int?>(secondChoiceState).value }?.name,
                metadataProfiles.map { it.id to it.name }) { stateOf<Int?>(secondChoiceState).value = it as Int }
            ChoiceRow(stringResource(R.string.movie_root_folder), stateOf<String?>(thirdChoiceState).value, folders.map { it.path to it.path }) {
                stateOf<String?>(thirdChoiceState).value = it as String
            }
            @Suppress("UNCHECKED_CAST")
            val monitorOptions = ArtistAddScreenKt.syncModes as List<String>
            ChoiceRow(stringResource(R.string.movie_monitor), monitorLabel(stateOf<String>(syncModeState).value),
                monitorOptions.map { it to monitorLabel(it) }) { stateOf<String>(syncModeState).value = it as String }
            @Suppress("UNCHECKED_CAST")
            val newItemOptions = ArtistAddScreenKt.addModes as List<String>
            ChoiceRow(stringResource(R.string.artist_new_items), newItemsLabel(stateOf<String>(addModeState).value),
                newItemOptions.map { it to newItemsLabel(it) }) { stateOf<String>(addModeState).value = it as String }
            SwitchRow(stringResource(R.string.artist_search_on_add), stateOf(enabledState))
            TagsRow(stateOf<List<Tag>>(multiListState).value, stateOf<Set<*>>(multiChoiceState).value) { stateOf<Boolean>(showPickerState).value = true }
            Button(
                onClick = { add() },
                enabled = !stateOf<Boolean>(busyState).value && stateOf<Int?>(firstChoiceState).value != null &&
                    stateOf<Int?>(secondChoiceState).value != null && stateOf<String?>(thirdChoiceState).value != null,
                modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
            ) { Text(stringResource(R.string.artist_add)) }
        }
    }
}

@Composable
private fun monitorLabel(option: String): String = when (option) {
    "all" -> stringResource(R.string.artist_monitor_all)
    "future" -> stringResource(R.string.artist_monitor_future)
    "missing" -> stringResource(R.string.artist_monitor_missing)
    "existing" -> stringResource(R.string.artist_monitor_existing)
    "first" -> stringResource(R.string.artist_monitor_first)
    "latest" -> stringResource(R.string.artist_monitor_latest)
    "none" -> stringResource(R.string.artist_monitor_none)
    else -> option
}

@Composable
private fun newItemsLabel(option: String): String = when (option) {
    "all" -> stringResource(R.string.artist_new_items_all)
    "new" -> stringResource(R.string.artist_new_items_new)
    "none" -> stringResource(R.string.artist_new_items_none)
    else -> option
}
