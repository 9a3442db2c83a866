/*
 * Holds three suspend helpers that push API results into Compose state and report outcomes.
 * loadProfiles fills four option lists and picks a default for each empty selection.
 * searchSubtitles starts a movie or episode subtitle search and clears the searched languages from
 * the processing set on success. runRegistered claims a registry slot, waits on the registry
 * observer, runs the task, then releases the slot and completes the observer.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class PageLoader {

    suspend fun loadProfiles(
        api: LidarrArtistApi,
        qualityProfiles: MutableState<List<QualityProfile>>,
        qualityProfileId: MutableState<Int?>,
        metadataProfiles: MutableState<List<QualityProfile>>,
        metadataProfileId: MutableState<Int?>,
        rootFolders: MutableState<List<RootFolder>>,
        rootFolderPath: MutableState<String?>,
        tags: MutableState<List<LidarrTag>>,
    ) {
        // Each fetch is wrapped on its own, so one failure leaves only that list and its selection
        // untouched. The first id is used only when nothing is selected, so an earlier pick is
        // kept; an empty list leaves the selection null.
        runCatching { api.getQualityProfiles() }.onSuccess { profiles ->
            qualityProfiles.value = profiles
            if (qualityProfileId.value == null) qualityProfileId.value = profiles.firstOrNull()?.id
        }
        runCatching { api.getMetadataProfiles() }.onSuccess { profiles ->
            metadataProfiles.value = profiles
            if (metadataProfileId.value == null) metadataProfileId.value = profiles.firstOrNull()?.id
        }
        runCatching { api.getRootFolders() }.onSuccess { folders ->
            rootFolders.value = folders
            if (rootFolderPath.value == null) rootFolderPath.value = folders.firstOrNull()?.path
        }
        runCatching { api.getTags() }.onSuccess { tags.value = it }
    }

    suspend fun searchSubtitles(
        context: Context,
        movieId: Int?,
        seriesId: Int?,
        episodeFileId: Int?,
        api: MediaSubtitleApi,
        request: SearchForm,
        processing: MutableState<Set<String>>,
        successMessage: String,
    ) {
        val result = runCatching<Unit> {
            // Movie id wins over episode ids. If no branch matches, no request is sent, yet the
            // result still succeeds, so the toast shows and the languages are cleared.
            when {
                movieId != null -> api.searchMovieSubtitles(movieId, request)
                seriesId != null && episodeFileId != null -> api.searchEpisodeSubtitles(seriesId, episodeFileId, request)
            }
        }
        result.onSuccess {
            processing.value = processing.value - request.languages
            Toast.makeText(context, successMessage, Toast.LENGTH_SHORT).show()
        }
        result.onFailure { context.showError(it, context, 1) }
    }

    suspend fun runRegistered(
        scope: CoroutineScope,
        registration: Ticket,
        registry: Registry,
        task: RegisteredTask,
        request: TaskReceiver,
    ): Any? {
        // Throws if the scope has no Job.
        val job = scope.coroutineContext[Job]!!
        val token = Link(registration, job)
        registry.claim(token)
        registry.observer.await()
        return try {
            try {
                task(request)
            } finally {
                // Clears the slot only if it still holds this token, so a later claim is not
                // erased. The inner finally runs before the observer is completed.
                registry.slot.compareAndSet(token, null)
            }
        } finally {
            registry.observer.complete(null)
        }
    }
}
