/*
 * Places entries: count of them from base; computeIndex gives the index after count entries from base.
 * Entry is one placed entry.
 */
package unnamed;

public class Placer {
    public int count;
    public int base;
    /** The entry the writer stands at (SuspendBlockAction case 18 moves from it). */
    public int pivot;

    public void offsetBy(int delta) {
        pivot += delta;
    }

    public int indexOf(a81 measurable) {
        throw new UnsupportedOperationException("the slot writer's anchors are private to Compose");
    }

    public int computeIndex(int count, int base) {
        return base + count;
    }

    /** One placed entry: its placer, key, count and index. */
    public static final class Entry {
        public final Placer placer;
        public final Integer key;
        public final int count;
        public final int index;

        public Entry(Placer placer, Integer key, int count, int index) {
            this.placer = placer;
            this.key = key;
            this.count = count;
            this.index = index;
        }
    }
}
