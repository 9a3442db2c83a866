/*
 * The pieces of the add-artist screen (ArtistAddScreenKt) that the first commit builds by kind and fills field
 * by field but does not hold in a form that fits it: the restart blocks (RecomposeBlock, ArtistAddedBlock), the
 * top bar (ArtistAddLambdas), the option lists' load (ArtistOptionsLoad: quality and metadata profiles, root
 * folders and tags, the first of each chosen), the search body (ArtistSearchContent: a term is looked up on
 * Lidarr; a result already on the server opens it, another opens the add sheet) and the add sheet's Add
 * (SubmitLambda, which CardContentLambda kind 0 remembers, and its label: it posts the artist to Lidarr through
 * the first commit's savePageSettings (SavePageSettingsJob.kt), which tells and hands the new id to the screen's
 * navigate callback, which opens the artist).
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.raldevex.arrctrl.R
import com.raldevex.arrctrl.ui.nav.ArtistRoute
import kotlinx.coroutines.CancellationException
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

    /** Looks the trimmed query up into the results (the first commit's ArtistAddLambda kind 0). */
    private fun search() {
        ArtistAddLambda(0).also {
            it.subject = episode; it.scope = coroutineScope; it.first = queryState; it.second = loadingState
            it.third = errorState; it.fourth = resultsState; it.fifth = api
        }.invoke(null)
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
 * The artist form's Add (CardContentLambda kind 0): marks the form busy and posts the artist with the chosen
 * quality and metadata profile, root folder, monitoring, new albums, search on add and tags through
 * savePageSettings, which tells and hands the stored artist's id to the screen's navigate callback.
 */
class SubmitLambda(@JvmField val kind: Byte) : l61 {
    @JvmField var callbacks: CoroutineScope2? = null
    @JvmField var api: LidarrArtistApi? = null
    @JvmField var model: ArtistItem? = null
    @JvmField var context: Context? = null
    @JvmField var title: String? = null
    @JvmField var state: SuspendFunction? = null
    @JvmField var runtimeState: StateHolder<*>? = null
    @JvmField var ratingState: StateHolder<*>? = null
    @JvmField var posterState: StateHolder<*>? = null
    @JvmField var trailerState: StateHolder<*>? = null
    @JvmField var favoriteState: StateHolder<*>? = null
    @JvmField var extraState: StateHolder<*>? = null
    @JvmField var `$watchedState$delegate`: StateHolder<*>? = null
    @JvmField var `loadingState$delegate`: StateHolder<*>? = null

    override fun a(): Any? {
        stateOf<Boolean>(`loadingState$delegate`).value = true
        callbacks!!.launch {
            savePageSettings(api!!, model!!, stateOf<Int?>(runtimeState).value, stateOf<Int?>(ratingState).value,
                stateOf<String?>(posterState).value, stateOf(trailerState), stateOf(favoriteState), stateOf(extraState),
                stateOf(`$watchedState$delegate`), context!!, title!!, { state!!.invoke(it) }, stateOf(`loadingState$delegate`))
        }
        return kotlin.Unit
    }
}

/** The artist form's Add label. */
object ItemScreenSingletons {
    @JvmField
    val submitLabel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.artist_add)) }
}
