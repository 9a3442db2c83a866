/*
 * The media item DispatchingFunction2's default kind renders as a filter chip (ComposeHelpers.renderFilter);
 * it does not run in the build yet, so it is only typed here.
 */
package unnamed

class FilterState {
    /** The items ScreenBlockLambda's filter chips count matches in. */
    @JvmField var items: ReadableState<List<Any?>>? = null
}
