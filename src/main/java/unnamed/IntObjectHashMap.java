/*
 * Keeps a map from int keys to object values in an open-addressing table laid out like a
 * SwissTable: a control array packs one byte per slot, eight to a long, and parallel keys and
 * values arrays are indexed by slot. Each key yields a start position and a 7-bit tag, and a
 * lookup reads eight control bytes at once, comparing keys only where a byte equals the tag. put
 * goes through findOrInsertSlot, which claims a slot and may first rehash in place or grow, while
 * remove leaves a marker byte that lets later probes continue. allocate must run before any
 * lookup, since probes rely on the ctrl, mask and sentinel it sets.
 */
package unnamed;

import java.util.Arrays;

public final class IntObjectHashMap extends HashTableBase {
    /**
     * Count of never-used slots that may still be filled before a rebuild; taking a removed slot
     * does not lower it and remove does not raise it, so removed slots count against it until the
     * next rehash, grow or clear.
     */
    public int growthLeft;

    /**
     * Empties the map but keeps its capacity; size and growthLeft are reset so the next insert
     * sees a fresh table.
     */
    public final void clear() {
        this.size = 0;
        long[] ctrl = this.ctrl;
        // The zero-capacity control array is a static field of SwissTables, so it is not refilled
        // here.
        if (ctrl != SwissTables.EMPTY_CTRL) {
            ArrayHelpers.fill(ctrl, -9187201950435737472L);
            long[] ctrl2 = this.ctrl;
            int capacity = this.mask;
            int word = capacity >> 3;
            // After the fill, the byte at position mask (one past the last slot) is set back to
            // 255; tags stay below 128 and probes treat only 128 and 254 as free, so this byte is
            // never matched or claimed.
            long sentinel = 255L << ((capacity & 7) << 3);
            ctrl2[word] = (ctrl2[word] & (~sentinel)) | sentinel;
        }
        Object[] values = this.values;
        // Values are nulled so that cleared slots release their objects; keys are left as they are
        // because only the control bytes decide which slots are live.
        ArrayHelpers.fillRange(0, this.mask, null, values);
        this.growthLeft = SwissTables.growthLeftFor(this.mask) - this.size;
    }

