/*
 * The screen that shows a picker: onPick receives the chosen PickerEntry.
 */
package unnamed;

public class PickerHost {
    public Fn1 onPick;
}
