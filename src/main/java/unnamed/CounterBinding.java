/*
 * Answers one of two requests depending on variant: variant 0 returns the counter stored under the
 * key in the store owner's stats map, and any other variant writes the key into the store's
 * loading state. The store field must be set before invoke.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class CounterBinding implements SuspendFunction {
   public CounterStore store;
   public final byte variant;

   public CounterBinding(byte b) {
      this.variant = b;
   }

   @Override
   public final Object invoke(Object arg) {
      switch (this.variant) {
         case 0: {
            String key = (String) arg;
            CounterStore store = this.store;
            ConcurrentHashMap counters = (ConcurrentHashMap) store.owner.statsHolder.counters;
            AtomicLong p = (AtomicLong) counters.get(key);
            // A key with no counter gives 0 instead of null.
            return p != null ? p.get() : 0L;
         }
         default: {
            String key = (String) arg;
            CounterStore store = this.store;
            store.loadingState.setValue(key);
            return Unit.INSTANCE;
         }
      }
   }
}
