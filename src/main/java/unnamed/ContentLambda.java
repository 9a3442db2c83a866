/*
 * Renders many different composable pieces of UI behind one TriFunction: app-bar actions, server
 * lists and switches, a queue item detail sheet, speed limits, a selection gesture modifier, a
 * lazy layout host, activity tabs, a month header, a menu item, an import preview, a searchable
 * list, a subtitles list and a titled choice list. A caller creates an instance with a kind byte
 * and fills the four captured fields. The composer then calls invoke with a receiver scope, the
 * Composer and the changed bitmask. invoke switches on kind: 0 to 8 run inline, 9 to 14 go to
 * private methods, and any other value runs the titled list. Almost every body skips through
 * skipToGroupEnd when the composer allows it; otherwise it emits content and keeps its callbacks
 * in remembered slots that are rebuilt only when their inputs change.
 */
package unnamed;

import android.os.Build;
import android.view.Choreographer;
import android.view.Display;
import android.view.View;

import androidx.collection.MutableObjectIntMap;
import androidx.collection.MutableScatterMap;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.SegmentedButtonColors;
import androidx.compose.material3.SegmentedButtonDefaults;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.ui.layout.SubcomposeLayoutState;

import com.raldevex.arrctrl.R;

import java.lang.invoke.VarHandle;
import java.time.YearMonth;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Several composable lambda bodies sharing one class; {@link #kind} selects the body
 * and the four captured values are kept in the generic fields.
 */
public final class ContentLambda implements TriFunction {
    /**
     * First captured value; its type depends on kind. Most bodies read a MutableState here, kind
     * 14 a PrefsRef, kind 4 a CalendarModel, kind 5 a TriFunction, and the default body the
     * current selection. The constructor does not set it, so it must be assigned before invoke
     * runs.
     */
    public Object first;
    /**
     * Second captured value, for example a Navigator, list, store or callback depending on kind.
     * Each body casts it to the type it expects, so a value of the wrong type for the chosen kind
     * fails with ClassCastException during composition.
     */
    public Object second;
    /**
     * Third captured value. Kinds 0, 3, 9 and 13 read a ServerConfig here. Kind 3 allows null and
     * then hides its reset button, while kind 13 reads selected.id at once and so needs a non-null
     * value.
     */
    public Object third;
    /**
     * Fourth captured value. Kind 13 and the default body read a callback here, kind 3 a nullable
     * Integer limit, and kind 6 a LinkedHashMap of type labels.
     */
    public Object fourth;
    /**
     * Selects the body that invoke runs: 0 to 8 inline, 9 to 14 the private methods, and any other
     * value the default titled-list body. It is final, so an instance always renders the same
     * body.
     */
    public final byte kind;

    /**
     * Only kind is set here; the four captured fields start null and must be filled in by the
     * creator afterwards.
     */
    public ContentLambda(byte kind) {
        this.kind = kind;
    }

    /**
     * Kind 9: three icon buttons. The first toggles through the two MutableStates in first and
     * fourth, and the other two run actions bound to the Navigator and ServerConfig. Each onClick
     * lives in its own remembered slot, and slots are read in call order. The three
     * rememberedValue calls must therefore keep their order, or a button would pick up another
     * button's callback.
     */
    private final Object appBarActions(Object scopeArg, Object composerArg, Object changedArg) {
        MutableState firstState = (MutableState) first;
        MutableState secondState = (MutableState) fourth;
        Navigator navigator = (Navigator) second;
        ServerConfig server = (ServerConfig) third;
        RowScope scope = (RowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // getClass() throws NullPointerException on a null receiver scope; apart from this check
        // the scope is not used.
        scope.getClass();
        // shouldExecute gets the low bit of changed and whether changed & 0x11 differs from 16.
        // For example, changed = 16 gives 16 & 0x11 = 16, so the second argument is false; changed
        // = 0 or 17 gives true. When shouldExecute returns false, the else branch skips the whole
        // group.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // The non-short-circuit | runs both changed calls on every pass. With ||, the second
            // call would be skipped whenever the first reports a change, and the composer's
            // change-tracking slots would shift.
            boolean statesChanged = composer.changed(firstState) | composer.changed(secondState);
            Object toggleValue = composer.rememberedValue();
            Object empty = ComposerDefaults.EMPTY;
            // The toggle callback is rebuilt when either state object changed or when the slot
            // still holds the EMPTY marker on first composition. Otherwise the stored instance is
            // reused, so the button keeps the same onClick object across passes.
            if (statesChanged || toggleValue == empty) {
                AppBarActionLambdas toggle = new AppBarActionLambdas((byte) 2);
                toggleValue = toggle;
                toggle.first = firstState;
                toggle.second = secondState;
                // Orders the writes to the captured fields before the store that publishes the
                // callback into the composer slot, so a reader of the slot sees the fields already
                // filled.
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(toggleValue);
            }
            Lambda0 onToggle = (Lambda0) toggleValue;
            // The icon lambda is built anew on every pass, capturing firstState, and is handed to
            // rememberComposableLambda under a fixed key.
            AppBarIconLambdas toggleIcon = new AppBarIconLambdas((byte) 21);
            toggleIcon.first = firstState;
            VarHandle.storeStoreFence();
            SharedUtils.iconButton(onToggle, null, false, null, null,
                    LayoutHelpers.rememberComposableLambda(-2056605668, toggleIcon, composer), composer, 1572864, 62);
            // The primary and secondary actions depend on the same navigator and server but use
            // separate slots, so a new server instance rebuilds both callbacks.
            boolean primaryChanged = composer.changedInstance(navigator) | composer.changedInstance(server);
            Object primaryValue = composer.rememberedValue();
            if (primaryChanged || primaryValue == empty) {
                NavigatorServerLambdas primaryAction = new NavigatorServerLambdas((byte) 1);
                primaryValue = primaryAction;
                primaryAction.first = navigator;
                primaryAction.second = server;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(primaryValue);
            }
            SharedUtils.iconButton((Lambda0) primaryValue, null, false, null, null,
                    ButtonHelpers.primaryActionIcon, composer, 1572864, 62);
            boolean secondaryChanged = composer.changedInstance(navigator) | composer.changedInstance(server);
            Object secondaryValue = composer.rememberedValue();
            if (secondaryChanged || secondaryValue == empty) {
                NavigatorServerLambdas secondaryAction = new NavigatorServerLambdas((byte) 2);
                secondaryValue = secondaryAction;
                secondaryAction.first = navigator;
                secondaryAction.second = server;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(secondaryValue);
            }
            SharedUtils.iconButton((Lambda0) secondaryValue, null, false, null, null,
                    ButtonHelpers.secondaryActionIcon, composer, 1572864, 62);
        } else {
            // Reached when shouldExecute returns false: the composer keeps this group's previous
            // output, and none of the remembered callbacks are touched.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 10: one switch row per server in the servers state, in list order. A row is on unless
     * the server's id is in the current preferences' excludedServerIds, so a server that is not
     * listed there shows as on. Each row's onChecked callback captures the server, the
     * SettingsStore and the TaskScope.
     */
    private final Object serverSwitches(Object scopeArg, Object composerArg, Object changedArg) {
        ReadableState serversState = (MutableState) first;
        SettingsStore settingsStore = (SettingsStore) second;
        TaskScope taskScope = (TaskScope) third;
        ReadableState preferencesState = (MutableState) fourth;
        ColumnScope scope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // The servers are read from the state during composition; an empty list emits no rows.
            for (ServerConfig server : (List<ServerConfig>) serversState.getValue()) {
                String name = server.name;
                ServerType type = server.type;
                String typeLabel = StringResources.stringResource(type.labelRes, composer);
                boolean enabled = !((AppSettings) preferencesState.getValue()).notifyMuted.contains(server.id);
                IconVector icon = ServerRows.iconFor(type);
                // Remembered slots inside the loop are positional, so the n-th row reads the n-th
                // callback slot. If the servers are reordered, changedInstance(server) reports the
                // different instance and that row's callback is rebuilt.
                boolean inputsChanged = composer.changedInstance(settingsStore) | composer.changedInstance(taskScope)
                        | composer.changedInstance(server);
                Object checkedValue = composer.rememberedValue();
                if (inputsChanged || checkedValue == ComposerDefaults.EMPTY) {
                    ListItemCallbackLambdas onChecked = new ListItemCallbackLambdas((byte) 18);
                    checkedValue = onChecked;
                    onChecked.first = server;
                    onChecked.second = settingsStore;
                    onChecked.third = taskScope;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(checkedValue);
                }
                BoxesNotify.switchRow(name, typeLabel, enabled, icon, (UnaryFunction) checkedValue, composer, 0, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 11: a scrolling column describing one QueueItem. It shows the title, an optional
     * subtitle, a status line, a progress bar, detail rows, messages, an optional manual-import
     * button and a close button. first is the dialog state captured by the close button, second
     * the item, third the onDone callback given to the import action, and fourth the Navigator.
     */
    private final Object queueItemDetails(Object scopeArg, Object composerArg, Object changedArg) {
        QueueItem item = (QueueItem) second;
        Lambda0 onDone = (Lambda0) third;
        Navigator navigator = (Navigator) fourth;
        MutableState dialogState = (MutableState) first;
        ColumnScope scope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // The modifier chain starts at full width, then adds scrolling with a remembered
            // scroll state, then system-bar padding, then symmetric padding of 24 and 8.
            Modifier columnModifier = LayoutHelpers.paddingSymmetric(UiExtras.systemBarsPadding(ScrollSupport.scroll(
                    SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), ScrollSupport.rememberScrollState(composer), true)),
                    24.0F, 8.0F);
            // Children are spaced 8 apart and aligned to START; the node opened below receives
            // this policy.
            ColumnMeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.spacedBy(8.0F),
                    ComposeUiHelper.START, composer, 6);
            // Long.hashCode folds the 64-bit compound key into an int as (int)(x ^ (x >>> 32)).
            // For example, 0x100000002 becomes 1 ^ 2 = 3.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = Arrangement2.materializeModifier(composer, columnModifier);
            NodeFactoryHolder.COMPANION.getClass();
            // Opens the column's node group. While inserting, a new UI node is created from the
            // factory; otherwise the existing node is reused. The matching close is the end(true)
            // at the end of this branch, so everything emitted in between becomes a child of the
            // column.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.UI_NODE);
            } else {
                composer.useNode();
            }
            // The four node setters must follow createNode or useNode, because they apply the
            // measure policy, the composition locals, the key hash and the modifier to the node
            // just opened.
            CompositionLocals.set(ComposeUiHelper.SET_MEASURE_POLICY, composer, measurePolicy);
            CompositionLocals.set(ComposeUiHelper.SET_COMPOSITION_LOCALS, composer, localMap);
            Integer boxedHash = keyHash;
            CompositionLocals.set(ComposeUiHelper.SET_COMPOSITE_KEY_HASH, composer, boxedHash);
            CompositionLocals.applyKeyHash(composer, ComposeUiHelper.KEY_HASH_APPLIER);
            CompositionLocals.set(ComposeUiHelper.SET_MODIFIER, composer, materialized);
            String title = item.title;
            ServerConfig server = item.instance;
            long size = item.size;
            CompositionLocalKey typographyLocal = TypographyKey.LOCAL;
            TextComposables.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((Typography) composer.consume(typographyLocal)).titleLarge, composer, 0, 0, 131070);
            String subtitle = item.subtitle;
            // A null subtitle still opens a replace group, using a key different from the non-null
            // branch. Both branches thus reach the shared end(false) at the same depth, and the
            // composer can tell the two shapes apart between passes.
            if (subtitle == null) {
                composer.startReplaceGroup(2112575995);
            } else {
                composer.startReplaceGroup(2112575996);
                TextStyleSpec bodyMedium = ((Typography) composer.consume(typographyLocal)).bodyMedium;
                TextComposables.text(subtitle, null, ((ColorScheme) composer.consume(ColorSchemes.LOCAL)).onSurfaceVariant,
                        0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyMedium, composer, 0, 0, 131066);
            }
            composer.end(false);
            String statusText = item.statusText;
            TextStyleSpec bodySmall = ((Typography) composer.consume(typographyLocal)).bodySmall;
            TextComposables.text(statusText, null, ((ColorScheme) composer.consume(ColorSchemes.LOCAL)).onSurfaceVariant,
                    0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodySmall, composer, 0, 0, 131066);
            // The progress callback captures the item and is rebuilt only for a different item
            // instance; the indicator receives this callback rather than a number.
            boolean itemChanged = composer.changedInstance(item);
            Object progressValue = composer.rememberedValue();
            Object empty = ComposerDefaults.EMPTY;
            if (itemChanged || progressValue == empty) {
                ProgressLambdas progress = new ProgressLambdas((byte) 1);
                progressValue = progress;
                progress.first = item;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(progressValue);
            }
            MaterialComponents.linearProgressIndicator((Lambda0) progressValue,
                    LayoutHelpers.paddingSymmetricDefault(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), 0.0F, 4.0F, 1),
                    0L, 0L, 0.0F, composer, 48, 28);
            ScreenParts.detailRow(R.string.detail_status, 0, composer, item.status);
            UiSupport formatter = UiSupport.INSTANCE;
            // Shows the amount downloaded against the total, computed as size minus sizeLeft. For
            // example, size 1000 and sizeLeft 250 give formatBytes(750) + " / " +
            // formatBytes(1000).
            ScreenParts.detailRow(R.string.detail_progress, 0, composer, UrlBuilder.concat(
                    UiSupport.formatSize(size - item.sizeLeft), " / ", UiSupport.formatSize(size)));
            // When formatEta yields null, the ETA row is left out; the quality, client, indexer,
            // protocol and path rows are likewise omitted when their fields are null. The server
            // row is always shown.
            String eta = formatter.formatEta(item.timeLeft);
            if (eta == null) {
                composer.startReplaceGroup(2113135173);
            } else {
                composer.startReplaceGroup(2113135174);
                ScreenParts.detailRow(R.string.detail_eta, 0, composer, eta);
            }
            composer.end(false);
            String quality = item.quality;
            if (quality == null) {
                composer.startReplaceGroup(2113197793);
            } else {
                composer.startReplaceGroup(2113197794);
                ScreenParts.detailRow(R.string.detail_quality, 0, composer, quality);
            }
            composer.end(false);
            String client = item.downloadClient;
            if (client == null) {
                composer.startReplaceGroup(2113263234);
            } else {
                composer.startReplaceGroup(2113263235);
                ScreenParts.detailRow(R.string.detail_client, 0, composer, client);
            }
            composer.end(false);
            String indexer = item.indexer;
            if (indexer == null) {
                composer.startReplaceGroup(2113328737);
            } else {
                composer.startReplaceGroup(2113328738);
                ScreenParts.detailRow(R.string.detail_indexer, 0, composer, indexer);
            }
            composer.end(false);
            String protocol = item.protocol;
            if (protocol == null) {
                composer.startReplaceGroup(2113396224);
            } else {
                composer.startReplaceGroup(2113396225);
                ScreenParts.detailRow(R.string.detail_protocol, 0, composer, protocol);
            }
            composer.end(false);
            ScreenParts.detailRow(R.string.detail_server, 0, composer, server.name);
            String path = item.outputPath;
            if (path == null) {
                composer.startReplaceGroup(2113524068);
            } else {
                composer.startReplaceGroup(2113524069);
                ScreenParts.detailRow(R.string.detail_path, 0, composer, path);
            }
            composer.end(false);
            // The message loop sits inside one replace group, so the changing number of message
            // texts stays within a single group.
            composer.startReplaceGroup(1453655098);
            // The messages are the item's messages plus errorMessage when it is non-null, with
            // duplicates removed. For example, messages [a, b] with errorMessage b show a and b
            // once each, all in the theme's error colour.
            for (String message : (List<String>) CollectionUtils.distinct(
                    CollectionUtils.plus(item.statusMessages, SharedUtils.listOfNotNull(item.errorMessage)))) {
                TextStyleSpec messageStyle = ((Typography) composer.consume(TypographyKey.LOCAL)).bodySmall;
                TextComposables.text(message, null, ((ColorScheme) composer.consume(ColorSchemes.LOCAL)).error, 0L, null,
                        null, 0L, null, 0L, 0, false, 0, 0, messageStyle, composer, 0, 0,
                        131066);
            }
            composer.end(false);
            Spacers.spacer(composer, SizeModifiers.size(modifierCompanion, 4.0F));
            String trackedState = item.trackedDownloadState;
            String downloadId;
            // Manual import is only offered for items that are blocked or finished with a problem.
            if (server.type != ServerType.IMPORT_UNSUPPORTED && (downloadId = item.downloadId) != null
                    && !StringUtils.isBlank(downloadId) && (trackedState.equals("importBlocked")
                    || trackedState.equals("importPending") || item.status.equals("completed") && !item.trackedDownloadStatus.equals("ok"))) {
                // In the condition above, && binds tighter than ||, so "completed and
                // trackedStatus not ok" is one alternative beside the two tracked states. A
                // trackedState of "importPending" qualifies whatever the status is, while a
                // completed item qualifies only if trackedStatus is not "ok". downloadId must also
                // be non-null and non-blank, and the server type must not be IMPORT_UNSUPPORTED.
                composer.startReplaceGroup(2113871951);
                ShapeStyle importShape = ButtonShapes.DEFAULT;
                Modifier importModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
                // onDone is compared with changed, by equality, while navigator and item are
                // compared with changedInstance, by identity. All three are combined with | so
                // each one keeps its change slot.
                boolean importChanged = composer.changed(onDone) | composer.changedInstance(navigator)
                        | composer.changedInstance(item);
                Object importValue = composer.rememberedValue();
                if (importChanged || importValue == empty) {
                    ImportActionLambdas importAction = new ImportActionLambdas((byte) 19);
                    importValue = importAction;
                    importAction.first = onDone;
                    importAction.second = navigator;
                    importAction.third = item;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(importValue);
                }
                Buttons.button((Lambda0) importValue, importModifier, false, importShape, null, null, null,
                        SharedContent.manualImportLabel, composer, 805306416, 500);
                composer.end(false);
            } else {
                // When import is not offered, an empty group with its own key takes the place of
                // the button branch.
                composer.startReplaceGroup(2114375949);
                composer.end(false);
            }
            ShapeStyle closeShape = ButtonShapes.DEFAULT;
            Modifier closeModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
            // The close callback has no inputs, so it is created once with the first dialogState
            // and then kept for later passes.
            Object closeValue = composer.rememberedValue();
            if (closeValue == empty) {
                StateResetLambdas close = new StateResetLambdas((byte) 20);
                closeValue = close;
                close.first = dialogState;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(closeValue);
            }
            ButtonHelpers.textButton((Lambda0) closeValue, closeModifier, false, closeShape, null, null, null,
                    SharedContent.closeLabel, composer, 805306422, 500);
            // end(true) closes the node group opened by startReusableNode and finishes the column.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private final Object serverList(Object scopeArg, Object composerArg, Object changedArg) {
        Navigator navigator = (Navigator) second;
        ReadableState serversState = (MutableState) first;
        ReadableState statusesState = (MutableState) fourth;
        MutableState addServerState = (MutableState) third;
        ColumnScope scope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // The server rows are emitted inside one replace group so their number can change
            // between passes; the group is closed after the loop.
            composer.startReplaceGroup(-1075880946);
            Iterator iterator = ((List) serversState.getValue()).iterator();
            Object empty;
            // EMPTY is assigned on every check, so the variable is also set after the loop, where
            // the add and import rows compare against it.
            while (true) {
                boolean hasNext = iterator.hasNext();
                empty = ComposerDefaults.EMPTY;
                if (!hasNext) {
                    break;
                }
                ServerConfig server = (ServerConfig) iterator.next();
                String name = server.name;
                ServerType type = server.type;
                String typeLabel = StringResources.stringResource(type.labelRes, composer);
                String warning;
                if (!ParseUtils.startsWith(server.url, "https://", true)) {
                    warning = SetUtils.groupedStringResource(composer, 1594570814, R.string.server_not_encrypted,
                            composer, false);
                } else {
                    composer.startReplaceGroup(-2107862996);
                    composer.end(false);
                    warning = null;
                }
                ErrorState status = (ErrorState) ((Map) statusesState.getValue()).get(server.id);
                String statusText;
                // A null status or the ConnectionChecking singleton shows the checking text, and a
                // ConnectionResult is turned into text from its result and the server type. Any
                // other status type closes its group, calls noWhenBranchMatched and returns null
                // from the whole body, so the later rows are not emitted.
                if (status != null && !status.equals(ConnectionChecking.INSTANCE)) {
                    if (!(status instanceof ConnectionResult)) {
                        composer.startReplaceGroup(-529121615);
                        composer.end(false);
                        ErrorReporter.noWhenBranchMatched();
                        return null;
                    }
                    composer.startReplaceGroup(-529117556);
                    statusText = ServerRows.statusText(((ConnectionResult) status).result, type, composer);
                    composer.end(false);
                } else {
                    statusText = SetUtils.groupedStringResource(composer, -529119946, R.string.status_checking,
                            composer, false);
                }
                // The non-null parts are joined with " · ". For example, type label T, no warning
                // and status S give "T · S".
                String details = CollectionUtils.joinToString(
                        ArrayUtils.filterNotNull(new String[]{typeLabel, warning, statusText}), " \u00b7 ", null, null,
                        null, 62);
                IconVector icon = ServerRows.iconFor(type);
                boolean serverChanged = composer.changedInstance(navigator) | composer.changedInstance(server);
                Object clickValue = composer.rememberedValue();
                if (serverChanged || clickValue == empty) {
                    NavigatorServerLambdas open = new NavigatorServerLambdas((byte) 4);
                    clickValue = open;
                    open.first = navigator;
                    open.second = server;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(clickValue);
                }
                Lambda0 onClick = (Lambda0) clickValue;
                // The trailing content lambda is built on every pass, capturing the server and the
                // statuses state, and is passed to rememberComposableLambda under a fixed key.
                PairCaptureLambdas trailing = new PairCaptureLambdas((byte) 27);
                trailing.first = server;
                trailing.second = statusesState;
                VarHandle.storeStoreFence();
                BoxesNotify.listRow(name, details, icon, 0L, 0L, false, false, onClick,
                        LayoutHelpers.rememberComposableLambda(1197837345, trailing, composer), composer, 100663296, 120);
            }
            composer.end(false);
            String addLabel = StringResources.stringResource(R.string.add_server, composer);
            IconVector addIcon = QueueUi.addIcon();
            // The add-server callback is remembered once with addServerState and is never rebuilt.
            Object addValue = composer.rememberedValue();
            if (addValue == empty) {
                AddServerLambdas add = new AddServerLambdas((byte) 25);
                addValue = add;
                add.first = addServerState;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(addValue);
            }
            BoxesNotify.listRow(addLabel, null, addIcon, 0L, 0L, true, false, (Lambda0) addValue, null, composer,
                    12779520, 346);
            String importTitle = StringResources.stringResource(R.string.import_title, composer);
            String importSubtitle = StringResources.stringResource(R.string.import_subtitle, composer);
            IconVector importIcon = ServerRows.importIcon();
            // The import row's callback is rebuilt only when the navigator instance changes.
            boolean navigatorChanged = composer.changedInstance(navigator);
            Object importValue = composer.rememberedValue();
            if (navigatorChanged || importValue == empty) {
                NavigatorLambdas openImport = new NavigatorLambdas((byte) 10);
                importValue = openImport;
                openImport.first = navigator;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(importValue);
            }
            BoxesNotify.listRow(importTitle, importSubtitle, importIcon, 0L, 0L, true, false, (Lambda0) importValue,
                    null, composer, 196608, 344);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 13: a sheet with a title, a scrolling row of filter chips when there is more than one
     * server, and the limits editor for the selected server. third must be non-null because its id
     * is read at once. second is the ArrayList of servers, first the state that each chip's select
     * callback captures, and fourth the callback handed to the editor.
     */
    private final Object speedLimits(Object scopeArg, Object composerArg, Object changedArg) {
        ArrayList servers = (ArrayList) second;
        ServerConfig selected = (ServerConfig) third;
        String selectedId = selected.id;
        Lambda0 onChanged = (Lambda0) fourth;
        MutableState selectedState = (MutableState) first;
        ColumnScope scope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier columnModifier = LayoutHelpers.paddingSymmetric(UiExtras.animateContentSize(UiExtras.systemBarsPadding(
                    ScrollSupport.scroll(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F),
                            ScrollSupport.rememberScrollState(composer), true))), 24.0F, 8.0F);
            ColumnMeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.spacedBy(10.0F),
                    ComposeUiHelper.START, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = Arrangement2.materializeModifier(composer, columnModifier);
            NodeFactoryHolder.COMPANION.getClass();
            composer.startReusableNode();
            // The node factory and setters are kept in locals because the optional chip row below
            // opens a second node with them.
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = NodeConstructors.UI_NODE;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeUiHelper.SET_MEASURE_POLICY;
            CompositionLocals.set(setMeasurePolicy, composer, measurePolicy);
            NodeSetter setLocals = ComposeUiHelper.SET_COMPOSITION_LOCALS;
            CompositionLocals.set(setLocals, composer, localMap);
            Integer boxedHash = keyHash;
            NodeSetter setKeyHash = ComposeUiHelper.SET_COMPOSITE_KEY_HASH;
            CompositionLocals.set(setKeyHash, composer, boxedHash);
            KeyHashApplier keyHashApplier = ComposeUiHelper.KEY_HASH_APPLIER;
            CompositionLocals.applyKeyHash(composer, keyHashApplier);
            NodeSetter setModifier = ComposeUiHelper.SET_MODIFIER;
            CompositionLocals.set(setModifier, composer, materialized);
            TextComposables.text(StringResources.stringResource(R.string.speed_limits_title, composer), null, 0L, 0L,
                    null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((Typography) composer.consume(TypographyKey.LOCAL)).titleLarge, composer, 0, 0, 131070);
            // With zero or one server there is nothing to choose from, so an empty group with its
            // own key replaces the chip row.
            if (servers.size() > 1) {
                composer.startReplaceGroup(936277226);
                Modifier rowModifier = ScrollSupport.scroll(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F),
                        ScrollSupport.rememberScrollState(composer), false);
                RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.spacedBy(8.0F), ComposeUiHelper.TOP,
                        composer, 6);
                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap rowLocalMap = composer.currentCompositionLocalMap();
                Modifier rowMaterialized = Arrangement2.materializeModifier(composer, rowModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                CompositionLocals.set(setMeasurePolicy, composer, rowPolicy);
                CompositionLocals.set(setLocals, composer, rowLocalMap);
                UrlBuilder.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer, keyHashApplier);
                CompositionLocals.set(setModifier, composer, rowMaterialized);
                composer.startReplaceGroup(-1057244080);
                // The loop is index-based over the ArrayList. A chip is selected when
                // SharedContent.areEqual reports its server id equal to selectedId. Each chip's
                // select callback is rebuilt when a different server instance sits at that
                // position.
                int count = servers.size();
                int i = 0;
                while (i < count) {
                    Object element = servers.get(i);
                    i++;
                    ServerConfig server = (ServerConfig) element;
                    boolean isSelected = CommonHelpers.areEqual(server.id, selectedId);
                    boolean serverChanged = composer.changedInstance(server);
                    Object selectValue = composer.rememberedValue();
                    if (serverChanged || selectValue == ComposerDefaults.EMPTY) {
                        ServerSelectLambdas select = new ServerSelectLambdas((byte) 3);
                        selectValue = select;
                        select.first = server;
                        select.second = selectedState;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(selectValue);
                    }
                    Lambda0 onSelect = (Lambda0) selectValue;
                    ServerChipLabelLambdas chipLabel = new ServerChipLabelLambdas((byte) 13);
                    chipLabel.first = server;
                    VarHandle.storeStoreFence();
                    MaterialComponents.filterChip(isSelected, onSelect,
                            LayoutHelpers.rememberComposableLambda(761497112, chipLabel, composer), null, false, null,
                            composer, 384, 120);
                }
                // Closes the three groups this branch opened, namely the chip loop group, the row
                // node and the branch group, so the movable group below starts at the column's
                // depth.
                UrlBuilder.endGroups(composer, false, true, false);
            } else {
                composer.startReplaceGroup(936581863);
                composer.end(false);
            }
            // A movable group keyed by selectedId gives the editor its own identity for each
            // server, so remembered state inside serverLimitsEditor is not carried over when
            // another server is selected.
            composer.startMovableGroup(1000044105, selectedId);
            SpeedLimits.serverLimitsEditor(selected, onChanged, composer, 0);
            composer.end(false);
            // end(true) closes the outer column node.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 14: returns a Modifier instead of emitting content. It keeps one ScopeHolder per value
     * of the LOCAL_ENABLED flag. When the action scope is focused, observableState is active, the
     * selection has extent and the click action colour is specified, it starts an effect keyed on
     * the text and range and returns a pointerInput modifier on the incoming modifier. In every
     * other case it returns ModifierCompanion.INSTANCE.
     */
    private final Object selectionModifier(Object modifierArg, Object composerArg, Object changedArg) {
        ColorValue clickAction = (ColorValue) second;
        ObservableState observableState = (ObservableState) third;
        SelectionText prefsRef = (SelectionText) first;
        long selection = prefsRef.selection;
        HolderRef holderRef = (HolderRef) fourth;
        Modifier modifier = (Modifier) modifierArg;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The whole modifier body is wrapped in this replace group, which the final end(false)
        // closes just before returning; changedArg is only null-checked above.
        composer.startReplaceGroup(-84507373);
        boolean enabled = (Boolean) composer.consume(LocalUiEvents.LOCAL_ENABLED);
        boolean enabledChanged = composer.changedBoolean(enabled);
        Object holderValue = composer.rememberedValue();
        Object empty = ComposerDefaults.EMPTY;
        // A new holder, with an empty AtomicReference and a ThresholdState at 0, replaces the old
        // one whenever the enabled flag flips, so state gathered under the earlier setting is
        // dropped.
        if (enabledChanged || holderValue == empty) {
            ScopeHolder holder = new ScopeHolder();
            holderValue = holder;
            holder.enabled = enabled;
            holder.reference = new AtomicReference<>(null);
            holder.threshold = new ThresholdState(0.0F);
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(holderValue);
        }
        ScopeHolder holder = (ScopeHolder) holderValue;
        // 16L is the unspecified colour value.
        int colorSpecified = clickAction.value == 16L ? 0 : 1;
        Modifier result;
        // selection is a packed long read from prefsRef; it is tested with Gravity.hasExtent and
        // later turned into the effect key by Gravity.box. Because && short-circuits, the
        // remaining tests are not evaluated once one fails.
        if (((ActionScopeImpl) (ActionScope) composer.consume(LocalUiEvents.LOCAL_ACTION_SCOPE)).isFocused()
                && observableState.isActive() && Gravity.hasExtent(selection) && colorSpecified != 0) {
            composer.startReplaceGroup(-707487962);
            FocusHandler2 text = prefsRef.text;
            Gravity range = Gravity.box(selection);
            boolean holderChanged = composer.changedInstance(holder);
            Object effectValue = composer.rememberedValue();
            // The effect block captures only the holder, so it is rebuilt whenever a new holder is
            // made; launchedEffect receives the text and the boxed range beside it.
            if (holderChanged || effectValue == empty) {
                effectValue = new LaunchBlock(holder, null, (byte) 13);
                composer.updateRememberedValue(effectValue);
            }
            Effects.launchedEffect(text, range, (BinaryFunction) effectValue, composer);
            // The gesture handler captures five values and is rebuilt when any of them changes.
            // prefsRef and clickAction are compared with changed; the other three are compared by
            // instance.
            boolean inputsChanged = composer.changedInstance(holder) | composer.changedInstance(holderRef)
                    | composer.changed(prefsRef) | composer.changedInstance(observableState) | composer.changed(clickAction);
            Object gestureValue = composer.rememberedValue();
            if (inputsChanged || gestureValue == empty) {
                GestureLambdas gesture = new GestureLambdas((byte) 6);
                gestureValue = gesture;
                gesture.first = holder;
                gesture.second = holderRef;
                gesture.third = prefsRef;
                gesture.fourth = observableState;
                gesture.fifth = clickAction;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(gestureValue);
            }
            result = ModifierScope.pointerInput(modifier, (UnaryFunction) gestureValue);
            composer.end(false);
        } else {
            composer.startReplaceGroup(-705473241);
            composer.end(false);
            // This branch does not return the incoming modifier; the caller gets the companion
            // modifier.
            result = ModifierCompanion.INSTANCE;
        }
        composer.end(false);
        return result;
    }

    /**
     * The composer calls this with the receiver scope, the Composer and the changed bitmask, and
     * kind picks the body. Shared constants are read once before the switch, and taggedScheduler
     * is only assigned in kind 1.
     */
    @Override
    public final Object invoke(Object receiverArg, Object composerArg, Object changedArg) {
        byte lambdaKind = kind;
        VerticalArrangement top = Arrangements.TOP;
        NodeFactory nodeFactory = NodeConstructors.UI_NODE;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        Object empty = ComposerDefaults.EMPTY;
        Object unit = Unit.INSTANCE;
        PrefetchScheduler taggedScheduler = null;
        switch (lambdaKind) {
            // Kind 0: a dialog body for provider settings. first holds the settings state, second
            // the provider list, third the server and fourth a provider state. Settings present
            // with providers null shows the settings editor. Providers null without settings shows
            // a centred spinner. An empty provider list shows a no-providers message, whatever the
            // settings, and a non-empty list shows a lazy column.
            case 0:
                {
                    NodeSetter setModifier = ComposeUiHelper.SET_MODIFIER;
                    KeyHashApplier keyHashApplier = ComposeUiHelper.KEY_HASH_APPLIER;
                    NodeSetter setKeyHash = ComposeUiHelper.SET_COMPOSITE_KEY_HASH;
                    NodeSetter setLocals = ComposeUiHelper.SET_COMPOSITION_LOCALS;
                    NodeSetter setMeasurePolicy = ComposeUiHelper.SET_MEASURE_POLICY;
                    List providers = (List) second;
                    ServerConfig server = (ServerConfig) third;
                    ReadableState settingsState = (MutableState) first;
                    MutableState providerState = (MutableState) fourth;
                    DialogScope scope = (DialogScope) receiverArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        if ((BazarrSettings) settingsState.getValue() != null && providers == null) {
                            composer.startReplaceGroup(564218728);
                            ColumnMeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(top,
                                    ComposeUiHelper.START, composer, 0);
                            int keyHash = Long.hashCode(composer.compoundKeyHash);
                            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                            Modifier materialized = Arrangement2.materializeModifier(composer, modifierCompanion);
                            NodeFactoryHolder.COMPANION.getClass();
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            CompositionLocals.set(setMeasurePolicy, composer, measurePolicy);
                            CompositionLocals.set(setLocals, composer, localMap);
                            UrlBuilder.setCompositeKeyHash(keyHash, composer, setKeyHash, composer, keyHashApplier);
                            CompositionLocals.set(setModifier, composer, materialized);
                            // The settings are read again inside the node, and getClass() throws
                            // if the state has turned null since the check above.
                            BazarrSettings settings = (BazarrSettings) settingsState.getValue();
                            settings.getClass();
                            UiExtras.bazarrSettingsContent(server, settings, null, composer, 0);
                            // end(true) closes the column node, and end(false) closes the replace
                            // group opened for this branch.
                            composer.end(true);
                            composer.end(false);
                        } else if (providers == null) {
                            composer.startReplaceGroup(564220989);
                            FillModifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
                            BoxMeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(ComposeUiHelper.CENTER, false);
                            int keyHash = Long.hashCode(composer.compoundKeyHash);
                            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                            Modifier materialized = Arrangement2.materializeModifier(composer, fillMaxSize);
                            NodeFactoryHolder.COMPANION.getClass();
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            CompositionLocals.set(setMeasurePolicy, composer, boxPolicy);
                            CompositionLocals.set(setLocals, composer, localMap);
                            UrlBuilder.setCompositeKeyHash(keyHash, composer, setKeyHash, composer, keyHashApplier);
                            CompositionLocals.set(setModifier, composer, materialized);
                            ProgressIndicators.circular(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                            composer.end(true);
                            composer.end(false);
                        } else {
                            if (providers.isEmpty()) {
                                composer.startReplaceGroup(564224947);
                                ScreenParts.message(InfoIcons.info(),
                                        StringResources.stringResource(R.string.bazarr_no_providers, composer), null, null,
                                        null, null, composer, 0,
                                        60);
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(564230826);
                                FillModifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
                                PaddingValues contentPadding = LayoutHelpers.paddingValuesDefault(32.0F, 7);
                                // The lazy content callback is rebuilt when server or providers
                                // change by instance. It also captures settingsState and
                                // providerState, which are not compared.
                                boolean inputsChanged = composer.changedInstance(server) | composer.changedInstance(providers);
                                Object contentValue = composer.rememberedValue();
                                if (inputsChanged || contentValue == empty) {
                                    LazyContentLambdas content = new LazyContentLambdas((byte) 5);
                                    contentValue = content;
                                    content.fourth = providers;
                                    content.first = settingsState;
                                    content.second = server;
                                    content.third = providerState;
                                    VarHandle.storeStoreFence();
                                    composer.updateRememberedValue(contentValue);
                                }
                                Saveables.lazyColumn(390, 506, null, null, null, null, (UnaryFunction) contentValue,
                                        composer, null, fillMaxSize, contentPadding, false);
                                composer.end(false);
                            }
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 1: hosts a lazy layout inside a SubcomposeLayout. The receiver is a
            // SaveableStateHolder; first is the provider state, second an optional
            // LazyPrefetchState, third the modifier and fourth the measure policy factory. The
            // item content factory and the layout state are remembered once. Prefetch scheduling
            // and the prefetch modifier are added only when a prefetch state is given.
            case 1:
                {
                    LazyPrefetchState prefetchState = (LazyPrefetchState) second;
                    Modifier modifier = (Modifier) third;
                    MeasurePolicyFactory policyFactory = (MeasurePolicyFactory) fourth;
                    MutableState providerState = (MutableState) first;
                    SaveableStateHolder stateHolder = (SaveableStateHolder) receiverArg;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // The factory is created once per slot. Its item provider captures
                    // providerState, and lambdaCache starts as an empty MutableScatterMap. Later
                    // passes reuse the same factory even if the state holder changes.
                    Object factoryValue = composer.rememberedValue();
                    if (factoryValue == empty) {
                        StateLambdas itemProvider = new StateLambdas((byte) 26);
                        itemProvider.first = providerState;
                        VarHandle.storeStoreFence();
                        ItemContentFactory factory = new ItemContentFactory();
                        factoryValue = factory;
                        factory.stateHolder = stateHolder;
                        factory.itemProvider = itemProvider;
                        long[] emptyGroup = ScatterMaps.EMPTY_GROUP;
                        factory.lambdaCache = new MutableScatterMap();
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(factoryValue);
                    }
                    ItemContentFactory factory = (ItemContentFactory) factoryValue;
                    Object layoutStateValue = composer.rememberedValue();
                    // The SubcomposeLayoutState receives a reuse policy that captures the factory
                    // and a new MutableObjectIntMap; it too is created only once.
                    if (layoutStateValue == empty) {
                        ReusePolicyLambdas reusePolicy = new ReusePolicyLambdas((byte) 9);
                        reusePolicy.first = factory;
                        MutableObjectIntMap emptyMap = ObjectIntMaps.EMPTY;
                        reusePolicy.second = new MutableObjectIntMap();
                        VarHandle.storeStoreFence();
                        layoutStateValue = new SubcomposeLayoutState(reusePolicy);
                        composer.updateRememberedValue(layoutStateValue);
                    }
                    SubcomposeLayoutState layoutState = (SubcomposeLayoutState) layoutStateValue;
                    if (prefetchState != null) {
                        composer.startReplaceGroup(1743490539);
                        // Two nested groups are open here. The inner one wraps the scheduler
                        // lookup and is closed once a scheduler is chosen. The outer one wraps all
                        // prefetch setup and is closed after the disposable effect.
                        composer.startReplaceGroup(887527095);
                        String fingerprint = Build.FINGERPRINT;
                        PrefetchScheduler scheduler;
                        // When the build fingerprint equals "robolectric", a remembered
                        // TestPrefetchScheduler is used instead of one driven by the view's
                        // Choreographer.
                        if (fingerprint != null && fingerprint.equals("robolectric")) {
                            composer.startReplaceGroup(1345548711);
                            Object testSchedulerValue = composer.rememberedValue();
                            if (testSchedulerValue == empty) {
                                testSchedulerValue = new TestPrefetchScheduler();
                                composer.updateRememberedValue(testSchedulerValue);
                            }
                            scheduler = (TestPrefetchScheduler) testSchedulerValue;
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(1345729441);
                            View view = (View) composer.consume(AndroidLocals.LOCAL_VIEW);
                            boolean viewChanged = composer.changed(view);
                            Object schedulerValue = composer.rememberedValue();
                            // The scheduler is shared through the view's tag. If the view already
                            // carries one it is reused; otherwise a new AndroidPrefetchScheduler
                            // is built and stored in the tag, so later lazy layouts on the same
                            // view find it. The lookup runs again when the View instance changes.
                            if (viewChanged || schedulerValue == empty) {
                                Object tag = view.getTag(R.id.compose_prefetch_scheduler);
                                if (tag instanceof PrefetchScheduler) {
                                    taggedScheduler = (PrefetchScheduler) tag;
                                }
                                if (taggedScheduler == null) {
                                    AndroidPrefetchScheduler androidScheduler = new AndroidPrefetchScheduler();
                                    schedulerValue = androidScheduler;
                                    androidScheduler.view = view;
                                    ComparatorLambdas comparator = new ComparatorLambdas((byte) 0);
                                    // Prefetch requests wait in a PriorityQueue ordered by the
                                    // comparator, with an initial capacity of 11.
                                    androidScheduler.requests = new PriorityQueue<>(11, comparator);
                                    androidScheduler.choreographer = Choreographer.getInstance();
                                    androidScheduler.frameHandler = new FrameHandler();
                                    // frameIntervalNanos is static, so it is computed once per
                                    // process as one second divided by the refresh rate. A rate
                                    // below 30, a NaN rate, a missing display or edit mode all
                                    // fall back to 60. For example, 60 Hz gives about 16,666,667
                                    // ns, 120 Hz about 8,333,333, and 24 Hz is treated as 60.
                                    if (AndroidPrefetchScheduler.frameIntervalNanos == 0L) {
                                        Display display = view.getDisplay();
                                        float refreshRate;
                                        if (view.isInEditMode() || display == null
                                                || !((refreshRate = display.getRefreshRate()) >= 30.0F)) {
                                            refreshRate = 60.0F;
                                        }
                                        AndroidPrefetchScheduler.frameIntervalNanos = (long) (1E09F / refreshRate);
                                    }
                                    // The scheduler listens for attach and detach. The listener
                                    // only reports later changes, so attached is set directly when
                                    // the view is already attached.
                                    view.addOnAttachStateChangeListener(androidScheduler);
                                    if (view.isAttachedToWindow()) {
                                        androidScheduler.attached = true;
                                    }
                                    VarHandle.storeStoreFence();
                                    // The tag is written after the fields are set and fenced, so
                                    // code that later reads the tag sees a fully filled scheduler.
                                    view.setTag(R.id.compose_prefetch_scheduler, schedulerValue);
                                } else {
                                    schedulerValue = taggedScheduler;
                                }
                                composer.updateRememberedValue(schedulerValue);
                            }
                            scheduler = (PrefetchScheduler) schedulerValue;
                            composer.end(false);
                        }
                        composer.end(false);
                        // These keys for the disposable effect are the same four values that the
                        // effect body captures.
                        Object[] effectKeys = {prefetchState, factory, layoutState, scheduler};
                        boolean inputsChanged = composer.changed(prefetchState) | composer.changedInstance(factory)
                                | composer.changedInstance(layoutState) | composer.changedInstance(scheduler);
                        Object effectValue = composer.rememberedValue();
                        if (inputsChanged || effectValue == empty) {
                            LazyContentLambdas effect = new LazyContentLambdas((byte) 11);
                            effectValue = effect;
                            effect.fourth = prefetchState;
                            effect.second = factory;
                            effect.third = layoutState;
                            effect.first = scheduler;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(effectValue);
                        }
                        UnaryFunction effectBody = (UnaryFunction) effectValue;
                        Object[] keyCopy = Arrays.copyOf(effectKeys, 4);
                        // The key count is recorded first, and then each key is compared with
                        // changed. Any difference stores a new DisposableEffectImpl built from the
                        // current effect body.
                        boolean keysChanged = composer.changedInt(keyCopy.length);
                        for (Object key : keyCopy) {
                            keysChanged |= composer.changed(key);
                        }
                        Object disposableValue = composer.rememberedValue();
                        if (keysChanged || disposableValue == empty) {
                            composer.updateRememberedValue(new DisposableEffectImpl(effectBody));
                        }
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1744076749);
                        composer.end(false);
                    }
                    int prefetchMarker = LazyLayoutDefaults.PREFETCH_MARKER;
                    if (prefetchState != null) {
                        PrefetchStateElement element = new PrefetchStateElement();
                        element.prefetchState = prefetchState;
                        VarHandle.storeStoreFence();
                        // The prefetch element is appended after the caller's modifier; without a
                        // prefetch state the modifier passes through unchanged.
                        Modifier combined = modifier.then(element);
                        if (combined != null) {
                            modifier = combined;
                        }
                    }
                    // The measure policy is rebuilt when factory or policyFactory change, both
                    // compared with changed.
                    boolean policyChanged = composer.changed(factory) | composer.changed(policyFactory);
                    Object policyValue = composer.rememberedValue();
                    if (policyChanged || policyValue == empty) {
                        PairCaptureLambdas policy = new PairCaptureLambdas((byte) 14);
                        policyValue = policy;
                        policy.first = factory;
                        policy.second = policyFactory;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(policyValue);
                    }
                    SubcomposeLayouts.subcomposeLayout(layoutState, modifier, (BinaryFunction) policyValue, composer, 8);
                    return unit;
                }
            // Kind 2: one segmented button per ActivityTab entry, labelled queue, torrents or
            // history. first is the state that a tab click updates, second the enum entries, third
            // the ActivityState that supplies badge counts, and fourth the selected tab.
            case 2:
                {
                    EnumEntriesList tabs = (EnumEntriesList) second;
                    ActivityState activityState = (ActivityState) third;
                    ActivityTab selectedTab = (ActivityTab) fourth;
                    MutableState tabState = (MutableState) first;
                    SegmentedRowScope scope = (SegmentedRowScope) receiverArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    // If the caller left the receiver bits (6) unset, they are computed here: 4 if
                    // the scope changed, 2 otherwise. The skip test then compares changed & 0x13
                    // with 18. For example, changed 16 with an unchanged scope becomes 18, which
                    // makes the second argument false; with a changed scope it becomes 20, and 20
                    // & 0x13 = 16, so the body runs.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(scope) ? 4 : 2;
                    }
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        ListIterator iterator = tabs.listIterator(0);
                        int index = 0;
                        while (true) {
                            EntriesIterator entries = (EntriesIterator) iterator;
                            if (!entries.hasNext()) {
                                break;
                            }
                            Object next = entries.next();
                            int nextIndex = index + 1;
                            // index counts the tabs already emitted; a negative value can only
                            // come from int overflow, and that throws.
                            if (index < 0) {
                                IndexChecks.throwIndexOverflow();
                                throw null;
                            }
                            ActivityTab tab = (ActivityTab) next;
                            int ordinal = tab.ordinal();
                            Integer badgeCount;
                            // Queue (ordinal 0) and torrents (ordinal 1) show their list size as a
                            // badge, but only once the matching loaded flag is true; history
                            // (ordinal 2) has no badge. For example, a queue of 3 items that is
                            // not yet loaded gives null, not 3.
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        ErrorReporter.noWhenBranchMatched();
                                        return null;
                                    }
                                    badgeCount = null;
                                } else {
                                    badgeCount = ((List) activityState.torrents.getValue()).size();
                                    if (!(Boolean) activityState.torrentsLoaded.getValue()) {
                                        badgeCount = null;
                                    }
                                }
                            } else {
                                badgeCount = ((List) activityState.queue.getValue()).size();
                                if (!(Boolean) activityState.queueLoaded.getValue()) {
                                    badgeCount = null;
                                }
                            }
                            int labelOrdinal = tab.ordinal();
                            int labelRes;
                            if (labelOrdinal != 0) {
                                if (labelOrdinal != 1) {
                                    if (labelOrdinal != 2) {
                                        ErrorReporter.noWhenBranchMatched();
                                        return null;
                                    }
                                    labelRes = R.string.activity_history;
                                } else {
                                    labelRes = R.string.activity_torrents;
                                }
                            } else {
                                labelRes = R.string.activity_queue;
                            }
                            String label = StringResources.stringResource(labelRes, composer);
                            boolean isSelected = tab == selectedTab;
                            // The click callback captures the tab and tabState. It is keyed on the
                            // state and the tab's ordinal rather than on the tab instance.
                            boolean tabChanged = composer.changed(tabState) | composer.changedInt(tab.ordinal());
                            Object clickValue = composer.rememberedValue();
                            if (tabChanged || clickValue == empty) {
                                TabSelectLambdas select = new TabSelectLambdas((byte) 0);
                                clickValue = select;
                                select.first = tab;
                                select.second = tabState;
                                VarHandle.storeStoreFence();
                                composer.updateRememberedValue(clickValue);
                            }
                            Lambda0 onClick = (Lambda0) clickValue;
                            SegmentedButtonDefaults defaults = SegmentedButtonDefaults.INSTANCE;
                            // The segment's shape is chosen from its position index among the
                            // tabs.count() entries.
                            ItemShape shape = SegmentDefaults.itemShape(index, tabs.count(), composer);
                            SegmentedButtonColors colors = MaterialComponents.segmentedButtonColors(composer);
                            ComposableContent icon = ContentIcons.segmentIcon;
                            PairCaptureLambdas tabLabel = new PairCaptureLambdas((byte) 0);
                            tabLabel.first = badgeCount;
                            tabLabel.second = label;
                            VarHandle.storeStoreFence();
                            // changed & 0xe forwards only the receiver scope bits to the button.
                            SegmentButtons.segment(scope, isSelected, onClick, shape, null, false, colors, null,
                                    null, icon, LayoutHelpers.rememberComposableLambda(-1098444113, tabLabel, composer),
                                    composer,
                                    changed & 0xe, 54, 472);
                            index = nextIndex;
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 3: a reset icon button, shown only when a server is set and at least one of the
            // limits in second and fourth is non-null. For example, server S with limits null and
            // 500 shows the button, and both limits null hides it. The reset callback captures
            // first and is remembered once.
            case 3:
                {
                    ServerConfig server = (ServerConfig) third;
                    Integer firstLimit = (Integer) second;
                    Integer secondLimit = (Integer) fourth;
                    MutableState resetState = (MutableState) first;
                    RowScope scope = (RowScope) receiverArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        if (server != null && (firstLimit != null || secondLimit != null)) {
                            composer.startReplaceGroup(-2117772170);
                            Object resetValue = composer.rememberedValue();
                            if (resetValue == empty) {
                                StateLambdas reset = new StateLambdas((byte) 5);
                                resetValue = reset;
                                reset.first = resetState;
                                VarHandle.storeStoreFence();
                                composer.updateRememberedValue(resetValue);
                            }
                            Lambda0 onReset = (Lambda0) resetValue;
                            ComposableContent resetIcon = ContentIcons.resetIcon;
                            SharedUtils.iconButton(onReset, null, false, null, null, resetIcon, composer, 1572870, 62);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-2117607839);
                            composer.end(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 4: a month header row with previous and next buttons around the month title and
            // a small spinner while the calendar is loading. first is the CalendarModel, second
            // and fourth the previous and next callbacks, and third the YearMonth shown.
            case 4:
                {
                    Lambda0 onPrevious = (Lambda0) second;
                    YearMonth month = (YearMonth) third;
                    CalendarModel calendar = (CalendarModel) first;
                    Lambda0 onNext = (Lambda0) fourth;
                    HeaderRowScope scope = (HeaderRowScope) receiverArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        Modifier rowModifier = LayoutHelpers.paddingSymmetricDefault(
                                SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), 8.0F, 0.0F, 2);
                        androidx.compose.ui.Alignment.Vertical centerVertically = ComposeUiHelper.CENTER_VERTICALLY;
                        RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.START, centerVertically,
                                composer, 48);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                        Modifier materialized = Arrangement2.materializeModifier(composer, rowModifier);
                        NodeFactoryHolder.COMPANION.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        CompositionLocals.set(ComposeUiHelper.SET_MEASURE_POLICY, composer, rowPolicy);
                        CompositionLocals.set(ComposeUiHelper.SET_COMPOSITION_LOCALS, composer, localMap);
                        Integer boxedHash = keyHash;
                        CompositionLocals.set(ComposeUiHelper.SET_COMPOSITE_KEY_HASH, composer, boxedHash);
                        CompositionLocals.applyKeyHash(composer, ComposeUiHelper.KEY_HASH_APPLIER);
                        CompositionLocals.set(ComposeUiHelper.SET_MODIFIER, composer, materialized);
                        ComposableContent previousIcon = ScrollSupport.previousMonthIcon;
                        SharedUtils.iconButton(onPrevious, null, false, null, null, previousIcon, composer, 1572864, 62);
                        // The full standalone month name comes from the default locale. Its first
                        // character is title-cased for that locale, and the year follows after a
                        // space. An empty name is left unchanged, which leaves only the space and
                        // the year.
                        String displayName = month.getMonth()
                                .getDisplayName(TextStyle.FULL_STANDALONE, Locale.getDefault());
                        displayName.getClass();
                        if (displayName.length() > 0) {
                            char firstChar = displayName.charAt(0);
                            Locale locale = Locale.getDefault();
                            locale.getClass();
                            displayName = CharUtils.titlecase(firstChar, locale) + displayName.substring(1);
                        }
                        int year = month.getYear();
                        String title = new StringBuilder(displayName).append(" ").append(year).toString();
                        TextStyleSpec titleStyle = ((Typography) composer.consume(TypographyKey.LOCAL)).titleMedium;
                        // The title takes the remaining width of the row through
                        // WeightModifier(1.0F, true), so the two buttons sit on either side of it.
                        TextComposables.text(title, new WeightModifier(1.0F, true), 0L, 0L, null, null, 0L,
                                TextAlignment.box(3), 0L, 0, false, 0, 0, titleStyle, composer, 0, 0,
                                130044);
                        // The loading flag is read during composition. When it is false, an empty
                        // group with its own key takes the spinner's place.
                        if ((Boolean) calendar.loading.getValue()) {
                            composer.startReplaceGroup(374836509);
                            ProgressIndicators.circular(SizeModifiers.size(modifierCompanion, 18.0F), 0L, 2.0F, 0L, 0,
                                    0.0F, composer, 390, 58);
                        } else {
                            composer.startReplaceGroup(-1264905720);
                        }
                        composer.end(false);
                        SharedUtils.iconButton(onNext, null, false, null, null, ScrollSupport.nextMonthIcon, composer,
                                1572864, 62);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 5: a single menu item. The label comes from invoking second with the composer,
            // and a blank label raises an illegal-argument error before the item is built. first
            // is the item content, third the MenuHost and fourth the click callback.
            case 5:
                {
                    BinaryFunction labelProvider = (BinaryFunction) second;
                    MenuHost menuHost = (MenuHost) third;
                    TriFunction content = (TriFunction) first;
                    Lambda0 onClick = (Lambda0) fourth;
                    MenuItemScope scope = (MenuItemScope) receiverArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(scope) ? 4 : 2;
                    }
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        // The label provider is called in place with this composer and changed
                        // flags of 0, and its result is cast to String.
                        String label = (String) labelProvider.invoke(composer, 0);
                        if (StringUtils.isBlank(label)) {
                            Checks.illegalArgument("Label must not be blank");
                        }
                        menuHost.getClass();
                        // changed << 9 & 0x1c00 shifts the receiver bits left by nine and keeps
                        // only bits 10 to 12. For example, changed 4 gives 4 << 9 = 2048 = 0x800,
                        // which lies inside the mask.
                        MenuItemFactory.DEFAULT.menuItem(label, Boolean.TRUE, scope, content, onClick, composer,
                                changed << 9 & 0x1c00);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 6: a preview of an import. second holds one diagnostic per entry, third the
            // ServerConfig of each valid entry, fourth the type labels, and first the servers
            // already configured. A ServerEntry shows the next server with its type, URL,
            // a new-or-update text, any encryption warning and a certificate fingerprint. A
            // BadEntry shows the entry number and its problem in the error colour.
            case 6:
                {
                    Iterable diagnostics = (List) second;
                    List servers = (List) third;
                    LinkedHashMap typeLabels = (LinkedHashMap) fourth;
                    ReadableState existingState = (MutableState) first;
                    ColumnScope scope = (ColumnScope) receiverArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // index advances only on ServerEntry entries, so servers must hold
                        // exactly the valid entries in diagnostic order. For example, diagnostics
                        // [new, bad, new] read servers[0] and then servers[1].
                        int index = 0;
                        for (Diagnostic diagnostic : (Iterable<Diagnostic>) diagnostics) {
                            if (diagnostic instanceof ServerEntry) {
                                composer.startReplaceGroup(-2077436013);
                                int nextIndex = index + 1;
                                ServerConfig server = (ServerConfig) servers.get(index);
                                List existing = (List) existingState.getValue();
                                int alreadyKnown;
                                // An existing server with the same type and a matching URL marks
                                // this entry as an update. Reaching the end of the list breaks to
                                // notFound, and an empty list skips the scan; both leave
                                // alreadyKnown at 0.
                                found: {
                                    notFound: {
                                        if (existing == null || !existing.isEmpty()) {
                                            Iterator iterator = existing.iterator();
                                            ServerConfig other;
                                            do {
                                                if (!iterator.hasNext()) {
                                                    break notFound;
                                                }
                                                other = (ServerConfig) iterator.next();
                                                other.getClass();
                                                server.getClass();
                                            } while (other.type != server.type || !ParseUtils.equalsText(other.url, server.url, true));
                                            alreadyKnown = 1;
                                            break found;
                                        }
                                    }
                                    alreadyKnown = 0;
                                }
                                String name = server.name;
                                String url = server.url;
                                ServerType type = server.type;
                                // The five slots are the type label, the URL, the new-or-update
                                // text, the warning and the certificate text; null slots are
                                // dropped when the slots are joined with " · ".
                                Object[] parts = new String[5];
                                parts[0] = MapUtils.typeLabel(type, typeLabels);
                                parts[1] = url;
                                String[] texts = (String[]) parts;
                                texts[2] = StringResources.stringResource(
                                        alreadyKnown != 0 ? R.string.import_updates : R.string.import_new, composer);
                                String warning;
                                if (!ParseUtils.startsWith(url, "https://", true)) {
                                    warning = SetUtils.groupedStringResource(composer, -66996963,
                                            R.string.server_not_encrypted, composer, false);
                                } else {
                                    composer.startReplaceGroup(-2076856531);
                                    composer.end(false);
                                    warning = null;
                                }
                                texts[3] = warning;
                                String certSha256 = server.certSha256;
                                // A blank fingerprint is treated as absent, so no certificate text
                                // is added.
                                if (StringUtils.isBlank(certSha256)) {
                                    certSha256 = null;
                                }
                                String certText;
                                if (certSha256 == null) {
                                    composer.startReplaceGroup(-2076651435);
                                    composer.end(false);
                                    certText = null;
                                } else {
                                    composer.startReplaceGroup(-2076651434);
                                    certText = StringResources.formattedStringResource(R.string.import_cert,
                                            new Object[]{ResultUtils.normalize(certSha256)}, composer);
                                    composer.end(false);
                                }
                                texts[4] = certText;
                                BoxesNotify.listRow(name,
                                        CollectionUtils.joinToString(ArrayUtils.filterNotNull(texts), " \u00b7 ", null,
                                                null, null, 62),
                                        ServerRows.iconFor(type), 0L, 0L, false,
                                        false, null, null, composer, 0, 504);
                                composer.end(false);
                                index = nextIndex;
                                continue;
                            }
                            if (diagnostic instanceof BadEntry) {
                                composer.startReplaceGroup(-66979200);
                                Object[] formatArgs = new Object[1];
                                BadEntry bad = (BadEntry) diagnostic;
                                // The title is formatted with the diagnostic's own index field,
                                // not with the loop counter.
                                formatArgs[0] = bad.index;
                                String title = StringResources.formattedStringResource(R.string.import_entry, formatArgs,
                                        composer);
                                BadEntryReason reason = (BadEntryReason) bad.reason;
                                String detail = bad.detail;
                                int ordinal = reason.ordinal();
                                String problem;
                                // Reason ordinals 0 and 1 format the detail into the type or URL
                                // problem text, and 2 and 3 use fixed key and login texts. Any
                                // other ordinal closes its group and returns null from the body.
                                if (ordinal != 0) {
                                    if (ordinal != 1) {
                                        int groupKey;
                                        int problemRes;
                                        if (ordinal != 2) {
                                            if (ordinal != 3) {
                                                composer.startReplaceGroup(1621192220);
                                                composer.end(false);
                                                ErrorReporter.noWhenBranchMatched();
                                                return null;
                                            }
                                            groupKey = 1621202448;
                                            problemRes = R.string.import_problem_login;
                                        } else {
                                            groupKey = 1621199694;
                                            problemRes = R.string.import_problem_key;
                                        }
                                        problem = SetUtils.groupedStringResource(composer, groupKey, problemRes,
                                                composer, false);
                                    } else {
                                        composer.startReplaceGroup(1621196696);
                                        problem = StringResources.formattedStringResource(R.string.import_problem_url,
                                                new Object[]{detail}, composer);
                                        composer.end(false);
                                    }
                                } else {
                                    composer.startReplaceGroup(1621193785);
                                    problem = StringResources.formattedStringResource(R.string.import_problem_type,
                                            new Object[]{detail}, composer);
                                    composer.end(false);
                                }
                                BoxesNotify.listRow(title, problem, ComposeComposables.warningIcon(),
                                        ((ColorScheme) composer.consume(ColorSchemes.LOCAL)).error, 0L, false, false, null,
                                        null, composer, 0, 496);
                                composer.end(false);
                                continue;
                            }
                            // A diagnostic that is neither new nor bad opens and closes an empty
                            // group and returns null from the body.
                            composer.startReplaceGroup(-67015754);
                            composer.end(false);
                            ErrorReporter.noWhenBranchMatched();
                            return null;
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 7: a searchable list. first holds the query, second the selection callback,
            // third a failed flag and fourth the loaded items, which are null until loaded. A
            // failure shows an error text and null items show a spinner. Otherwise a lazy column,
            // at most 480 high, lists the items whose name contains the trimmed query.
            case 7:
                {
                    UnaryFunction onSelect = (UnaryFunction) second;
                    MutableState queryState = (MutableState) first;
                    ReadableState itemsState = (MutableState) fourth;
                    ReadableState failedState = (MutableState) third;
                    ColumnScope scope = (ColumnScope) receiverArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        Modifier columnModifier = UiExtras.systemBarsPadding(
                                SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F));
                        ColumnMeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(top, ComposeUiHelper.START,
                                composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                        Modifier materialized = Arrangement2.materializeModifier(composer, columnModifier);
                        NodeFactoryHolder.COMPANION.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = ComposeUiHelper.SET_MEASURE_POLICY;
                        CompositionLocals.set(setMeasurePolicy, composer, measurePolicy);
                        NodeSetter setLocals = ComposeUiHelper.SET_COMPOSITION_LOCALS;
                        CompositionLocals.set(setLocals, composer, localMap);
                        Integer boxedHash = keyHash;
                        NodeSetter setKeyHash = ComposeUiHelper.SET_COMPOSITE_KEY_HASH;
                        CompositionLocals.set(setKeyHash, composer, boxedHash);
                        KeyHashApplier keyHashApplier = ComposeUiHelper.KEY_HASH_APPLIER;
                        CompositionLocals.applyKeyHash(composer, keyHashApplier);
                        NodeSetter setModifier = ComposeUiHelper.SET_MODIFIER;
                        CompositionLocals.set(setModifier, composer, materialized);
                        String query = (String) queryState.getValue();
                        Modifier fieldModifier = LayoutHelpers.paddingSymmetric(
                                SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), 24.0F, 8.0F);
                        // The query-change callback captures only queryState and is remembered
                        // once.
                        Object queryChangeValue = composer.rememberedValue();
                        if (queryChangeValue == empty) {
                            QueryLambdas onQueryChange = new QueryLambdas((byte) 3);
                            queryChangeValue = onQueryChange;
                            onQueryChange.first = queryState;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(queryChangeValue);
                        }
                        UnaryFunction onValueChange = (UnaryFunction) queryChangeValue;
                        ComposableContent searchIcon = ModifierScope.searchFieldIcon;
                        InputComponents.textField(query, onValueChange, fieldModifier, false, null, searchIcon,
                                null, null, null, null, false, null, null, null, true, 0,
                                0, composer, 1573296, 196608, 229304);
                        Iterable items = (List) itemsState.getValue();
                        // The failure flag is checked before the items, so a failed load shows the
                        // error even when an earlier items list is present.
                        if ((Boolean) failedState.getValue()) {
                            composer.startReplaceGroup(-427918469);
                            TextComposables.text(StringResources.stringResource(R.string.load_failed, composer),
                                    LayoutHelpers.paddingAll(modifierCompanion, 24.0F),
                                    ((ColorScheme) composer.consume(ColorSchemes.LOCAL)).error, 0L, null,
                                    null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262136);
                            composer.end(false);
                        } else if (items == null) {
                            composer.startReplaceGroup(-427913953);
                            Modifier boxModifier = LayoutHelpers.paddingAll(
                                    SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), 24.0F);
                            BoxMeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(ComposeUiHelper.CENTER, false);
                            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                            CompositionLocalMap boxLocalMap = composer.currentCompositionLocalMap();
                            Modifier boxMaterialized = Arrangement2.materializeModifier(composer, boxModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            CompositionLocals.set(setMeasurePolicy, composer, boxPolicy);
                            CompositionLocals.set(setLocals, composer, boxLocalMap);
                            UrlBuilder.setCompositeKeyHash(boxKeyHash, composer, setKeyHash, composer, keyHashApplier);
                            CompositionLocals.set(setModifier, composer, boxMaterialized);
                            ProgressIndicators.circular(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                            composer.end(true);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-380274909);
                            // The query is trimmed before filtering, and an empty or
                            // all-whitespace query keeps every item. For example, the query " ab "
                            // filters on "ab".
                            String trimmedQuery = StringUtils.trim((String) queryState.getValue()).toString();
                            if (trimmedQuery.length() != 0) {
                                ArrayList filtered = new ArrayList<>();
                                for (Object item : items) {
                                    if (StringUtils.contains(((NamedItem) item).name, trimmedQuery, true)) {
                                        filtered.add(item);
                                    }
                                }
                                // Filtering produces a new ArrayList on every pass, so
                                // changedInstance(items) reports a change and the content callback
                                // is rebuilt on every pass while a query is set.
                                items = filtered;
                            }
                            Modifier listModifier = SizeModifiers.heightInDefault(
                                    SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), 0.0F, 480.0F, 1);
                            boolean listChanged = composer.changedInstance(items) | composer.changed(onSelect);
                            Object contentValue = composer.rememberedValue();
                            if (listChanged || contentValue == empty) {
                                ProviderListLambdas content = new ProviderListLambdas((byte) 27);
                                contentValue = content;
                                content.first = items;
                                content.second = onSelect;
                                VarHandle.storeStoreFence();
                                composer.updateRememberedValue(contentValue);
                            }
                            Saveables.lazyColumn(6, 510, null, null, null, null, (UnaryFunction) contentValue, composer,
                                    null, listModifier, null, false);
                            composer.end(false);
                        }
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 8: lists the subtitle files of one item. An empty list shows a muted
            // placeholder row. Each file shows a title built from its language, its forced and
            // hearing-impaired flags and the labels in third and fourth, followed by details. Only
            // external files get a click callback, which captures the file and the state in first.
            case 8:
                {
                    SubtitleStatus info = (SubtitleStatus) second;
                    String firstLabel = (String) third;
                    String secondLabel = (String) fourth;
                    MutableState actionState = (MutableState) first;
                    ColumnScope scope = (ColumnScope) receiverArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // The placeholder sits in its own group; a non-empty list opens an empty
                        // group under another key, and the end(false) that follows closes either
                        // one.
                        if (info.requests.isEmpty()) {
                            composer.startReplaceGroup(-1793726108);
                            String emptyText = StringResources.stringResource(R.string.subs_none_yet, composer);
                            IconVector icon = InfoIcons.info();
                            int defaultIndex = ThemeColors.DEFAULT_INDEX;
                            long mutedColor = ThemeColors.mutedColor(composer);
                            BoxesNotify.listRow(emptyText, null, icon, mutedColor, 0L, false, false, null, null, composer,
                                    0, 498);
                        } else {
                            composer.startReplaceGroup(229176017);
                        }
                        composer.end(false);
                        ArrayList subtitles = info.requests;
                        int size = subtitles.size();
                        int i = 0;
                        while (i < size) {
                            Object element = subtitles.get(i);
                            i++;
                            SubtitleRequest file = (SubtitleRequest) element;
                            String language = file.language;
                            boolean embedded = file.embedded;
                            String title = SubtitleRows.subtitleTitle(language, file.forced, file.hearingImpaired, firstLabel,
                                    secondLabel);
                            String details;
                            if (embedded) {
                                details = SetUtils.groupedStringResource(composer, -219468614, R.string.subs_embedded,
                                        composer, false);
                            } else {
                                composer.startReplaceGroup(-219464153);
                                composer.end(false);
                                String path = file.getPath();
                                String fileName;
                                if (path != null) {
                                    // The file name is the text after the last '/' and then after
                                    // the last '\\'; when a separator is absent, the string is
                                    // kept whole. For example, "/media/ep.srt" gives "ep.srt", and
                                    // "D:\\subs\\ep.srt" passes the first step unchanged and
                                    // becomes "ep.srt" after the second.
                                    String afterSlash = StringUtils.substringAfterLast('/', path, path);
                                    fileName = StringUtils.substringAfterLast('\\', afterSlash, afterSlash);
                                } else {
                                    fileName = null;
                                }
                                Number fileSize = file.size;
                                // The details join the file name and the formatted size, each
                                // omitted when null; for example, no path and a size of 2048 show
                                // only the formatted size.
                                details = CollectionUtils.joinToString(ArrayUtils.filterNotNull(new String[]{fileName,
                                        fileSize != null ? UiSupport.formatSize(Long.valueOf(fileSize.longValue()))
                                                : null}), " \u00b7 ", null,
                                        null, null, 62);
                            }
                            IconVector icon = MediaIcons.subtitleIcon();
                            Lambda0 onClick;
                            // Embedded subtitles get no click action; external files remember a
                            // callback keyed on the file instance.
                            if (embedded) {
                                composer.startReplaceGroup(1786689225);
                                composer.end(false);
                                onClick = null;
                            } else {
                                composer.startReplaceGroup(1786700510);
                                boolean fileChanged = composer.changedInstance(file);
                                Object clickValue = composer.rememberedValue();
                                if (fileChanged || clickValue == empty) {
                                    SubtitleActionLambdas action = new SubtitleActionLambdas((byte) 3);
                                    clickValue = action;
                                    action.first = file;
                                    action.second = actionState;
                                    VarHandle.storeStoreFence();
                                    composer.updateRememberedValue(clickValue);
                                }
                                Lambda0 rememberedClick = (Lambda0) clickValue;
                                composer.end(false);
                                onClick = rememberedClick;
                            }
                            BoxesNotify.listRow(title, details, icon, 0L, 0L, false, false, onClick, null, composer, 0,
                                    376);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kinds 9 to 14 run in their own methods, which receive the arguments unchanged.
            case 9:
                return appBarActions(receiverArg, composerArg, changedArg);
            case 10:
                return serverSwitches(receiverArg, composerArg, changedArg);
            case 11:
                return queueItemDetails(receiverArg, composerArg, changedArg);
            case 12:
                return serverList(receiverArg, composerArg, changedArg);
            case 13:
                return speedLimits(receiverArg, composerArg, changedArg);
            case 14:
                return selectionModifier(receiverArg, composerArg, changedArg);
            // Any other kind: a titled lazy list. second is the title, third the entries, first
            // the current selection and fourth the callback for a chosen entry. The list content
            // is rebuilt when entries or selection change by instance or when onSelect changes.
            default:
                {
                    String title = (String) second;
                    ArrayList entries = (ArrayList) third;
                    Object selection = first;
                    UnaryFunction onSelect = (UnaryFunction) fourth;
                    ColumnScope scope = (ColumnScope) receiverArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        TextStyleSpec titleStyle = ((Typography) composer.consume(TypographyKey.LOCAL)).titleLarge;
                        Modifier titleModifier = LayoutHelpers.paddingSymmetric(modifierCompanion, 24.0F, 8.0F);
                        TextComposables.text(title, titleModifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                titleStyle, composer, 48, 0, 131068);
                        Modifier listModifier = UiExtras.systemBarsPadding(modifierCompanion);
                        PaddingValues contentPadding = LayoutHelpers.paddingValuesDefault(16.0F, 7);
                        boolean inputsChanged = composer.changedInstance(entries) | composer.changedInstance(selection)
                                | composer.changed(onSelect);
                        Object contentValue = composer.rememberedValue();
                        if (inputsChanged || contentValue == empty) {
                            ListItemCallbackLambdas content = new ListItemCallbackLambdas((byte) 28);
                            contentValue = content;
                            content.first = entries;
                            content.second = selection;
                            content.third = onSelect;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(contentValue);
                        }
                        Saveables.lazyColumn(384, 506, null, null, null, null, (UnaryFunction) contentValue, composer,
                                null, listModifier, contentPadding, false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
