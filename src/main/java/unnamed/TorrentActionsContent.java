/*
 * Supplies six pieces of UI content behind one callable object: the caller fills the captured
 * fields, and invoke casts them to the types the chosen variant expects and emits layout nodes
 * through the UiComposer. Variant 0 fills a box with a lazy column. Variants 1 and 2 build
 * list-item rows that show a spinner or an action button. Variant 3 builds a selection sheet with
 * header, error, loading and list states, variant 4 builds the per-torrent action menu, and any
 * other value builds a row of toolbar icon buttons. Click handlers are small objects that hold
 * captured fields; each is cached with rememberedValue and rebuilt only when the instances it
 * depends on change. Every node opened with startReusableNode is closed with endGroup(true), and
 * every startReplaceGroup is closed with endGroup(false), so each branch must leave the group
 * nesting balanced.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Alignment;

import com.raldevex.arrctrl.R;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * Callable content whose behaviour is fixed by variant at construction. The six captured slots are
 * assigned afterwards by whoever creates the object, and their meaning and required type differ
 * per variant. A slot holding the wrong type is only detected when invoke runs, as a
 * ClassCastException from the casts at the top of each case block.
 */
public final class TorrentActionsContent implements ContentFunction {
    /**
     * The only slot with a declared type. Every variant reads a state holder from it: a state
     * holder in variant 0, the loading flag in 1, the running flag in 2, the selection set in 3,
     * the dialog state in 4, and the first dialog state in the default variant.
     */
    public MutableValue captured0;
    /**
     * Slots one to five are plain Object and are cast per variant on entry, so the same slot
     * changes role between branches. For example, captured1 must be a Context for variant 4 but a
     * MutableValue for variants 0–3 and for the default branch.
     */
    public Object captured1;
    public Object captured2;
    public Object captured3;
    public Object captured4;
    public Object captured5;
    /**
     * Fixed at construction. The values 0 to 4 select their own case; any other byte value,
     * including negatives, falls into the default toolbar-row branch.
     */
    public final byte variant;

    public TorrentActionsContent(byte variant) {
        this.variant = variant;
    }

