/*
 * Reads and writes keyed entries in an android.os.Parcel. Each entry is a size int, a key int,
 * then its payload. startEntry writes a header and patches the previous entry's size. seekKey
 * walks entry headers forward inside the range from startPosition to endPosition. createChild
 * builds a nested reader starting at the current position; it shares the three caches and indents
 * prefix by two spaces.
 */
package unnamed;

import androidx.collection.ArrayMap;

import android.os.Parcel;
import android.util.SparseIntArray;

public final class ParcelSlotReader extends SlotParcelBase {
    public final SparseIntArray slotOffsets;
    public int currentKey;
    public int currentKeyValue;
    public final Parcel parcel;
    public final int startPosition;
    public final int endPosition;
    public int nextOffset;
    public final String prefix;

    public ParcelSlotReader(Parcel parcel, int i, int i2, String prefix, ArrayMap readCache, ArrayMap writeCache, ArrayMap parcelizerCache) {
        super();
        this.readCache = readCache;
        this.writeCache = writeCache;
        this.parcelizerCache = parcelizerCache;
        this.slotOffsets = new SparseIntArray();
        this.currentKey = -1;
        this.currentKeyValue = -1;
        this.parcel = parcel;
        this.startPosition = i;
        this.endPosition = i2;
        this.nextOffset = i;
        this.prefix = prefix;
    }

    public ParcelSlotReader(Parcel parcel) {
        // Covers the parcel from its current position to its data size, with an empty prefix and
        // fresh caches.
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ArrayMap(), new ArrayMap(), new ArrayMap());
    }

    @Override
    public final ParcelSlotReader createChild() {
        Parcel parcel = this.parcel;
        int dataPosition = parcel.dataPosition();
        // The child ends where the next entry starts. If no header has been read yet, it ends at
        // the parent's end instead.
        int end = this.nextOffset;
        if (end == this.startPosition) {
            end = this.endPosition;
        }
        return new ParcelSlotReader(parcel, dataPosition, end, RequestFactory.finishString(new StringBuilder(), this.prefix, "  "), this.readCache, this.writeCache, this.parcelizerCache);
    }

    @Override
    public final boolean seekKey(int i) {
        while (true) {
            int i2 = this.nextOffset;
            int i3 = this.currentKeyValue;
            if (i2 >= this.endPosition) {
                return i3 == i;
            }
            if (i3 == i) {
                return true;
            }
            if (String.valueOf(i3).compareTo(String.valueOf(i)) > 0) {
                return false;
            }
            int offset = this.nextOffset;
            Parcel parcel = this.parcel;
            // Leaves the data position just after the key, at the payload. nextOffset then jumps
            // by the stored size, which includes the 8 header bytes.
            parcel.setDataPosition(offset);
            int size = parcel.readInt();
            this.currentKeyValue = parcel.readInt();
            this.nextOffset += size;
        }
    }

    @Override
    public final void startEntry(int i) {
        int i3 = this.currentKey;
        SparseIntArray sparseIntArray = this.slotOffsets;
        Parcel parcel = this.parcel;
        // Before a new entry starts, the previous entry's placeholder is overwritten with the
        // bytes written since its header began, and the position is restored. An entry's size is
        // patched here only when a later entry starts.
        if (i3 >= 0) {
            int start = sparseIntArray.get(i3);
            int dataPosition = parcel.dataPosition();
            parcel.setDataPosition(start);
            parcel.writeInt(dataPosition - start);
            parcel.setDataPosition(dataPosition);
        }
        this.currentKey = i;
        // Records where this key's header begins so its size can be patched later.
        sparseIntArray.put(i, parcel.dataPosition());
        parcel.writeInt(0);
        parcel.writeInt(i);
    }
}
