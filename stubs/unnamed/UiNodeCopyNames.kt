/*
 * More names the first commit's copies of Compose UI code use (TimeOffsetAdjuster, ...). The app runs the
 * real Compose UI, not these copies. Each name is joined to the real type or to the copy's sibling it stands
 * for where there is one; the others are plain values with only what the copies build them with or call on them.
 */
package unnamed

/** The view holder a TimeOffsetAdjuster posts a fling through: its nested-scroll dispatcher (the copy's own). */
interface OffsetHolder {
    val dispatcher: NestedScrollDispatcher
}
