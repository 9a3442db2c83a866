/*
 * The state of a selectable text as the selection code reads it: its last layout result, the
 * coordinates it was laid out at, and a snapshot of the selection.
 */
package unnamed;

public interface NotifyState {
    TextLayoutResultProxy layoutResult();

    LayoutCoordinates layoutCoordinates();

    Object snapshot();
}
