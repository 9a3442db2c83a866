/*
 * Pairs a pending request with a millisecond timestamp; data only.
 */
package unnamed;

public final class TimedEntry extends CalendarUi {
   public PendingRequest request;
   public long timestampMillis;
}
