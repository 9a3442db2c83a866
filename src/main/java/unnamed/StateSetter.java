/*
 * Zero-argument callback whose id picks one fixed action on a shared state holder. Most ids write
 * Boolean.TRUE, Boolean.FALSE or null; id 20 toggles the boolean, id 26 reads the value back as
 * LayoutCoordinates, and ids 27, 28 and every other value store a SeasonEntrySheets entry. Several
 * ids perform identical writes.
 */
package unnamed;

public final class StateSetter implements SuspendBlock {
    /**
     * Must be assigned before invoke, since every branch dereferences it.
     */
    public StateHolder state;
    /**
     * Selects the branch in invoke and is fixed at construction.
     */
    public final byte id;

    public StateSetter(byte id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            // Ids 0 to 25, except 20, only write a constant and return Unit.
            case 0:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 6:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 7:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 8:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 9:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 10:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 11:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 12:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 13:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 14:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 15:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 16:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 17:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 18:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 19:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 20:
                // Toggling unboxes the current value, so a null throws NullPointerException and a
                // non-Boolean value throws ClassCastException; true becomes false and false
                // becomes true.
                Object current = this.state.getValue();
                this.state.setValue(Boolean.valueOf(!(Boolean) current));
                return Unit.INSTANCE;
            case 21:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 22:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 23:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 24:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 25:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 26:
                // The only branch that returns something other than Unit: the held value, cast to
                // LayoutCoordinates, with the state left unchanged.
                return (LayoutCoordinates) this.state.getValue();
            case 27:
                this.state.setValue(SeasonEntrySheets.DELETE);
                return Unit.INSTANCE;
            case 28:
                this.state.setValue(SeasonEntrySheets.CATEGORY);
                return Unit.INSTANCE;
            // Reached by id 29 and by every other unlisted id, including negative bytes, all of
            // which store TAGS.
            default:
                this.state.setValue(SeasonEntrySheets.TAGS);
                return Unit.INSTANCE;
        }
    }
}
