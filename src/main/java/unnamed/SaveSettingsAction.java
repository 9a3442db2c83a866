/*
 * Clears a dialog and then starts a save of series settings: the pending root-folder move's two
 * buttons (flags is the new root folder). run first sets the dialog state to
 * null. It then asks SeriesScreens.runWithMessage to show the saved string while running a
 * SaveSettingsBlock built from the client, item and flags. All the fields must be set before run
 * is called. The mode byte chosen at construction only decides which variant byte the block
 * receives.
 */
package unnamed;

import android.content.Context;

import com.raldevex.arrctrl.R;

public final class SaveSettingsAction implements ActionFunction {
    public CoroutineScope2 $action;
    public Context $context;
    public String $flags;
    public MutableState $dialog$delegate;
    public OpenInSeerrAction settings$delegate;
    public ApiClient server;
    public SeriesItem $this_SeriesDetailContent;
    /**
     * Mode 0 builds the block with variant 1, and every other value builds it with variant 0, so
     * the two branches below differ in that byte alone.
     */
    public final byte mode;

    public SaveSettingsAction(byte mode) {
        this.mode = mode;
    }

    /**
     * Both branches read the same captured fields and return Unit once the message call has been
     * made.
     */
    @Override
    public final Object run() {
        byte mode = this.mode;
        Object unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                {
                    MutableState dialogState = this.$dialog$delegate;
                    ApiClient client = this.server;
                    SeriesItem item = this.$this_SeriesDetailContent;
                    String flags = this.$flags;
                    Context context = this.$context;
                    CoroutineScope2 scope = this.$action;
                    OpenInSeerrAction flow = this.settings$delegate;
                    // The dialog state is reset before runWithMessage starts the save, so the state
                    // is already null while the message is shown.
                    dialogState.setValue(null);
                    SeriesScreens.runWithMessage(context, scope, flow, R.string.saved,
                            new SaveSettingsBlock(client, item, flags, null, (byte) 1));
                    return unit;
                }
            default:
                {
                    MutableState dialogState = this.$dialog$delegate;
                    ApiClient client = this.server;
                    SeriesItem item = this.$this_SeriesDetailContent;
                    String flags = this.$flags;
                    Context context = this.$context;
                    CoroutineScope2 scope = this.$action;
                    OpenInSeerrAction flow = this.settings$delegate;
                    dialogState.setValue(null);
                    SeriesScreens.runWithMessage(context, scope, flow, R.string.saved,
                            new SaveSettingsBlock(client, item, flags, null, (byte) 0));
                    return unit;
                }
        }
    }
}
