/*
 * One segment of a linked chain, each holding SEGMENT_SIZE cells that are addressed by index and
 * updated atomically. Clearing a cell stores the shared empty marker and then reports the freed
 * slot through onSlotCleaned.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.Symbol;

public final class SemaphoreSegment extends EventArgs {
   public final AtomicReferenceArray cells = new AtomicReferenceArray<>(SemaphoreConfig.SEGMENT_SIZE);

   public SemaphoreSegment(long id, SemaphoreSegment previous, int pointers) {
      super(id, previous, pointers);
   }

   @Override
   public final int segmentSize() {
      return SemaphoreConfig.SEGMENT_SIZE;
   }

   @Override
   public final void clearCell(int index, CoroutineContext context) {
      Symbol marker = SemaphoreConfig.EMPTY_CELL;
      this.cells.set(index, marker);
      this.onSlotCleaned();
   }

   @Override
   public final String toString() {
      return "SemaphoreSegment[id=" + this.id + ", hashCode=" + this.hashCode() + ']';
   }
}
