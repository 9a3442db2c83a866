/*
 * Orders the image loader's registered components by priority, highest first: kind 11 the fetcher
 * entries, kind 12 the decoder entries. Both keep a priority in RegistryEntry.count.
 */
package unnamed;

import java.util.Comparator;

public final class Comparator2 implements Comparator {
    public final byte kind;

    public Comparator2(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return Integer.compare(((RegistryEntry) second).count, ((RegistryEntry) first).count);
    }
}
