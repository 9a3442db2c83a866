/*
 * The state of a selectable text as the selection code reads it: its last layout result, the
 * coordinates it was laid out at, a snapshot of the selection, and which handles it shows.
 */
package unnamed;

public interface NotifyState {
    TextLayoutResultProxy layoutResult();

    LayoutCoordinates layoutCoordinates();

    Object snapshot();

    PlaybackKind getKind();

    /** Whether the text field has focus (LegacyTextFieldState.hasFocus), and the state that holds it. */
    boolean isEnabled();

    StateHolder enabledState();

    default PlacedCoordinates getCoordinates() {
        return layoutCoordinates();
    }
}