    /**
     * Returns the slot holding key, or claims a free slot and returns that. On the insert path the
     * tag is written and size rises, but neither key nor value is stored, so the caller must write
     * keys[slot] before any other lookup, as put does.
     */
    public final int findOrInsertSlot(int key) {
        // The product has its low half XORed into its high half; the top 25 bits (hash1) choose
        // where probing starts and the low 7 bits (hash2) form the tag, which is always 0 to 127
        // and so never equals a 128, 254 or 255 marker.
        int hash = Integer.hashCode(key) * -862048943;
        int scattered = hash ^ hash << 16;
        int hash1 = scattered >>> 7;
        int hash2 = scattered & 0x7f;
        int mask = this.mask;
        int probe = hash1 & mask;
        int step = 0;
        while (true) {
            long[] ctrl = this.ctrl;
            int word = probe >> 3;
            int shift = (probe & 7) << 3;
            // Reads the eight control bytes that start at probe, even across two longs. Java takes
            // shift counts modulo 64, so at shift 0 the next word would be ORed in whole; -(long)
            // shift >> 63 is zero at shift 0 and all ones otherwise.
            long group = ctrl[word] >>> shift | ctrl[word + 1] << 64 - shift & -(long) shift >> 63;
            long tag = hash2;
            long diff = group ^ tag * 72340172838076673L;
            // A byte equal to the tag turns into a zero byte in diff, and the subtract-and-mask
            // step sets the high bit of such bytes. Stray candidates are harmless because each key
            // is compared, and matches &= matches - 1 drops the lowest candidate each round.
            for (long matches = diff - 72340172838076673L & ~diff & 0x8080808080808080L; matches != 0L; matches &= matches - 1L) {
                // The trailing-zero count shifted right by 3 gives the byte position in the group;
                // for example, a bit at 23 gives position 2, so probe 12 with mask 31 gives slot
                // 14.
                int index = probe + (Long.numberOfTrailingZeros(matches) >> 3) & mask;
                if (this.keys[index] == key) {
                    return index;
                }
            }
            // A byte of 128 (high bit set, bit 1 clear, unlike 254 and 255) marks a slot that was
            // never used; an earlier insert of this key would have stopped by that group, so the
            // key is absent and a slot is claimed.
            if ((group & ~group << 6 & 0x8080808080808080L) != 0L) {
                int slot = findEmptySlot(hash1);
                // A removed slot (254) can be reused without spending growth, so a rebuild happens
                // only when the chosen byte is never-used and growthLeft is 0.
                if (this.growthLeft == 0 && (this.ctrl[slot >> 3] >> ((slot & 7) << 3) & 0xffL) != 254L) {
                    int capacity = this.mask;
                    // Rehashes in place only when live entries take at most 25/32 of the slots
                    // (size * 32 <= capacity * 25). For example, capacity 31 with 20 entries gives
                    // 640 <= 775, so space held by removed slots is reclaimed instead of growing.
                    // A capacity of 8 or less always grows.
                    if (capacity > 8 && Long.compareUnsigned((long) this.size << 5, capacity * 25L) <= 0) {
                        // Mostly deleted entries: rehash in place instead of growing
                        long[] ctrl1 = this.ctrl;
                        int tableMask = this.mask;
                        int[] keys = this.keys;
                        Object[] values = this.values;
                        int groupCount = tableMask + 7 >> 3;
                        for (int groupIndex = 0; groupIndex < groupCount; groupIndex++) {
                            long full = ctrl1[groupIndex] & 0x8080808080808080L;
                            // Converts all bytes at once: a byte with its high bit set becomes 128
                            // (free), and a live tag becomes 254, which here marks an entry still
                            // to be placed. For example, tag 0x25 gives 0xff & 0xfe = 0xfe, and
                            // 0xfe gives 0x7f + 1 = 0x80, with no carry between bytes.
                            ctrl1[groupIndex] = ~full + (full >>> 7) & 0xfefefefefefefefeL;
                        }
                        int lastIndex = ArrayHelpers.lastIndex(ctrl1);
                        int beforeLast = lastIndex - 1;
                        // The bulk conversion also changed the sentinel and the trailing word that
                        // repeats the first slots, so the sentinel byte is set back to 255 and
                        // that trailing word is copied from word 0.
                        ctrl1[beforeLast] = ctrl1[beforeLast] & 0xffffffffffffffL | 0xff00000000000000L;
                        ctrl1[lastIndex] = ctrl1[0];
                        int index = 0;
                        while (index != tableMask) {
                            int indexWord = index >> 3;
                            long indexBits = ctrl1[indexWord];
                            int indexShift = (index & 7) << 3;
                            long state = indexBits >> indexShift & 0xffL;
                            // Only bytes marked 254 still need placing; 128 is free and 255 is the
                            // sentinel.
                            if (state != 128L && state == 254L) {
                                int rehash = Integer.hashCode(keys[index]) * -862048943;
                                int rescattered = rehash ^ rehash << 16;
                                int rehash1 = rescattered >>> 7;
                                int target = findEmptySlot(rehash1);
                                int start = rehash1 & tableMask;
                                // If the free slot lies in the same probe group as the entry's
                                // current slot, counted from its start position, probes reach both
                                // equally, so the entry stays where it is and only its tag is
                                // written back.
                                if ((target - start & tableMask) / 8 == (index - start & tableMask) / 8) {
                                    ctrl1[indexWord] = ctrl1[indexWord] & ~(255L << indexShift) | (long) (rescattered & 0x7f) << indexShift;
                                    // Word 0 may have changed, so the trailing copy is refreshed
                                    // from it, with its top byte set to 128.
                                    ctrl1[ctrl1.length - 1] = ctrl1[0] & 0xffffffffffffffL | 0x8000000000000000L;
                                } else {
                                    int targetWord = target >> 3;
                                    long targetBits = ctrl1[targetWord];
                                    int targetShift = (target & 7) << 3;
                                    // The target slot is free, so the entry moves there and its
                                    // old slot becomes free.
                                    if ((targetBits >> targetShift & 0xffL) == 128L) {
                                        ctrl1[targetWord] = targetBits & ~(255L << targetShift) | (long) (rescattered & 0x7f) << targetShift;
                                        ctrl1[indexWord] = ctrl1[indexWord] & ~(255L << indexShift) | 128L << indexShift;
                                        keys[target] = keys[index];
                                        keys[index] = 0;
                                        values[target] = values[index];
                                        values[index] = null;
                                    } else {
                                        // The target holds another pending entry, so the two are
                                        // swapped, and index-- makes the loop revisit this slot to
                                        // place the entry just swapped in.
                                        ctrl1[targetWord] = targetBits & ~(255L << targetShift) | (long) (rescattered & 0x7f) << targetShift;
                                        int swappedKey = keys[target];
                                        keys[target] = keys[index];
                                        keys[index] = swappedKey;
                                        Object swappedValue = values[target];
                                        values[target] = values[index];
                                        values[index] = swappedValue;
                                        index--;
                                    }
                                    ctrl1[ctrl1.length - 1] = ctrl1[0] & 0xffffffffffffffL | 0x8000000000000000L;
                                }
                                index++;
                                continue;
                            }
                            index++;
                        }
                        // Removed slots are now free again, so growth is worked out from the live
                        // entries only.
                        this.growthLeft = SwissTables.growthLeftFor(this.mask) - this.size;
                    } else {
                        // Grow the table and move every live entry over
                        int nextCapacity = SwissTables.nextCapacity(this.mask);
                        long[] oldCtrl = this.ctrl;
                        int[] oldKeys = this.keys;
                        Object[] oldValues = this.values;
                        int oldCapacity = this.mask;
                        // The old arrays were saved first because allocate replaces ctrl, keys,
                        // values and mask; allocate also sets growthLeft from the unchanged size.
                        allocate(nextCapacity);
                        long[] newCtrl = this.ctrl;
                        int[] newKeys = this.keys;
                        Object[] newValues = this.values;
                        int newMask = this.mask;
                        for (int oldIndex = 0; oldIndex < oldCapacity; oldIndex++) {
                            // A byte below 128 is a live tag; free, removed and sentinel bytes all
                            // have their high bit set.
                            if ((oldCtrl[oldIndex >> 3] >> ((oldIndex & 7) << 3) & 0xffL) < 128L) {
                                int oldKey = oldKeys[oldIndex];
                                int rehash = Integer.hashCode(oldKey) * -862048943;
                                int rescattered = rehash ^ rehash << 16;
                                // findEmptySlot already probes the new table, because allocate has
                                // switched ctrl and mask.
                                int target = findEmptySlot(rescattered >>> 7);
                                int targetWord = target >> 3;
                                int targetShift = (target & 7) << 3;
                                // Writes the tag and copies the updated word to the index (target
                                // - 7 & mask) + (mask & 7), over 8. With mask 15, target 9 maps to
                                // its own word, while target 3 maps to byte 19 in word 2, past the
                                // sentinel, so that group reads which wrap past the end still see
                                // slots 0 to 6.
                                newCtrl[(target - 7 & newMask) + (newMask & 7) >> 3] = newCtrl[targetWord] = newCtrl[targetWord] & ~(255L << targetShift)
                                        | (long) (rescattered & 0x7f) << targetShift;
                                newKeys[target] = oldKey;
                                newValues[target] = oldValues[oldIndex];
                            }
                        }
                    }
                    // The table was rebuilt, so the slot found before it no longer applies.
                    slot = findEmptySlot(hash1);
                }
                this.size++;
                int growthLeft = this.growthLeft;
                long[] ctrl2 = this.ctrl;
                int slotWord = slot >> 3;
                long slotBits = ctrl2[slotWord];
                int slotShift = (slot & 7) << 3;
                // growthLeft drops only when the claimed byte was never-used (128); reusing a
                // removed slot (254) costs nothing.
                this.growthLeft = growthLeft - ((slotBits >> slotShift & 0xffL) == 128L ? 1 : 0);
                int capacity2 = this.mask;
                // Stores the tag and keeps the trailing copy of the first slots in step, as in the
                // grow loop.
                ctrl2[(slot - 7 & capacity2) + (capacity2 & 7) >> 3] = ctrl2[slotWord] = slotBits & ~(255L << slotShift) | tag << slotShift;
                return slot;
            }
            // Each retry moves on by a longer stride of whole groups (8, then 16, then 24 bytes),
            // wrapped by mask; for example, probe 3 with mask 63 visits 3, 11, 27 and 51.
            step += 8;
            probe = probe + step & mask;
        }
    }

