/*
 * Merged lambdas, selected by kind: the torrent screen's menu items and toolbar buttons that open a
 * dialog through the state they hold. Kinds 4 and 5 open the toolbar's first and second dialogs.
 * Kinds 0 to 3 (queue position, speed limits, location, share limits) put their sheet into the
 * menu's shared dialog holder.
 */
package unnamed;

public final class DialogOpener implements ActionFunction {
    public final byte kind;
    public MutableValue captured0;

    public DialogOpener(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object run() {
        switch (kind) {
            case 4:
            case 5:
                captured0.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                captured0.setValue(SeasonEntrySheets.values()[kind]);
                return Unit.INSTANCE;
        }
    }
}
