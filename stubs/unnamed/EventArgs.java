/*
 * kotlinx.coroutines' Segment (a node of its concurrent list of cell arrays) under the name the copied
 * semaphore segment extends: the segment's slot count and its cancelled-cell handler are the copy's
 * segmentSize and clearCell.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.Segment;

public abstract class EventArgs extends Segment<EventArgs> {
    public EventArgs(long id, EventArgs previous, int pointers) {
        super(id, previous, pointers);
    }

    public abstract int segmentSize();

    public abstract void clearCell(int index, CoroutineContext context);

    @Override
    public final int getNumberOfSlots() {
        return segmentSize();
    }

    @Override
    public final void onCancellation(int index, Throwable cause, CoroutineContext context) {
        clearCell(index, context);
    }
}
