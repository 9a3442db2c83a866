/*
 * The lambdas ComposeContent's bodies build, which the first commit does not hold, each written from
 * what those bodies capture. ArtistFieldUpdate (kinds 0-3) saves a change of the artist's monitored
 * switch, new-items choice, quality profile or metadata profile (PUT /artist/{id}), shows its message and
 * reloads the screen, as PageLoadingCoroutine kind 4 does for the artist screen's other actions.
 * MovieEditLambda kind 1 lists the wanted subtitles, one ComposeContent kind 2 card each. SubtitleAction
 * kind 4 asks Bazarr to search a wanted item's missing subtitles (SearchMissingContinuation) and drops it
 * from the list; kind 7 and SubtitleTask kind 2 open the manual subtitle search of an item (both through the
 * first commit's ResumeBlock case 7). MissingContent kind 0 is the search button's label, TextMapper kind 16 a
 * missing language's name. EntryAction (kind 6) is the button of ComposeContent's entry body, which nothing in
 * the first commit creates.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.raldevex.arrctrl.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

/** Saves one of the artist's settings: the monitored switch (0), new items (1), the quality (2) or metadata profile (3). */
class ArtistFieldUpdate(@JvmField val kind: Byte) : ClickAction {
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null
    @JvmField var third: Any? = null
    @JvmField var fourth: Any? = null
    @JvmField var fifth: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        val api = first as LidarrArtistApi
        val artist = second as Artist
        val context = third as Context
        val key = when (kind.toInt()) {
            0 -> "monitored"
            1 -> "monitorNewItems"
            2 -> "qualityProfileId"
            else -> "metadataProfileId"
        }
        val message = when {
            kind.toInt() != 0 -> context.getString(R.string.saved)
            value == true -> context.getString(R.string.movie_now_monitored)
            else -> context.getString(R.string.movie_now_unmonitored)
        }
        val update = PendingOperation {
            api.updateArtist(artist) {
                put(key, when (value) {
                    is Boolean -> JsonPrimitive(value)
                    is Number -> JsonPrimitive(value)
                    else -> JsonPrimitive(value as String?)
                })
            }
        }
        val reload = fifth as? () -> Unit ?: {}
        (fourth as CoroutineScope).launch(block = PageLoadingCoroutine(update, context, message, reload, {}, 4.toByte()) as suspend CoroutineScope.() -> Unit)
        return Unit
    }
}

/**
 * The wanted subtitles list (kind 1, given the list's scope): each item of fifth as a card of ComposeContent kind 2.
 * Given a value instead, a change of the movie settings form (ScreenContentLambda2 kind 3): kind 0 the monitored
 * flag, 1 the quality profile, 2 the minimum availability, saved with its message and a reload.
 */
class MovieEditLambda(@JvmField val kind: Byte) : SuspendFunction {
    @JvmField var movieApi: MovieApi? = null
    @JvmField var settings: Movie? = null
    @JvmField var context: android.content.Context? = null
    @JvmField var scope: CoroutineScope2? = null
    @JvmField var callback: Callback? = null
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null
    @JvmField var third: Any? = null
    @JvmField var fourth: Any? = null
    @JvmField var fifth: Any? = null
    @JvmField var sixth: Any? = null
    @JvmField var seventh: Any? = null
    @JvmField var eighth: Any? = null
    @JvmField var ninth: Any? = null
    @JvmField var tenth: Any? = null

