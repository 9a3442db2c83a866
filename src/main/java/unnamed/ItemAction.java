/*
 * Merged lambdas, selected by kind: the click handlers of the rows that ProfileCardContent draws.
 * Each hands its row's item to the list's shared state: kinds 1, 2, 5, 6 and 14 (a profile line,
 * a job to run, a backup, a log entry, a torrent file) store the item there. Kind 7 (an episode
 * row) adds the episode's id to the selected set held by the state, or takes it out.
 */
package unnamed;

public final class ItemAction implements l61 {
    public final byte kind;
    public Object item;
    public db2 state;

    public ItemAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        switch (kind) {
            case 1:
            case 2:
            case 5:
            case 6:
            case 14:
                state.setValue(item);
                return Unit.INSTANCE;
            case 7:
                state.setValue(ProfileRows.toggled((java.util.Set) state.getValue(), ((Episode) item).id));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ItemAction kind " + kind);
        }
    }
}
