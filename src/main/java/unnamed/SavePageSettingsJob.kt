/*
 * Adds the artist through the API with the chosen profiles, root folder, path and tags, then
 * reports the outcome. On success it shows the given message as a toast and passes the new artist
 * id to the callback; on failure it sets onRelease to false and shows the error.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState

suspend fun savePageSettings(
    api: LidarrArtistApi,
    artist: ArtistItem,
    qualityProfileId: Int?,
    metadataProfileId: Int?,
    rootFolder: String?,
    path: MutableState<String>,
    foreignId: MutableState<String>,
    tagId: MutableState<Boolean>,
    addOptions: MutableState<Set<Int>>,
    application: Context,
    context: String,
    getString: (Int?) -> Unit,
    onRelease: MutableState<Boolean>
) {
    // The !! checks run inside runCatching, so a null profile id becomes a failure handled below
    // instead of escaping the function.
    val result = runCatching {
        api.addArtist(
            lookupResult = artist,
            qualityProfileId = qualityProfileId!!,
            metadataProfileId = metadataProfileId!!,
            rootFolderPath = rootFolder!!,
            monitor = path.value,
            monitorNewItems = foreignId.value,
            searchForMissingAlbums = tagId.value,
            tags = addOptions.value.toList()
        )
    }
    val result2 = result.getOrNull()
    if (!result.isFailure) {
        Toast.makeText(application, context, Toast.LENGTH_SHORT).show()
        getString(result2?.artistId)
    }
    val exceptionOrNull = result.exceptionOrNull()
    if (exceptionOrNull != null) {
        onRelease.value = false
        UrlBuilder.showError(application, exceptionOrNull, application, 1)
    }
}
