/*
 * A snapshot state record holding a value and a version. create makes a record for another
 * snapshot id carrying only the value, so the new record's version starts at 0.
 */
package unnamed;

public final class StateRecordCopy extends StateRecordBase {
    public androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentList value;
    public int version;

    public StateRecordCopy(long snapshotId, androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentList value) {
        super(snapshotId);
        this.value = value;
    }

    @Override
    public final void assignFrom(StateRecordBase stateRecord) {
        // Both fields are copied while UiRuntime.LOCK is held, so other code holding that lock
        // sees value and version change together.
        synchronized (UiRuntime.LOCK) {
            this.value = ((StateRecordCopy) stateRecord).value;
            this.version = ((StateRecordCopy) stateRecord).version;
        }
    }

    @Override
    public final StateRecordBase create(long snapshotId) {
        return new StateRecordCopy(snapshotId, this.value);
    }
}
