/*
 * Emits one of several composable bodies from a single function object, the byte variant picking
 * the branch in render. Each branch asks the composer, from the low bits of the int flags, whether
 * it must run, and otherwise skips to the end of its group. Variants 0, 1, 3, 5 and 6 build a node
 * with two toggle rows whose remembered callbacks are bound to the two holders. Variants 2 and 4
 * show a rename preview with failure, loading and empty states, 7 emits a button, and the default
 * emits two text fields. Both holder fields must be set before render runs, since every branch
 * reads them.
 */
package unnamed;

import com.raldevex.arrctrl.R;

import java.lang.invoke.VarHandle;
import java.util.List;

/**
 * Implements the two-argument function render so the composer can invoke it as content. Every
 * branch returns Unit.INSTANCE, whether it ran its body or skipped it.
 */
public final class ActionDialogContent implements TwoArgFunction {
    /**
     * Set once at construction and switched on in render. Values 0 to 7 select named branches, and
     * any other byte value falls to the default text-field branch.
     */
    public final byte variant;
    /**
     * Holds the first bound value. It is a Boolean toggle holder in the toggle variants, a
     * nullable list flow in variants 2 and 4, and the first text field's String in the default
     * branch. In variant 7 it is the holder whose change rebuilds the callback. It is public and
     * mutable so callers of the byte constructor can fill it afterwards.
     */
    public StateHolder deleteFilesFlag;
    /**
     * Holds the second bound value. It is the second toggle's Boolean in the toggle variants, the
     * Boolean flow that selects the load_failed text in variants 2 and 4, the second text field's
     * String in the default branch, and the exclusion holder given to the variant 7 callback.
     */
    public StateHolder exclusionFlag;

    /**
     * This constructor always yields variant 0. Other variants come from the byte constructor,
     * which leaves both holders null until they are assigned.
     */
    public ActionDialogContent(StateHolder delete, StateHolder exclusion) {
        this.variant = 0;
        this.deleteFilesFlag = delete;
        this.exclusionFlag = exclusion;
    }

