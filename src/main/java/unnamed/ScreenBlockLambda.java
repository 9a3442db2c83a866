/*
 * Renders one of eight UI blocks, chosen by id, each time a composer invokes it with its flags.
 * The blocks are backup save and restore rows, a list of backup servers with a dismiss row, a
 * clickable date-range card, an install button, a pair of picker buttons, service rows with
 * configured counts, filter chips with match counts, and a two-way segmented toggle. The caller
 * fills first, second and third with the values the chosen block captures before invoking it. Each
 * block either emits its content or skips to its group end. Click handlers are cached in the
 * composer's remembered slots and rebuilt only when the inputs they capture change.
 */
package unnamed;

import com.raldevex.arrctrl.R;
import com.raldevex.arrctrl.data.settings.BackupServer;

import java.lang.invoke.VarHandle;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds the bodies of several composable lambdas; {@link #id} selects which one runs.
 */
public final class ScreenBlockLambda implements ContentFunction {
    /**
     * Chooses the branch of invoke: 0 to 6 each select a specific block, and any other value,
     * including negatives, selects the segmented toggle in the default branch.
     */
    public final byte id;
    /**
     * Captured inputs for the selected block. Their types differ per id and each branch casts them
     * to the types it expects, so a value of the wrong type fails with ClassCastException when
     * invoke runs.
     */
    public Object first;
    public Object second;
    public Object third;

    public ScreenBlockLambda(byte id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        // Values hoisted before the switch: the node factory for blocks that emit their own layout
        // node, the root modifier, the marker the composer returns for an empty remembered slot,
        // and the unit result that every branch returns.
        byte selected = this.id;
        NodeConstructor nodeFactory = LayoutNode.CONSTRUCTOR;
        ModifierRoot root = ModifierRoot.INSTANCE;
        Object empty = ComposerEmpty.EMPTY;
        Object unit = UnitValue.INSTANCE;
        switch (selected) {
            case 0:
                {
                    // Slots for id 0: first is the launcher that the restore handler captures,
                    // second is the state whose negation both rows receive, and third is the state
                    // handed to the save handler.
                    ResultLauncher launcher = (ResultLauncher) first;
                    ReadableState inProgress = (MutableState) second;
                    MutableState saveRequested = (MutableState) third;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    // shouldExecute decides from the incoming flags whether this block must run;
                    // when it returns false, the else branch calls skipToGroupEnd so the composer
                    // keeps the previous output. Every block below uses the same test.
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        String saveTitle = StringResources.stringResource(R.string.backup_save, composer);
                        String saveSubtitle = StringResources.stringResource(R.string.backup_save_sub, composer);
                        // The icon is built lazily on first use and stored in a static field, so
                        // later invocations reuse the same instance instead of rebuilding the
                        // path.
                        VectorIcon downloadIcon = IconCache.fileDownload;
                        if (downloadIcon == null) {
                            IconBuilder builder = new IconBuilder("Outlined.FileDownload", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = VectorDefaults.defaultFillType;
                            SolidBrush brush = new SolidBrush(ColorValues.BLACK);
                            PathCommands path = new PathCommands((byte) 1);
                            // The first subpath, up to close, is identical to the one in the
                            // upload icon below; only the second subpath, starting at (17, 11),
                            // differs.
                            path.moveTo(18.0F, 15.0F);
                            path.verticalLineToRelative(3.0F);
                            path.horizontalLineTo(6.0F);
                            path.verticalLineToRelative(-3.0F);
                            path.horizontalLineTo(4.0F);
                            path.verticalLineToRelative(3.0F);
                            path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            path.horizontalLineToRelative(12.0F);
                            path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.verticalLineToRelative(-3.0F);
                            path.horizontalLineTo(18.0F);
                            path.close();
                            path.moveTo(17.0F, 11.0F);
                            path.lineToRelative(-1.41F, -1.41F);
                            path.lineTo(13.0F, 12.17F);
                            path.verticalLineTo(4.0F);
                            path.horizontalLineToRelative(-2.0F);
                            path.verticalLineToRelative(8.17F);
                            path.lineTo(8.41F, 9.59F);
                            path.lineTo(7.0F, 11.0F);
                            ComposeHelpers.finishPath(path, 5.0F, 5.0F, 17.0F, 11.0F);
                            IconBuilder.addPath(builder, path.nodes, 0, brush);
                            downloadIcon = builder.build();
                            IconCache.fileDownload = downloadIcon;
                        }
                        boolean saveEnabled = !(Boolean) inProgress.getValue();
                        Object saveClick = composer.rememberedValue();
                        // The save handler is created only when the slot is empty, on first
                        // composition, and it captures saveRequested; later runs take it back from
                        // the slot.
                        if (saveClick == empty) {
                            StateLambdas saveLambda = new StateLambdas((byte) 27);
                            saveClick = saveLambda;
                            saveLambda.first = saveRequested;
                            // The fence keeps the store into the lambda's field from being
                            // reordered after the store that hands the lambda to the composer.
                            // Every cached handler in this class uses the same sequence.
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(saveClick);
                        }
                        BoxesNotify.listRow(saveTitle, saveSubtitle, downloadIcon, 0L, 0L, false, saveEnabled, (NoArgAction) saveClick, null, composer, 12582912, 312);
                        String restoreTitle = StringResources.stringResource(R.string.backup_restore, composer);
                        String restoreSubtitle = StringResources.stringResource(R.string.backup_restore_sub, composer);
                        VectorIcon uploadIcon = IconCache.fileUpload;
                        // The upload icon follows the same build-once pattern, cached in its own
                        // static field in MiscStatics.
                        if (uploadIcon == null) {
                            IconBuilder builder = new IconBuilder("Outlined.FileUpload", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = VectorDefaults.defaultFillType;
                            SolidBrush brush = new SolidBrush(ColorValues.BLACK);
                            PathCommands path = new PathCommands((byte) 1);
                            path.moveTo(18.0F, 15.0F);
                            path.verticalLineToRelative(3.0F);
                            path.horizontalLineTo(6.0F);
                            path.verticalLineToRelative(-3.0F);
                            path.horizontalLineTo(4.0F);
                            path.verticalLineToRelative(3.0F);
                            path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            path.horizontalLineToRelative(12.0F);
                            path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.verticalLineToRelative(-3.0F);
                            path.horizontalLineTo(18.0F);
                            path.close();
                            path.moveTo(7.0F, 9.0F);
                            path.lineToRelative(1.41F, 1.41F);
                            path.lineTo(11.0F, 7.83F);
                            path.verticalLineTo(16.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.verticalLineTo(7.83F);
                            path.lineToRelative(2.59F, 2.58F);
                            path.lineTo(17.0F, 9.0F);
                            ComposeHelpers.finishPath(path, -5.0F, -5.0F, 7.0F, 9.0F);
                            IconBuilder.addPath(builder, path.nodes, 0, brush);
                            uploadIcon = builder.build();
                            IconCache.fileUpload = uploadIcon;
                        }
                        boolean restoreEnabled = !(Boolean) inProgress.getValue();
                        // Unlike the save handler, this one is also rebuilt whenever a different
                        // launcher instance arrives, so the restore click captures the current
                        // launcher.
                        boolean launcherChanged = composer.changedInstance(launcher);
                        Object restoreClick = composer.rememberedValue();
                        if (launcherChanged || restoreClick == empty) {
                            LauncherLambdas restoreLambda = new LauncherLambdas((byte) 1);
                            restoreClick = restoreLambda;
                            restoreLambda.first = launcher;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(restoreClick);
                        }
                        BoxesNotify.listRow(restoreTitle, restoreSubtitle, uploadIcon, 0L, 0L, false, restoreEnabled, (NoArgAction) restoreClick, null, composer, 0, 312);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // Slots for id 1: first is the list of BackupServer values to show as rows,
                    // second is the target captured by the dismiss handler, and third is the
                    // navigator each row's click captures.
                    ArrayList servers = (ArrayList) first;
                    DismissTarget dismissTarget = (DismissTarget) second;
                    Navigator navigator = (Navigator) third;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // Opens the group that encloses every server row; the matching end(false)
                        // follows the loop, before the dismiss row is emitted.
                        composer.startReplaceGroup(-1567586971);
                        int size = servers.size();
                        int index = 0;
                        while (index < size) {
                            Object item = servers.get(index);
                            index++;
                            BackupServer server = (BackupServer) item;
                            String serverType = server.type;
                            // The title and subtitle code below treats a null lookup result as an
                            // unknown type.
                            ServerType type = ServerTypeCompanion.fromId(serverType);
                            composer.startReplaceGroup(-1567583659);
                            String title = server.name;
                            // Title fallback: a non-blank server name is used as it is. A blank
                            // name takes the type's title string, and if the type is unknown, the
                            // raw server.type value.
                            if (StringChecks.isBlank(title)) {
                                if (type == null) {
                                    // Each branch opens its own replace group with a distinct key,
                                    // even when it emits nothing, so on recomposition the composer
                                    // can tell which branch ran before.
                                    composer.startReplaceGroup(-1916267608);
                                    composer.end(false);
                                    title = null;
                                } else {
                                    composer.startReplaceGroup(-1916267607);
                                    title = StringResources.stringResource(type.titleRes, composer);
                                    composer.end(false);
                                }
                                if (title == null) {
                                    title = server.type;
                                }
                            }
                            composer.end(false);
                            String typeName;
                            if (type == null) {
                                composer.startReplaceGroup(969523852);
                                composer.end(false);
                                typeName = null;
                            } else {
                                composer.startReplaceGroup(969523853);
                                typeName = StringResources.stringResource(type.titleRes, composer);
                                composer.end(false);
                            }
                            // The subtitle joins the non-null parts with a middle dot. Example: a
                            // type title "Type" and address "host:8080" give "Type · host:8080";
                            // an unknown type leaves only the address.
                            String subtitle = CollectionUtils.joinToString(ArrayUtils.listOfNotNull(new String[]{typeName, server.url}), " \u00b7 ", null, null, null, 62);
                            VectorIcon icon = IconCache.serverIcon();
                            // The open handler captures both the navigator and this server, so it
                            // is rebuilt when either arrives as a different instance. The
                            // non-short-circuit | makes both changedInstance calls always run.
                            boolean changed = composer.changedInstance(navigator) | composer.changedInstance(server);
                            Object openClick = composer.rememberedValue();
                            if (changed || openClick == empty) {
                                LambdaAction openLambda = new LambdaAction((byte) 9);
                                openClick = openLambda;
                                openLambda.target = navigator;
                                openLambda.argument = server;
                                VarHandle.storeStoreFence();
                                composer.updateRememberedValue(openClick);
                            }
                            BoxesNotify.listRow(title, subtitle, icon, 0L, 0L, true, false, (NoArgAction) openClick, null, composer, 196608, 344);
                        }
                        // Closes the group opened before the loop; the dismiss row below sits
                        // outside that group.
                        composer.end(false);
                        String dismissText = StringResources.stringResource(R.string.backup_offers_dismiss, composer);
                        boolean dismissChanged = composer.changedInstance(dismissTarget);
                        Object dismissClick = composer.rememberedValue();
                        // The dismiss handler is rebuilt only when a different dismissTarget
                        // instance arrives.
                        if (dismissChanged || dismissClick == empty) {
                            DismissLambdas dismissLambda = new DismissLambdas((byte) 1);
                            dismissClick = dismissLambda;
                            dismissLambda.first = dismissTarget;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(dismissClick);
                        }
                        BoxesNotify.listRow(dismissText, null, null, 0L, 0L, false, false, (NoArgAction) dismissClick, null, composer, 0, 382);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    // Slots for id 2: first is the card's click action; second and third are the
                    // start and end dates captured by the card's content lambda.
                    NoArgAction onClick = (NoArgAction) first;
                    LocalDate startDate = (LocalDate) second;
                    LocalDate endDate = (LocalDate) third;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        UiModifier padded = ModifierFactory.padding(SizeModifiers.fillMaxWidth(root, 1.0F), 0.0F, 4.0F, 1);
                        LayoutPolicy policy = BoxLayouts.measurePolicy(UiConstants.BOX_ALIGNMENT, false);
                        // The steps that follow emit a layout node by hand. They capture the
                        // compound key hash, the current locals and the materialized modifier,
                        // then start a reusable node, creating it when the composer is inserting
                        // and reusing the existing one otherwise. Only then do they set the
                        // policy, locals, key hash and modifier on it, because those setters act
                        // on the current node. The end(true) below closes that node.
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap locals = composer.currentLocalMap();
                        UiModifier materialized = Arrangement2.materializeModifier(composer, padded);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(UiConstants.SET_MEASURE_POLICY, composer, policy);
                        NodeUpdater.set(UiConstants.SET_LOCALS, composer, locals);
                        Integer keyHash = hashCode;
                        NodeUpdater.set(UiConstants.SET_KEY_HASH, composer, keyHash);
                        NodeUpdater.apply(composer, UiConstants.NODE_CHECK);
                        NodeUpdater.set(UiConstants.SET_MODIFIER, composer, materialized);
                        ShapeStyle shape = CornerShapes.DEFAULT_SHAPE;
                        // The card content lambda is created on every run rather than remembered,
                        // capturing both dates; composableLambda pairs it with a fixed key.
                        DateRangeLambdas rangeLambda = new DateRangeLambdas((byte) 2);
                        rangeLambda.first = startDate;
                        rangeLambda.second = endDate;
                        VarHandle.storeStoreFence();
                        CardWidgets.clickableCard(onClick, null, false, shape, null, null, null, ComposeLayout.composableLambda(-555506006, rangeLambda, composer), composer, 805306368, 502);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    // Slots for id 3: first supplies the version formatted into the label, second
                    // is the started flag, and third is a state the install handler captures along
                    // with it.
                    ServerUpdate update = (ServerUpdate) first;
                    MutableState started = (MutableState) second;
                    MutableState dialogState = (MutableState) third;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // The label picks the started or the install text from the current started
                        // value and formats update.version into it.
                        String label = StringResources.formattedStringResource(((Boolean) started.getValue()).booleanValue() ? R.string.maint_update_started
                                : R.string.maint_update_install, new Object[]{update.version}, composer);
                        Object installClick = composer.rememberedValue();
                        // The install handler is built once, on first composition, capturing both
                        // states; later runs reuse it from the slot.
                        if (installClick == empty) {
                            UpdateLambdas installLambda = new UpdateLambdas((byte) 1);
                            installClick = installLambda;
                            installLambda.first = started;
                            installLambda.second = dialogState;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(installClick);
                        }
                        ButtonWidgets.fullWidthButton(label, (NoArgAction) installClick, ModifierFactory.paddingSymmetric(SizeModifiers.fillMaxWidth(root, 1.0F), Dimensions.HORIZONTAL_PADDING, 8.0F), false, null, composer, 48, 24);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    // Slots for id 4: first and third are the two actions, and second is a state
                    // that both click handlers capture.
                    NoArgAction firstAction = (NoArgAction) first;
                    ClickAction secondAction = (ClickAction) third;
                    MutableState pickerState = (MutableState) second;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        SlotContent firstLabel = ComposeSlots.FIRST_LABEL;
                        // Each handler is rebuilt when composer.changed reports its action as
                        // changed, and it wraps that action together with pickerState.
                        boolean firstChanged = composer.changed(firstAction);
                        Object firstClick = composer.rememberedValue();
                        if (firstChanged || firstClick == empty) {
                            PickerLambdas pickerLambda = new PickerLambdas((byte) 2);
                            firstClick = pickerLambda;
                            pickerLambda.first = firstAction;
                            pickerLambda.second = pickerState;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(firstClick);
                        }
                        ButtonWidgets.slotButton(firstLabel, (NoArgAction) firstClick, null, ComposeSlots.FIRST_ICON, false, composer, 3078, 116);
                        SlotContent secondLabel = ComposeSlots.SECOND_LABEL;
                        boolean secondChanged = composer.changed(secondAction);
                        Object secondClick = composer.rememberedValue();
                        if (secondChanged || secondClick == empty) {
                            SelectLambdas selectLambda = new SelectLambdas((byte) 2);
                            secondClick = selectLambda;
                            selectLambda.first = secondAction;
                            selectLambda.second = pickerState;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(secondClick);
                        }
                        ButtonWidgets.slotButton(secondLabel, (NoArgAction) secondClick, null, ComposeSlots.SECOND_ICON, false, composer, 3078, 116);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    // Slots for id 5: first is a list of KeyValuePair entries whose first part is
                    // a ServerType, second is the list of configured services, and third is the
                    // navigator for row clicks.
                    Iterable entries = (List) first;
                    List configured = (List) second;
                    Navigator navigator = (Navigator) third;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // One row per entry, in list order. Each row counts how many configured
                        // services share the entry's type.
                        for (kotlin.Pair entry : (Iterable<kotlin.Pair>) entries) {
                            ServerType type = (ServerType) entry.getFirst();
                            Object entryValue = entry.getSecond();
                            int count;
                            // An empty configured list gives zero directly. Otherwise every
                            // element is cast to ConfiguredService and its type compared by
                            // reference. Example: configured types [A, A, B] give count 2 for
                            // entry A and 0 for entry C.
                            if (configured != null && configured.isEmpty()) {
                                count = 0;
                            } else {
                                Iterator iterator = configured.iterator();
                                count = 0;
                                while (iterator.hasNext()) {
                                    // A match that would increment past Integer.MAX_VALUE wraps
                                    // the count to a negative value; that case goes to
                                    // throwCountOverflow instead of producing a negative count.
                                    if (((ServerConfig) iterator.next()).type == type && ++count < 0) {
                                        IndexChecks.throwCountOverflow();
                                        throw null;
                                    }
                                }
                            }
                            String status;
                            // A count of zero shows the not-set-up text, and any other count shows
                            // the type's summary string.
                            if (count == 0) {
                                status = SetUtils.groupedStringResource(composer, 1136526360, R.string.not_set_up, composer, false);
                            } else {
                                composer.startReplaceGroup(1136527659);
                                status = StringResources.stringResource(type.summaryRes, composer);
                                composer.end(false);
                            }
                            String title = StringResources.stringResource(type.titleRes, composer);
                            IconVector icon = ServerRows.iconFor(type);
                            // The handler captures count, navigator, type and the entry's value,
                            // so a change in any of them rebuilds it. The type is compared through
                            // its ordinal, and | keeps every change check running.
                            boolean changed = composer.changedInt(count) | composer.changedInstance(navigator) | composer.changedInt(type.ordinal()) | composer.changedInstance(entryValue);
                            Object clickValue = composer.rememberedValue();
                            if (changed || clickValue == empty) {
                                NavigateAction serviceLambda = new NavigateAction((byte) 1);
                                clickValue = serviceLambda;
                                serviceLambda.tabIndex = count;
                                serviceLambda.navigator = navigator;
                                serviceLambda.routeSource = type;
                                serviceLambda.extra = entryValue;
                                VarHandle.storeStoreFence();
                                composer.updateRememberedValue(clickValue);
                            }
                            NoArgAction onClick = (NoArgAction) clickValue;
                            // The badge lambda receives only the count and is recreated on every
                            // run, unlike the remembered click handler.
                            BadgeLambdas badge = new BadgeLambdas((byte) 6);
                            badge.first = count;
                            VarHandle.storeStoreFence();
                            BoxesNotify.listRow(title, status, icon, 0L, 0L, false, false, onClick, ComposeLayout.composableLambda(185683397, badge, composer), composer, 100663296, 120);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    // Slots for id 6: first holds the items state, second is the state captured by
                    // the chip click handlers, and third is the currently selected filter.
                    FilterState state = (FilterState) first;
                    TorrentFilter selectedFilter = (TorrentFilter) third;
                    MutableState filterState = (MutableState) second;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // The row modifier fills the width, scrolls horizontally with a remembered
                        // scroll state and is padded by Dimensions.HORIZONTAL_PADDING; the measure
                        // policy spaces children 8 apart.
                        UiModifier rowModifier = ModifierFactory.padding(ScrollModifiers.horizontalScroll(SizeModifiers.fillMaxWidth(root, 1.0F), ScrollModifiers.rememberScroll(composer), false), Dimensions.HORIZONTAL_PADDING, 0.0F, 2);
                        RowPolicy policy = RowLayouts.measurePolicy(Arrangements.spacedBy(8.0F), UiConstants.ROW_ALIGNMENT, composer, 6);
                        // Emits the row node in the same way the id 2 block emits its box: the
                        // node is created or reused, then the policy, locals, key hash and
                        // modifier are set on it.
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap locals = composer.currentLocalMap();
                        UiModifier materialized = Arrangement2.materializeModifier(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(UiConstants.SET_MEASURE_POLICY, composer, policy);
                        NodeUpdater.set(UiConstants.SET_LOCALS, composer, locals);
                        Integer keyHash = hashCode;
                        NodeUpdater.set(UiConstants.SET_KEY_HASH, composer, keyHash);
                        NodeUpdater.apply(composer, UiConstants.NODE_CHECK);
                        NodeUpdater.set(UiConstants.SET_MODIFIER, composer, materialized);
                        // Replace group around the chip loop. It is closed by end(false) before
                        // end(true) closes the row node, so the group nests inside the node.
                        composer.startReplaceGroup(2078793024);
                        // One chip per TorrentFilter entry, in ENTRIES order. For each chip, the item
                        // list is read again and the items matching that filter are counted, with
                        // the same overflow guard as the service count. Example: five items, three
                        // of which match filter F, give F's chip a count of 3.
                        for (TorrentFilter filter : (Iterable<TorrentFilter>) TorrentFilter.ENTRIES) {
                            List items = (List) state.items.getValue();
                            int matches;
                            if (items != null && items.isEmpty()) {
                                matches = 0;
                            } else {
                                Iterator iterator = items.iterator();
                                matches = 0;
                                while (iterator.hasNext()) {
                                    if (TorrentUiUtils.matchesFilter(filter, (Torrent) iterator.next()) && ++matches < 0) {
                                        IndexChecks.throwCountOverflow();
                                        throw null;
                                    }
                                }
                            }
                            // Selection compares by reference with the filter passed in third. The
                            // click handler is keyed on filterState and on the filter's ordinal.
                            boolean isSelected = filter == selectedFilter;
                            boolean changed = composer.changed(filterState) | composer.changedInt(filter.ordinal());
                            Object clickValue = composer.rememberedValue();
                            if (changed || clickValue == empty) {
                                FilterLambdas filterLambda = new FilterLambdas((byte) 0);
                                clickValue = filterLambda;
                                filterLambda.first = filter;
                                filterLambda.second = filterState;
                                VarHandle.storeStoreFence();
                                composer.updateRememberedValue(clickValue);
                            }
                            NoArgAction onClick = (NoArgAction) clickValue;
                            // The chip label lambda captures the filter and its match count and is
                            // recreated on every run.
                            ChipLabelLambdas chipLabel = new ChipLabelLambdas((byte) 2);
                            chipLabel.second = filter;
                            chipLabel.first = matches;
                            VarHandle.storeStoreFence();
                            MaterialComponents.filterChip(isSelected, onClick, ComposeLayout.composableLambda(-1654185387, chipLabel, composer), null, false, null, composer, 384, 120);
                        }
                        composer.end(false);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Slots for any other id: first and third are flows passed to each segment's
                    // content, and second is the boolean state that decides which segment is
                    // selected and that the click handlers capture.
                    ReadableState cutoffMode = (MutableState) second;
                    FlowHolder firstFlow = (FlowHolder) first;
                    FlowHolder secondFlow = (FlowHolder) third;
                    Object rowScope = scopeArg;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    // When the caller left the rowScope change bits unset, they are filled in from
                    // composer.changed: 4 when the scope changed and 2 otherwise. The 0x13 mask
                    // below then lets the skip test see that result.
                    if ((flags & 6) == 0) {
                        flags |= composer.changed(rowScope) ? 4 : 2;
                    }
                    if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                        // Two segments in fixed order, false then true. position starts at 0, is
                        // guarded against overflow, and goes to itemShape with a total of 2, so
                        // false gets position 0 and true gets position 1.
                        Iterator iterator = ArrayUtils.listOf(new Boolean[]{Boolean.FALSE, Boolean.TRUE}).iterator();
                        int position = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextPosition = position + 1;
                            if (position < 0) {
                                IndexChecks.throwIndexOverflow();
                                throw null;
                            }
                            boolean cutoff = (Boolean) next;
                            // Example: with cutoffMode holding true, the true segment with the
                            // wanted_cutoff label is selected and the false segment with
                            // wanted_missing is not.
                            String label = StringResources.stringResource(cutoff ? R.string.wanted_cutoff : R.string.wanted_missing, composer);
                            boolean isSelected = cutoff == ((Boolean) cutoffMode.getValue()).booleanValue();
                            // The click handler is keyed on the cutoffMode state and on this
                            // segment's boolean, and it captures both.
                            boolean changed = composer.changed(cutoffMode) | composer.changedBoolean(cutoff);
                            Object clickValue = composer.rememberedValue();
                            if (changed || clickValue == empty) {
                                ToggleLambdas toggle = new ToggleLambdas((byte) 2);
                                clickValue = toggle;
                                toggle.first = cutoff;
                                toggle.second = cutoffMode;
                                VarHandle.storeStoreFence();
                                composer.updateRememberedValue(clickValue);
                            }
                            NoArgAction onClick = (NoArgAction) clickValue;
                            SegmentDefaults shapes = SegmentDefaults.INSTANCE;
                            ItemShape shape = SegmentDefaults.itemShape(position, 2, composer);
                            SegmentColors colors = TextField.colors(composer);
                            SlotContent icon = SharedStatics.segmentIcon;
                            // The segment content captures the segment's boolean, its label, the
                            // mode state and both flows, and is recreated on each pass.
                            SegmentLambdas content = new SegmentLambdas((byte) 2);
                            content.first = cutoff;
                            content.fourth = label;
                            content.fifth = cutoffMode;
                            content.second = firstFlow;
                            content.third = secondFlow;
                            VarHandle.storeStoreFence();
                            // flags & 0xe forwards the rowScope change bits from this invocation's
                            // flags to the segmented button.
                            SegmentButtons.segment(rowScope, isSelected, onClick, shape, null, false, colors, null, null, icon, ComposeLayout.composableLambda(-1022214010, content, composer), composer,
                                    flags & 0xe, 54, 472);
                            position = nextPosition;
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
