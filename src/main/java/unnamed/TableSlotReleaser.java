package unnamed;

public final class TableSlotReleaser implements Releasable {

    public xa2 table;
    public boolean isClosed;
    public boolean isPaused;
    public boolean isDirty;

    // Walks every occupied slot of the map's control words, then clears the map.
    @Override
    public final void releaseEntries() {
        xa2 map = table;
        Object[] keys = map.c;
        long[] meta = map.a;
        int lastGroup = meta.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long slots = meta[group];
                if ((slots & (~slots << 7) & 0x8080808080808080L) != 0x8080808080808080L) {
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    int slot = 0;
                    while (slot < slotCount) {
                        if (((255 & slots) < 128)) {
                            Object element = keys[(group << 3) + slot];
                            if (element instanceof na2) {
                                na2 bucket = (na2) element;
                                Object[] bucketKeys = bucket.a;
                                int bucketSize = bucket.b;
                                for (int index = 0; index < bucketSize; index++) {
                                    Object bucketKey = bucketKeys[index];
                                }
                            }
                        }
                        slots >>= 8;
                        slot++;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                } else {
                    group++;
                }
            }
        }
        map.a();
    }
}
