/*
 * Runs one of five actions chosen by kind, using the typed scope and state fields plus six untyped
 * slots, valueA to valueF, whose types each case casts to. Cases 0, 2 and 3 launch a SaveTask,
 * SubtitleSearchRun or ProfileImportTask on scope, and the default branch parses limits from text states
 * and launches a LoadTask. Case 1 inspects a list of SelectionGroup values and either raises a
 * confirmation flag or submits at once. Every case returns UnitValue.INSTANCE.
 */
package unnamed;

import android.content.Context;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;

public final class SuspendLoadTask implements SuspendBlock {
    /**
     * Scope and states used by most cases; their meaning depends on kind.
     */
    public StateHolder primaryState;
    public CoroutineScope2 scope;
    public StateHolder firstState;
    public StateHolder secondState;
    public StateHolder thirdState;
    /**
     * Untyped inputs whose types are fixed by the casts in each case; a mismatch throws
     * ClassCastException.
     */
    public Object valueA;
    public Object valueB;
    public Object valueC;
    public Object valueD;
    public Object valueE;
    public Object valueF;
    /**
     * Chooses the branch in invoke; any value outside 0 to 3 runs the default branch.
     */
    public final byte kind;

    public SuspendLoadTask(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Object unit = UnitValue.INSTANCE;
        switch (kind) {
            case 0:
                {
                    CoroutineScope2 scope = this.scope;
                    StateHolder state = primaryState;
                    DataSource source = (DataSource) valueC;
                    MessageHost host = (MessageHost) valueD;
                    StateHolder state1 = firstState;
                    StateHolder state2 = secondState;
                    StateHolder state3 = thirdState;
                    StateHolder state4 = (StateHolder) valueA;
                    StateHolder state5 = (StateHolder) valueB;
                    MessageHost host1 = (MessageHost) valueE;
                    MessageHost host2 = (MessageHost) valueF;
                    Launcher.launch(scope, null, null, new SaveTask(state, source, host, state1, state2, state3, state4, state5, host1, host2, null), 3);
                    return unit;
                }
            case 1:
                {
                    ArrayList list = (ArrayList) valueA;
                    StateHolder confirmState = primaryState;
                    CoroutineScope2 scope = this.scope;
                    StateHolder state1 = firstState;
                    StateHolder state2 = secondState;
                    StateHolder state3 = thirdState;
                    ReleaseQuery query = (ReleaseQuery) valueB;
                    String text = (String) valueC;
                    Context context = (Context) valueD;
                    String text1 = (String) valueE;
                    Navigator navigator = (Navigator) valueF;
                    // Any group with items sets the confirmation state to true and stops without
                    // submitting; only an empty list, or groups that all have empty items, submits
                    // at once. For example, groups with 0, 0 and 2 items set confirmation, while
                    // groups with 0 and 0 submit.
                    if (!list.isEmpty()) {
                        int size = list.size();
                        int i = 0;
                        Object item;
                        do {
                            if (i >= size) {
                                ModifierMaterializer.submitSelection(scope, state1, state2, state3, query, text, context, text1, navigator);
                                return unit;
                            }
                            item = list.get(i);
                            i++;
                        } while (((SelectionGroup) item).items.isEmpty());
                        confirmState.setValue(Boolean.TRUE);
                        return unit;
                    }
                    ModifierMaterializer.submitSelection(scope, state1, state2, state3, query, text, context, text1, navigator);
                    return unit;
                }
            case 2:
                {
                    SubtitleRequest language = (SubtitleRequest) valueA;
                    Context context = (Context) valueB;
                    Integer mediaId = (Integer) valueC;
                    DetailRequest server = (DetailRequest) valueD;
                    Integer firstNumber = (Integer) valueE;
                    Integer secondNumber = (Integer) valueF;
                    CoroutineScope2 scope = this.scope;
                    StateHolder state = primaryState;
                    StateHolder state1 = firstState;
                    StateHolder state2 = secondState;
                    StateHolder state3 = thirdState;
                    String code = language.getCode2();
                    // A language without a code launches nothing.
                    if (code != null) {
                        String name = language.getName();
                        // A blank name falls back to displayName() for the message label.
                        String label = StringChecks.isBlank(name) ? language.language : name;
                        boolean hearingImpaired = language.hearingImpaired;
                        boolean forced = language.forced;
                        String message = context.getString(com.raldevex.arrctrl.R.string.subs_searching_language, label);
                        message.getClass();
                        SubtitleSearchLambda request = new SubtitleSearchLambda(mediaId, server, code, hearingImpaired, forced, firstNumber, secondNumber);
                        Launcher.launch(scope, null, null,
                                new SubtitleSearchRun(request, context, message, mediaId, server, secondNumber, firstNumber, state, state1, state2, state3, null),
                                3);
                    }
                    return unit;
                }
            case 3:
                {
                    CoroutineScope2 scope = this.scope;
                    StateHolder dialogState = primaryState;
                    MainViewModel viewModel = (MainViewModel) valueA;
                    ProfileSelection selection = (ProfileSelection) valueB;
                    StateHolder state1 = firstState;
                    StateHolder state2 = secondState;
                    StateHolder state3 = thirdState;
                    Context context = (Context) valueC;
                    String text = (String) valueD;
                    SuspendBlock block = (SuspendBlock) valueE;
                    ResultLauncher launcher = (ResultLauncher) valueF;
                    // The dialog flag is set to false before the import task launches.
                    dialogState.setValue(Boolean.FALSE);
                    Launcher.launch(scope, null, null, new ProfileImportTask(viewModel, selection, state1, state2, state3, context, text, block, launcher, null), 3);
                    return unit;
                }
            default:
                {
                    Double limit = (Double) valueB;
                    Context context = (Context) valueC;
                    CoroutineScope2 scope = this.scope;
                    ValueState ratioUnit = primaryState;
                    ValueState firstUnit = firstState;
                    ValueState firstText = secondState;
                    ValueState secondUnit = thirdState;
                    ValueState secondText = (StateHolder) valueA;
                    SuspendBlock onStart = (SuspendBlock) valueD;
                    SuspendBlock onDone = (SuspendBlock) valueE;
                    Torrent torrent = (Torrent) valueF;
                    // The ratio is resolved against the unit held in ratioUnit using the captured
                    // Double, or 0.0 when it is null.
                    double ratio = ComposeHelpers2.resolveLimit((NumberValue) ratioUnit.getValue(), limit != null ? limit.doubleValue() : 0.0);
                    NumberValue firstValue = (NumberValue) firstUnit.getValue();
                    // Each integer limit parses its text state and uses 0 when parseInteger
                    // returns null, then resolves it against its unit state.
                    Integer firstParsed = ParseUtils.parseInteger((String) firstText.getValue());
                    int first = (int) ComposeHelpers2.resolveLimit(firstValue, firstParsed != null ? firstParsed.intValue() : 0);
                    NumberValue secondValue = (NumberValue) secondUnit.getValue();
                    Integer secondParsed = ParseUtils.parseInteger((String) secondText.getValue());
                    int second = (int) ComposeHelpers2.resolveLimit(secondValue, secondParsed != null ? secondParsed.intValue() : 0);
                    // Both callbacks are packed into one SelectionColors of kind 2, and the fence
                    // orders these writes before it is passed to the launch.
                    SelectionColors callbacks = new SelectionColors((byte) 2);
                    callbacks.first = onStart;
                    callbacks.second = onDone;
                    VarHandle.storeStoreFence();
                    ComposeHelpers2.launchWithRethrow(context, scope, callbacks, new LoadTask(context, torrent, ratio, first, second, null));
                    return unit;
                }
        }
    }
}
