/*
 * Names the first commit's copies of Compose runtime code (Creator, Defaults, EntryArrayHolder, FlagOnMatch,
 * ScopeOwner, SharedHolder2, Singletons, StateRecordCopy, TaggedReference, ParcelableState) declare their fields and results
 * by. No caller of those copies reads more of them than the type: each is a plain value of its own, with
 * only what the copies build it with or call on it.
 */
package unnamed

/** What a Creator makes for an animation spec (b54). */
interface SaverInstance

/** The shared default value Defaults hands out. */
object DefaultValue

/** A holder of an entry array (EntryArrayHolder). */
interface EntryArrayProvider

/** One entry of that array. */
class EntryItem

/** The shared pool SharedHolder2 keeps. */
class ObjectPool

/** The value a TaggedReference carries beside its label. */
class TaggedValue

/** A merged singleton whose kind tells its cases apart (Singletons keeps kind 3). */
class Singleton(@JvmField val kind: Byte)

/** What FlagOnMatch observes: each event of a source with its payload. */
interface EventObserver {
    fun onEvent(key: EventSource, payload: Any?)
}

/** A source of events (the key an event comes with); events is the shared flow FlagCallback offers to. */
open class EventSource {
    @JvmField
    var events: kotlinx.coroutines.flow.MutableSharedFlow<Any?>? = null
}

/** The object FlagOnMatch waits to see as a payload. */
class MatchTarget

/** An owner, and the scope a ScopeOwner owns. */
interface Owner

interface OwnedScope

/** The lock the copied list records (StateRecordCopy) copy their value and version under. */
object UiRuntime {
    @JvmField val LOCK = Any()
}

/** What a ParcelableState is: the real SnapshotMutableState, destructured through its value. */
interface SnapshotState : androidx.compose.runtime.snapshots.SnapshotMutableState<Any?> {
    override fun component1(): Any? = value

    override fun component2(): (Any?) -> kotlin.Unit = { value = it }
}
