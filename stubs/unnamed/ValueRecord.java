/*
 * The record of a ParcelableState (the runtime's StateStateRecord): one value for a snapshot id, on the
 * real StateRecord through StateRecordBase.
 */
package unnamed;

public final class ValueRecord extends StateRecordBase {
    public Object value;

    public ValueRecord(long snapshotId, Object value) {
        super(snapshotId);
        this.value = value;
    }

    @Override
    public void assignFrom(StateRecordBase stateRecord) {
        this.value = ((ValueRecord) stateRecord).value;
    }

    @Override
    public StateRecordBase create(long snapshotId) {
        return new ValueRecord(snapshotId, this.value);
    }
}
