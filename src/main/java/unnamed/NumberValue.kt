/*
 * The unit of a torrent's share limit, as the limit rows hold it (DeferredCall2's selector row shows it,
 * SuspendLoadTask resolves a limit against it); the first commit holds none of its members' uses.
 */
package unnamed

interface NumberValue
