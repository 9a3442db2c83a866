/*
 * The pieces of the add-artist screen (ArtistAddScreenKt) that the first commit builds by kind and fills field
 * by field but does not hold in a form that fits it: the restart blocks (RecomposeBlock, ArtistAddedBlock), the
 * top bar (ArtistAddLambdas), the option lists' load (ArtistOptionsLoad: quality and metadata profiles, root
 * folders and tags, the first of each chosen) and the add sheet's Add
 * (SubmitLambda, which CardContentLambda kind 0 remembers, and its label: it posts the artist to Lidarr through
 * the first commit's savePageSettings (SavePageSettingsJob.kt), which tells and hands the new id to the screen's
 * navigate callback, which opens the artist).
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.raldevex.arrctrl.R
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
