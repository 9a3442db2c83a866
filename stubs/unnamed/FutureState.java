/*
 * The fields of a future that TorrentUiUtils' compare-and-set helpers swap under its monitor: its
 * value, its listener list and its waiter list (androidx's AbstractFuture).
 */
package unnamed;

public class FutureState {
    public volatile Object value;
    public volatile Listener listeners;
    public volatile Waiter waiters;
}
