/*
 * Compose content lambda whose byte tag picks one of two screens, reading all its inputs from
 * fields set before it is invoked. Tag 0 takes padding, a Composer and a changed mask, and lays
 * out a torrent details column. That column shows a gone notice, an error card, a loading spinner,
 * or a summary with progress bar, speed text, tab row and the section for the selected tab. Any
 * other tag takes an item scope and renders one link card per item in a LinkGroup, each with a
 * remembered click lambda. Both paths skip to the group end when the composer reports nothing to
 * execute.
 */
package unnamed;

import android.content.Context;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;

public final class TorrentComposeLambda implements TriFunction {

    /**
     * Fixed at construction: 0 selects the details screen, and every other value selects the link
     * list.
     */
    public final byte tag;

    public CoroutineScope2 torrent;

    /**
     * The captured fields change meaning with the tag. For tag 0, torrentInfo is a Torrent and
     * settings a ServerConfig, while otherwise they hold a LinkGroup and a String. Likewise,
     * context and sizeOverride are state holders in one branch and a Context and an Integer in the
     * other.
     */
    public Object torrentInfo;
    public Object settings;
    public StateHolder goneFlag;
    public StateHolder detailsState;
    public Object listData;
    public StateHolder peersState;
    public StateHolder filesState;
    public Object filter;
    public Object context;
    public Object sizeOverride;
    public Object sortOrder;
    public String title;

