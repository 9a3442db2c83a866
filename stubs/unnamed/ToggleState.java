/*
 * Stands in for Compose's ToggleableState (On, Off, Indeterminate, in that order), which the checkbox
 * code switches on by ordinal.
 */
package unnamed;

public enum ToggleState {
    On, Off, Indeterminate;

    /** The flag ElementMapper's mode 0 sets on the state it is handed. */
    public boolean play;
}
