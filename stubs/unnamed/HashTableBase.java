/*
 * The storage of an int-keyed open-addressing hash map laid out like androidx.collection's
 * IntObjectMap (whose constructor Kotlin keeps sealed): the control bytes, the parallel key and
 * value arrays, the slot mask and the entry count, and the read-only lookup. IntObjectHashMap
 * extends it with the writing side.
 */
package unnamed;

public abstract class HashTableBase {
    public long[] ctrl;
    public int[] keys;
    public Object[] values;
    public int mask;
    public int size;

    /** Returns the value stored under key, or null when the key is absent. */
    public final Object get(int key) {
        int hash = Integer.hashCode(key) * -862048943;
        int scattered = hash ^ hash << 16;
        int hash2 = scattered & 0x7f;
        int mask = this.mask;
        int probe = scattered >>> 7 & mask;
        int step = 0;
        while (true) {
            long[] ctrl = this.ctrl;
            int word = probe >> 3;
            int shift = (probe & 7) << 3;
            long group = ctrl[word] >>> shift | ctrl[word + 1] << 64 - shift & -(long) shift >> 63;
            long diff = hash2 * 72340172838076673L ^ group;
            long matches = diff - 72340172838076673L & ~diff & 0x8080808080808080L;
            while (matches != 0L) {
                int index = (Long.numberOfTrailingZeros(matches) >> 3) + probe & mask;
                if (this.keys[index] == key) {
                    return this.values[index];
                }
                matches &= matches - 1L;
            }
            // A group holding a never-used byte proves the key is absent.
            if ((group & ~group << 6 & 0x8080808080808080L) != 0L) {
                return null;
            }
            step += 8;
            probe = probe + step & mask;
        }
    }
}
