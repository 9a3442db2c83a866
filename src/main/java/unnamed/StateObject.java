package unnamed;

import androidx.compose.runtime.snapshots.StateRecord;

public interface StateObject
{
  StateRecord firstStateRecord();
  void prependStateRecord(StateRecord value);

  default StateRecord mergeRecords(StateRecord previous, StateRecord current, StateRecord applied)
  {
    return null;
  }
}