    /**
     * Casts the untyped arguments: scope to the scope type of the active variant, composerArg to
     * UiComposer, and changedArg to an Integer bit mask. It always returns UnitValue.instance,
     * because all of its work is the nodes and remembered values it writes into the composer. A
     * changedArg that is not an Integer fails at the unboxing cast.
     */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        // The shared layout constants are read once, before the switch, so that every branch uses
        // the same instances. empty is the marker that rememberedValue returns when nothing has
        // been stored at that position yet. Every remember block below compares against it by
        // identity (==).
        byte selected = variant;
        VerticalArrangement top = Arrangements.top;
        ComposeState nodeFactory = LayoutNodes.nodeFactory;
        EmptyModifier emptyModifier = EmptyModifier.instance;
        Object unit = UnitValue.instance;
        Object empty = ComposerDefaults.empty;
        switch (selected) {
            // Box content: a single lazy column that fills the box. Its item content comes from
            // one cached MovieMonitorLambda that carries all six captured values.
            case 0:
                {
                    ServerConfig config = (ServerConfig) captured3;
                    MutableValue state0 = captured0;
                    MutableValue state1 = (MutableValue) captured1;
                    MutableValue state2 = (MutableValue) captured2;
                    MutableValue state4 = (MutableValue) captured4;
                    MutableValue state5 = (MutableValue) captured5;
                    BoxScope boxScope = (BoxScope) scope;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    // Calls getClass only so that a null scope fails at once with a
                    // NullPointerException; the scope is not used after this line.
                    boxScope.getClass();
                    // shouldExecute receives bit 0 of the mask and whether the bits under 0x11
                    // differ from exactly 16. Worked values: changed=16 passes 0 and false,
                    // changed=17 passes 1 and true, and changed=0 passes 0 and true. When it
                    // returns false, the whole body is skipped with skipToGroupEnd and nothing
                    // below is emitted.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        SizeModifier fillSize = SizeModifiers.fillMaxSize;
                        Insets padding = ModifierFactory.paddingValues(32.0F, 7);
                        // Only the config instance is compared. The five state holders are
                        // captured when the lambda is first created and stay unchanged for as long
                        // as config remains the same instance, even if different holders are
                        // passed in later.
                        boolean configChanged = composer.changedInstance(config);
                        // rememberedValue takes no key, so which cached object it returns depends
                        // only on the order of these calls within the pass. Inserting, removing or
                        // reordering a remember block shifts which cached value each later block
                        // receives.
                        Object content = composer.rememberedValue();
                        if (configChanged || content == empty) {
                            MovieMonitorLambda lambda = new MovieMonitorLambda((byte) 4);
                            content = lambda;
                            lambda.first = state0;
                            lambda.second = config;
                            lambda.third = state1;
                            lambda.fourth = state2;
                            lambda.fifth = state4;
                            lambda.sixth = state5;
                            // The store-store fence keeps the writes to the captured fields above
                            // from being reordered after the store that publishes the object
                            // through updateRememberedValue. Any reader of the cached object
                            // therefore sees the fields already filled in.
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(content);
                        }
                        // The cached object is handed to the lazy column as its item content. The
                        // fill-max-size modifier and the 32-unit padding values are applied to the
                        // list itself.
                        Button.lazyColumn(390, 506, null, null, null, null, (ClickAction) content, composer, null, fillSize,
                                padding, false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // List item: a full-width, centred box. While loading is true it shows a small
            // progress indicator; otherwise it shows a button whose click handler captures the
            // task scope, the API and the state holders.
            case 1:
                {
                    TaskScope taskScope = (TaskScope) captured3;
                    FilterReleaseApi api = (FilterReleaseApi) captured4;
                    MutableValue loading = captured0;
                    MutableValue state1 = (MutableValue) captured1;
                    mn2 controller = (mn2) captured5;
                    MutableValue state2 = (MutableValue) captured2;
                    LazyItemScope itemScope = (LazyItemScope) scope;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    itemScope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // The box fills the full width and is padded by 16 on every side; the box
                        // policy centres its single child.
                        UiModifier boxModifier = ModifierFactory.padding(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 16.0F);
                        BoxPolicy boxPolicy = BoxLayouts.boxPolicy(ArtistKeys.center, false);
                        // The composer's compound key hash is folded from a long to an int. It is
                        // written onto the node further down, after the node has been created or
                        // reused.
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValues locals = composer.currentLocals();
                        UiModifier materialized = ModifierMaterializer.materialize(composer, boxModifier);
                        UiNodes.companion.getClass();
                        // Opens a reusable node group, which is later closed by endGroup(true).
                        // While inserting there is no node at this position yet, so one is created
                        // from nodeFactory. Otherwise the existing node is reused and only the
                        // updates below are applied to it.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // The node is configured in a fixed order: measure policy, locals, key
                        // hash, the one-time initializer, and finally the materialized modifier.
                        // This same sequence is repeated for every node built in this method.
                        UiNodeUpdates.update(ArtistKeys.setMeasurePolicy, composer, boxPolicy);
                        UiNodeUpdates.update(ArtistKeys.setLocals, composer, locals);
                        Integer keyHashValue = keyHash;
                        UiNodeUpdates.update(ArtistKeys.setKeyHash, composer, keyHashValue);
                        UiNodeUpdates.initialize(composer, ArtistKeys.initNode);
                        UiNodeUpdates.update(ArtistKeys.setModifier, composer, materialized);
                        // Unboxes the loading flag directly, so the holder must contain a non-null
                        // Boolean; a null value would throw while unboxing.
                        if ((Boolean) loading.getValue()) {
                            // Each branch runs inside its own replace group with a distinct key.
                            // This keeps the remembered click handler of the button branch apart
                            // from the indicator branch, so switching between them does not reuse
                            // the wrong cached slot.
                            composer.startReplaceGroup(-409841943);
                            // The indicator is sized to 24 by 24; the remaining arguments are
                            // defaults selected through the trailing mask.
                            Spacer.indicator(SizeModifiers.size(emptyModifier, 24.0F), 0L, 2.0F, 0L, 0, 0.0F, composer, 390, 58);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-409838539);
                            // The non-short-circuit | makes every changedInstance call run on each
                            // pass. As a result, the sequence of calls made to the composer never
                            // depends on an earlier result. Replacing it with || would skip later
                            // checks whenever an earlier one returned true.
                            boolean depsChanged = composer.changedInstance(taskScope) | composer.changedInstance(api);
                            Object onClick = composer.rememberedValue();
                            if (depsChanged || onClick == empty) {
                                // ButtonClickLambda variant 0 receives the task scope, the loading
                                // holder, both other state holders, the API and the controller.
                                // Only taskScope and api are change-checked, so a new controller
                                // or new holders are picked up only when one of those two
                                // instances also changes.
                                ButtonClickLambda lambda = new ButtonClickLambda((byte) 0);
                                onClick = lambda;
                                lambda.captured0 = taskScope;
                                lambda.captured1 = loading;
                                lambda.captured2 = state1;
                                lambda.captured3 = api;
                                lambda.captured4 = controller;
                                lambda.captured5 = state2;
                                VarHandle.storeStoreFence();
                                composer.updateRememberedValue(onClick);
                            }
                            Buttons.button((ActionFunction) onClick, null, false, ButtonShapes.DEFAULT, null, null, null,
                                    ValueReader.buttonContent, composer, 805306368, 502);
                            composer.endGroup(false);
                        }
                        // Closes the box node that was opened by startReusableNode.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // List item that starts a backup. The label text follows the running flag, and the
            // click handler captures the context, the person and the task scope.
            case 2:
                {
                    TaskScope taskScope = (TaskScope) captured3;
                    ServerApi person = (ServerApi) captured4;
                    Context context = (Context) captured5;
                    ObservableState running = captured0;
                    MutableValue state1 = (MutableValue) captured1;
                    MutableValue state2 = (MutableValue) captured2;
                    LazyItemScope itemScope = (LazyItemScope) scope;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    itemScope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // Picks the label from the running flag: true selects the "starting"
                        // string and false selects the "backup now" string. The flag is unboxed,
                        // so it must not be null. The string is read again on every pass, so the
                        // label follows the flag without any remember block.
                        String label = StringResources.string(((Boolean) running.getValue()).booleanValue()
                                ? R.string.maint_backup_starting
                                : R.string.maint_backup_now, composer);
                        // All three dependencies are compared with the non-short-circuit |, so
                        // each changedInstance call runs on every pass.
                        boolean depsChanged = composer.changedInstance(taskScope) | composer.changedInstance(person)
                                | composer.changedInstance(context);
                        Object onClick = composer.rememberedValue();
                        if (depsChanged || onClick == empty) {
                            // ResumeBlock label 6 starts the backup unless the running flag is
                            // already set: the server API is its target, the two other holders
                            // receive the backups and the error.
                            ResumeBlock lambda = new ResumeBlock((byte) 6);
                            onClick = lambda;
                            lambda.scope = taskScope;
                            lambda.flag = running;
                            lambda.target = person;
                            lambda.context = context;
                            lambda.extra = state1;
                            lambda.extra2 = state2;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(onClick);
                        }
                        // Receives the label, the cached click action and a full-width modifier
                        // with symmetric padding, using Spacing.horizontal on the sides and 8
                        // vertically.
                        TextField.outlined(label, (SuspendBlock) onClick,
                                ModifierFactory.paddingSymmetric(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), Spacing.horizontal, 8.0F),
                                false, null, composer, 0, 24);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Selection sheet: a header row with the item title and a close button, followed by
            // exactly one of three states: an error text, a centred spinner, or a height-capped
            // list with a confirm button.
            case 3:
                {
                    MutableValue selection = captured0;
                    ClickAction onApply = (ClickAction) captured3;
                    LibraryItem item = (LibraryItem) captured4;
                    ActionFunction onClose = (ActionFunction) captured5;
                    // items and failed are only read here. They are cast through MutableValue but
                    // held as ObservableState, because only getValue is used on them.
                    ObservableState items = (MutableValue) captured1;
                    ObservableState failed = (MutableValue) captured2;
                    ColumnScope columnScope = (ColumnScope) scope;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    columnScope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // A full-width column with insets padding. The column policy stacks its
                        // children from the top and aligns them to the start.
                        UiModifier columnModifier = AwaitAll.insetsPadding(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F));
                        ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(top, ArtistKeys.start, composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValues locals = composer.currentLocals();
                        UiModifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
                        UiNodes.companion.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = ArtistKeys.setMeasurePolicy;
                        UiNodeUpdates.update(setMeasurePolicy, composer, columnPolicy);
                        NodeSetter setLocals = ArtistKeys.setLocals;
                        UiNodeUpdates.update(setLocals, composer, locals);
                        Integer keyHashValue = keyHash;
                        NodeSetter setKeyHash = ArtistKeys.setKeyHash;
                        UiNodeUpdates.update(setKeyHash, composer, keyHashValue);
                        NodeSetter initNode = ArtistKeys.initNode;
                        UiNodeUpdates.initialize(composer, initNode);
                        NodeSetter setModifier = ArtistKeys.setModifier;
                        UiNodeUpdates.update(setModifier, composer, materialized);
                        // Header row: title and close button
                        UiModifier rowModifier = ModifierFactory.paddingHorizontal(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 24.0F, 0.0F, 2);
                        Alignment.Vertical centerVertically = ArtistKeys.centerVertically;
                        // The row centres its children vertically and places them from the start.
                        // It is padded horizontally by 24 on both sides.
                        RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.start, centerVertically, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValues rowLocals = composer.currentLocals();
                        UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        UiNodeUpdates.update(setMeasurePolicy, composer, rowPolicy);
                        UiNodeUpdates.update(setLocals, composer, rowLocals);
                        // Receives the row's key hash together with the same setKeyHash and
                        // initNode setters that the outer column applies through separate calls.
                        CompositionHelpers.applyKeyHash(rowKeyHash, composer, setKeyHash, composer, initNode);
                        UiNodeUpdates.update(setModifier, composer, rowMaterialized);
                        String title = item.title;
                        TextStyle2 titleStyle = ((TypeScale) composer.consume(TypographyKey.local)).titleStyle;
                        // The title carries a weight of 1 with fill enabled, so it takes all the
                        // row width the close button leaves free. This keeps the close button
                        // pinned to the end of the row.
                        Texts.text(title, new WeightElement(1.0F, true), 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, titleStyle,
                                composer, 0, 24960, 110588);
                        Buttons.iconButton(onClose, null, false, null, null, null, ButtonContents.closeContent, composer, 805306368, 510);
                        // Closes the header row node; the column node opened above is still open.
                        composer.endGroup(true);
                        // The list is read once and reused by every branch below and by the cached
                        // handlers, so they all see the same instance.
                        List value = (List) items.getValue();
                        // failed is checked before the null list, so an error takes priority. With
                        // failed=true and items=null, the error text is shown, not the spinner.
                        // failed is unboxed, so it must hold a non-null Boolean.
                        if ((Boolean) failed.getValue()) {
                            composer.startReplaceGroup(-822631016);
                            // The error text is padded by 24 and coloured with the palette's error
                            // colour, which is read from the composition locals.
                            Texts.text(StringResources.string(R.string.load_failed, composer), ModifierFactory.padding(emptyModifier, 24.0F),
                                    ((ColorPalette) composer.consume(PaletteLocals.local)).errorColor, 0L, null, null, 0L, null, 0L, 0,
                                    false, 0, 0, null, composer, 48, 0, 262136);
                            composer.endGroup(false);
                        } else if (value == null) {
                            composer.startReplaceGroup(-822626500);
                            UiModifier boxModifier = ModifierFactory.padding(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 24.0F);
                            BoxPolicy boxPolicy = BoxLayouts.boxPolicy(ArtistKeys.center, false);
                            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                            LocalValues boxLocals = composer.currentLocals();
                            UiModifier boxMaterialized = ModifierMaterializer.materialize(composer, boxModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            UiNodeUpdates.update(setMeasurePolicy, composer, boxPolicy);
                            UiNodeUpdates.update(setLocals, composer, boxLocals);
                            CompositionHelpers.applyKeyHash(boxKeyHash, composer, setKeyHash, composer, initNode);
                            UiNodeUpdates.update(setModifier, composer, boxMaterialized);
                            Spacer.indicator(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                            // The first endGroup closes the box node, and the second closes the
                            // replace group of this branch.
                            composer.endGroup(true);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(268566666);
                            // The list fills the width and is limited to a height between 0 and
                            // 440, so a long list scrolls instead of pushing the confirm button
                            // off the sheet.
                            UiModifier listModifier = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 0.0F, 440.0F, 1);
                            // The item content is rebuilt when the list instance changes or when
                            // the composer reports that the selection holder changed.
                            boolean listChanged = composer.changedInstance(value) | composer.changed(selection);
                            Object listContent = composer.rememberedValue();
                            if (listChanged || listContent == empty) {
                                ItemListContent content = new ItemListContent((byte) 0);
                                listContent = content;
                                content.captured0 = value;
                                content.captured1 = selection;
                                VarHandle.storeStoreFence();
                                composer.updateRememberedValue(listContent);
                            }
                            Button.lazyColumn(6, 510, null, null, null, null, (ClickAction) listContent, composer, null, listModifier, null, false);
                            ButtonColorSet colors = TextField.colors(composer);
                            // The selection value is cast to Set and checked for emptiness. An
                            // empty set disables the confirm button, and a set with one or more
                            // entries enables it. A value that is not a Set would fail at the
                            // cast.
                            boolean hasSelection = !((Collection) (Set) selection.getValue()).isEmpty();
                            ShapeStyle shape = ButtonShapes.DEFAULT;
                            UiModifier buttonModifier = ModifierFactory.paddingSymmetric(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 24.0F, 12.0F);
                            // The apply action depends on the onApply callback, the list instance
                            // and the selection holder. A change in any of the three rebuilds it,
                            // so it never runs with a stale list or a stale callback.
                            boolean actionChanged = composer.changed(onApply) | composer.changedInstance(value) | composer.changed(selection);
                            Object onClick = composer.rememberedValue();
                            if (actionChanged || onClick == empty) {
                                SuspendBlockAction action = new SuspendBlockAction((byte) 10);
                                onClick = action;
                                action.stateA = onApply;
                                action.stateC = value;
                                action.stateB = selection;
                                VarHandle.storeStoreFence();
                                composer.updateRememberedValue(onClick);
                            }
                            // The filled button uses the full width with padding of 24
                            // horizontally and 12 vertically. hasSelection is passed as its
                            // enabled flag.
                            Buttons.filledButton((SuspendBlock) onClick, buttonModifier, hasSelection, shape, colors, null, null, null,
                                    ButtonContents.confirmContent, composer, 805306416, 480);
                            composer.endGroup(false);
                        }
                        // Closes the outer column node. Each of the three state branches above has
                        // already closed its own replace group.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Per-torrent action menu: a scrollable column with the torrent name, followed by menu
            // items. Each item either calls the shared action set or opens a dialog through the
            // dialog state holder.
            case 4:
                {
                    Torrent torrent = (Torrent) captured3;
                    Context context = (Context) captured1;
                    TaskScope taskScope = (TaskScope) captured2;
                    ActionFunction onResult = (ActionFunction) captured4;
                    ActionFunction onDismiss = (ActionFunction) captured5;
                    MutableValue dialog = captured0;
                    ColumnScope columnScope = (ColumnScope) scope;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    columnScope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // Modifiers wrap from the inside out: full width first, then vertical
                        // scrolling with a scroll state remembered at this position, then insets
                        // padding, and finally the edge padding passed to paddingEdges.
                        UiModifier columnModifier = ModifierFactory.paddingEdges(AwaitAll.insetsPadding(PaddingRef.verticalScroll(
                                SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), PaddingRef.rememberScrollState(composer), true)),
                                0.0F, 0.0F, 0.0F, 8.0F, 7);
                        ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(top, ArtistKeys.start, composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValues locals = composer.currentLocals();
                        UiModifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
                        UiNodes.companion.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        UiNodeUpdates.update(ArtistKeys.setMeasurePolicy, composer, columnPolicy);
                        UiNodeUpdates.update(ArtistKeys.setLocals, composer, locals);
                        Integer keyHashValue = keyHash;
                        UiNodeUpdates.update(ArtistKeys.setKeyHash, composer, keyHashValue);
                        UiNodeUpdates.initialize(composer, ArtistKeys.initNode);
                        UiNodeUpdates.update(ArtistKeys.setModifier, composer, materialized);
                        String name = torrent.name;
                        TextStyle2 headlineStyle = ((TypeScale) composer.consume(TypographyKey.local)).headlineStyle;
                        Texts.text(name, ModifierFactory.paddingSymmetric(emptyModifier, 24.0F, 8.0F), 0L, 0L, null, null, 0L, null, 0L, 0,
                                false, 2, 0, headlineStyle, composer, 48, 24576, 114684);
                        // A single remembered action set is built from the torrent, the context,
                        // the task scope and the result callback. The resume/pause, force-start
                        // and recheck items all dispatch through it.
                        TorrentState2 actions = TorrentMenu.rememberActions(torrent, context, taskScope, onResult, composer, 0);
                        // Only STOPPED offers Resume; every other state offers Pause. The two
                        // branches use separate replace groups, so each keeps its own cached
                        // handler.
                        if (torrent.getState() == TorrentState.STOPPED) {
                            composer.startReplaceGroup(-1144670644);
                            Icon2 icon = UiNodeUpdates.playIcon();
                            String label = StringResources.string(R.string.torrent_resume, composer);
                            // The handler depends on the action set and the dismiss callback. The
                            // action can then close the menu after it runs.
                            boolean depsChanged = composer.changedInstance(actions) | composer.changed(onDismiss);
                            Object onClick = composer.rememberedValue();
                            if (depsChanged || onClick == empty) {
                                TorrentActionLambda lambda = new TorrentActionLambda((byte) 0);
                                onClick = lambda;
                                lambda.captured0 = actions;
                                lambda.captured1 = onDismiss;
                                VarHandle.storeStoreFence();
                                composer.updateRememberedValue(onClick);
                            }
                            TorrentMenu.menuItem(icon, label, false, (ActionFunction) onClick, composer, 0, 4);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-1144517070);
                            Icon2 icon = WpReleaseParser.pauseIcon();
                            String label = StringResources.string(R.string.torrent_pause, composer);
                            boolean depsChanged = composer.changedInstance(actions) | composer.changed(onDismiss);
                            Object onClick = composer.rememberedValue();
                            if (depsChanged || onClick == empty) {
                                TorrentActionLambda lambda = new TorrentActionLambda((byte) 1);
                                onClick = lambda;
                                lambda.captured0 = actions;
                                lambda.captured1 = onDismiss;
                                VarHandle.storeStoreFence();
                                composer.updateRememberedValue(onClick);
                            }
                            TorrentMenu.menuItem(icon, label, false, (ActionFunction) onClick, composer, 0, 4);
                            composer.endGroup(false);
                        }
                        Icon2 forceStartIcon = AwaitAll.forceStartIcon();
                        // The label reflects the current flag. For example, forceStart=true shows
                        // the "force start off" string, and false shows "force start".
                        String forceStartLabel = StringResources.string(torrent.forceStart ? R.string.torrent_force_start_off
                                : R.string.torrent_force_start, composer);
                        // The torrent is also a dependency here, unlike resume and pause, so a new
                        // torrent instance rebuilds the handler together with the flag value it
                        // captured.
                        boolean forceStartChanged = composer.changedInstance(actions) | composer.changedInstance(torrent) | composer.changed(onDismiss);
                        Object onForceStart = composer.rememberedValue();
                        if (forceStartChanged || onForceStart == empty) {
                            SuspendBlockAction action = new SuspendBlockAction((byte) 23);
                            onForceStart = action;
                            action.stateA = actions;
                            action.stateB = torrent;
                            action.stateC = onDismiss;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(onForceStart);
                        }
                        TorrentMenu.menuItem(forceStartIcon, forceStartLabel, false, (SuspendBlock) onForceStart, composer, 0, 4);
                        // Icon is built once and cached
                        Icon2 factCheckIcon = AwaitAll.factCheckIcon;
                        // The icon is kept in a static field of AwaitAll. It is built on the first
                        // pass that finds the field null and shared by every later composition.
                        // The builder uses a 24 by 24 size and viewport.
                        if (factCheckIcon == null) {
                            VectorIconBuilder builder = new VectorIconBuilder("Outlined.FactCheck", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            long black;
                            SolidFill fill = new SolidFill(black = ColorConstants.black);
                            PathCommands path = new PathCommands((byte) 1);
                            path.moveTo(20.0F, 3.0F);
                            path.horizontalLineTo(4.0F);
                            path.curveTo(2.9F, 3.0F, 2.0F, 3.9F, 2.0F, 5.0F);
                            path.verticalLineToRelative(14.0F);
                            path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            path.horizontalLineToRelative(16.0F);
                            path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.verticalLineTo(5.0F);
                            path.curveTo(22.0F, 3.9F, 21.1F, 3.0F, 20.0F, 3.0F);
                            path.close();
                            path.moveTo(20.0F, 19.0F);
                            path.horizontalLineTo(4.0F);
                            path.verticalLineTo(5.0F);
                            path.horizontalLineToRelative(16.0F);
                            path.verticalLineTo(19.0F);
                            path.close();
                            // The first subpath is built through PathCommands; the four that
                            // follow are built from explicit node lists that share the CloseNode
                            // singleton. Each subpath gets its own solid black fill.
                            VectorIconBuilder.addPath(builder, path.nodes, 1, fill);
                            SolidFill fill1 = new SolidFill(black);
                            ArrayList list = new ArrayList<>(32);
                            list.add(new MoveToNode(19.41F, 10.42F));
                            list.add(new RelativeLineNode(-1.42F, -1.42F));
                            list.add(new RelativeLineNode(-3.17F, 3.17F));
                            list.add(new RelativeLineNode(-1.41F, -1.42F));
                            list.add(new RelativeLineNode(-1.41F, 1.41F));
                            list.add(new RelativeLineNode(2.82F, 2.84F));
                            CloseNode close = CloseNode.instance;
                            list.add(close);
                            VectorIconBuilder.addPath(builder, list, 1, fill1);
                            SolidFill fill2 = new SolidFill(black);
                            ArrayList list1 = new ArrayList<>(32);
                            list1.add(new MoveToNode(5.0F, 7.0F));
                            list1.add(new RelativeHorizontalNode(5.0F));
                            list1.add(new RelativeVerticalNode(2.0F));
                            list1.add(new RelativeHorizontalNode(-5.0F));
                            list1.add(close);
                            VectorIconBuilder.addPath(builder, list1, 1, fill2);
                            SolidFill fill3 = new SolidFill(black);
                            ArrayList list2 = new ArrayList<>(32);
                            list2.add(new MoveToNode(5.0F, 11.0F));
                            list2.add(new RelativeHorizontalNode(5.0F));
                            list2.add(new RelativeVerticalNode(2.0F));
                            list2.add(new RelativeHorizontalNode(-5.0F));
                            list2.add(close);
                            VectorIconBuilder.addPath(builder, list2, 1, fill3);
                            SolidFill fill4 = new SolidFill(black);
                            ArrayList list3 = new ArrayList<>(32);
                            list3.add(new MoveToNode(5.0F, 15.0F));
                            list3.add(new RelativeHorizontalNode(5.0F));
                            list3.add(new RelativeVerticalNode(2.0F));
                            list3.add(new RelativeHorizontalNode(-5.0F));
                            list3.add(close);
                            VectorIconBuilder.addPath(builder, list3, 1, fill4);
                            factCheckIcon = builder.build();
                            AwaitAll.factCheckIcon = factCheckIcon;
                        }
                        // Recheck goes through the shared action set with TorrentActionLambda
                        // variant 2, and its dependencies are the same as those of resume and
                        // pause.
                        String recheckLabel = StringResources.string(R.string.torrent_recheck, composer);
                        boolean recheckChanged = composer.changedInstance(actions) | composer.changed(onDismiss);
                        Object onRecheck = composer.rememberedValue();
                        if (recheckChanged || onRecheck == empty) {
                            TorrentActionLambda lambda = new TorrentActionLambda((byte) 2);
                            onRecheck = lambda;
                            lambda.captured0 = actions;
                            lambda.captured1 = onDismiss;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(onRecheck);
                        }
                        TorrentMenu.menuItem(factCheckIcon, recheckLabel, false, (ActionFunction) onRecheck, composer, 0, 4);
                        Icon2 categoryIcon = ModifierFactory.categoryIcon();
                        String categoryLabel = StringResources.string(R.string.torrent_category, composer);
                        // This handler has no dependency check, so it is created once and keeps
                        // the dialog holder it captured first. A different holder passed in later
                        // is ignored while this position stays in the composition. The tags,
                        // queue, speed, location, share and delete items follow the same rule.
                        Object onCategory = composer.rememberedValue();
                        if (onCategory == empty) {
                            // Category and tags each use their own StateSetter variant on the same
                            // dialog holder, so the variant number is what distinguishes the two
                            // dialogs.
                            StateSetter setter = new StateSetter((byte) 28);
                            onCategory = setter;
                            setter.state = (StateHolder) dialog;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(onCategory);
                        }
                        TorrentMenu.menuItem(categoryIcon, categoryLabel, false, (SuspendBlock) onCategory, composer, 3072, 4);
                        Icon2 tagsIcon = SearchKt.tagsIcon();
                        String tagsLabel = StringResources.string(R.string.torrent_tags, composer);
                        Object onTags = composer.rememberedValue();
                        if (onTags == empty) {
                            StateSetter setter = new StateSetter((byte) 29);
                            onTags = setter;
                            setter.state = (StateHolder) dialog;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(onTags);
                        }
                        TorrentMenu.menuItem(tagsIcon, tagsLabel, false, (SuspendBlock) onTags, composer, 3072, 4);
                        // Icon is built once and cached
                        Icon2 swapVertIcon = UiNodeUpdates.swapVertIcon;
                        // The icon is cached in a static field of UiNodeUpdates in the same way as
                        // the recheck icon. Its paths are added with fill-type argument 0, while
                        // the recheck paths use 1.
                        if (swapVertIcon == null) {
                            VectorIconBuilder builder = new VectorIconBuilder("Outlined.SwapVert", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int defaultFillType = VectorDefaults.defaultFillType;
                            SolidFill fill = new SolidFill(ColorConstants.black);
                            PathCommands path = new PathCommands((byte) 1);
                            path.moveTo(16.0F, 17.01F);
                            path.lineTo(16.0F, 10.0F);
                            path.horizontalLineToRelative(-2.0F);
                            path.verticalLineToRelative(7.01F);
                            path.horizontalLineToRelative(-3.0F);
                            path.lineTo(15.0F, 21.0F);
                            path.lineToRelative(4.0F, -3.99F);
                            path.horizontalLineToRelative(-3.0F);
                            path.close();
                            path.moveTo(9.0F, 3.0F);
                            path.lineTo(5.0F, 6.99F);
                            path.horizontalLineToRelative(3.0F);
                            path.lineTo(8.0F, 14.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.lineTo(10.0F, 6.99F);
                            path.horizontalLineToRelative(3.0F);
                            path.lineTo(9.0F, 3.0F);
                            path.close();
                            path.moveTo(16.0F, 17.01F);
                            path.lineTo(16.0F, 10.0F);
                            path.horizontalLineToRelative(-2.0F);
                            path.verticalLineToRelative(7.01F);
                            path.horizontalLineToRelative(-3.0F);
                            path.lineTo(15.0F, 21.0F);
                            path.lineToRelative(4.0F, -3.99F);
                            path.horizontalLineToRelative(-3.0F);
                            path.close();
                            path.moveTo(9.0F, 3.0F);
                            path.lineTo(5.0F, 6.99F);
                            path.horizontalLineToRelative(3.0F);
                            path.lineTo(8.0F, 14.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.lineTo(10.0F, 6.99F);
                            path.horizontalLineToRelative(3.0F);
                            path.lineTo(9.0F, 3.0F);
                            path.close();
                            VectorIconBuilder.addPath(builder, path.nodes, 0, fill);
                            swapVertIcon = builder.build();
                            UiNodeUpdates.swapVertIcon = swapVertIcon;
                        }
                        String queueLabel = StringResources.string(R.string.torrent_queue_position, composer);
                        Object onQueue = composer.rememberedValue();
                        if (onQueue == empty) {
                            // Queue position, speed limits, location and share limits all open
                            // through DialogOpener on the shared dialog holder, using variants 0
                            // to 3 respectively.
                            DialogOpener opener = new DialogOpener((byte) 0);
                            onQueue = opener;
                            opener.captured0 = dialog;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(onQueue);
                        }
                        TorrentMenu.menuItem(swapVertIcon, queueLabel, false, (ActionFunction) onQueue, composer, 3072, 4);
                        Icon2 speedIcon = SpeedIcons.speedIcon();
                        String speedLabel = StringResources.string(R.string.torrent_speed_limits, composer);
                        Object onSpeed = composer.rememberedValue();
                        if (onSpeed == empty) {
                            DialogOpener opener = new DialogOpener((byte) 1);
                            onSpeed = opener;
                            opener.captured0 = dialog;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(onSpeed);
                        }
                        TorrentMenu.menuItem(speedIcon, speedLabel, false, (ActionFunction) onSpeed, composer, 3072, 4);
                        Icon2 folderIcon = NotifyCard.folderIcon();
                        String locationLabel = StringResources.string(R.string.torrent_set_location, composer);
                        Object onLocation = composer.rememberedValue();
                        if (onLocation == empty) {
                            DialogOpener opener = new DialogOpener((byte) 2);
                            onLocation = opener;
                            opener.captured0 = dialog;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(onLocation);
                        }
                        TorrentMenu.menuItem(folderIcon, locationLabel, false, (ActionFunction) onLocation, composer, 3072, 4);
                        Icon2 shareIcon = ShareIcons.shareIcon();
                        String shareLabel = StringResources.string(R.string.torrent_share_limits, composer);
                        Object onShare = composer.rememberedValue();
                        if (onShare == empty) {
                            DialogOpener opener = new DialogOpener((byte) 3);
                            onShare = opener;
                            opener.captured0 = dialog;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(onShare);
                        }
                        TorrentMenu.menuItem(shareIcon, shareLabel, false, (ActionFunction) onShare, composer, 3072, 4);
                        Icon2 deleteIcon = DeleteIcons.deleteIcon();
                        String deleteLabel = StringResources.string(R.string.torrent_delete, composer);
                        Object onDelete = composer.rememberedValue();
                        if (onDelete == empty) {
                            StateSetter setter = new StateSetter((byte) 27);
                            onDelete = setter;
                            setter.state = (StateHolder) dialog;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(onDelete);
                        }
                        // Delete is the only menu item that passes true as its third argument and
                        // the only one with a different change mask. Like category and tags, it is
                        // handled by a StateSetter on the dialog holder.
                        TorrentMenu.menuItem(deleteIcon, deleteLabel, true, (SuspendBlock) onDelete, composer, 3456, 0);
                        // Closes the menu's column node.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Toolbar row for the current torrent: a resume or pause button followed by two
            // dialog-opening buttons. When the torrent is null, an empty group is emitted instead.
            default:
                {
                    Torrent torrent = (Torrent) captured3;
                    Context context = (Context) captured2;
                    TaskScope taskScope = (TaskScope) captured4;
                    FlowHolder flowHolder = (FlowHolder) captured5;
                    MutableValue firstDialog = captured0;
                    MutableValue secondDialog = (MutableValue) captured1;
                    RowScope rowScope = (RowScope) scope;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    rowScope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // Both branches open a replace group, so a null torrent still leaves a
                        // group at this position. The empty group at the end of this method is
                        // what the null case emits.
                        if (torrent != null) {
                            composer.startReplaceGroup(702923540);
                            Object onResult = composer.rememberedValue();
                            // The result handler captures the flow holder and is never rebuilt,
                            // because there is no dependency check. It is created before
                            // rememberActions, which receives it as the result callback.
                            if (onResult == empty) {
                                ErrorHandlerLambda handler = new ErrorHandlerLambda((byte) 10);
                                onResult = handler;
                                handler.captured0 = flowHolder;
                                VarHandle.storeStoreFence();
                                composer.updateRememberedValue(onResult);
                            }
                            TorrentState2 actions = TorrentMenu.rememberActions(torrent, context, taskScope, (ActionFunction) onResult, composer, 3072);
                            // The same rule as the menu applies: STOPPED shows the resume button,
                            // and any other state shows pause. Each button's handler is rebuilt
                            // only when the action set instance changes.
                            if (torrent.getState() == TorrentState.STOPPED) {
                                composer.startReplaceGroup(703041867);
                                boolean actionsChanged = composer.changedInstance(actions);
                                Object onToggle = composer.rememberedValue();
                                if (actionsChanged || onToggle == empty) {
                                    ToggleTorrentLambda toggle = new ToggleTorrentLambda((byte) 0);
                                    onToggle = toggle;
                                    toggle.captured0 = actions;
                                    VarHandle.storeStoreFence();
                                    composer.updateRememberedValue(onToggle);
                                }
                                ComposeUtils.iconButton((ActionFunction) onToggle, null, false, null, null, AwaitAll.resumeContent, composer, 1572864, 62);
                                composer.endGroup(false);
                            } else {
                                composer.startReplaceGroup(703211313);
                                boolean actionsChanged = composer.changedInstance(actions);
                                Object onToggle = composer.rememberedValue();
                                if (actionsChanged || onToggle == empty) {
                                    ToggleTorrentLambda toggle = new ToggleTorrentLambda((byte) 1);
                                    onToggle = toggle;
                                    toggle.captured0 = actions;
                                    VarHandle.storeStoreFence();
                                    composer.updateRememberedValue(onToggle);
                                }
                                ComposeUtils.iconButton((ActionFunction) onToggle, null, false, null, null, AwaitAll.pauseContent, composer, 1572864, 62);
                                composer.endGroup(false);
                            }
                            // The two icon buttons open the first and second dialog holders
                            // through DialogOpener variants 4 and 5. Both handlers are cached
                            // once, with no dependency check.
                            Object onFirst = composer.rememberedValue();
                            if (onFirst == empty) {
                                DialogOpener opener = new DialogOpener((byte) 4);
                                onFirst = opener;
                                opener.captured0 = firstDialog;
                                VarHandle.storeStoreFence();
                                composer.updateRememberedValue(onFirst);
                            }
                            ComposeUtils.iconButton((ActionFunction) onFirst, null, false, null, null, AwaitAll.primaryMenuContent, composer, 1572870, 62);
                            Object onSecond = composer.rememberedValue();
                            if (onSecond == empty) {
                                DialogOpener opener = new DialogOpener((byte) 5);
                                onSecond = opener;
                                opener.captured0 = secondDialog;
                                VarHandle.storeStoreFence();
                                composer.updateRememberedValue(onSecond);
                            }
                            ComposeUtils.iconButton((ActionFunction) onSecond, null, false, null, null, AwaitAll.secondaryMenuContent, composer, 1572870, 62);
                            // Closes the replace group opened for the non-null torrent after all
                            // four buttons have been emitted.
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(703657744);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
