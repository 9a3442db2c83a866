/*
 * The preferences a settings node reads; as a text field's value (SelectionSyncHandler variant 0), value is its
 * selection, packed as Compose's TextRange.
 */
package unnamed;

public class PrefsRef {
    public long value;
}
