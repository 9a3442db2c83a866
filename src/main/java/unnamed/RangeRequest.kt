/*
 * A request for a range of items, as RangeFetchCoroutine hands it to its coordinator's check.
 */
package unnamed

class RangeRequest(@JvmField val range: IntRange)
