/*
 * What ProfileCardContent's rows read and the handlers they build: a quality profile's versions
 * (ProfileVersion, one item of the profile's "items": a quality or a group of qualities), a profile
 * line with its terms (ProfileLine, drawn by ProfileBodyLambda), a job's display name (TextFormat), and
 * the click, toggle and progress handlers (QualityAction, ItemCollection, ProfileOpenAction,
 * FileAction). Each handler writes its row's change into the list's shared state.
 */
package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

class ProfileVersion(
    @JvmField val id: Int,
    @JvmField val name: String,
    @JvmField val qualities: List<String>,
    @JvmField val allowed: Boolean,
) {
    companion object {
        /** The version an item of a profile's "items" stands for: its quality, or its group of qualities. */
        private fun of(item: JsonObject): ProfileVersion {
            val quality = item.obj("quality")
            return ProfileVersion(
                quality.int("id") ?: item.int("id") ?: 0,
                quality.string("name") ?: item.string("name").orEmpty(),
                item.array("items").objects().mapNotNull { it.obj("quality").string("name") },
                item.boolean("allowed") == true,
            )
        }

        @JvmStatic
        fun versions(profile: JsonObject): ArrayList<ProfileVersion> = profile.array("items").objects().mapTo(ArrayList()) { of(it) }

        /** The profile with the version's item, and the qualities it groups, allowed or not (ConfigTransform kind 1). */
        @JvmStatic
        fun withAllowed(profile: JsonObject, version: ProfileVersion, allowed: Boolean): JsonObject {
            val transform = ConfigTransform(1).also { it.monitored = allowed }
            val items = profile.array("items").orEmpty().map { item ->
                if (item is JsonObject && of(item).id == version.id) transform.invoke(item) as JsonElement else item
            }
            return JsonExtractor.withEntry(profile, "items", JsonArray(items))
        }
    }
}

/** A profile's line: its name, an optional description and the terms its body shows. */
class ProfileLine(@JvmField val name: String, @JvmField val description: String?, @JvmField val terms: List<String>)

object TextFormat {
    @JvmStatic
    fun displayName(name: String): String = name
}

object ProfileRows {
    /** The set with id added, or taken out when it is there. */
    @JvmStatic
    fun toggled(selection: Set<*>, id: Any?): Set<Any?> = if (id in selection) selection - id else selection + id
}

/** Kind 0 (a version's name) toggles whether the version is allowed; kind 1 makes it the profile's cutoff. */
class QualityAction(private val kind: Byte) : l61 {
    @JvmField var item: Any? = null
    @JvmField var state: db2<Any?>? = null

    override fun a(): Any {
        val version = item as ProfileVersion
        val profile = state!!.value as JsonObject
        state!!.value = if (kind.toInt() == 0) ProfileVersion.withAllowed(profile, version, !version.allowed)
        else JsonExtractor.withEntry(profile, "cutoff", JsonPrimitive(version.id))
        return Unit
    }
}

/** ItemCollection kind 1: an episode's checkbox puts its id into the selected set or takes it out; kind 11: a version's allowed switch. */
fun profileToggle(kind: Byte, item: Any?, state: db2<Any?>, checked: Boolean): Any {
    if (kind.toInt() == 1) {
        val selection = state.value as Set<*>
        val id = (item as Episode).id
        if (checked != id in selection) state.value = ProfileRows.toggled(selection, id)
    } else {
        state.value = ProfileVersion.withAllowed(state.value as JsonObject, item as ProfileVersion, checked)
    }
    return Unit
}

/** Opens a custom format (kind 0) or a quality profile (kind 1): the shared state takes it. */
class ProfileOpenAction(private val kind: Byte) : l61 {
    @JvmField var profile: JsonObject? = null
    @JvmField var state: db2<Any?>? = null

    override fun a(): Any {
        state!!.value = profile
        return Unit
    }
}

/** A torrent file's progress, as its progress bar reads it. */
class FileAction(private val kind: Byte) : l61 {
    @JvmField var file: TorrentFile? = null

    override fun a(): Any = file!!.progress.toFloat()
}

/** A profile line's body: its terms, in the flow row of the line. */
class ProfileBodyLambda(private val kind: Byte) : c71 {
    @JvmField var line: ProfileLine? = null

    override fun d(first: Any?, second: Any?, third: Any?): Any {
        composeWith(second) {
            for (term in line!!.terms) Text(term, style = MaterialTheme.typography.labelMedium)
        }
        return Unit
    }
}