    public TorrentComposeLambda(byte tag) {
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        byte kind = tag;
        Object unit = Unit.INSTANCE;
        // Sentinel that rememberedValue returns for an empty slot; it is compared by identity
        // below to decide when a remembered object must be created.
        Object empty = ComposerEmpty.EMPTY;
        switch (kind) {
            case 0: {
                Torrent current = (Torrent) torrentInfo;
                ServerType serverType = ((ServerConfig) settings).type;
                ValueState goneState = goneFlag;
                ValueState errorState = detailsState;
                TabState tabState = (TabState) listData;
                DetailsTab selectedTab = (DetailsTab) filter;
                CoroutineScope2 scope = torrent;
                TorrentWebApi client = (TorrentWebApi) sortOrder;
                String key = title;
                ValueState propertiesState = peersState;
                ValueState filesListState = filesState;
                ValueState trackersListState = (StateHolder) context;
                ValueState peersListState = (StateHolder) sizeOverride;
                InsetValues padding = (InsetValues) o;
                Composer composer = (Composer) o1;
                int changed = (Integer) o2;
                // Throws if padding is null, before anything is emitted.
                padding.getClass();
                // When the 2 and 4 bits (mask 6) are both clear, the caller gave no verdict on
                // padding, so the composer is asked: it sets 4 if padding changed and 2 if not.
                // Example: changed 0 with unchanged padding becomes 2.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(padding) ? 4 : 2;
                }

                // The second argument is false only when changed & 0x13 equals 18: padding known
                // unchanged (2), the 16 bit set and the 1 bit clear. With changed 2 from above, 2
                // & 0x13 is 2, not 18, so the argument is true.
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    ModifierCompanion companion = ModifierCompanion.INSTANCE;
                    // Padding comes before the full-size fill in the outer column's modifier
                    // chain.
                    Modifier padded = ModifierFactory.paddingValues(companion, padding);
                    ModifierAdapter fullSize = SizeModifiers.FULL;
                    Modifier columnModifier = padded.then(fullSize);
                    androidx.compose.ui.Alignment.Horizontal columnAlignment = ComposeUiHelper.COLUMN_ALIGNMENT;
                    ColumnMeasurePolicy columnPolicy = RowPolicies.measurePolicy(Arrangements.DEFAULT,
                            columnAlignment, composer, 0);
                    // Key hash, local map and materialized modifier are captured here and written
                    // into the node below through the setters.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    ComposeNodeRef locals = composer.currentLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
                    NodeFactoryHolder.INSTANCE.getClass();
                    // This node pattern repeats for every node in this method. It starts a
                    // reusable node, creates it with the factory when the composer is inserting or
                    // reuses the existing one otherwise, then updates measure policy, locals, key
                    // hash and modifier in that order.
                    composer.startReusableNode();
                    boolean inserting = composer.inserting;
                    NodeFactory nodeFactory = FocusModifier.NODE_FACTORY;
                    if (inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }

                    NodeSetter setMeasurePolicy = ComposeUiHelper.SET_MEASURE_POLICY;
                    NodeSetters.update(setMeasurePolicy, composer, columnPolicy);
                    NodeSetter setLocals = ComposeUiHelper.SET_LOCALS;
                    NodeSetters.update(setLocals, composer, locals);
                    Integer keyHashValue = keyHash;
                    NodeSetter setKeyHash = ComposeUiHelper.SET_KEY_HASH;
                    NodeSetters.update(setKeyHash, composer, keyHashValue);
                    NodeHook keyHook = ComposeUiHelper.KEY_HOOK;
                    NodeSetters.applyHook(composer, keyHook);
                    NodeSetter setModifier = ComposeUiHelper.SET_MODIFIER;
                    NodeSetters.update(setModifier, composer, materialized);
                    // Group wrapping the state-dependent body. The gone and error branches close
                    // it with their second endGroup, and the content branch closes it after its
                    // tab box.
                    composer.startReplaceGroup(95213483);
                    // A gone torrent takes precedence over everything else, even when details or
                    // an error are present.
                    if ((Boolean) goneState.getValue()) {
                        composer.startReplaceGroup(95162859);
                        NotifyCard.messageView(ComposeHelpers.errorIcon(),
                                SetUtils.string(com.raldevex.arrctrl.R.string.torrent_gone, composer), null, null,
                                null, null, composer, 0, 60);
                        composer.endGroup(false);
                        composer.endGroup(false);
                    } else if (current == null) {
                        if (errorState.getValue() != null) {
                            composer.startReplaceGroup(95361104);
                            Icon2 icon = ComposeHelpers.errorIcon();
                            Object error = errorState.getValue();
                            // Throws if this second read of the error state returns null.
                            error.getClass();
                            NotifyCard.messageView(icon, ErrorMessages.describe(error, serverType, composer), null, null,
                                    null, null, composer, 0, 60);
                            composer.endGroup(false);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(95538362);
                            // The loading box fills the whole size and places its only child, the
                            // spinner, by LOADING_ALIGNMENT.
                            MeasurePolicy boxPolicy = DrawUtilsKt.boxPolicy(ComposeUiHelper.loadingAlignment, false);
                            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                            ComposeNodeRef boxLocals = composer.currentLocalMap();
                            Modifier boxModifier = ModifierMaterializer.materialize(composer, fullSize);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }

                            NodeSetters.update(setMeasurePolicy, composer, boxPolicy);
                            NodeSetters.update(setLocals, composer, boxLocals);
                            UrlBuilder.applyKeyHash(boxKeyHash, composer, setKeyHash, composer, keyHook);
                            NodeSetters.update(setModifier, composer, boxModifier);
                            ProgressIndicator.circular(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                            UrlBuilder.endGroups(composer, true, false, false);
                        }
                    } else {
                        // Opened and closed at once, so this branch records an empty marker group
                        // before the content column starts.
                        composer.startReplaceGroup(95715620);
                        composer.endGroup(false);
                        // Content column with Dimens horizontal padding, 4 above and below, and 6
                        // between children.
                        Modifier contentModifier = ModifierFactory.paddingSymmetric(companion,
                                Dimens.horizontalPadding, 4.0F);
                        ColumnMeasurePolicy contentPolicy = RowPolicies.measurePolicy(Arrangements.spacedBy(6.0F),
                                columnAlignment, composer, 6);
                        int contentKeyHash = Long.hashCode(composer.compoundKeyHash);
                        ComposeNodeRef contentLocals = composer.currentLocalMap();
                        Modifier contentMaterialized = ModifierMaterializer.materialize(composer, contentModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }

                        NodeSetters.update(setMeasurePolicy, composer, contentPolicy);
                        NodeSetters.update(setLocals, composer, contentLocals);
                        UrlBuilder.applyKeyHash(contentKeyHash, composer, setKeyHash, composer, keyHook);
                        NodeSetters.update(setModifier, composer, contentMaterialized);
                        // The progress provider is rebuilt only when a different Torrent instance
                        // arrives or the slot is empty; otherwise the remembered provider is
                        // reused across recompositions.
                        boolean torrentChanged = composer.changedInstance(current);
                        Object progress = composer.rememberedValue();
                        if (torrentChanged || progress == empty) {
                            ProgressLambda provider = new ProgressLambda((byte) 0);
                            progress = provider;
                            provider.torrent = current;
                            // The fence publishes the provider's torrent field before the object
                            // is stored in the slot.
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(progress);
                        }

                        MutableState.progressBar((Lambda0) progress, SizeModifiers.fill(companion, 1.0F), 0L, 0L,
                                0.0F, composer, 48, 28);
                        // Summary line made of state label, progress, size and ETA, joined by a
                        // spaced middle dot. For example, parts A, B, C and D give "A · B · C ·
                        // D"; an unknown ETA (null) is left out.
                        String[] parts = new String[4];
                        String stateLabel = TorrentUiUtils.stateLabel(current, composer);
                        UiSupport formatter = UiSupport.INSTANCE;
                        String progressText = UiSupport.formatPercent(current.progress);
                        String sizeText = UiSupport.formatSize(current.size);
                        String etaText = formatter.formatEta(current.eta);
                        parts[0] = stateLabel;
                        parts[1] = progressText;
                        parts[2] = sizeText;
                        parts[3] = etaText;
                        String summary = SortedListHelper.join(ArrayUtils.listOfNotNull(parts), " \u00b7 ", null, null, null,
                                62);
                        LocalKey typographyKey = TypographyKey.LOCAL;
                        TextComponent.text(summary, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                ((Typography) composer.consume(typographyKey)).bodyStyle, composer, 0, 0, 131070);
                        // The ratio-and-peers string is formatted first and passed as the third
                        // argument of the speeds string, after the download and upload speeds.
                        String speeds = SetUtils.formatString(com.raldevex.arrctrl.R.string.torrent_speeds_and,
                                new Object[]{UiSupport.formatSpeed(current.dlSpeed),
                                UiSupport.formatSpeed(current.upSpeed),
                                SetUtils.formatString(com.raldevex.arrctrl.R.string.torrent_ratio_peers,
                                new Object[]{UiSupport.formatRatio(current.ratio), current.seeds,
                                current.seedsTotal, current.peers, current.peersTotal}, composer)}, composer);
                        // Speeds are drawn in the secondary style with the scheme's subtle color.
                        TextStyle speedsStyle = ((Typography) composer.consume(typographyKey)).smallBodyStyle;
                        LocalKey colorsKey = ColorSchemes.LOCAL;
                        TextComponent.text(speeds, null, ((ColorScheme) composer.consume(colorsKey)).secondaryText, 0L,
                                null, null, 0L, null, 0L, 0, false, 0, 0, speedsStyle, composer, 0, 0, 131066);
                        // An error can also show under a loaded torrent. The two group keys differ
                        // by one so that the composer can tell the with-error and without-error
                        // branches apart.
                        Object error = errorState.getValue();
                        if (error == null) {
                            composer.startReplaceGroup(-1542153169);
                        } else {
                            composer.startReplaceGroup(-1542153168);
                            String errorText = ErrorMessages.describe(error, serverType, composer);
                            TextStyle errorStyle = ((Typography) composer.consume(typographyKey)).captionStyle;
                            TextComponent.text(errorText, null,
                                    ((ColorScheme) composer.consume(colorsKey)).primary, 0L, null, null, 0L,
                                    null, 0L, 0, false, 0, 0, errorStyle, composer, 0, 0, 131066);
                        }

                        // Closes the error group first, then the content column node.
                        composer.endGroup(false);
                        composer.endGroup(true);
                        // In the tab row, the selection comes from tabState, and the tab content
                        // lambda is remembered under a fixed key with tabState captured.
                        int selectedIndex = tabState.getSelectedIndex();
                        long tabBackground = Color.TRANSPARENT;
                        TabRowContent tabs = new TabRowContent((byte) 3);
                        tabs.tabState = tabState;
                        VarHandle.storeStoreFence();
                        ComposeHelpers2.tabRow(selectedIndex, null, tabBackground, 0L, null, null,
                                ModifierFactory.rememberLambda(-1613967514, tabs, composer), composer, 1573248);
                        // Box holding the selected tab's section, sized by this modifier and
                        // aligned by CONTENT_ALIGNMENT.
                        Modifier weighted = SizeModifiers.fill(new WeightModifier(1.0F, true), 1.0F);
                        MeasurePolicy tabPolicy = DrawUtilsKt.boxPolicy(ComposeUiHelper.TOP_START, false);
                        int tabKeyHash = Long.hashCode(composer.compoundKeyHash);
                        ComposeNodeRef tabLocals = composer.currentLocalMap();
                        Modifier tabModifier = ModifierMaterializer.materialize(composer, weighted);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }

                        NodeSetters.update(setMeasurePolicy, composer, tabPolicy);
                        NodeSetters.update(setLocals, composer, tabLocals);
                        UrlBuilder.applyKeyHash(tabKeyHash, composer, setKeyHash, composer, keyHook);
                        NodeSetters.update(setModifier, composer, tabModifier);
                        // Ordinal 0 shows the general section, 1 files, 2 trackers and 3 peers.
                        // Any other value closes an empty group and calls ErrorReporter.noWhenBranchMatched.
                        int ordinal = selectedTab.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    if (ordinal != 3) {
                                        composer.startReplaceGroup(1086095650);
                                        composer.endGroup(false);
                                        ErrorReporter.noWhenBranchMatched();
                                        return null;
                                    }
                                    composer.startReplaceGroup(1086111411);
                                    ComposeHelpers.peersSection((List) peersListState.getValue(), composer, 0);
                                    composer.endGroup(false);
                                } else {
                                    composer.startReplaceGroup(1086109465);
                                    ComposeHelpers.trackersSection((List) trackersListState.getValue(), composer, 0);
                                    composer.endGroup(false);
                                }
                            } else {
                                composer.startReplaceGroup(1086098923);
                                List files = (List) filesListState.getValue();
                                // Bitwise | instead of || makes every comparison run on each pass,
                                // even after one reports a change. The files action is rebuilt
                                // when scope, client or key changes, and it also captures
                                // filesListState.
                                boolean invalid = composer.changedInstance(scope) | composer.changedInstance(client)
                                        | composer.changed(key);
                                Object action = composer.rememberedValue();
                                if (invalid || action == empty) {
                                    ListItemAction itemAction = new ListItemAction((byte) 13);
                                    action = itemAction;
                                    itemAction.scope = scope;
                                    itemAction.client = client;
                                    itemAction.key = key;
                                    itemAction.itemsState = filesListState;
                                    VarHandle.storeStoreFence();
                                    composer.updateRememberedValue(action);
                                }
                                ComposeHelpers.filesSection(files, (BiCallback) action, composer, 0);
                                composer.endGroup(false);
                            }
                        } else {
                            composer.startReplaceGroup(1086096759);
                            // The general section gets the torrent plus the current properties
                            // value.
                            ComposeHelpers.generalSection(current, (TorrentProperties) propertiesState.getValue(),
                                    composer, 0);
                            composer.endGroup(false);
                        }
                        // Closes the tab box node, then the group opened before the gone check.
                        composer.endGroup(true);
                        composer.endGroup(false);
                    }

                    // Closes the outer column node, whichever branch ran.
                    composer.endGroup(true);
                } else {
                    // With nothing to run, the composer jumps past this group and keeps its
                    // previous output.
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            default: {
                // Link list branch, which rereads the shared fields under their alternate types.
                SubtitleStatus group = (SubtitleStatus) torrentInfo;
                String first = title;
                String second = (String) settings;
                CoroutineScope2 scope = torrent;
                Context appContext = (Context) context;
                Integer sizeValue = (Integer) sizeOverride;
                DetailRequest handler = (DetailRequest) listData;
                Integer filterValue = (Integer) filter;
                Integer sortValue = (Integer) sortOrder;
                StateHolder gone = goneFlag;
                StateHolder details = detailsState;
                StateHolder peers = peersState;
                StateHolder files = filesState;
                Object itemScope = o;
                Composer composer = (Composer) o1;
                int changed = (Integer) o2;
                // Throws on a null item scope.
                itemScope.getClass();
                // Only the 1 and 16 bits are tested, because the item scope is never compared. The
                // argument is false only when the 16 bit is set and the 1 bit is clear; for
                // example, changed 16 gives 16 & 0x11 = 16.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    ArrayList items = group.missing;
                    int size = items.size();
                    int i = 0;
                    // Iterates by index up to the size read before the loop, emitting one link
                    // card per item.
                    while (i < size) {
                        Object element = items.get(i);
                        i++;
                        SubtitleRequest item = (SubtitleRequest) element;
                        String name = item.getName();
                        // A blank name is replaced by displayName before formatting.
                        if (StringChecks.isBlank(name)) {
                            name = item.language;
                        }
                        // The label combines the name with the item's kind and variant and the two
                        // strings held in title and settings.
                        String label = LinkHelpers.formatLabel(name, item.forced, item.hearingImpaired, first, second);
                        Icon2 icon = LinkHelpers.linkIcon();
                        long color = ((ColorScheme) composer.consume(ColorSchemes.LOCAL)).primary;
                        // Every captured input except the four state holders is compared, plus
                        // LinkConfig.INSTANCE. Because of |, every changed call runs for every
                        // item.
                        boolean invalid = composer.changedInstance(item) | composer.changedInstance(scope)
                                | composer.changedInstance(appContext) | composer.changed(LinkConfig.INSTANCE)
                                | composer.changed(sizeValue) | composer.changedInstance(handler)
                                | composer.changed(filterValue) | composer.changed(sortValue);
                        Object onClick = composer.rememberedValue();
                        // A new click lambda is built when any input changed or the slot is empty,
                        // then stored back into the slot.
                        if (invalid || onClick == empty) {
                            SuspendLoadTask lambda = new SuspendLoadTask((byte) 2);
                            onClick = lambda;
                            lambda.valueA = item;
                            lambda.valueB = appContext;
                            lambda.valueC = sizeValue;
                            lambda.valueD = handler;
                            lambda.valueF = sortValue;
                            lambda.valueE = filterValue;
                            lambda.scope = scope;
                            lambda.primaryState = gone;
                            lambda.firstState = details;
                            lambda.secondState = peers;
                            lambda.thirdState = files;
                            // The fence publishes all captured fields before the lambda is stored
                            // and can be invoked.
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(onClick);
                        }
                        // Each card uses the highlight color and the default item style.
                        NotifyCard.show(label, null, icon, color, 0L, false, false, (SuspendBlock) onClick,
                                null, composer, 100663296, 114);
                    }
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
        }
    }
}