    /**
     * Returns the first slot in probe order from hash1 whose byte is free or removed; it loops
     * until it finds one, so at least one such byte must exist.
     */
    public final int findEmptySlot(int hash1) {
        int mask = this.mask;
        int probe = hash1 & mask;
        int step = 0;
        while (true) {
            long[] ctrl = this.ctrl;
            int word = probe >> 3;
            int shift = (probe & 7) << 3;
            long group = ctrl[word] >>> shift | ctrl[word + 1] << 64 - shift & -(long) shift >> 63;
            // High bit set with bit 0 clear matches both 128 and 254 but not 255, so the sentinel
            // is never returned.
            long empties = group & ~group << 7 & 0x8080808080808080L;
            if (empties != 0L) {
                return probe + (Long.numberOfTrailingZeros(empties) >> 3) & mask;
            }
            step += 8;
            probe = probe + step & mask;
        }
    }

    /**
     * Replaces ctrl, keys and values with new arrays sized for capacity, dropping all entries. A
     * positive request is normalized and raised to at least 7, and zero or less selects the static
     * empty control array. growthLeft is computed from the new mask minus the current size, which
     * the grow path relies on.
     */
    public final void allocate(int capacity) {
        int max;
        if (capacity > 0) {
            max = Math.max(7, SwissTables.normalizeCapacity(capacity));
        } else {
            max = 0;
        }
        this.mask = max;
        long[] ctrl;
        if (max == 0) {
            ctrl = SwissTables.EMPTY_CTRL;
        } else {
            // Leaves room for mask slots, the sentinel and the trailing copy, rounded to whole
            // longs; for example, mask 7 gives (22 & ~7) >> 3 = 2 longs and mask 15 gives 3.
            int length = (max + 15 & ~7) >> 3;
            ctrl = new long[length];
            Arrays.fill(ctrl, 0, length, -9187201950435737472L);
        }
        this.ctrl = ctrl;
        int word = max >> 3;
        long bits = ctrl[word];
        long sentinel = 255L << ((max & 7) << 3);
        ctrl[word] = bits & ~sentinel | sentinel;
        this.growthLeft = SwissTables.growthLeftFor(this.mask) - this.size;
        this.keys = new int[max];
        this.values = new Object[max];
    }