    @Override
    public final Object render(Object owner, Object idRef) {
        switch (variant) {
            case 0: {
                // exclusionFlag is loaded before the skip check, but it is only cast and read once
                // the body runs.
                Object target = this.exclusionFlag;
                Composer composer = (Composer) owner;
                int compositeKey = ((Integer) idRef).intValue();
                // Bit 0 and bits 0-1 of the flags feed the decision. Flags 2 give (0, false),
                // flags 3 give (1, true) and flags 0 give (0, true). When shouldUpdate returns
                // false, the whole body is skipped through skipToGroupEnd.
                if (composer.shouldUpdate((compositeKey & 1), ((compositeKey & 0x03) != 0x02))) {
                    StateHolder containerState = (StateHolder) target;
                    // deleteFilesFlag feeds the first (delete-files) toggle and exclusionFlag the
                    // second (add-exclusion) toggle, whatever the local names suggest.
                    StateHolder exclusion = (StateHolder) this.deleteFilesFlag;
                    final VerticalArrangement args = Arrangements.top;
                    // Measure policy for the node holding the toggle rows, built from the top
                    // arrangement and the top bias.
                    MeasurePolicy policy2 = RowPolicies.measureRow(args,
                        ComposeUiHelper.TopBias, composer, 0);
                    // Long.hashCode folds the 64-bit compositionId into an int by xoring its
                    // halves. For example, an id of 2^32 + 1 gives 1 xor 1 = 0.
                    int stateHelper = Long.hashCode(composer.compositionId);
                    // The hash, the current local values and the materialized empty modifier are
                    // gathered before startNode because the setters below write them into the
                    // node.
                    ComposeNodeRef scopeArgs = composer.currentComposeNode();
                    Modifier ph = ModifierMaterializer.materialize(composer, EmptyModifier.INSTANCE);
                    composer.startNode();
                    // On first composition the composer is inserting, so a new layout node is
                    // created. On later passes the existing node is reused and only the setters
                    // below update it.
                    if (composer.inserting) {
                        composer.startGroup(NodeFactories.layoutNode);
                    } else {
                        composer.useNode();
                    }
                    // The setters write the policy, local values, composition hash, update hook
                    // and modifier into the node in the same order on every pass.
                    NodeSetters.set(ComposeUiHelper.measurePolicyKey, composer, policy2);
                    NodeSetters.set(ComposeUiHelper.densityKey, composer, scopeArgs);
                    NodeSetters.set(ComposeUiHelper.hashCodeKey, composer, stateHelper);
                    NodeSetters.init(composer, ComposeUiHelper.updateKey);
                    NodeSetters.set(ComposeUiHelper.modifierKey, composer, ph);
                    String label0 = SetUtils.stringResource(R.string.artist_delete_files, composer);
                    // Reading the holder during composition gives the row its current checked
                    // state. A value that is not a Boolean fails the cast here.
                    boolean initialValue0 = ((Boolean) exclusion.getValue()).booleanValue();
                    Object rememberValue = composer.rememberedValue();
                    // The callback is created once, on the first pass while the slot is still
                    // EMPTY, and then reused, so toggleRow receives the same instance on each
                    // recomposition.
                    if (rememberValue == ComposerEmpty.EMPTY) {
                        // The byte selects the ValueSetter behaviour, and state names the holder
                        // it acts on, here deleteFilesFlag.
                        ValueSetter setter = new ValueSetter((byte) 27);
                        setter.state = exclusion;
                        rememberValue =
                                setter;
                        // The fence orders the write of setter.state before the store that
                        // publishes the setter into the remembered slot, so a reader of the slot
                        // never sees the setter without its holder.
                        VarHandle.storeStoreFence();
                        // Storing the new setter fills the slot, so later passes take the
                        // non-EMPTY path and reuse it.
                        composer.updateRememberedValue(rememberValue);
                    }
                    // Passes the label, the current value and the remembered callback to the row,
                    // which is emitted inside the node opened above.
                    ComposeScreens.toggleRow(label0, initialValue0, (SuspendFunction) rememberValue, composer, 0x180);
                    String label1 = SetUtils.stringResource(R.string.movie_add_exclusion, composer);
                    boolean initialValue1 = ((Boolean) containerState.getValue()).booleanValue();
                    // This second remembered slot is read right after the first. Keeping that
                    // fixed order is what pairs each row with its own callback on later passes.
                    Object rememberValue1 = composer.rememberedValue();
                    if (rememberValue1 == ComposerEmpty.EMPTY) {
                        // ValueSetter 28 is bound to exclusionFlag in the same once-only way.
                        ValueSetter setter2 = new ValueSetter((byte) 28);
                        setter2.state = containerState;
                        rememberValue1 =
                                setter2;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(rememberValue1);
                    }
                    // Rows are emitted in this order: delete-files first, exclusion second.
                    ComposeScreens.toggleRow(label1, initialValue1, (SuspendFunction) rememberValue1, composer, 0x180);
                    // Closes the layout node opened by startNode, after both rows have been
                    // emitted inside it.
                    composer.endNode(true);
                } else {
                    // A skipped pass leaves the previously emitted node and its remembered
                    // callbacks untouched.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same two-toggle layout as variant 0, but the first row uses the movie delete-files
            // label and both callbacks are StateUpdater instances with bytes 5 and 6.
            case 1: {
                Object target = this.exclusionFlag;
                Composer composer = (Composer) owner;
                int compositeKey = ((Integer) idRef).intValue();
                if (composer.shouldUpdate((compositeKey & 1), ((compositeKey & 0x03) != 0x02))) {
                    StateHolder msg = (StateHolder) target;
                    // As in variant 0, deleteFilesFlag backs the first row and exclusionFlag the
                    // second.
                    StateHolder error = (StateHolder) this.deleteFilesFlag;
                    final VerticalArrangement args = Arrangements.top;
                    MeasurePolicy policy = RowPolicies.measureRow(args,
                        ComposeUiHelper.TopBias, composer, 0);
                    int stateHelper = Long.hashCode(composer.compositionId);
                    ComposeNodeRef drawArgs = composer.currentComposeNode();
                    Modifier ph = ModifierMaterializer.materialize(composer, EmptyModifier.INSTANCE);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.startGroup(NodeFactories.layoutNode);
                    } else {
                        composer.useNode();
                    }
                    NodeSetters.set(ComposeUiHelper.measurePolicyKey, composer, policy);
                    NodeSetters.set(ComposeUiHelper.densityKey, composer, drawArgs);
                    NodeSetters.set(ComposeUiHelper.hashCodeKey, composer, stateHelper);
                    NodeSetters.init(composer, ComposeUiHelper.updateKey);
                    NodeSetters.set(ComposeUiHelper.modifierKey, composer, ph);
                    String label0 = SetUtils.stringResource(R.string.movie_delete_files, composer);
                    boolean initialValue0 = ((Boolean) error.getValue()).booleanValue();
                    Object rememberValue = composer.rememberedValue();
                    if (rememberValue == ComposerEmpty.EMPTY) {
                        // StateUpdater 5 is bound to deleteFilesFlag and kept in the first
                        // remembered slot.
                        StateUpdater value0 = new StateUpdater((byte) 5);
                        value0.holder = (db2) error;
                        rememberValue =
                                value0;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(rememberValue);
                    }
                    ComposeScreens.toggleRow(label0, initialValue0, (SuspendFunction) rememberValue, composer, 0x180);
                    String label1 = SetUtils.stringResource(R.string.movie_add_exclusion, composer);
                    boolean initialValue1 = ((Boolean) msg.getValue()).booleanValue();
                    Object rememberValue1 = composer.rememberedValue();
                    if (rememberValue1 == ComposerEmpty.EMPTY) {
                        // StateUpdater 6 is bound to exclusionFlag, with the same once-only
                        // creation and fence as the first callback.
                        StateUpdater value1 = new StateUpdater((byte) 6);
                        value1.holder = (db2) msg;
                        rememberValue1 =
                                value1;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(rememberValue1);
                    }
                    ComposeScreens.toggleRow(label1, initialValue1, (SuspendFunction) rememberValue1, composer, 0x180);
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Rename preview. Depending on the two flows, it shows a failure message, a centered
            // progress indicator, an empty notice, or a scrollable list of renames.
            case 2: {
                Object target = this.exclusionFlag;
                Composer composer = (Composer) owner;
                int compositeKey = ((Integer) idRef).intValue();
                if (composer.shouldUpdate((compositeKey & 1), ((compositeKey & 0x03) != 0x02))) {
                    // In this variant exclusionFlag is read as a Boolean failure flow and
                    // deleteFilesFlag as a nullable list flow.
                    ItemsFlow failedFlag = (ItemsFlow) target;
                    ItemsFlow flow = (ItemsFlow) this.deleteFilesFlag;
                    // The five node setters are hoisted into locals because two of the branches
                    // below reuse them for their own layout nodes.
                    NodeUpdater sizeArgs = ComposeUiHelper.modifierKey;
                    NodeUpdater densityArgs = ComposeUiHelper.updateKey;
                    NodeUpdater groupMarker = ComposeUiHelper.hashCodeKey;
                    NodeUpdater updateArgs = ComposeUiHelper.densityKey;
                    NodeUpdater setArgs = ComposeUiHelper.measurePolicyKey;
                    // null means the list has not arrived yet. A non-null empty list means there
                    // is nothing to rename.
                    List entries = (List) flow.getValue();
                    boolean hasError = ((Boolean) failedFlag.getValue()).booleanValue();
                    // The failure flag is checked first, so a failure shows the load_failed text
                    // even while the list is still null.
                    if (hasError) {
                        // Each branch starts a replace group with its own constant key. Switching
                        // from one state to another therefore replaces the previous branch's
                        // content instead of reusing it.
                        composer.startReplaceGroup(1858952729);
                        TextKt.Text(SetUtils.stringResource(R.string.load_failed, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3FFFE);
                        // Closes the replace group; this branch opens no node of its own.
                        composer.endNode(false);
                    } else if (entries == null) {
                        composer.startReplaceGroup(1858955184);
                        // Loading state: a node sized by fillFraction 1.0 with a centered box
                        // measure policy, holding a progress indicator.
                        Modifier layoutMod = SizeModifiers.fillFraction(EmptyModifier.INSTANCE, 1.0f);
                        Background bgMod = BoxPolicies.measurePolicy(ComposeUiHelper.Center, false);
                        // The hash and local values are captured again for this branch's own node.
                        int key = Long.hashCode(composer.compositionId);
                        ComposeNodeRef node = composer.currentComposeNode();
                        Modifier mat = ModifierMaterializer.materialize(composer, layoutMod);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.startGroup(NodeFactories.layoutNode);
                        } else {
                            composer.useNode();
                        }
                        NodeSetters.set(setArgs, composer, bgMod);
                        NodeSetters.set(updateArgs, composer, node);
                        // setKeyHash writes the composition hash and the update hook, in place of
                        // the separate hash and init calls used in the toggle variants.
                        GroupHelpers.setKeyHash(key, composer, groupMarker, composer, densityArgs);
                        NodeSetters.set(sizeArgs, composer, mat);
                        Progress.Progress(null, 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 63);
                        // The first endNode closes the box node, and the second closes the replace
                        // group opened at the start of the branch.
                        composer.endNode(true);
                        composer.endNode(false);
                    } else if (entries.isEmpty()) {
                        composer.startReplaceGroup(1858959362);
                        TextKt.Text(SetUtils.stringResource(R.string.movie_rename_nothing, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3FFFE);
                        composer.endNode(false);
                    } else {
                        composer.startReplaceGroup(1858962162);
                        // Scrolling is applied to the list container through a scroll state
                        // obtained from rememberScrollState on the composer.
                        Modifier accessibilityMod = CalendarUi.applyScroll(EmptyModifier.INSTANCE, CalendarUi.rememberScrollState(composer), true);
                        // Children are spaced 10 apart through spacedBy(10.0f).
                        MeasurePolicy policy = RowPolicies.measureRow(Arrangements.spacedBy(10.0f),
                            ComposeUiHelper.TopBias, composer, 6);
                        int key = Long.hashCode(composer.compositionId);
                        ComposeNodeRef node = composer.currentComposeNode();
                        Modifier mat = ModifierMaterializer.materialize(composer, accessibilityMod);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.startGroup(NodeFactories.layoutNode);
                        } else {
                            composer.useNode();
                        }
                        NodeSetters.set(setArgs, composer, policy);
                        NodeSetters.set(updateArgs, composer, node);
                        GroupHelpers.setKeyHash(key, composer, groupMarker, composer, densityArgs);
                        NodeSetters.set(sizeArgs, composer, mat);
                        // An inner replace group wraps the loop over the entries.
                        composer.startReplaceGroup(1123774852);
                        // Each RenameResult yields two texts: the old name, then the new name with
                        // an arrow prefix. For example, a newName of "b.mkv" becomes "→ b.mkv".
                        for (RenameResult result : (List<RenameResult>) entries) {
                            String title = result.existingPath;
                            TextStyle s = ((TypographySet) composer.consume(TypographyLocals.current)).titleStyle;
                            // The old name is drawn in the secondaryText colour from ColorsLocal,
                            // while the arrow line keeps the default colour. Both use titleStyle.
                            TextKt.Text(title, null, ((ColorScheme) composer.consume(ColorSchemes.LOCAL)).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, s, composer, 0, 0, 0x1FFFA);
                            String label = "→ ".concat(result.newPath);
                            TextStyle s2 = ((TypographySet) composer.consume(TypographyLocals.current)).titleStyle;
                            TextKt.Text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, s2, composer, 0, 0, 0x1FFFE);
                        }
                        // Ends the groups and node this branch left open, in place of the explicit
                        // endNode calls used by the other branches.
                        GroupHelpers.endGroups(composer, false, true, false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same as variant 1, including the movie delete-files label, but with StateUpdater
            // bytes 8 and 9.
            case 3: {
                Object target = this.exclusionFlag;
                Composer composer = (Composer) owner;
                int compositeKey = ((Integer) idRef).intValue();
                if (composer.shouldUpdate((compositeKey & 1), ((compositeKey & 0x03) != 0x02))) {
                    StateHolder feedback = (StateHolder) target;
                    StateHolder preferences = (StateHolder) this.deleteFilesFlag;
                    final VerticalArrangement args = Arrangements.top;
                    MeasurePolicy policy = RowPolicies.measureRow(args,
                        ComposeUiHelper.TopBias, composer, 0);
                    int stateHelper = Long.hashCode(composer.compositionId);
                    ComposeNodeRef scopeArgs = composer.currentComposeNode();
                    Modifier ph = ModifierMaterializer.materialize(composer, EmptyModifier.INSTANCE);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.startGroup(NodeFactories.layoutNode);
                    } else {
                        composer.useNode();
                    }
                    NodeSetters.set(ComposeUiHelper.measurePolicyKey, composer, policy);
                    NodeSetters.set(ComposeUiHelper.densityKey, composer, scopeArgs);
                    NodeSetters.set(ComposeUiHelper.hashCodeKey, composer, stateHelper);
                    NodeSetters.init(composer, ComposeUiHelper.updateKey);
                    NodeSetters.set(ComposeUiHelper.modifierKey, composer, ph);
                    String label0 = SetUtils.stringResource(R.string.movie_delete_files, composer);
                    boolean initialValue0 = ((Boolean) preferences.getValue()).booleanValue();
                    Object rememberValue = composer.rememberedValue();
                    if (rememberValue == ComposerEmpty.EMPTY) {
                        StateUpdater value0 = new StateUpdater((byte) 8);
                        value0.holder = (db2) preferences;
                        rememberValue =
                                value0;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(rememberValue);
                    }
                    ComposeScreens.toggleRow(label0, initialValue0, (SuspendFunction) rememberValue, composer, 0x180);
                    String label1 = SetUtils.stringResource(R.string.movie_add_exclusion, composer);
                    boolean initialValue1 = ((Boolean) feedback.getValue()).booleanValue();
                    Object rememberValue1 = composer.rememberedValue();
                    if (rememberValue1 == ComposerEmpty.EMPTY) {
                        StateUpdater value1 = new StateUpdater((byte) 9);
                        value1.holder = (db2) feedback;
                        rememberValue1 =
                                value1;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(rememberValue1);
                    }
                    ComposeScreens.toggleRow(label1, initialValue1, (SuspendFunction) rememberValue1, composer, 0x180);
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Series rename preview with the same four states as variant 2. Each RenameEntry adds
            // a name line before the old and new names, and the empty notice uses
            // series_rename_nothing.
            case 4: {
                Object target = this.exclusionFlag;
                Composer composer = (Composer) owner;
                int compositeKey = ((Integer) idRef).intValue();
                if (composer.shouldUpdate((compositeKey & 1), ((compositeKey & 0x03) != 0x02))) {
                    // Here too exclusionFlag is the Boolean flow that selects the failure text,
                    // and deleteFilesFlag is the nullable list.
                    ItemsFlow progressVisible = (ItemsFlow) target;
                    ItemsFlow entries = (ItemsFlow) this.deleteFilesFlag;
                    NodeUpdater hashArgs = ComposeUiHelper.modifierKey;
                    NodeUpdater badgeArgs = ComposeUiHelper.updateKey;
                    NodeUpdater setArgs = ComposeUiHelper.hashCodeKey;
                    NodeUpdater groupMarker = ComposeUiHelper.densityKey;
                    NodeUpdater spacingArgs = ComposeUiHelper.measurePolicyKey;
                    List entries0 = (List) entries.getValue();
                    boolean loading = ((Boolean) progressVisible.getValue()).booleanValue();
                    // Despite the local name, a true value here selects the load_failed message,
                    // and it wins over the null and empty checks below.
                    if (loading) {
                        composer.startReplaceGroup(-1455659092);
                        TextKt.Text(SetUtils.stringResource(R.string.load_failed, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3FFFE);
                        composer.endNode(false);
                    } else if (entries0 == null) {
                        composer.startReplaceGroup(-1455656637);
                        Modifier layoutMod = SizeModifiers.fillFraction(EmptyModifier.INSTANCE, 1.0f);
                        Background bgMod = BoxPolicies.measurePolicy(ComposeUiHelper.Center, false);
                        int key = Long.hashCode(composer.compositionId);
                        ComposeNodeRef node = composer.currentComposeNode();
                        Modifier mat = ModifierMaterializer.materialize(composer, layoutMod);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.startGroup(NodeFactories.layoutNode);
                        } else {
                            composer.useNode();
                        }
                        NodeSetters.set(spacingArgs, composer, bgMod);
                        NodeSetters.set(groupMarker, composer, node);
                        GroupHelpers.setKeyHash(key, composer, setArgs, composer, badgeArgs);
                        NodeSetters.set(hashArgs, composer, mat);
                        Progress.Progress(null, 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 63);
                        composer.endNode(true);
                        composer.endNode(false);
                    } else if (entries0.isEmpty()) {
                        composer.startReplaceGroup(-1455652458);
                        TextKt.Text(SetUtils.stringResource(R.string.series_rename_nothing, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3FFFE);
                        composer.endNode(false);
                    } else {
                        composer.startReplaceGroup(-1455649544);
                        // Scrollable container with children spaced 10 apart, as in variant 2.
                        Modifier accessibilityMod = CalendarUi.applyScroll(EmptyModifier.INSTANCE, CalendarUi.rememberScrollState(composer), true);
                        MeasurePolicy policy = RowPolicies.measureRow(Arrangements.spacedBy(10.0f),
                            ComposeUiHelper.TopBias, composer, 6);
                        int key = Long.hashCode(composer.compositionId);
                        ComposeNodeRef node = composer.currentComposeNode();
                        Modifier mat = ModifierMaterializer.materialize(composer, accessibilityMod);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.startGroup(NodeFactories.layoutNode);
                        } else {
                            composer.useNode();
                        }
                        NodeSetters.set(spacingArgs, composer, policy);
                        NodeSetters.set(groupMarker, composer, node);
                        GroupHelpers.setKeyHash(key, composer, setArgs, composer, badgeArgs);
                        NodeSetters.set(hashArgs, composer, mat);
                        composer.startReplaceGroup(2025430954);
                        for (RenamePreview entry : (List<RenamePreview>) entries0) {
                            String label = entry.episodeNumbers;
                            // The name uses bodyStyle with the default colour, the old name uses
                            // titleStyle in secondaryText, and the new name uses titleStyle with
                            // the arrow prefix.
                            TextStyle s = ((TypographySet) composer.consume(TypographyLocals.current)).bodyStyle;
                            TextKt.Text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, s, composer, 0, 0, 0x1FFFE);
                            String oldName = entry.existingPath;
                            TextStyle s2 = ((TypographySet) composer.consume(TypographyLocals.current)).titleStyle;
                            TextKt.Text(oldName, null, ((ColorScheme) composer.consume(ColorSchemes.LOCAL)).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, s2, composer, 0, 0, 0x1FFFA);
                            String text = "→ ".concat(entry.newPath);
                            TextStyle s3 = ((TypographySet) composer.consume(TypographyLocals.current)).titleStyle;
                            TextKt.Text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, s3, composer, 0, 0, 0x1FFFE);
                        }
                        // Ends the loop group together with the node and the branch group, as in
                        // variant 2.
                        GroupHelpers.endGroups(composer, false, true, false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Two-toggle layout with the series delete-files label on the first row and
            // StateUpdater bytes 25 and 26.
            case 5: {
                Object target = this.exclusionFlag;
                Composer composer = (Composer) owner;
                int compositeKey = ((Integer) idRef).intValue();
                if (composer.shouldUpdate((compositeKey & 1), ((compositeKey & 0x03) != 0x02))) {
                    StateHolder apply = (StateHolder) target;
                    // cancel is deleteFilesFlag and backs the delete-files row; apply is
                    // exclusionFlag and backs the exclusion row.
                    StateHolder cancel = (StateHolder) this.deleteFilesFlag;
                    final VerticalArrangement args = Arrangements.top;
                    MeasurePolicy policy2 = RowPolicies.measureRow(args,
                        ComposeUiHelper.TopBias, composer, 0);
                    int stateHelper = Long.hashCode(composer.compositionId);
                    ComposeNodeRef scopeArgs = composer.currentComposeNode();
                    Modifier ph = ModifierMaterializer.materialize(composer, EmptyModifier.INSTANCE);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.startGroup(NodeFactories.layoutNode);
                    } else {
                        composer.useNode();
                    }
                    NodeSetters.set(ComposeUiHelper.measurePolicyKey, composer, policy2);
                    NodeSetters.set(ComposeUiHelper.densityKey, composer, scopeArgs);
                    NodeSetters.set(ComposeUiHelper.hashCodeKey, composer, stateHelper);
                    NodeSetters.init(composer, ComposeUiHelper.updateKey);
                    NodeSetters.set(ComposeUiHelper.modifierKey, composer, ph);
                    String label0 = SetUtils.stringResource(R.string.series_delete_files, composer);
                    boolean initialValue0 = ((Boolean) cancel.getValue()).booleanValue();
                    Object rememberValue = composer.rememberedValue();
                    if (rememberValue == ComposerEmpty.EMPTY) {
                        StateUpdater value0 = new StateUpdater((byte) 25);
                        value0.holder = (db2) cancel;
                        rememberValue =
                                value0;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(rememberValue);
                    }
                    ComposeScreens.toggleRow(label0, initialValue0, (SuspendFunction) rememberValue, composer, 0x180);
                    String label1 = SetUtils.stringResource(R.string.movie_add_exclusion, composer);
                    boolean initialValue1 = ((Boolean) apply.getValue()).booleanValue();
                    Object rememberValue1 = composer.rememberedValue();
                    if (rememberValue1 == ComposerEmpty.EMPTY) {
                        StateUpdater value1 = new StateUpdater((byte) 26);
                        value1.holder = (db2) apply;
                        rememberValue1 =
                                value1;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(rememberValue1);
                    }
                    ComposeScreens.toggleRow(label1, initialValue1, (SuspendFunction) rememberValue1, composer, 0x180);
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same labels as variant 5, but with StateUpdater bytes 28 and 29 for the two
            // callbacks.
            case 6: {
                Object target = this.exclusionFlag;
                Composer composer = (Composer) owner;
                int compositeKey = ((Integer) idRef).intValue();
                if (composer.shouldUpdate((compositeKey & 1), ((compositeKey & 0x03) != 0x02))) {
                    StateHolder applyPending = (StateHolder) target;
                    StateHolder cancelPending = (StateHolder) this.deleteFilesFlag;
                    final VerticalArrangement args = Arrangements.top;
                    MeasurePolicy policy2 = RowPolicies.measureRow(args,
                        ComposeUiHelper.TopBias, composer, 0);
                    int stateHelper = Long.hashCode(composer.compositionId);
                    ComposeNodeRef scopeArgs = composer.currentComposeNode();
                    Modifier ph = ModifierMaterializer.materialize(composer, EmptyModifier.INSTANCE);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.startGroup(NodeFactories.layoutNode);
                    } else {
                        composer.useNode();
                    }
                    NodeSetters.set(ComposeUiHelper.measurePolicyKey, composer, policy2);
                    NodeSetters.set(ComposeUiHelper.densityKey, composer, scopeArgs);
                    NodeSetters.set(ComposeUiHelper.hashCodeKey, composer, stateHelper);
                    NodeSetters.init(composer, ComposeUiHelper.updateKey);
                    NodeSetters.set(ComposeUiHelper.modifierKey, composer, ph);
                    String label0 = SetUtils.stringResource(R.string.series_delete_files, composer);
                    boolean initialValue0 = ((Boolean) cancelPending.getValue()).booleanValue();
                    Object rememberValue = composer.rememberedValue();
                    if (rememberValue == ComposerEmpty.EMPTY) {
                        StateUpdater value0 = new StateUpdater((byte) 28);
                        value0.holder = (db2) cancelPending;
                        rememberValue =
                                value0;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(rememberValue);
                    }
                    ComposeScreens.toggleRow(label0, initialValue0, (SuspendFunction) rememberValue, composer, 0x180);
                    String label1 = SetUtils.stringResource(R.string.movie_add_exclusion, composer);
                    boolean initialValue1 = ((Boolean) applyPending.getValue()).booleanValue();
                    Object rememberValue1 = composer.rememberedValue();
                    if (rememberValue1 == ComposerEmpty.EMPTY) {
                        StateUpdater value1 = new StateUpdater((byte) 29);
                        value1.holder = (db2) applyPending;
                        rememberValue1 =
                                value1;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(rememberValue1);
                    }
                    ComposeScreens.toggleRow(label1, initialValue1, (SuspendFunction) rememberValue1, composer, 0x180);
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Emits a single button whose click callback captures both holders.
            case 7: {
                Object target = this.exclusionFlag;
                Composer composer = (Composer) owner;
                int compositeKey = ((Integer) idRef).intValue();
                if (composer.shouldUpdate((compositeKey & 1), ((compositeKey & 0x03) != 0x02))) {
                    StateHolder folderPath = (StateHolder) target;
                    StateHolder formatting = (StateHolder) this.deleteFilesFlag;
                    // changed reports whether the deleteFilesFlag holder differs from the one seen
                    // on the previous pass. When it does, the callback is rebuilt so it does not
                    // keep the older holder.
                    boolean tracked = composer.changed(formatting);
                    Object handler = composer.rememberedValue();
                    if (tracked || handler == ComposerEmpty.EMPTY) {
                        // ConfirmLambda 5 receives deleteFilesFlag as deleteFiles and
                        // exclusionFlag as exclusion.
                        ConfirmLambda callback = new ConfirmLambda((byte) 5);
                        callback.deleteFiles = formatting;
                        callback.exclusion = folderPath;
                        handler = callback;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(handler);
                    }
                    // The button content comes from the shared AppHelpers.composableR lambda.
                    Buttons.button((SuspendBlock) handler, null, false, null, null, null, AppHelpers.composableR, composer, 0x30000000, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Any variant above 7 lands here: a node spaced 8 apart holding two text fields. The
            // first is bound to deleteFilesFlag and the second to exclusionFlag, and both holders
            // carry Strings.
            default: {
                Object target = this.exclusionFlag;
                Composer composer = (Composer) owner;
                int compositeKey = ((Integer) idRef).intValue();
                if (composer.shouldUpdate((compositeKey & 1), ((compositeKey & 0x03) != 0x02))) {
                    StateHolder dateOutput = (StateHolder) target;
                    StateHolder payload = (StateHolder) this.deleteFilesFlag;
                    MeasurePolicy policy = RowPolicies.measureRow(Arrangements.spacedBy(8.0f),
                        ComposeUiHelper.TopBias, composer, 6);
                    int stateHelper = Long.hashCode(composer.compositionId);
                    ComposeNodeRef scopeArgs = composer.currentComposeNode();
                    Modifier ph = ModifierMaterializer.materialize(composer, EmptyModifier.INSTANCE);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.startGroup(NodeFactories.layoutNode);
                    } else {
                        composer.useNode();
                    }
                    NodeSetters.set(ComposeUiHelper.measurePolicyKey, composer, policy);
                    NodeSetters.set(ComposeUiHelper.densityKey, composer, scopeArgs);
                    NodeSetters.set(ComposeUiHelper.hashCodeKey, composer, stateHelper);
                    NodeSetters.init(composer, ComposeUiHelper.updateKey);
                    NodeSetters.set(ComposeUiHelper.modifierKey, composer, ph);
                    // The text is re-read from the holder on each pass, so the field shows the
                    // holder's current String.
                    String fill = (String) payload.getValue();
                    // A fresh TextFieldColors is built on every pass with the same arguments.
                    TextFieldColors colors = new TextFieldColors(3, 0, 0x7B);
                    Object handler = composer.rememberedValue();
                    // TextFieldCallback 15 is remembered once and bound to deleteFilesFlag, giving
                    // the field a stable change handler.
                    if (handler == ComposerEmpty.EMPTY) {
                        ValueSetter callback = new ValueSetter((byte) 15);
                        callback.state = payload;
                        handler =
                                callback;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(handler);
                    }
                    // The first field uses composableLambda16 and 17 for its composable slots; the
                    // second uses 18 and 19.
                    TextField.textField(fill, (SuspendFunction) handler, null, false, null, ComposeScreens.composableLambda16, ComposeScreens.composableLambda17, null, null, null, false, null, colors, null, true, 0, 0, composer, 0xD80030, 199680, 0x35F3C);
                    String fill0 = (String) dateOutput.getValue();
                    TextFieldColors colors0 = new TextFieldColors(3, 0, 0x7B);
                    Object handler0 = composer.rememberedValue();
                    if (handler0 == ComposerEmpty.EMPTY) {
                        // TextFieldCallback 16 is bound to exclusionFlag and created once, like
                        // the first.
                        ValueSetter callback = new ValueSetter((byte) 16);
                        callback.state = dateOutput;
                        handler0 =
                                callback;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(handler0);
                    }
                    TextField.textField(fill0, (SuspendFunction) handler0, null, false, null, ComposeScreens.composableLambda18, ComposeScreens.composableLambda19, null, null, null, false, null, colors0, null, true, 0, 0, composer, 0xD80030, 199680, 0x35F3C);
                    // Closes the node that contains both fields.
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Leaves both holders null. Callers must set deleteFilesFlag and exclusionFlag before
     * rendering, or most branches throw NullPointerException on their first getValue call.
     */
    public ActionDialogContent(byte variant) {
        this.variant = variant;
    }
}
