/*
 * The runtime's parcelable mutable state (ParcelableSnapshotMutableState): a snapshot state object whose
 * records hold the value, written to a parcel with its policy (never equal, structural or referential).
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.GlobalSnapshot;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.StateObjectImpl;
import androidx.compose.runtime.snapshots.StateRecord;

public final class ParcelableState extends StateObjectImpl implements Parcelable, SnapshotState
{
    public static final Parcelable.Creator<ParcelableState> CREATOR = new ParcelableStateCreator((byte) 0);
    public final SnapshotMutationPolicy policy;
    public ValueRecord record;

    public ParcelableState(Object initialValue, SnapshotMutationPolicy policy)
    {
        this.policy = policy;
        Snapshot active = SnapshotKt.currentSnapshot();
        ValueRecord initial = new ValueRecord(active.getId(), initialValue);
        if (!(active instanceof GlobalSnapshot))
        {
            ValueRecord next = new ValueRecord(1L, initialValue);
            initial.setNext$runtime_release(next);
        }
        this.record = initial;
    }

    @Override
    public final void prependStateRecord(StateRecord value)
    {
        this.record = (ValueRecord) value;
    }

    @Override
    public final int describeContents()
    {
        return 0;
    }

    @Override
    public final SnapshotMutationPolicy getPolicy()
    {
        return this.policy;
    }

    @Override
    public final Object getValue()
    {
        ValueRecord current = (ValueRecord) SnapshotKt.readable(this.record, this);
        return current.value;
    }

    @Override
    public final StateRecord getFirstStateRecord()
    {
        return this.record;
    }

    @Override
    public final void setValue(Object value)
    {
        ValueRecord cur = (ValueRecord) SnapshotKt.current(this.record);
        if (!this.policy.equivalent(cur.value, value))
        {
            ValueRecord first = this.record;
            Snapshot snapshot;
            synchronized (SnapshotKt.getLock())
            {
                snapshot = SnapshotKt.currentSnapshot();
                ((ValueRecord) SnapshotKt.overwritableRecord(first, this, snapshot, cur)).value = value;
            }
            SnapshotKt.notifyWrite(snapshot, this);
        }
    }

    @Override
    public final String toString()
    {
        Object value = ((ValueRecord) SnapshotKt.current(this.record)).value;
        return "MutableState(value=" + value + ")@" + hashCode();
    }

    @Override
    public final StateRecord mergeRecords(StateRecord previous, StateRecord current, StateRecord applied)
    {
        ValueRecord currentRecord = (ValueRecord) current;
        ValueRecord appliedRecord = (ValueRecord) applied;
        Object currentValue = currentRecord.value;
        Object appliedValue = appliedRecord.value;
        if (this.policy.equivalent(currentValue, appliedValue))
        {
            return current;
        }
        return null;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags)
    {
        dest.writeValue(getValue());
        int type = 0;
        SnapshotMutationPolicy current = this.policy;
        SnapshotMutationPolicy neverEqual2 = SnapshotStateKt.neverEqualPolicy();
        if (JsonUtils.areEqual(current, neverEqual2))
        {
            type = 0;
        }
        else
        {
            SnapshotMutationPolicy structuralEqualityPolicy2 = SnapshotStateKt.structuralEqualityPolicy();
            if (JsonUtils.areEqual(current, structuralEqualityPolicy2))
            {
                type = 1;
            }
            else
            {
                SnapshotMutationPolicy referentialEqualityPolicy2 = SnapshotStateKt.referentialEqualityPolicy();
                if (JsonUtils.areEqual(current, referentialEqualityPolicy2))
                {
                    type = 2;
                }
                else
                {
                    Errors.illegalState("Only known types of MutableState's SnapshotMutationPolicy are supported");
                    return;
                }
            }
        }
        dest.writeInt(type);
    }
}