    /**
     * Marks key's slot removed and returns the value it held, or null if the key is absent. size
     * drops but growthLeft does not, and keys[index] is left in place because the control byte
     * alone hides it.
     */
    public final Object remove(int key) {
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
            while (true) {
                int index;
                if (matches != 0L) {
                    index = (Long.numberOfTrailingZeros(matches) >> 3) + probe & mask;
                    if (this.keys[index] != key) {
                        matches &= matches - 1L;
                        continue;
                    }
                } else {
                    // With no match in this group, probing continues unless the group holds a
                    // never-used byte, which proves the key is absent.
                    if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                        step += 8;
                        probe = probe + step & mask;
                        break;
                    }
                    index = -1;
                }
                if (index >= 0) {
                    this.size--;
                    long[] ctrl1 = this.ctrl;
                    int capacity = this.mask;
                    int indexWord = index >> 3;
                    int indexShift = (index & 7) << 3;
                    // Writes 254 rather than 128 so that probes for other keys that passed this
                    // slot keep going, and updates the trailing copy too.
                    ctrl1[(index - 7 & capacity) + (capacity & 7) >> 3] = ctrl1[indexWord] = ctrl1[indexWord] & ~(255L << indexShift) | 254L << indexShift;
                    Object[] values = this.values;
                    Object value = values[index];
                    values[index] = null;
                    return value;
                }
                return null;
            }
        }
    }

    /**
     * Inserts or replaces: findOrInsertSlot only claims the slot, so the key and value are written
     * here, and an existing key's value is overwritten.
     */
    public final void put(int key, Object value) {
        int slot = findOrInsertSlot(key);
        this.keys[slot] = key;
        this.values[slot] = value;
    }

    /**
     * Fields start at empty arrays so the object is consistent before allocate; only negative
     * capacities are rejected, and zero goes on to capacityFor.
     */
    public IntObjectHashMap(int capacity) {
        this.ctrl = SwissTables.EMPTY_CTRL;
        this.keys = EmptyArrays.EMPTY_INT_ARRAY;
        this.values = ModifierMaterializer.EMPTY_OBJECTS;
        if (capacity < 0) {
            ErrorHelpers.throwIllegalArgument("Capacity must be a positive value.");
            throw null;
        }
        allocate(SwissTables.capacityFor(capacity));
    }

    public IntObjectHashMap() {
        this(6);
    }
}
