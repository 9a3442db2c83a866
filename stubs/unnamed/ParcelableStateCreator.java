/*
 * The Parcelable creator of ParcelableState (kind 0, the only one made): it reads the value and the policy's
 * type as ParcelableState.writeToParcel writes them (0 never equal, 1 structural, 2 referential).
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class ParcelableStateCreator implements Parcelable.ClassLoaderCreator<ParcelableState> {
    public final byte kind;

    public ParcelableStateCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public ParcelableState createFromParcel(Parcel parcel, ClassLoader loader) {
        Object value = parcel.readValue(loader != null ? loader : ParcelableState.class.getClassLoader());
        int type = parcel.readInt();
        SnapshotMutationPolicy policy;
        if (type == 0) {
            policy = SnapshotStateKt.neverEqualPolicy();
        } else if (type == 1) {
            policy = SnapshotStateKt.structuralEqualityPolicy();
        } else if (type == 2) {
            policy = SnapshotStateKt.referentialEqualityPolicy();
        } else {
            throw new IllegalStateException("Unsupported MutableState policy " + type + " was restored");
        }
        return new ParcelableState(value, policy);
    }

    @Override
    public ParcelableState createFromParcel(Parcel parcel) {
        return createFromParcel(parcel, null);
    }

    @Override
    public ParcelableState[] newArray(int size) {
        return new ParcelableState[size];
    }
}
