/*
 * One lambda class holds five composable bodies, and the tag given at construction chooses which
 * one runs; invoke casts its three arguments to a layout scope, a UiComposer and an int changed
 * mask. The eight capture fields are shared slots whose type depends on the tag, so a caller must
 * fill them to match the branch it picks. Every branch first asks the composer whether to run at
 * all, then emits layout nodes and remembers callback objects. Each callback is stored through
 * updateRememberedValue and rebuilt only when one of its listed inputs changes or the slot still
 * holds ComposerDefaults.EMPTY. Branch 0 shows a list, branch 1 chooses among error, loading,
 * empty and list states, branch 2 shows a button, and branch 3 and the default build menu items.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ScreenLambda implements TriFunction {
    /**
     * Picks the branch in invoke: 0 to 3 have their own cases, and every other value runs the
     * default menu branch.
     */
    public final byte tag;
    /**
     * Branches 0, 2, 3 and the default use this as the query state; branch 1 reads it as the error
     * value instead.
     */
    public MutableValue query;
    /**
     * A ServerConfig in every branch except 2, which casts it to the item List.
     */
    public Object serverConfig;
    /**
     * Handed on to the remembered callbacks in every branch; branch 1 also uses it as a key for
     * its list content.
     */
    public MutableValue filterState;
    /**
     * Branch 1 treats this as the unfiltered items; the other branches pass it to a callback or a
     * label lambda.
     */
    public MutableValue scrollState;
    /**
     * Holds a MutableValue in branch 0, the loaded flag in branch 1, a ValueHolder in branch 2,
     * and a DataSource in branch 3 and the default.
     */
    public Object stateHolder;
    /**
     * A TaskScope everywhere except branch 1, where it is the filtered item List that gets
     * displayed.
     */
    public Object scope;
    /**
     * The event sink in branches 0 and 2, the item handler in branch 1, the dropdown state in
     * branch 3 and the panel state in the default.
     */
    public Object subject;
    /**
     * A Context in branch 0, a DataSource in branch 1, a ValueHolder in branch 2, and a
     * SettingsStore in branch 3 and the default.
     */
    public Object dependency;

    public ScreenLambda(byte tag) {
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        // Several branches read these shared values; EMPTY marks a remembered slot that has never
        // been written.
        NodeConstructor constructor = UiNode.CONSTRUCTOR;
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        Object unit = VoidResult.INSTANCE;
        Object empty = ComposerDefaults.EMPTY;
        switch (this.tag) {
            case 0: {
                ServerConfig config = (ServerConfig) serverConfig;
                TaskScope taskScope = (TaskScope) scope;
                EventSink sink = (EventSink) subject;
                Context context = (Context) dependency;
                MutableValue queryValue = query;
                MutableValue filterValue = filterState;
                MutableValue scrollValue = scrollState;
                MutableValue holder = (MutableValue) stateHolder;
                BoxScope $this$Box = (BoxScope) o;
                UiComposer $composer = (UiComposer) o2;
                int changed = (Integer) o3;
                // getClass throws on a null scope receiver; the scope is not used otherwise in
                // this branch.
                $this$Box.getClass();
                // changed & 17 equals 16 only when bit 16 is set and bit 1 is clear, so a mask of
                // 16 passes false while 17 or 0 pass true.
                if ($composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    FillModifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
                    PaddingValues padding = Layouts.paddingValues(32.0f, 7);
                    // Only the four plain instances are compared, and the MutableValue captures
                    // are not keys, so replacing only them keeps the stored content. The
                    // non-short-circuit | makes every changedInstance call run on each pass.
                    boolean changedInstance$iv = $composer.changedInstance(config) | $composer.changedInstance(taskScope) | $composer.changedInstance(sink) | $composer.changedInstance(context);
                    Object monitor = $composer.rememberedValue();
                    // A new content lambda is built and stored when an input changed, or on the
                    // first pass when the slot still holds EMPTY; otherwise the stored one is
                    // reused as it is.
                    if (changedInstance$iv || monitor == empty) {
                        ContentLambda2 suspendLambda = new ContentLambda2((byte) 1);
                        monitor = suspendLambda;
                        suspendLambda.first = queryValue;
                        suspendLambda.second = config;
                        suspendLambda.third = taskScope;
                        suspendLambda.fourth = sink;
                        suspendLambda.fifth = context;
                        suspendLambda.sixth = filterValue;
                        suspendLambda.seventh = scrollValue;
                        suspendLambda.eighth = holder;
                        $composer.updateRememberedValue(monitor);
                    }
                    // The remembered object becomes the list's content; the list fills the
                    // available size and gets the 32 padding built above.
                    Saveables.lazyColumn(390, 506, null, null, null, null, (Function1) monitor, $composer, null, fillMaxSize, padding, false);
                } else {
                    $composer.skipToGroupEnd();
                }
                return unit;
            }
            // Chooses one of four states in this order: an error with no items, not yet loaded,
            // nothing left after filtering, and otherwise the list. Each state runs inside its own
            // replace group with a distinct key, so switching state replaces the previous content
            // rather than reusing it.
            case 1: {
                NodeUpdater setModifier = ComposeUiHelper.SET_MODIFIER;
                NodeUpdater applyUpdate = ComposeUiHelper.APPLY_UPDATE;
                NodeUpdater setKeyHash = ComposeUiHelper.SET_KEY_HASH;
                NodeUpdater setLocals = ComposeUiHelper.SET_LOCALS;
                NodeUpdater setPolicy = ComposeUiHelper.SET_MEASURE_POLICY;
                List list = (List) scope;
                ItemsFlow errorFlow = query;
                ServerConfig config = (ServerConfig) serverConfig;
                RowModel handler = (RowModel) subject;
                MutableValue filterValue = filterState;
                LidarrArtistApi source = (LidarrArtistApi) dependency;
                ItemsFlow itemsFlow = scrollState;
                ItemsFlow loadedFlow = (MutableValue) stateHolder;
                BoxScope $this$Box2 = (BoxScope) o;
                UiComposer $composer2 = (UiComposer) o2;
                int changed2 = (Integer) o3;
                $this$Box2.getClass();
                if ($composer2.shouldExecute(changed2 & 1, (changed2 & 17) != 16)) {
                    // The error panel appears only when an error is set and the unfiltered items
                    // are empty; while items are still present the error is not shown and the
                    // later checks decide.
                    if ((ErrorInfo) errorFlow.getValue() != null && ((List) itemsFlow.getValue()).isEmpty()) {
                        $composer2.startReplaceGroup(-290814256);
                        // A top-aligned column node hosts the error panel.
                        MeasurePolicyAdapter $this$Box3 = ColumnLayouts.columnPolicy(Arrangements.top, ComposeUiHelper.COLUMN_ALIGNMENT, $composer2, 0);
                        int hashCode = Long.hashCode($composer2.compoundKeyHash);
                        ComposeNodeRef currentCompositionLocalMap = $composer2.currentLocals();
                        UiModifier composed = ModifierMaterializer.materialize($composer2, modifier);
                        NodeFactoryHolder.INSTANCE.getClass();
                        $composer2.startReusableNode();
                        if ($composer2.inserting) {
                            $composer2.createNode(constructor);
                        } else {
                            $composer2.useNode();
                        }
                        NodeSetters.set(setPolicy, $composer2, $this$Box3);
                        NodeSetters.set(setLocals, $composer2, currentCompositionLocalMap);
                        UrlBuilder.applyKeyHash(hashCode, $composer2, setKeyHash, $composer2, applyUpdate);
                        NodeSetters.set(setModifier, $composer2, composed);
                        // The error is read from the flow a second time for the panel, and
                        // getClass throws if that read returns null.
                        ErrorInfo object_ = (ErrorInfo) errorFlow.getValue();
                        object_.getClass();
                        Arrangements2.errorContent(config, object_, null, $composer2, 0);
                        // endBlock(true) closes the column node first, then endBlock(false) closes
                        // the replace group opened above.
                        $composer2.end(true);
                        $composer2.end(false);
                    } else if (!(Boolean) loadedFlow.getValue()) {
                        $composer2.startReplaceGroup(-290811931);
                        FillModifier fillMaxSize2 = SizeModifiers.FILL_MAX_SIZE;
                        MeasurePolicyAdapter box = DrawUtilsKt.boxPolicy(ComposeUiHelper.BOX_ALIGNMENT, false);
                        int hashCode2 = Long.hashCode($composer2.compoundKeyHash);
                        ComposeNodeRef currentCompositionLocalMap2 = $composer2.currentLocals();
                        UiModifier composed2 = ModifierMaterializer.materialize($composer2, fillMaxSize2);
                        NodeFactoryHolder.INSTANCE.getClass();
                        $composer2.startReusableNode();
                        if ($composer2.inserting) {
                            $composer2.createNode(constructor);
                        } else {
                            $composer2.useNode();
                        }
                        NodeSetters.set(setPolicy, $composer2, box);
                        NodeSetters.set(setLocals, $composer2, currentCompositionLocalMap2);
                        UrlBuilder.applyKeyHash(hashCode2, $composer2, setKeyHash, $composer2, applyUpdate);
                        NodeSetters.set(setModifier, $composer2, composed2);
                        ProgressIndicators.circular(null, 0L, 0.0f, 0L, 0, 0.0f, $composer2, 0, 63);
                        $composer2.end(true);
                        $composer2.end(false);
                    } else if (list.isEmpty()) {
                        $composer2.startReplaceGroup(-290807548);
                        // When the unfiltered items are also empty the artists_none text is used;
                        // otherwise movies_no_match is used, since a filter removed every item.
                        NotifyCard.messageView(InfoIcons.info(), SetUtils.string(((List) itemsFlow.getValue()).isEmpty() ? com.raldevex.arrctrl.R.string.artists_none : com.raldevex.arrctrl.R.string.movies_no_match, $composer2), null, null, null, null, $composer2, 0, 60);
                        $composer2.end(false);
                    } else {
                        $composer2.startReplaceGroup(-290800445);
                        FillModifier fillMaxSize3 = SizeModifiers.FILL_MAX_SIZE;
                        PaddingValues padding2 = Layouts.paddingValues(24.0f, 5);
                        // errorFlow and filterValue are compared with changed, while the other
                        // inputs use changedInstance; a rebuilt content lambda receives the
                        // current items, error state, config, handler, source and filter.
                        boolean changedInstance$iv2 = $composer2.changed(errorFlow) | $composer2.changedInstance(config) | $composer2.changedInstance(list) | $composer2.changedInstance(handler) | $composer2.changed(filterValue) | $composer2.changedInstance(source);
                        Object monitor2 = $composer2.rememberedValue();
                        if (changedInstance$iv2 || monitor2 == empty) {
                            MovieMonitorLambda suspendLambda2 = new MovieMonitorLambda((byte) 6);
                            monitor2 = suspendLambda2;
                            suspendLambda2.second = list;
                            suspendLambda2.fourth = errorFlow;
                            suspendLambda2.fifth = config;
                            suspendLambda2.third = handler;
                            suspendLambda2.first = source;
                            suspendLambda2.sixth = filterValue;
                            $composer2.updateRememberedValue(monitor2);
                        }
                        // Same list call as in branch 0, but with the 24 padding built above.
                        Saveables.lazyColumn(390, 506, null, null, null, null, (Function1) monitor2, $composer2, null, fillMaxSize3, padding2, false);
                        $composer2.end(false);
                    }
                } else {
                    $composer2.skipToGroupEnd();
                }
                return unit;
            }
            // Column content: a full-width box padded by 16 that holds one button with a
            // remembered click callback.
            case 2: {
                TaskScope taskScope = (TaskScope) scope;
                EventSink sink = (EventSink) subject;
                MutableValue queryValue = query;
                List list = (List) serverConfig;
                MutableValue filterValue = filterState;
                ValueHolder holder = (ValueHolder) dependency;
                MutableValue scrollValue = scrollState;
                ValueHolder holder2 = (ValueHolder) stateHolder;
                ColumnScope $this$Column = (ColumnScope) o;
                UiComposer $composer3 = (UiComposer) o2;
                int changed3 = (Integer) o3;
                $this$Column.getClass();
                if ($composer3.shouldExecute(changed3 & 1, (changed3 & 17) != 16)) {
                    androidx.compose.ui.Modifier padding = ModifierFactory.padding(SizeModifiers.fillWidth(modifier, 1.0f), 16.0f);
                    MeasurePolicyAdapter $this$Column2 = DrawUtilsKt.boxPolicy(ComposeUiHelper.BOX_ALIGNMENT, false);
                    int hashCode3 = Long.hashCode($composer3.compoundKeyHash);
                    ComposeNodeRef currentCompositionLocalMap3 = $composer3.currentLocals();
                    UiModifier composed3 = ModifierMaterializer.materialize($composer3, padding);
                    NodeFactoryHolder.INSTANCE.getClass();
                    $composer3.startReusableNode();
                    if ($composer3.inserting) {
                        $composer3.createNode(constructor);
                    } else {
                        $composer3.useNode();
                    }
                    NodeSetters.set(ComposeUiHelper.SET_MEASURE_POLICY, $composer3, $this$Column2);
                    NodeSetters.set(ComposeUiHelper.SET_LOCALS, $composer3, currentCompositionLocalMap3);
                    // Here the key hash is set on every pass and the node update is applied
                    // directly, with no comparison against a remembered value.
                    Integer integer = hashCode3;
                    NodeSetters.set(ComposeUiHelper.SET_KEY_HASH, $composer3, integer);
                    NodeSetters.apply($composer3, ComposeUiHelper.APPLY_UPDATE);
                    NodeSetters.set(ComposeUiHelper.SET_MODIFIER, $composer3, composed3);
                    // The keys are taskScope, sink, query and list; filterValue, holder,
                    // scrollValue and holder2 are captured but are not keys, so replacing only
                    // them keeps the stored callback.
                    boolean changedInstance$iv3 = $composer3.changedInstance(taskScope) | $composer3.changedInstance(sink) | $composer3.changed(queryValue) | $composer3.changedInstance(list);
                    Object monitor3 = $composer3.rememberedValue();
                    if (changedInstance$iv3 || monitor3 == empty) {
                        SubmitButtonAction suspendLambda3 = new SubmitButtonAction((byte) 1);
                        monitor3 = suspendLambda3;
                        suspendLambda3.scope = taskScope;
                        suspendLambda3.filterState = filterValue;
                        suspendLambda3.sink = sink;
                        suspendLambda3.holder = holder;
                        suspendLambda3.query = queryValue;
                        suspendLambda3.items = list;
                        suspendLambda3.scrollState = scrollValue;
                        suspendLambda3.secondHolder = holder2;
                        $composer3.updateRememberedValue(monitor3);
                    }
                    // The stored object serves as the button's click callback, and
                    // ButtonContents.confirmContent as its content.
                    Buttons.button(monitor3, null, false, ButtonShapes.DEFAULT, null, null, null, ButtonContents.confirmContent, $composer3, 805306368, 502);
                    // Closes the box node opened above; this branch opens no replace group.
                    $composer3.end(true);
                } else {
                    $composer3.skipToGroupEnd();
                }
                return unit;
            }
            // Menu branch driven by a DropdownState: four items are emitted in a fixed order, each
            // with a remembered click callback.
            case 3: {
                Object dropdown = subject;
                TaskScope taskScope = (TaskScope) scope;
                SettingsStore store = (SettingsStore) dependency;
                DataSource source = (DataSource) stateHolder;
                ServerConfig config = (ServerConfig) serverConfig;
                MutableValue queryValue = query;
                MutableValue filterValue = filterState;
                MutableValue scrollValue = scrollState;
                RowScope $this$Column3 = (RowScope) o;
                UiComposer $composer4 = (UiComposer) o2;
                int changed4 = (Integer) o3;
                $this$Column3.getClass();
                if ($composer4.shouldExecute(changed4 & 1, (changed4 & 17) != 16)) {
                    // The first item's callback is rebuilt only when the dropdown instance
                    // changes; queryValue is captured but is not a key.
                    boolean changedInstance$iv4 = $composer4.changedInstance(dropdown);
                    Object monitor4 = $composer4.rememberedValue();
                    if (changedInstance$iv4 || monitor4 == empty) {
                        ActionCallbackLambda functionReferenceImpl = new ActionCallbackLambda((byte) 7);
                        monitor4 = functionReferenceImpl;
                        functionReferenceImpl.target = dropdown;
                        functionReferenceImpl.query = queryValue;
                        $composer4.updateRememberedValue(monitor4);
                    }
                    Object suspendFunction = monitor4;
                    // The label lambda is created on every pass and handed to
                    // LayoutDsl.rememberLambda with a fixed integer key; it reads queryValue.
                    ActionLambda composableLambdaImpl = new ActionLambda((byte) 19);
                    composableLambdaImpl.state = queryValue;
                    CompositionLocalFactoryKt.i(suspendFunction, null, false, null, null, ComposableLambdas.rememberComposableLambda(1693916391, composableLambdaImpl, $composer4), $composer4, 1572864, 62);
                    Object object2 = $composer4.rememberedValue();
                    // Only an EMPTY slot triggers creation, so this callback is built once and
                    // keeps the filterValue captured on that first pass.
                    if (object2 == empty) {
                        ListLambda functionReferenceImpl2 = new ListLambda((byte) 0);
                        object2 = functionReferenceImpl2;
                        functionReferenceImpl2.state = filterValue;
                        $composer4.updateRememberedValue(object2);
                    }
                    // This item uses the fixed EmptyStates.TOGGLE_LABEL rather than a label
                    // lambda.
                    CompositionLocalFactoryKt.i(object2, null, false, null, null, EmptyStates.TOGGLE_LABEL, $composer4, 1572870, 62);
                    // The third callback is rebuilt when the task scope or the settings store
                    // instance changes; its label lambda reads scrollValue.
                    boolean changedInstance$iv5 = $composer4.changedInstance(taskScope) | $composer4.changedInstance(store);
                    Object object3 = $composer4.rememberedValue();
                    if (changedInstance$iv5 || object3 == empty) {
                        ContinuationLambda functionReferenceImpl3 = new ContinuationLambda((byte) 2);
                        object3 = functionReferenceImpl3;
                        functionReferenceImpl3.scope = taskScope;
                        functionReferenceImpl3.store = store;
                        $composer4.updateRememberedValue(object3);
                    }
                    Object function32 = object3;
                    ActionLambda composableLambdaImpl3 = new ActionLambda((byte) 20);
                    composableLambdaImpl3.state = scrollValue;
                    CompositionLocalFactoryKt.i(function32, null, false, null, null, ComposableLambdas.rememberComposableLambda(618704367, composableLambdaImpl3, $composer4), $composer4, 1572864, 62);
                    // The last callback is rebuilt when the data source or server config changes,
                    // and its label is the fixed EmptyStates.ACTION_LABEL.
                    boolean changedInstance$iv6 = $composer4.changedInstance(source) | $composer4.changedInstance(config);
                    Object object4 = $composer4.rememberedValue();
                    if (changedInstance$iv6 || object4 == empty) {
                        ArtistLambda functionReferenceImpl4 = new ArtistLambda((byte) 0);
                        object4 = functionReferenceImpl4;
                        functionReferenceImpl4.source = source;
                        functionReferenceImpl4.serverConfig = config;
                        $composer4.updateRememberedValue(object4);
                    }
                    CompositionLocalFactoryKt.i(object4, null, false, null, null, EmptyStates.ACTION_LABEL, $composer4, 1572864, 62);
                } else {
                    $composer4.skipToGroupEnd();
                }
                return unit;
            }
            // The same four-item menu as branch 3, but driven by a PanelState, with different callback
            // and label lambda variants.
            default: {
                Object panel = subject;
                TaskScope taskScope = (TaskScope) scope;
                SettingsStore store = (SettingsStore) dependency;
                DataSource source = (DataSource) stateHolder;
                ServerConfig config = (ServerConfig) serverConfig;
                MutableValue queryValue = query;
                MutableValue filterValue = filterState;
                MutableValue scrollValue = scrollState;
                RowScope $this$Column4 = (RowScope) o;
                UiComposer $composer5 = (UiComposer) o2;
                int changed5 = (Integer) o3;
                $this$Column4.getClass();
                if ($composer5.shouldExecute(changed5 & 1, (changed5 & 17) != 16)) {
                    // Rebuilt only when the panel instance changes; queryValue is captured but is
                    // not a key.
                    boolean changedInstance$iv7 = $composer5.changedInstance(panel);
                    Object monitor5 = $composer5.rememberedValue();
                    if (changedInstance$iv7 || monitor5 == empty) {
                        ActionCallbackLambda functionReferenceImpl5 = new ActionCallbackLambda((byte) 24);
                        monitor5 = functionReferenceImpl5;
                        functionReferenceImpl5.target = panel;
                        functionReferenceImpl5.query = queryValue;
                        $composer5.updateRememberedValue(monitor5);
                    }
                    Object suspendFunction3 = monitor5;
                    ToolbarLambda composableLambdaImpl8 = new ToolbarLambda((byte) 0);
                    composableLambdaImpl8.state = (db2) queryValue;
                    CompositionLocalFactoryKt.i(suspendFunction3, null, false, null, null, ComposableLambdas.rememberComposableLambda(965294795, composableLambdaImpl8, $composer5), $composer5, 1572864, 62);
                    Object object5 = $composer5.rememberedValue();
                    // As in branch 3, this callback is built once on the first pass and kept,
                    // together with the filterValue captured then.
                    if (object5 == empty) {
                        StateSetter functionReferenceImpl6 = new StateSetter((byte) 14);
                        object5 = functionReferenceImpl6;
                        functionReferenceImpl6.state = (StateHolder) filterValue;
                        $composer5.updateRememberedValue(object5);
                    }
                    CompositionLocalFactoryKt.i(object5, null, false, null, null, EmptyStates.TOGGLE_LABEL, $composer5, 1572870, 62);
                    boolean changedInstance$iv8 = $composer5.changedInstance(taskScope) | $composer5.changedInstance(store);
                    Object object6 = $composer5.rememberedValue();
                    if (changedInstance$iv8 || object6 == empty) {
                        ContinuationLambda functionReferenceImpl7 = new ContinuationLambda((byte) 3);
                        object6 = functionReferenceImpl7;
                        functionReferenceImpl7.scope = taskScope;
                        functionReferenceImpl7.store = store;
                        $composer5.updateRememberedValue(object6);
                    }
                    Object suspendFunction5 = object6;
                    ToolbarLambda composableLambdaImpl12 = new ToolbarLambda((byte) 1);
                    composableLambdaImpl12.state = (db2) scrollValue;
                    CompositionLocalFactoryKt.i(suspendFunction5, null, false, null, null, ComposableLambdas.rememberComposableLambda(-109917229, composableLambdaImpl12, $composer5), $composer5, 1572864, 62);
                    // Rebuilt when the data source or server config changes; the label is the
                    // fixed EmptyStates.ACTION_LABEL.
                    boolean changedInstance$iv9 = $composer5.changedInstance(source) | $composer5.changedInstance(config);
                    Object object7 = $composer5.rememberedValue();
                    if (changedInstance$iv9 || object7 == empty) {
                        ArtistLambda functionReferenceImpl8 = new ArtistLambda((byte) 3);
                        object7 = functionReferenceImpl8;
                        functionReferenceImpl8.source = source;
                        functionReferenceImpl8.serverConfig = config;
                        $composer5.updateRememberedValue(object7);
                    }
                    CompositionLocalFactoryKt.i(object7, null, false, null, null, EmptyStates.ACTION_LABEL, $composer5, 1572864, 62);
                } else {
                    $composer5.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
