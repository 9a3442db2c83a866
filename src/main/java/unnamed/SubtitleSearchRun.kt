/*
 * A subtitle search that a missing language's tap (SuspendLoadTask kind 2) or the add-language dialog
 * (AddMediaScreenLambda's default kind) launches: it tells its message, runs the search (a
 * SubtitleSearchLambda for the movie, or the series and episode), then loads the item and its language
 * profile into the screen's states again (loadMediaProfile); a failed search is reported.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class SubtitleSearchRun(
    private val search: SubtitleSearchLambda,
    private val context: Context,
    private val message: String,
    private val movieId: Int?,
    private val api: DetailRequest,
    private val episodeId: Int?,
    private val seriesId: Int?,
    private val mediaState: Any?,
    private val profileState: Any?,
    private val errorState: Any?,
    private val loadedState: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        runCatching { search() }
            .onSuccess {
                loadMediaProfile(scope, movieId, api, seriesId, episodeId, mediaState as MutableState<SubtitleStatus?>,
                    profileState as MutableState<String?>, errorState as MutableState<String?>, loadedState as MutableState<Boolean>)
            }
            .onFailure { if (it is CancellationException) throw it else ErrorReporter.report(context, it, context, 1) }
    }
}
