/*
 * Reads one release of an *arr release search (/release) into a Release: its guid and indexer,
 * size, age, peers, quality with its weight, custom formats and their score, whether the server
 * rejects it (for good or for now) and why, and its languages. A release without a guid cannot be
 * grabbed and gives null. Item is the name the clients give a Release. Its show is foundation's
 * SelectionContainer, as CertTrustDialog calls it under this name.
 */
package unnamed

import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.ui.Modifier
import kotlinx.serialization.json.JsonObject

typealias Item = Release

object ReleaseParser {
    @JvmStatic
    fun parse(json: JsonObject): Release? {
        val guid = json.getString("guid") ?: return null
        val release = Release()
        release.raw = json
        release.guid = guid
        release.indexerId = json.getInt("indexerId") ?: 0
        release.title = json.getString("title").orEmpty()
        release.indexer = json.getString("indexer")
        release.size = json.getLong("size") ?: 0L
        release.ageHours = json.getDouble("ageHours")
        release.seeders = json.getInt("seeders")
        release.leechers = json.getInt("leechers")
        release.protocol = json.getString("protocol")
        release.quality = json.getObject("quality").getObject("quality").getString("name")
        release.qualityWeight = json.getInt("qualityWeight") ?: 0
        release.customFormatScore = json.getInt("customFormatScore") ?: 0
        release.customFormats = json.getArray("customFormats").objects().mapNotNullTo(ArrayList()) { it.getString("name") }
        release.rejected = json.getBoolean("rejected") ?: false
        release.temporarilyRejected = json.getBoolean("temporarilyRejected") ?: false
        release.rejections = json.getArray("rejections").strings()
        release.releaseWeight = json.getInt("releaseWeight") ?: 0
        release.languages = json.getArray("languages").objects().mapNotNullTo(ArrayList()) { it.getString("name") }
        release.infoUrl = json.getString("infoUrl")
        return release
    }

    /** LifecycleEventEffect: runs onEvent on each event of the owner's lifecycle (the composition's owner when null). */
    @JvmStatic
    fun onEvent(event: androidx.lifecycle.Lifecycle.Event, owner: androidx.lifecycle.LifecycleOwner?, onEvent: SuspendBlock, composer: Any?, changed: Int) =
        composeWith(composer) {
            androidx.lifecycle.compose.LifecycleEventEffect(event, owner ?: androidx.lifecycle.compose.LocalLifecycleOwner.current) { onEvent.invoke() }
        }

    /** The content, whose text can be selected and copied. */
    @JvmStatic
    fun show(modifier: Modifier?, content: Any, composer: Any?, changed: Int) =
        composeWith(composer) { SelectionContainer(modifier ?: Modifier) { callSlot(content) } }
}
