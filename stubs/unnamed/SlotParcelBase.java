/*
 * The base of the copied keyed Parcel reader (ParcelSlotReader, versionedparcelable's
 * VersionedParcelParcel): its three caches and the members the copy overrides. The real
 * VersionedParcel's thirty reading and writing methods are not in the copy, so it can't extend it.
 */
package unnamed;

import androidx.collection.ArrayMap;

public abstract class SlotParcelBase {
    public ArrayMap readCache;
    public ArrayMap writeCache;
    public ArrayMap parcelizerCache;

    public abstract SlotParcelBase createChild();

    public abstract boolean seekKey(int key);

    public abstract void startEntry(int key);
}
