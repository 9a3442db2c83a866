/*
 * Timeout that forwards every operation to a delegate, so its own inherited timeout and deadline
 * state is never consulted. delegate is a public mutable field, and swapping it redirects all
 * later calls. The setter-style methods return whatever the delegate returns, not this wrapper, so
 * chained calls go on against the delegate.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public final class ForwardingTimeout extends Timeout {
   public Timeout delegate;

   public ForwardingTimeout(Timeout delegate) {
      super();
      this.delegate = delegate;
   }

   @Override
   public final okio.Timeout timeout(long timeout, TimeUnit unit) {
      return this.delegate.timeout(timeout, unit);
   }

   @Override
   public final long timeoutNanos() {
      return this.delegate.timeoutNanos();
   }

   @Override
   public final boolean hasDeadline() {
      return this.delegate.hasDeadline();
   }

   @Override
   public final long deadlineNanoTime() {
      return this.delegate.deadlineNanoTime();
   }

   @Override
   public final okio.Timeout deadlineNanoTime(long deadlineNanoTime) {
      return this.delegate.deadlineNanoTime(deadlineNanoTime);
   }

   @Override
   public final okio.Timeout clearTimeout() {
      return this.delegate.clearTimeout();
   }

   @Override
   public final okio.Timeout clearDeadline() {
      return this.delegate.clearDeadline();
   }

   @Override
   public final void throwIfReached() throws IOException {
      // Whether this throws depends only on the delegate's current deadline and timeout.
      this.delegate.throwIfReached();
   }
}
