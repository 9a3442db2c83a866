/*
 * The state of a selectable text as the selection code reads it: its last layout result, the
 * coordinates it was laid out at, a snapshot of the selection, and which handles it shows; as a text
 * field's state (SelectionSyncHandler variant 0) also its handle mode, whether it shows its toolbar and
 * handles, whether it has focus, and its input session.
 */
package unnamed;

public abstract class NotifyState {
    public LayoutCoordinates coordinates;
    public ValueState selectionEnabled;
    public MutableValue selectionHolder;
    public MutableValue hasSelectedState;
    public MutableValue hasCursorState;
    public SyncRegistry binding;

    public abstract TextLayoutResultProxy layoutResult();

    public LayoutCoordinates layoutCoordinates() {
        return coordinates;
    }

    public abstract Object snapshot();

    public abstract PlaybackKind getKind();

    /** Whether the text field has focus (LegacyTextFieldState.hasFocus), and the state that holds it. */
    public abstract boolean isEnabled();

    public abstract StateHolder enabledState();

    public PlacedCoordinates getCoordinates() {
        return layoutCoordinates();
    }

    /** The layout of the text field (source and target coordinates), or null before its first layout. */
    public abstract ServerInfo findServerInfo();

    public abstract SelectionMode mode();

    /** Whether the field has focus. */
    public abstract boolean isActive();
}
