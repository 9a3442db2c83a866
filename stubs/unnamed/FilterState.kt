/*
 * The media item (ids, title, year) DispatchingFunction2's default kind renders as a filter chip
 * (ComposeHelpers.renderFilter) and SuspendBlockAction's "open in player" case reads; neither runs in
 * the build yet, so it is only typed here.
 */
package unnamed

class FilterState {
    /** The items ScreenBlockLambda's filter chips count matches in. */
    @JvmField var items: ReadableState<List<Any?>>? = null
    @JvmField var tvdbId: Int? = null
    @JvmField var tmdbId: Int? = null
    @JvmField var imdbId: String? = null
    @JvmField var title: String? = null
    @JvmField var year: Int? = null
}
