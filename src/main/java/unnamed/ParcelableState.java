package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableState extends StateObjectBase implements Parcelable, SnapshotState
{
    public static final Parcelable.Creator<ParcelableState> CREATOR = new ParcelableStateCreator((byte) 0);
    public final MutationPolicy policy;
    public ValueRecord record;

    public ParcelableState(Object initialValue, MutationPolicy policy)
    {
        this.policy = policy;
        Snapshot active = Snapshots.current();
        ValueRecord initial = new ValueRecord(active.getId(), initialValue);
        if (!(active instanceof GlobalSnapshot))
        {
            ValueRecord next = new ValueRecord(1L, initialValue);
            initial.next = next;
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
    public final MutationPolicy getPolicy()
    {
        return this.policy;
    }

    @Override
    public final Object getValue()
    {
        ValueRecord current = (ValueRecord) Snapshots.readable(this.record, this);
        return current.value;
    }

    @Override
    public final StateRecord firstStateRecord()
    {
        return this.record;
    }

    @Override
    public final void setValue(Object value)
    {
        ValueRecord cur = (ValueRecord) Snapshots.currentRecord(this.record);
        if (!this.policy.equivalent(cur.value, value))
        {
            ValueRecord first = this.record;
            Snapshot snapshot;
            synchronized (Snapshots.lock)
            {
                snapshot = Snapshots.current();
                ((ValueRecord) Snapshots.overwritableRecord(first, this, snapshot, cur)).value = value;
            }
            Snapshots.notifyWrite(snapshot, this);
        }
    }

    @Override
    public final String toString()
    {
        Object value = ((ValueRecord) Snapshots.currentRecord(this.record)).value;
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
        MutationPolicy current = this.policy;
        MutationPolicy neverEqual2 = ComposeUiHelper.NEVER_EQUAL;
        if (JsonUtils.areEqual(current, neverEqual2))
        {
            type = 0;
        }
        else
        {
            MutationPolicy structuralEqualityPolicy2 = Base642.STRUCTURAL;
            if (JsonUtils.areEqual(current, structuralEqualityPolicy2))
            {
                type = 1;
            }
            else
            {
                MutationPolicy referentialEqualityPolicy2 = Base642.REFERENTIAL;
                if (JsonUtils.areEqual(current, referentialEqualityPolicy2))
                {
                    type = 2;
                }
                else
                {
                    Logger.error("Only known types of MutableState's SnapshotMutationPolicy are supported");
                    return;
                }
            }
        }
        dest.writeInt(type);
    }
}
