/*
 * One entry of a picker list, handed to the host's onPick when chosen.
 */
package unnamed;

public interface PickerEntry {
}
