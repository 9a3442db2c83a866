/*
 * The unit of a torrent's share limit, as the limit rows hold it (DeferredCall2's selector row shows it,
 * SuspendLoadTask resolves a limit against it through ComposeHelpers2.resolveLimit).
 */
package unnamed

interface NumberValue {
    /** The limit qBittorrent takes for value given in this unit. */
    fun resolve(value: Double): Double
}
