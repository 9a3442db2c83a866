package unnamed;

public interface StateObject
{
  StateRecord firstStateRecord();
  void prependStateRecord(StateRecord value);

  default StateRecord mergeRecords(StateRecord previous, StateRecord current, StateRecord applied)
  {
    return null;
  }
}
