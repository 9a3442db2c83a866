/*
 * The copied semaphore segment's constants, as kotlinx.coroutines' Semaphore sets them: the cells of a
 * segment (the system property kotlinx.coroutines.semaphore.segmentSize, 16 unless set) and the marker
 * of a cancelled cell.
 */
package unnamed;

import kotlinx.coroutines.internal.Symbol;

public final class SemaphoreConfig {
    public static final int SEGMENT_SIZE = Integer.getInteger("kotlinx.coroutines.semaphore.segmentSize", 16);
    public static final Symbol EMPTY_CELL = new Symbol("CANCELLED");

    private SemaphoreConfig() {
    }
}
