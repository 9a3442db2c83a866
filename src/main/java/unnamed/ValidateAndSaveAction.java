/*
 * Starts a background add or save job on the captured coroutine scope after setting a busy flag.
 * The creator fills the public fields first. invoke then reads them with the meaning of its
 * branch, builds the coroutine object with every value it needs and hands it to
 * TorrentUiUtils.launch. The busy state is passed to the coroutine as well.
 */
package unnamed;

import android.content.Context;

import java.util.List;

/**
 * Starts the save coroutine. Branch 0 needs both a selected id and a selected value;
 * the other branch always starts. The captured fields hold different values per branch.
 */
public final class ValidateAndSaveAction
implements SuspendBlock {
    public CoroutineScope2 scope;
    /**
     * Branch 0: state holding the selected profile id. Other branch: the busy flag.
     */
    public MutableValue profileIdOrBusy;
    public Context context;
    public String text;
    /**
     * Branch 0: state holding the selected root folder. Other branch: a state passed to the save
     * job.
     */
    public MutableValue rootFolderOrState;
    /**
     * Branch 0: the busy flag. Other branch: a state passed to the save job.
     */
    public MutableValue busyOrState;
    public MutableValue sharedState;
    /**
     * The fields from here to callbackOrNavigator are typed Object and cast in invoke; a value of
     * the wrong type for the running branch throws ClassCastException there.
     */
    public Object stateOrConnection;
    public Object stateOrMedia;
    public Object stateOrFirstString;
    public Object stateOrSecondString;
    public Object stateOrItems;
    public Object clientOrThirdString;
    public Object lookupOrFourthString;
    public Object callbackOrNavigator;
    public final byte branch;

    public ValidateAndSaveAction(byte b) {
        this.branch = b;
    }

    @Override
    public final Object invoke() {
        Object unit = UnitValue.INSTANCE;
        switch (this.branch) {
            case 0: {
                CoroutineScope2 coroutineScope = this.scope;
                ReadableValue profileIdState = this.profileIdOrBusy;
                ReadableValue rootFolderState = this.rootFolderOrState;
                MutableValue busy = this.busyOrState;
                ArrClient client = (ArrClient) this.clientOrThirdString;
                LookupResult lookup = (LookupResult) this.lookupOrFourthString;
                MutableValue firstState = this.sharedState;
                MutableValue secondState = (MutableValue) this.stateOrConnection;
                MutableValue thirdState = (MutableValue) this.stateOrMedia;
                MutableValue fourthState = (MutableValue) this.stateOrFirstString;
                MutableValue fifthState = (MutableValue) this.stateOrSecondString;
                MutableValue sixthState = (MutableValue) this.stateOrItems;
                Context ctx = this.context;
                String value = this.text;
                SuspendFunction callback = (SuspendFunction) this.callbackOrNavigator;
                Integer profileId = (Integer) profileIdState.getValue();
                String rootFolder = (String) rootFolderState.getValue();
                // Both selections must be non-null. If either is missing, the busy flag is left
                // alone and no job starts. With profile 4 and root /music, the job is launched
                // with those two values.
                if (profileId != null && rootFolder != null) {
                    // Busy is set before the launch, so it is already true when the job begins;
                    // the job receives the same busy state.
                    busy.setValue(Boolean.TRUE);
                    TorrentUiUtils.launch(coroutineScope, null, null,
                            new AddMediaCoroutine(client, lookup, profileId, rootFolder, firstState, secondState, thirdState, fourthState, fifthState, sixthState, ctx, value, callback, busy, null), 3);
                }
                return unit;
            }
            default: {
                CoroutineScope2 coroutineScope = this.scope;
                MutableValue busy = this.profileIdOrBusy;
                ServerConnection connection = (ServerConnection) this.stateOrConnection;
                MediaRef media = (MediaRef) this.stateOrMedia;
                Context ctx = this.context;
                String value = this.text;
                String firstString = (String) this.stateOrFirstString;
                String secondString = (String) this.stateOrSecondString;
                List items = (List) this.stateOrItems;
                MutableValue firstState = this.rootFolderOrState;
                String thirdString = (String) this.clientOrThirdString;
                MutableValue secondState = this.busyOrState;
                MutableValue thirdState = this.sharedState;
                String fourthString = (String) this.lookupOrFourthString;
                EventSink2 navigator = (EventSink2) this.callbackOrNavigator;
                // This branch checks nothing: busy is always set and the save job is always
                // launched.
                busy.setValue(Boolean.TRUE);
                TorrentUiUtils.launch(coroutineScope, null, null,
                        new SaveMediaCoroutine(connection, media, ctx, value, firstString, secondString, items, firstState, thirdString, secondState, thirdState, busy, fourthString, navigator, null), 3);
                return unit;
            }
        }
    }
}
