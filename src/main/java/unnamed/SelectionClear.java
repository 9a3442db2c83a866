/*
 * Clears the torrent list's selection, which closes the detail sheet.
 */
package unnamed;

public final class SelectionClear implements Lambda0 {
    public final byte kind;
    public MutableState selected;

    public SelectionClear(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        selected.setValue(null);
        return Unit.INSTANCE;
    }
}
