/*
 * The snapshot state record as the first commit's copies declare it (StateRecordCopy): a real Compose
 * StateRecord made for a snapshot id, copied from another record by assignFrom and made anew for a
 * snapshot by create(id). The runtime's assign and create hand on to those.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.StateRecord;

public abstract class StateRecordBase extends StateRecord {
    public StateRecordBase(long snapshotId) {
        setSnapshotId$runtime_release((int) snapshotId);
    }

    public abstract void assignFrom(StateRecordBase stateRecord);

    public abstract StateRecordBase create(long snapshotId);

    @Override
    public final void assign(StateRecord value) {
        assignFrom((StateRecordBase) value);
    }

    @Override
    public final StateRecord create() {
        return create(SnapshotKt.currentSnapshot().getId());
    }
}