    override fun invoke(scope: Any?): Any? {
        if (scope !is LazyListScope) return edit(scope)
        scope.items(fifth as List<*>) { item ->
            val card = ComposeContent(2)
            card.first = third
            card.second = item
            card.third = fourth as StateHolder<*>?
            card.fourth = eighth as StateHolder<*>?
            card.fifth = LocalContext.current
            card.sixth = stringResource(R.string.movie_search_started)
            card.seventh = sixth
            card.eighth = seventh
            card.ninth = ninth
            Column { card.invoke(this, ComposerAdapter.of(currentComposer), 0) }
        }
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    private fun edit(value: Any?): Any? {
        val message = if (kind.toInt() != 0) R.string.saved else if (value == true) R.string.movie_now_monitored else R.string.movie_now_unmonitored
        val api = movieApi!!
        val movie = settings!!
        // The monitored flag through the first commit's ConfigTransform kind 2, the profile through ProfileSeriesCoroutine variant 0.
        val save = MovieSuspendCall {
            when (kind.toInt()) {
                0 -> api.updateMovie(movie, ConfigTransform(2).also { it.monitored = value as Boolean } as (MutableMap<String, JsonElement>) -> Unit)
                1 -> (ProfileSeriesCoroutine(api, movie, value as Int, null, 0.toByte()) as suspend () -> Any?).invoke()
                else -> api.updateMovie(movie) { it["minimumAvailability"] = JsonPrimitive(value as String) }
            }
        }
        MovieDetailsKt.runWithToast(context!!, scope!!, callback!!, message, save)
        return Unit
    }
}

/** Kind 4: Bazarr searches the wanted item's missing subtitles. Kind 7: the manual search of an item (the first commit's ResumeBlock case 7). */
class SubtitleAction(kind: Byte) : CapturedLambda(kind), Action {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        if (kind.toInt() == 7) {
            return ResumeBlock(7).also { it.target = third; it.context = first; it.flag = fourth; it.extra = second; it.scope = fifth; it.extra2 = sixth }.invoke()
        }
        val context = first as Context
        val wanted = third as WantedSubtitles
        val list = fourth as MutableState<Any?>
        val client = fifth as DetailRequest
        val search = if (wanted.radarrId != null) SearchMissingContinuation(client, wanted.radarrId, null, 0)
        else SearchMissingContinuation(client, wanted.seriesId, null, 1)
        (second as CoroutineScope).launch {
            try {
                (search as suspend () -> Any?).invoke()
                Toast.makeText(context, sixth as String, Toast.LENGTH_SHORT).show()
                list.value = (list.value as List<*>) - wanted
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Toast.makeText(context, errorMessage(e), Toast.LENGTH_LONG).show()
            }
        }
        return Unit
    }
}

/** Kind 2: the manual subtitle search of the wanted item in fourth, on the Bazarr server in third (the first commit's ResumeBlock case 7). */
class SubtitleTask(kind: Byte) : CapturedLambda(kind), Action {
    override fun invoke(): Any? {
        val wanted = fourth as WantedSubtitles
        return ResumeBlock(7).also {
            it.target = first; it.context = third; it.flag = wanted.radarrId; it.extra = wanted.seriesId; it.scope = wanted.episodeId; it.extra2 = wanted.title
        }.invoke()
    }
}

/** Kind 0: the label of a wanted item's search button. */
class MissingContent(@JvmField val kind: Byte) : TriFunction {
    @JvmField var first: Any? = null

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        composeWith(composer) { Text(stringResource(R.string.search)) }
        return Unit
    }
}

/** Kind 16: a missing language's name. */
class TextMapper(@JvmField val kind: Byte) : (Any?) -> Any? {
    override fun invoke(language: Any?): Any? = (language as SubtitleRequest).name
}

/** Kind 6: the entry body's button; nothing in the first commit builds that body, so its action is not known. */
class EntryAction(@JvmField val kind: Byte) : Action {
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null
    @JvmField var third: Any? = null
    @JvmField var fourth: Any? = null
    @JvmField var fifth: Any? = null
    @JvmField var sixth: Any? = null
    @JvmField var seventh: Any? = null
    @JvmField var eighth: Any? = null
    @JvmField var ninth: Any? = null

    override fun invoke(): Any? = throw UnsupportedOperationException("EntryAction kind $kind: no screen of the first commit builds it")
}
