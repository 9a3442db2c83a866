/*
 * The media item (ids, title, year) DispatchingFunction2's default kind renders as a filter chip
 * (ComposeHelpers.renderFilter) and SuspendBlockAction's "open in player" case reads; neither runs in
 * the build yet, so it is only typed here. ApplyProfileCoroutine reads active (a series saved while it
 * is set is not marked monitored).
 */
package unnamed

class FilterState {
    @JvmField
    var active: Boolean = false
}
