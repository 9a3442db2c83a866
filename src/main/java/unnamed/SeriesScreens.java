/*
 * Composable screens for a single series on a configured server. SeriesScreen looks the server up
 * by id, builds a series API client for it, and starts a load effect that fills a set of
 * remembered states: series, error, gone flag, option lists and history. From those states it
 * shows a not-found, gone, error-with-retry or loading placeholder. Otherwise it shows the full
 * page, built from SeriesDetails, a row of ActionItem buttons, and overview, seasons, settings,
 * links and history sections, plus delete, pending-action, rename (renameSeries) and tag dialogs
 * that boolean or string states open. Every composable here follows one composer protocol: open a
 * restart group, turn parameter comparisons into change flags, run or skip the body, then register
 * a recompose block that holds its arguments. The remaining helpers format dates, relative times,
 * season labels and history event labels.
 */
package unnamed;

import android.content.Context;
import android.text.format.DateUtils;

import com.raldevex.arrctrl.R;

import java.lang.invoke.VarHandle;
import java.text.DateFormat;
import java.time.Instant;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import kotlin.Result.Failure;

/**
 * Holds only static members and is abstract, so no instance is ever created directly.
 */
public abstract class SeriesScreens {
    /**
     * Three series type names in a fixed order, built once when the class is initialised.
     */
    public static final List seriesTypeNames;

    static {
        seriesTypeNames = CompositionLocalFactoryKt.listOf(new String[]{"standard", "daily", "anime"});
    }

    /**
     * Draws a fixed-width column with an icon button above a text label. n carries the caller's
     * change flags and i the defaults mask. Bit 2 of i (value 4) means tint was not supplied; tint
     * then counts as false and the onSurface colour is used, while a supplied true switches both
     * icon and label to the error colour. For example, the delete button passes n = 3456 and i =
     * 0, so tint stays true and its slot needs no comparison.
     */
    public static final void ActionItem(Icon2 icon2, String label, boolean tint, SuspendBlock suspendBlock, Composer composer, int n, int i) {
        composer.startRestartGroup(932752134);
        // Each parameter owns a three-bit slot: icon uses bits 1–3 and label bits 4–6. The lower
        // flag (2 or 16) means unchanged and the higher (4 or 32) means changed. The caller's n is
        // ORed in, so flags it already worked out are kept.
        int n2 = (composer.changed(icon2) ? 4 : 2) | n | (composer.changed(label) ? 32 : 16);
        int tintDefault = i & 4;
        // When tint was defaulted, both of its flag bits (0x180) are set, so tint is never
        // compared. Otherwise it is compared only if the caller left its slot empty.
        if (tintDefault != 0) {
            n2 |= 0x180;
        } else if ((n & 0x180) == 0) {
            n2 |= composer.changed(tint) ? 256 : 128;
        }
        // Same pattern for onClick in bits 10–12: it is compared by instance only when the
        // caller's n has nothing in 0xc00. The rename button passes 3072 = 0xc00, so its
        // remembered toggle is never compared.
        int a = (n & 0xc00) == 0 ? n2 | (composer.changedInstance(suspendBlock) ? 2048 : 1024) : n2;
        // 1170 is 0x492 = 2 | 16 | 128 | 1024, the unchanged flag in all four slots. The body runs
        // unless every slot holds exactly that value; otherwise the previously emitted content is
        // kept through skipToGroupEnd.
        if (composer.shouldExecute(a & 1, (a & 0x493) != 1170)) {
            if (tintDefault != 0) {
                // The default is applied only inside the executing branch, and this value is what
                // the recompose block below captures.
                tint = false;
            }
            long color;
            // Each colour path opens a replaceable group under its own key, and the single end
            // after the if/else closes whichever group ran.
            if (tint) {
                composer.startReplaceableGroup(-1273359221);
                color = AppTheme2.colors(composer).error;
            } else {
                composer.startReplaceableGroup(-1273358033);
                color = AppTheme2.colors(composer).onSurface;
            }
            composer.end(false);
            // The 76-wide column keeps the actions in the scrolling row at equal width whatever
            // their label length.
            Modifier materializeModifier = SizeModifiers.width(ModifierCompanion.INSTANCE, 76.0F);
            HorizontalAlignment alignment = ComposeUiHelper.actionColumnAlignment;
            MeasureBlock measureBlock = RowPolicies.column(Arrangements.top, alignment, composer, 48);
            // The key hash, current local map and materialized modifier are collected before the
            // node starts, because the setters below apply them to it.
            int hashCode = Long.hashCode(composer.compositeKeyHashCode);
            ComposeNodeRef localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializeModifier2 = ModifierMaterializer.materialize(composer, materializeModifier);
            // startReusableNode is followed by createNode while the composer is inserting new
            // content, or by useNode when an existing node is reused. The setters after this act
            // on whichever node is current.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.nodeFactory);
            } else {
                composer.useNode();
            }
            // Sets measure policy, locals and key hash, runs keyHashUpdate, then sets the
            // modifier. Every node set-up in this file uses this same order.
            Certainty.set(ComposeUiHelper.setMeasurePolicy, composer, measureBlock);
            Certainty.set(ComposeUiHelper.setCompositionLocalMap, composer, localMap);
            Integer integer = hashCode;
            Certainty.set(ComposeUiHelper.setCompositeKeyHash, composer, integer);
            Certainty.update(composer, ComposeUiHelper.keyHashUpdate);
            Certainty.set(ComposeUiHelper.setModifier, composer, materializeModifier2);
            // The button gets the iconContainer colour as background and the chosen colour as
            // content, so the tint choice reaches the icon as well as the label below.
            IconButtonStyle buttonStyle = SharedComposables.iconButtonColors(AppTheme2.colors(composer).iconContainer, color, composer);
            // BoxObserver carries icon and label into the button content lambda. storeStoreFence
            // orders these field stores before later stores that publish the object, so whoever
            // sees the object also sees its fields. Every field-filled object in this file is
            // followed by the same fence.
            BoxObserver boxObserver = new BoxObserver((byte) 1);
            boxObserver.icon = icon2;
            boxObserver.label = label;
            VarHandle.storeStoreFence();
            // a >> 9 & 0xe moves onClick's slot from bits 10–12 into bits 1–3, the first-parameter
            // slot of iconButton, so the callee reuses this comparison. A changed onClick (2048)
            // becomes 4, and an unchanged one (1024) becomes 2.
            CompositionLocalFactoryKt.iconButton(suspendBlock, null, false, buttonStyle, null, PaddingsHelper.composableLambda(-53452390, boxObserver, composer), composer, a >> 9 & 0xe | 0x180000, 54);
            TextStyle labelStyle = AppTheme2.typography(composer).labelStyle;
            // a >> 3 & 0xe moves label's slot into the first slot of text: 32 (changed) becomes 4
            // and 16 (unchanged) becomes 2. The label is drawn in the same colour as the icon.
            TextComposables.text(label, null, color, 0L, null, null, 0L, StackLayout.of(3), 0L, 2, false, 2, 0, labelStyle, composer, a >> 3 & 0xe, 24960, 109562);
            // Closes the column node opened above.
            composer.end(true);
        } else {
            // Nothing tested changed, so the composer keeps what this group emitted last time.
            composer.skipToGroupEnd();
        }
        // When the composer hands back a scope, it receives a block that captures every argument
        // and the original flags, so this item can be recomposed on its own with the same inputs.
        // n is stored as a short and i as a byte.
        RecomposeScope l = composer.endRestartGroup();
        if (l != null) {
            ActionItemRecompose function2 = new ActionItemRecompose((byte) 1);
            function2.icon = icon2;
            function2.label = label;
            function2.tint = tint;
            function2.onClick = suspendBlock;
            function2.changed = (short) n;
            function2.defaults = (byte) i;
            VarHandle.storeStoreFence();
            l.block = function2;
        }
    }

    /**
     * n is the series id and s the server id, which the recompose blocks store as seriesId and
     * serverId. n2 carries the caller's change flags. s uses slot bits 1–3 and n bits 4–6; 18 = 2
     * | 16 means both are unchanged, and only in that case is the body skipped.
     */
    public static final void SeriesScreen(final int n, final int n2, Composer composer, final String s) {
        // These node setters and the column alignment are read once because every node set-up
        // below reuses them.
        AbstractKey setModifier = ComposeUiHelper.setModifier;
        NodeOperation keyHashUpdate = ComposeUiHelper.keyHashUpdate;
        AbstractKey setKeyHash = ComposeUiHelper.setCompositeKeyHash;
        AbstractKey setLocalMap = ComposeUiHelper.setCompositionLocalMap;
        AbstractKey setMeasurePolicy = ComposeUiHelper.setMeasurePolicy;
        HorizontalAlignment columnAlignment = ComposeUiHelper.columnAlignment;
        composer.startRestartGroup(-1596684473);
        int n4 = n2 | (composer.changed(s) ? 4 : 2) | (composer.changed(n) ? 32 : 16);
        if (composer.shouldExecute(n4 & 1, (n4 & 0x13) != 18)) {
            // The context local is read twice, once to open the settings store and once for the
            // context the actions capture. The event sink is the navigator (NavLocals).
            androidx.compose.runtime.CompositionLocal contextKey = CompositionLocals.context;
            AppGraph settings = CompositionLocalFactoryKt.settingsOf((Context) composer.consume(contextKey));
            EventSink2 eventSink2 = (EventSink2) composer.consume(NavLocals.NAVIGATOR);
            Context context = (Context) composer.consume(contextKey);
            // Each rememberedValue call reads the next remembered slot in order, and
            // updateRememberedValue writes to that same slot. The blocks below must therefore keep
            // the same order on every composition. The coroutine scope is created on the first
            // pass, when the slot holds the empty marker, and reused afterwards.
            Object object = composer.rememberedValue();
            Object empty = ComposerEmpty.value;
            if (object == empty) {
                object = BaseAssetRequest.createCoroutineScope(composer);
                composer.updateRememberedValue(object);
            }
            CoroutineScope2 coroutineScope2 = (CoroutineScope2) object;
            // (n4 & 0xe) == 4 means s is flagged as changed. In that case the server is looked up
            // again even though an older value is remembered.
            int serverChanged = (n4 & 0xe) == 4 ? 1 : 0;
            Object object2 = composer.rememberedValue();
            if (serverChanged != 0 || object2 == empty) {
                // find can return null for an unknown id, which leads to the not-found view below.
                object2 = settings.servers.find(s);
                composer.updateRememberedValue(object2);
            }
            ServerConfig server = (ServerConfig) object2;
            VerticalArrangement top = Arrangements.top;
            NodeFactory nodeFactory = NodeFactories.nodeFactory;
            // Unknown server: shows a full-size column with an untitled top bar and a warning
            // message, then returns early.
            if (server == null) {
                composer.startReplaceableGroup(-64021259);
                Modifier fillMaxSize = SizeModifiers.fillMaxSize;
                MeasureBlock measureBlock = RowPolicies.column(top, columnAlignment, composer, 0);
                int hashCode = Long.hashCode(composer.compositeKeyHashCode);
                ComposeNodeRef localMap = composer.getCurrentCompositionLocalMap();
                Modifier materializeModifier = ModifierMaterializer.materialize(composer, fillMaxSize);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Certainty.set(setMeasurePolicy, composer, measureBlock);
                Certainty.set(setLocalMap, composer, localMap);
                UrlBuilder.setKeyHash(hashCode, composer, setKeyHash, composer, keyHashUpdate);
                Certainty.set(setModifier, composer, materializeModifier);
                NotifyCard.topBar("", false, null, composer, 6, 6);
                NotifyCard.messageView(ComposeComposables.warningIcon(), SetUtils.string(R.string.server_not_found, composer), null, null, null, null, composer, 0, 60);
                // This branch ends its node and groups here and returns, so the shared
                // endRestartGroup at the bottom is never reached. The scope it hands back gets the
                // same serverId/seriesId block as the normal exit.
                RecomposeScope scope = UrlBuilder.endNodeAndGroup(composer, true, false);
                if (scope != null) {
                    SeriesScreenRecompose recompose = new SeriesScreenRecompose((byte) 8);
                    recompose.serverId = s;
                    recompose.seriesId = n;
                    VarHandle.storeStoreFence();
                    scope.block = recompose;
                    return;
                }
                return;
            }
            composer.startReplaceableGroup(-63830981);
            composer.end(false);
            // The client is rebuilt only when the server config object changes. Its instance is
            // then compared to restart loading and to rebuild the action blocks.
            boolean serverConfigChanged = composer.changed(server);
            Object object3 = composer.rememberedValue();
            if (serverConfigChanged || object3 == empty) {
                object3 = settings.seriesClient(server);
                composer.updateRememberedValue(object3);
            }
            ApiClient seriesApiClient = (ApiClient) object3;
            // These are the states the load task fills. Series and error start as null, and error
            // stays null unless loading fails. The gone flag starts false.
            Object object4 = composer.rememberedValue();
            if (object4 == empty) {
                object4 = AppTheme2.mutableStateOf(null);
                composer.updateRememberedValue(object4);
            }
            StateHolder seriesState = (StateHolder) object4;
            Object object5 = composer.rememberedValue();
            if (object5 == empty) {
                object5 = AppTheme2.mutableStateOf(null);
                composer.updateRememberedValue(object5);
            }
            StateHolder errorState = (StateHolder) object5;
            Object object6 = composer.rememberedValue();
            if (object6 == empty) {
                object6 = AppTheme2.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(object6);
            }
            StateHolder goneState = (StateHolder) object6;
            Object object7 = composer.rememberedValue();
            // A single empty list seeds all three option states, which stay empty until the load
            // task fills them.
            EmptyList rv = EmptyList.INSTANCE;
            if (object7 == empty) {
                object7 = AppTheme2.mutableStateOf(rv);
                composer.updateRememberedValue(object7);
            }
            StateHolder primaryOptions = (StateHolder) object7;
            Object object8 = composer.rememberedValue();
            if (object8 == empty) {
                object8 = AppTheme2.mutableStateOf(rv);
                composer.updateRememberedValue(object8);
            }
            StateHolder secondaryOptions = (StateHolder) object8;
            Object object9 = composer.rememberedValue();
            if (object9 == empty) {
                object9 = AppTheme2.mutableStateOf(rv);
                composer.updateRememberedValue(object9);
            }
            StateHolder tagOptions = (StateHolder) object9;
            Object object10 = composer.rememberedValue();
            if (object10 == empty) {
                object10 = AppTheme2.mutableStateOf(null);
                composer.updateRememberedValue(object10);
            }
            // History stays null until loaded. Both null and an empty list hide the history
            // section.
            StateHolder historyState = (StateHolder) object10;
            Object object11 = composer.rememberedValue();
            // The int value of reloadKey is the key of the load effect below. Retry, the actions
            // and the dialogs that receive reloadKey can change it to make loading run again
            // without rebuilding the task.
            OpenInSeerrAction reloadKey = (OpenInSeerrAction) (object11 == empty ? HashUtils.intState(0, composer) : object11);
            Object object12 = composer.rememberedValue();
            // The delete, rename and tags dialog flags all start closed.
            if (object12 == empty) {
                object12 = AppTheme2.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(object12);
            }
            StateHolder deleteDialog = (StateHolder) object12;
            Object object13 = composer.rememberedValue();
            if (object13 == empty) {
                object13 = AppTheme2.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(object13);
            }
            StateHolder renameDialog = (StateHolder) object13;
            Object object14 = composer.rememberedValue();
            if (object14 == empty) {
                object14 = AppTheme2.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(object14);
            }
            StateHolder tagsDialog = (StateHolder) object14;
            Object object15 = composer.rememberedValue();
            if (object15 == empty) {
                object15 = AppTheme2.mutableStateOf(null);
                composer.updateRememberedValue(object15);
            }
            // pendingAction holds a message string, and a confirmation dialog stays open whenever
            // it is non-null.
            StateHolder pendingAction = (StateHolder) object15;
            LifecycleRef lifecycle = ((LifecycleHolder) composer.consume(LifecycleLocals.owner)).lifecycle();
            Integer reloadValue = reloadKey.getIntValue();
            // A new load task is built when the lifecycle or client instance changes, or when the
            // series id is flagged as changed ((n4 & 0x70) == 32, the changed value in n's slot).
            // For example, moving from series 5 to series 7 flags n, so a task for 7 replaces the
            // remembered one.
            boolean restartLoad = composer.changedInstance(lifecycle) | composer.changedInstance(seriesApiClient) | (n4 & 0x70) == 32;
            Object loadTask = composer.rememberedValue();
            if (restartLoad || loadTask == empty) {
                loadTask = new SeriesLoadTask(lifecycle, seriesApiClient, n, primaryOptions, secondaryOptions, tagOptions, goneState, seriesState, errorState, historyState, null);
                composer.updateRememberedValue(loadTask);
            }
            // reloadValue and the task together form the effect key, so a change of reloadKey
            // restarts the task and a task built for a new series or client starts in its place.
            BaseAssetRequest.launchedEffect((EffectBlock) loadTask, composer, Arrays.asList(reloadValue, loadTask));
            SeriesItem value = (SeriesItem) seriesState.getValue();
            // The placeholder shows while no series is loaded or once the series is marked gone.
            // Gone wins even if an earlier series value is still held.
            if ((Boolean) goneState.getValue() || value == null) {
                composer.startReplaceableGroup(-61553535);
                Modifier fillMaxSize = SizeModifiers.fillMaxSize;
                MeasureBlock measureBlock = RowPolicies.column(top, columnAlignment, composer, 0);
                int hashCode = Long.hashCode(composer.compositeKeyHashCode);
                ComposeNodeRef localMap = composer.getCurrentCompositionLocalMap();
                Modifier materializeModifier = ModifierMaterializer.materialize(composer, fillMaxSize);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Certainty.set(setMeasurePolicy, composer, measureBlock);
                Certainty.set(setLocalMap, composer, localMap);
                UrlBuilder.setKeyHash(hashCode, composer, setKeyHash, composer, keyHashUpdate);
                Certainty.set(setModifier, composer, materializeModifier);
                NotifyCard.topBar("", false, null, composer, 6, 6);
                // Priority inside the placeholder: gone message first, then the error with retry,
                // then a loading spinner.
                if ((Boolean) goneState.getValue()) {
                    composer.startReplaceableGroup(2079421021);
                    NotifyCard.messageView(ComposeComposables.warningIcon(), SetUtils.string(R.string.series_gone, composer), null, null, null, null, composer, 0, 60);
                    composer.end(false);
                } else if ((ApiError) errorState.getValue() != null) {
                    composer.startReplaceableGroup(2079424672);
                    Icon2 warningIcon = ComposeComposables.warningIcon();
                    ApiError error = (ApiError) errorState.getValue();
                    // The message is built from the error together with the server's display name.
                    String message = AppTheme2.errorMessage(error, server.name, composer);
                    String retry = SetUtils.string(R.string.retry, composer);
                    // The retry block is created once and captures only reloadKey, so it stays
                    // valid when the client or series changes.
                    Object retryAction = composer.rememberedValue();
                    if (retryAction == empty) {
                        RetryLambda retryLambda = new RetryLambda((byte) 9);
                        retryAction = retryLambda;
                        retryLambda.reloadKey = reloadKey;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(retryAction);
                    }
                    NotifyCard.messageView(warningIcon, message, null, null, retry, (SuspendBlock) retryAction, composer, 196608, 12);
                    composer.end(false);
                } else {
                    composer.startReplaceableGroup(2079430063);
                    // A box that fills the column and is aligned by loadingAlignment holds a
                    // circular progress indicator with all default arguments.
                    BackgroundModifier boxPolicy = DrawUtilsKt.boxPolicy(ComposeUiHelper.loadingAlignment, false);
                    int hashCode1 = Long.hashCode(composer.compositeKeyHashCode);
                    ComposeNodeRef localMap1 = composer.getCurrentCompositionLocalMap();
                    Modifier materializeModifier1 = ModifierMaterializer.materialize(composer, fillMaxSize);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Certainty.set(setMeasurePolicy, composer, boxPolicy);
                    Certainty.set(setLocalMap, composer, localMap1);
                    UrlBuilder.setKeyHash(hashCode1, composer, setKeyHash, composer, keyHashUpdate);
                    Certainty.set(setModifier, composer, materializeModifier1);
                    ProgressIndicators.circular(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                    // end(true) closes the box node and end(false) its replaceable group. The
                    // column and the remaining groups are closed by endNodeAndGroup below.
                    composer.end(true);
                    composer.end(false);
                }
                RecomposeScope scope = UrlBuilder.endNodeAndGroup(composer, true, false);
                if (scope != null) {
                    SeriesScreenRecompose recompose = new SeriesScreenRecompose((byte) 10);
                    recompose.serverId = s;
                    recompose.seriesId = n;
                    VarHandle.storeStoreFence();
                    scope.block = recompose;
                    return;
                }
                return;
            }
            composer.startReplaceableGroup(-61036517);
            composer.end(false);
            // The loaded layout is a full-size box holding a scrolling column with all content. A
            // back button added after the column draws on top of it.
            Modifier fillMaxSize = SizeModifiers.fillMaxSize;
            BackgroundModifier boxPolicy = DrawUtilsKt.boxPolicy(ComposeUiHelper.boxAlignment, false);
            int hashCode = Long.hashCode(composer.compositeKeyHashCode);
            ComposeNodeRef localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ModifierMaterializer.materialize(composer, fillMaxSize);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Certainty.set(setMeasurePolicy, composer, boxPolicy);
            Certainty.set(setLocalMap, composer, localMap);
            UrlBuilder.setKeyHash(hashCode, composer, setKeyHash, composer, keyHashUpdate);
            Certainty.set(setModifier, composer, materializeModifier);
            // The scroll is applied first, then system bar insets, then 24 of bottom padding, so
            // the last section clears the navigation bar while scrolling.
            Modifier contentModifier = PaddingsHelper.padding(InsetsAndBadges.systemBarsPadding(ScrollModifiers.scroll(fillMaxSize, ScrollModifiers.rememberScrollState(composer), true)), 0.0F, 0.0F, 0.0F, 24.0F, 7);
            MeasureBlock columnPolicy = RowPolicies.column(top, columnAlignment, composer, 0);
            int hashCode1 = Long.hashCode(composer.compositeKeyHashCode);
            ComposeNodeRef localMap1 = composer.getCurrentCompositionLocalMap();
            Modifier materializeModifier1 = ModifierMaterializer.materialize(composer, contentModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Certainty.set(setMeasurePolicy, composer, columnPolicy);
            Certainty.set(setLocalMap, composer, localMap1);
            UrlBuilder.setKeyHash(hashCode1, composer, setKeyHash, composer, keyHashUpdate);
            Certainty.set(setModifier, composer, materializeModifier1);
            // Renders the header from the loaded series, using the client to build image URLs.
            SeriesDetails(value, seriesApiClient, composer, 72);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // The actions row scrolls horizontally, is padded by the default spacing horizontally
            // and 8 vertically, and spaces its children 4 apart.
            Modifier actionsScroll = ScrollModifiers.scroll(SizeModifiers.fillMaxWidth(companion, 1.0F), ScrollModifiers.rememberScrollState(composer), false);
            float spacing = Dimens.SCREEN_PADDING;
            Modifier actionsModifier = PaddingsHelper.paddingSymmetric(actionsScroll, spacing, 8.0F);
            RowMeasurePolicy actionsPolicy = RowLayouts.row(Arrangements.spacedBy(4.0F), ComposeUiHelper.actionsRowAlignment, composer, 6);
            int hashCode2 = Long.hashCode(composer.compositeKeyHashCode);
            ComposeNodeRef localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materializeModifier2 = ModifierMaterializer.materialize(composer, actionsModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Certainty.set(setMeasurePolicy, composer, actionsPolicy);
            Certainty.set(setLocalMap, composer, localMap2);
            UrlBuilder.setKeyHash(hashCode2, composer, setKeyHash, composer, keyHashUpdate);
            Certainty.set(setModifier, composer, materializeModifier2);
            Icon2 searchIcon = SearchIcons.search();
            String searchLabel = SetUtils.string(R.string.series_search_all, composer);
            // The search block is rebuilt whenever any captured instance changes, so it never runs
            // with a stale client or series.
            boolean searchChanged = composer.changedInstance(context) | composer.changedInstance(coroutineScope2) | composer.changedInstance(seriesApiClient) | composer.changedInstance(value);
            Object searchAction = composer.rememberedValue();
            if (searchChanged || searchAction == empty) {
                // Search and refresh use the same class and captures; only the constructor byte
                // differs, 0 here and 1 for refresh.
                SeriesActionLambda action = new SeriesActionLambda((byte) 0);
                searchAction = action;
                action.client = seriesApiClient;
                action.series = value;
                action.context = context;
                action.scope = coroutineScope2;
                action.reloadKey = reloadKey;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(searchAction);
            }
            // With changed 0 and defaults 4, ActionItem compares every parameter itself and tint
            // falls back to false.
            ActionItem(searchIcon, searchLabel, false, (SuspendBlock) searchAction, composer, 0, 4);
            Icon2 refreshIcon = RefreshIcons.refresh();
            String refreshLabel = SetUtils.string(R.string.movie_refresh, composer);
            boolean refreshChanged = composer.changedInstance(context) | composer.changedInstance(coroutineScope2) | composer.changedInstance(seriesApiClient) | composer.changedInstance(value);
            Object refreshAction = composer.rememberedValue();
            if (refreshChanged || refreshAction == empty) {
                SeriesActionLambda action = new SeriesActionLambda((byte) 1);
                refreshAction = action;
                action.client = seriesApiClient;
                action.series = value;
                action.context = context;
                action.scope = coroutineScope2;
                action.reloadKey = reloadKey;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(refreshAction);
            }
            ActionItem(refreshIcon, refreshLabel, false, (SuspendBlock) refreshAction, composer, 0, 4);
            // Rename is offered only when the series has at least one episode file; with
            // episodeFileCount 0 the button is left out.
            if (value.episodeFileCount > 0) {
                composer.startReplaceableGroup(-881635659);
                Icon2 editIcon = EditIcons.edit();
                String renameLabel = SetUtils.string(R.string.movie_rename, composer);
                Object renameAction = composer.rememberedValue();
                if (renameAction == empty) {
                    // Created once, because it captures only the renameDialog state object, which
                    // keeps its identity.
                    StateToggleLambda toggle = new StateToggleLambda((byte) 8);
                    renameAction = toggle;
                    toggle.state = renameDialog;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(renameAction);
                }
                // 3072 (0xc00) marks onClick as settled, so ActionItem does not compare the
                // remembered toggle.
                ActionItem(editIcon, renameLabel, false, (SuspendBlock) renameAction, composer, 3072, 4);
            } else {
                // The hidden case opens a group under a different key and shares the end below, so
                // showing or hiding the button swaps group identity instead of shifting later
                // groups.
                composer.startReplaceableGroup(-1560795941);
            }
            composer.end(false);
            // The open-in shortcut needs a tmdbId. The package lookup runs on every composition
            // that reaches this point.
            if (value.tmdbId != null) {
                // The shortcut is only offered when the companion app is installed.
                Object installed;
                try {
                    // getPackageInfo throws when the package is not installed.
                    context.getPackageManager().getPackageInfo("com.example.seerrctrl", 0);
                    installed = Boolean.TRUE;
                } catch (Throwable e) {
                    // Any Throwable is wrapped into a failure result and then counts as not
                    // installed.
                    installed = ResultUtils.failure(e);
                }
                Boolean b3 = Boolean.FALSE;
                // A Failure maps to FALSE, and a success yields the stored TRUE.
                if ((Boolean) (installed instanceof Failure ? b3 : installed)) {
                    composer.startReplaceableGroup(-1560699190);
                    Icon2 openIcon = LaunchIcons.openInNew();
                    String openLabel = SetUtils.string(R.string.open_in_seerrctrl, composer);
                    boolean openChanged = composer.changedInstance(context) | composer.changedInstance(value);
                    Object openAction = composer.rememberedValue();
                    // The launch block is rebuilt when the context or series instance changes,
                    // since it captures both.
                    if (openChanged || openAction == empty) {
                        LaunchLambda launch = new LaunchLambda((byte) 21);
                        openAction = launch;
                        launch.context = context;
                        launch.target = value;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(openAction);
                    }
                    ActionItem(openIcon, openLabel, false, (SuspendBlock) openAction, composer, 0, 4);
                    composer.end(false);
                } else {
                    // Both hidden cases use the same group key, so switching between no tmdbId and
                    // not installed leaves the group structure unchanged.
                    composer.startReplaceableGroup(-1560467589);
                    composer.end(false);
                }
            } else {
                composer.startReplaceableGroup(-1560467589);
                composer.end(false);
            }
            Icon2 deleteIcon = DeleteIcons.delete();
            String deleteLabel = SetUtils.string(R.string.movie_delete, composer);
            Object deleteAction = composer.rememberedValue();
            if (deleteAction == empty) {
                StateToggleLambda toggle = new StateToggleLambda((byte) 9);
                deleteAction = toggle;
                toggle.state = deleteDialog;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(deleteAction);
            }
            // Delete is the only tinted action and uses the error colour. 3456 = 0xd80 = 0xc00 |
            // 0x180 marks both the onClick and tint slots as settled, and defaults 0 keeps the
            // passed true.
            ActionItem(deleteIcon, deleteLabel, true, (SuspendBlock) deleteAction, composer, 3456, 0);
            // Closes the actions row node.
            composer.end(true);
            String overview = value.overview;
            // With no overview only an empty group is emitted. The two keys differ by one, so each
            // case keeps its own identity.
            if (overview == null) {
                composer.startReplaceableGroup(1939261630);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(1939261631);
                TextStyle bodyStyle = ((TypographySet) composer.consume(TypographyLocals.current)).bodyStyle;
                // The overview uses the body style from the typography local and is padded by the
                // default spacing horizontally and 4 vertically.
                TextComposables.text(overview, PaddingsHelper.paddingSymmetric(companion, spacing, 4.0F), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131068);
                composer.end(false);
            }
            String seasonsTitle = SetUtils.string(R.string.seasons, composer);
            // The seasons content captures the series, event sink, server, context, scope, client
            // and reloadKey, and is wrapped into a composable lambda that the section draws.
            SeasonsSectionContent seasonsContent = new SeasonsSectionContent((byte) 5);
            seasonsContent.series = value;
            seasonsContent.events = eventSink2;
            seasonsContent.server = server;
            seasonsContent.context = context;
            seasonsContent.scope = coroutineScope2;
            seasonsContent.client = seriesApiClient;
            seasonsContent.reloadKey = reloadKey;
            VarHandle.storeStoreFence();
            NotifyCard.section(seasonsTitle, null, null, PaddingsHelper.composableLambda(-1170981084, seasonsContent, composer), composer, 3072, 6);
            String settingsTitle = SetUtils.string(R.string.movie_settings, composer);
            // This is the only content given pendingAction and tagsDialog, the states that open
            // the pending-action and tag dialogs further down.
            SettingsSectionContent settingsContent = new SettingsSectionContent((byte) 4);
            settingsContent.series = value;
            settingsContent.context = context;
            settingsContent.scope = coroutineScope2;
            settingsContent.client = seriesApiClient;
            settingsContent.reloadKey = reloadKey;
            settingsContent.primaryOptions = primaryOptions;
            settingsContent.secondaryOptions = secondaryOptions;
            settingsContent.pendingAction = pendingAction;
            settingsContent.tagOptions = tagOptions;
            settingsContent.tagsDialog = tagsDialog;
            VarHandle.storeStoreFence();
            ComposableLambda settingsLambda = PaddingsHelper.composableLambda(-134481061, settingsContent, composer);
            NotifyCard.section(settingsTitle, null, null, settingsLambda, composer, 3072, 6);
            // External links are built from the series id, tvdbId and title.
            MiscComposables.externalLinks(value.id, value.tvdbId, value.title, composer, 0);
            List history = (List) historyState.getValue();
            // The history section appears only when entries have loaded and there is at least one.
            if (history != null && !history.isEmpty()) {
                composer.startReplaceableGroup(1944682384);
                String historyTitle = SetUtils.string(R.string.activity_history, composer);
                HistorySectionContent historyContent = new HistorySectionContent((byte) 6);
                historyContent.entries = history;
                VarHandle.storeStoreFence();
                NotifyCard.section(historyTitle, null, null, PaddingsHelper.composableLambda(-993975937, historyContent, composer), composer, 3072, 6);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(1945127327);
                composer.end(false);
            }
            // Closes the scrolling column, so the back button below becomes a sibling inside the
            // box.
            composer.end(true);
            // The back button sits below the status bar with the default start spacing and 10 on
            // top. Its background is the surface background at 0.88 alpha, so scrolled content
            // shows faintly through it.
            Modifier backModifier = PaddingsHelper.padding(InsetsAndBadges.statusBarsPadding(companion), spacing, 10.0F, 0.0F, 0.0F, 12);
            DialogComposables.backButton(backModifier, ColorValue.withAlpha(0.88F, SurfaceColors.background(composer)), composer, 0, 0);
            // Closes the outer box.
            composer.end(true);
            if ((Boolean) deleteDialog.getValue()) {
                composer.startReplaceableGroup(-53538578);
                // The two choice states live inside the dialog's own group, next to its other
                // remembered slots, and both start false.
                Object object16 = composer.rememberedValue();
                if (object16 == empty) {
                    object16 = AppTheme2.mutableStateOf(Boolean.FALSE);
                    composer.updateRememberedValue(object16);
                }
                StateHolder firstChoice = (StateHolder) object16;
                Object object17 = composer.rememberedValue();
                if (object17 == empty) {
                    object17 = AppTheme2.mutableStateOf(Boolean.FALSE);
                    composer.updateRememberedValue(object17);
                }
                StateHolder secondChoice = (StateHolder) object17;
                // The success message is resolved during composition and handed to the confirm
                // button as plain text.
                String deletedMessage = SetUtils.string(R.string.series_deleted, composer);
                Object object18 = composer.rememberedValue();
                if (object18 == empty) {
                    // The dismiss block captures only deleteDialog, so it is remembered once.
                    StateToggleLambda toggle = new StateToggleLambda((byte) 10);
                    object18 = toggle;
                    toggle.state = deleteDialog;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(object18);
                }
                SuspendBlock onDismiss = (SuspendBlock) object18;
                // Confirm captures the scope, client, series, context, message, event sink, dialog
                // state and both choice states. Dismiss captures only the dialog state.
                DeleteConfirmButton confirmButton = new DeleteConfirmButton((byte) 3);
                confirmButton.scope = coroutineScope2;
                confirmButton.client = seriesApiClient;
                confirmButton.series = value;
                confirmButton.context = context;
                confirmButton.message = deletedMessage;
                confirmButton.events = eventSink2;
                confirmButton.dialogState = deleteDialog;
                confirmButton.firstChoice = firstChoice;
                confirmButton.secondChoice = secondChoice;
                VarHandle.storeStoreFence();
                ComposableLambda confirmLambda = PaddingsHelper.composableLambda(2068650215, confirmButton, composer);
                DialogDismissButton dismissButton = new DialogDismissButton((byte) 29);
                dismissButton.dialogState = deleteDialog;
                VarHandle.storeStoreFence();
                ComposableLambda dismissLambda = PaddingsHelper.composableLambda(-1808428379, dismissButton, composer);
                DeleteDialogTitle dialogTitle = new DeleteDialogTitle((byte) 22);
                dialogTitle.series = value;
                VarHandle.storeStoreFence();
                ComposableLambda titleLambda = PaddingsHelper.composableLambda(-1390539677, dialogTitle, composer);
                ActionDialogContent dialogText = new ActionDialogContent((byte) 5);
                // The dialog text and the confirm button share the same two choice states, so both
                // see the same values.
                dialogText.deleteFilesFlag = firstChoice;
                dialogText.exclusionFlag = secondChoice;
                VarHandle.storeStoreFence();
                DialogComposables.alertDialog(onDismiss, confirmLambda, null, dismissLambda, null, titleLambda, PaddingsHelper.composableLambda(965888322, dialogText, composer), true, composer, 14355510, 20);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(-52203749);
                composer.end(false);
            }
            // A non-null pendingAction both opens this dialog and supplies its message text.
            String value2 = (String) pendingAction.getValue();
            if (value2 == null) {
                composer.startReplaceableGroup(-52162489);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(-52162488);
                Object object16 = composer.rememberedValue();
                if (object16 == empty) {
                    // The dismiss block captures the pendingAction state itself.
                    StateToggleLambda toggle = new StateToggleLambda((byte) 13);
                    object16 = toggle;
                    toggle.state = pendingAction;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(object16);
                }
                SuspendBlock onDismiss = (SuspendBlock) object16;
                // Both buttons are the same class with identical captures and differ only in the
                // constructor byte (0 and 1), which sets their role.
                PendingActionButton confirmButton = new PendingActionButton((byte) 0);
                confirmButton.context = context;
                confirmButton.scope = coroutineScope2;
                confirmButton.client = seriesApiClient;
                confirmButton.series = value;
                confirmButton.action = value2;
                confirmButton.actionState = pendingAction;
                confirmButton.reloadKey = reloadKey;
                VarHandle.storeStoreFence();
                ComposableLambda confirmLambda = PaddingsHelper.composableLambda(-1354721956, confirmButton, composer);
                PendingActionButton secondButton = new PendingActionButton((byte) 1);
                secondButton.context = context;
                secondButton.scope = coroutineScope2;
                secondButton.client = seriesApiClient;
                secondButton.series = value;
                secondButton.action = value2;
                secondButton.actionState = pendingAction;
                secondButton.reloadKey = reloadKey;
                VarHandle.storeStoreFence();
                ComposableLambda secondLambda = PaddingsHelper.composableLambda(244427102, secondButton, composer);
                // The title is a shared constant lambda; only the message varies with the pending
                // value.
                ComposableLambda titleLambda = SharedComposables.pendingActionTitle;
                MessageText messageText = new MessageText((byte) 17);
                messageText.message = value2;
                VarHandle.storeStoreFence();
                DialogComposables.alertDialog(onDismiss, confirmLambda, null, secondLambda, null, titleLambda, PaddingsHelper.composableLambda(-1651816607, messageText, composer), false, composer, 1772598, 148);
                composer.end(false);
            }
            // Each branch opens a group under its own key, and the single end after the if/else
            // closes whichever ran.
            if ((Boolean) renameDialog.getValue()) {
                composer.startReplaceableGroup(-1110035198);
                Object object16 = composer.rememberedValue();
                if (object16 == empty) {
                    StateToggleLambda toggle = new StateToggleLambda((byte) 6);
                    object16 = toggle;
                    toggle.state = renameDialog;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(object16);
                }
                SuspendBlock onDismiss = (SuspendBlock) object16;
                // The completion block captures the dialog state and reloadKey and is remembered
                // once, because neither object changes identity.
                Object object17 = composer.rememberedValue();
                if (object17 == empty) {
                    RenameDoneLambda renameDone = new RenameDoneLambda((byte) 2);
                    object17 = renameDone;
                    renameDone.dialogState = renameDialog;
                    renameDone.reloadKey = reloadKey;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(object17);
                }
                SuspendBlock onRenamed = (SuspendBlock) object17;
                // renameSeries receives the client, series, dismiss block and completion block,
                // and draws the rename dialog itself.
                renameSeries(seriesApiClient, value, onDismiss, onRenamed, composer, 3528);
            } else {
                composer.startReplaceableGroup(-51265317);
            }
            composer.end(false);
            if ((Boolean) tagsDialog.getValue()) {
                composer.startReplaceableGroup(-51234751);
                // Available tags come from the loaded options and may still be empty. Selected
                // tags come from the series; as a set, duplicate ids collapse.
                List tags = (List) tagOptions.getValue();
                Set selectedTags = CollectionUtils.toSet(value.tags);
                Object object16 = composer.rememberedValue();
                if (object16 == empty) {
                    StateToggleLambda toggle = new StateToggleLambda((byte) 7);
                    object16 = toggle;
                    toggle.state = tagsDialog;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(object16);
                }
                SuspendBlock onDismiss = (SuspendBlock) object16;
                // The save block is rebuilt when the context, scope, client or series instance
                // changes, because it captures all of them.
                boolean saveChanged = composer.changedInstance(context) | composer.changedInstance(coroutineScope2) | composer.changedInstance(seriesApiClient) | composer.changedInstance(value);
                Object object17 = composer.rememberedValue();
                if (saveChanged || object17 == empty) {
                    TagsSaveLambda save = new TagsSaveLambda((byte) 7);
                    object17 = save;
                    save.dialogState = tagsDialog;
                    save.client = seriesApiClient;
                    save.series = value;
                    save.context = context;
                    save.scope = coroutineScope2;
                    save.reloadKey = reloadKey;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(object17);
                }
                // The picker gets the available and selected tags, the dismiss block, and the save
                // block as its value callback.
                TagDialogs.tagPicker(tags, selectedTags, onDismiss, (ValueCallback) object17, composer, 384);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(-50994501);
                composer.end(false);
            }
        } else {
            // Neither id changed, so the previously emitted screen is kept.
            composer.skipToGroupEnd();
        }
        // Normal exit, reached by the loaded page and by the skipped case. It registers the same
        // serverId/seriesId block as the early returns.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            SeriesScreenRecompose recompose = new SeriesScreenRecompose((byte) 9);
            recompose.serverId = s;
            recompose.seriesId = n;
            VarHandle.storeStoreFence();
            scope.block = recompose;
        }
    }

    /**
     * Turns messageRes into text right away with the given context, then launches a MessageTask on
     * the scope that carries the action, context, text and reloadKey.
     */
    public static final void runWithMessage(Context context, CoroutineScope2 coroutineScope2, OpenInSeerrAction reloadKey, int messageRes, ValueCallback action) {
        String string = context.getString(messageRes);
        ComposeUtils.launch(coroutineScope2, null, null, new MessageTask(action, context, string, reloadKey, null, (byte) 3), 3);
    }

    /** runWithMessage as the season's monitor switch (ResumeBlock case 14) calls it, with its step as a suspend function. */
    public static final void showMessage(Context context, CoroutineScope2 coroutineScope2, Callback reloadKey, int messageRes, kotlin.jvm.functions.Function1 action) {
        runWithMessage(context, coroutineScope2, (OpenInSeerrAction) reloadKey, messageRes, new MovieSuspendCall(action));
    }

    /**
     * Draws the header: a fanart banner with a gradient, then a row with the poster and a column
     * of facts, badges and the next airing date. title and id are read before the restart group
     * opens, so a null filterState throws before any group is started.
     */
    public static final void SeriesDetails(SeriesItem filterState, ApiClient seriesApiClient, Composer composer, int n) {
        String title = filterState.title;
        int id = filterState.id;
        composer.startRestartGroup(-446039847);
        // filterState uses slot bits 1–3 and the client bits 4–6, both compared by instance. 18 =
        // 2 | 16 means both are unchanged, and only then is the body skipped.
        int n1 = n | (composer.changedInstance(filterState) ? 4 : 2) | (composer.changedInstance(seriesApiClient) ? 32 : 16);
        if (composer.shouldExecute(n1 & 1, (n1 & 0x13) != 18)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // A full-width box holds the fanart image and a gradient overlay stacked on it.
            Modifier fillMaxWidth = SizeModifiers.fillMaxWidth(companion, 1.0F);
            BackgroundModifier boxPolicy = DrawUtilsKt.boxPolicy(ComposeUiHelper.boxAlignment, false);
            int hashCode = Long.hashCode(composer.compositeKeyHashCode);
            ComposeNodeRef localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ModifierMaterializer.materialize(composer, fillMaxWidth);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = NodeFactories.nodeFactory;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            AbstractKey setMeasurePolicy = ComposeUiHelper.setMeasurePolicy;
            Certainty.set(setMeasurePolicy, composer, boxPolicy);
            AbstractKey setLocalMap = ComposeUiHelper.setCompositionLocalMap;
            Certainty.set(setLocalMap, composer, localMap);
            Integer integer = hashCode;
            AbstractKey setKeyHash = ComposeUiHelper.setCompositeKeyHash;
            Certainty.set(setKeyHash, composer, integer);
            NodeOperation keyHashUpdate = ComposeUiHelper.keyHashUpdate;
            Certainty.update(composer, keyHashUpdate);
            AbstractKey setModifier = ComposeUiHelper.setModifier;
            Certainty.set(setModifier, composer, materializeModifier);
            Collection genres = filterState.genres;
            // The fanart path is built from the series id. For id 42 the client resolves
            // "/mediacover/42/fanart-360.jpg" against its base URLs.
            String name = "/mediacover/" + id + "/fanart-360.jpg";
            String fanartUrl = seriesApiClient.getConfig().buildUrl(name);
            // 1.7777778 is 16/9, so the banner height follows its width.
            RemoteImage.show(fanartUrl, ComposeUtils.aspectRatio(SizeModifiers.fillMaxWidth(companion, 1.0F), 1.7777778F), composer, 1573296);
            // The overlay matches the box size and shades from transparent to the theme
            // background, so the banner fades into the page.
            Modifier matchParent = BoxScopes.instance.matchParentSize();
            List gradientColors = CompositionLocalFactoryKt.listOf(new ColorValue[]{ColorValue.box(ColorValue.transparent), ColorValue.box(AppTheme2.colors(composer).background)});
            DrawUtilsKt.box(BaseAssetRequest.background(matchParent, new GradientBrush(gradientColors, null, 0L, 2139095040L)), composer, 0);
            // Closes the fanart box.
            composer.end(true);
            // The header row is padded horizontally by the default spacing and holds poster,
            // spacer and info column.
            Modifier headerModifier = PaddingsHelper.paddingHorizontal(SizeModifiers.fillMaxWidth(companion, 1.0F), Dimens.SCREEN_PADDING, 0.0F, 2);
            androidx.compose.ui.Alignment.Vertical headerAlignment = ComposeUiHelper.headerRowAlignment;
            RowMeasurePolicy headerPolicy = RowLayouts.row(Arrangements.start, headerAlignment, composer, 48);
            int hashCode1 = Long.hashCode(composer.compositeKeyHashCode);
            ComposeNodeRef localMap1 = composer.getCurrentCompositionLocalMap();
            Modifier materializeModifier1 = ModifierMaterializer.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Certainty.set(setMeasurePolicy, composer, headerPolicy);
            Certainty.set(setLocalMap, composer, localMap1);
            UrlBuilder.setKeyHash(hashCode1, composer, setKeyHash, composer, keyHashUpdate);
            Certainty.set(setModifier, composer, materializeModifier1);
            // The poster is 110 wide with a 0.6666667 (2:3) ratio, and the title serves as its
            // description.
            PosterImage.show(seriesApiClient.getPosterUrl(id, true), title, ComposeUtils.aspectRatio(SizeModifiers.width(companion, 110.0F), 0.6666667F), composer, 384);
            MiscComposables.spacer(composer, SizeModifiers.width(companion, 16.0F));
            MeasureBlock infoPolicy = RowPolicies.column(Arrangements.spacedBy(4.0F), ComposeUiHelper.columnAlignment, composer, 6);
            int hashCode2 = Long.hashCode(composer.compositeKeyHashCode);
            ComposeNodeRef localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materializeModifier2 = ModifierMaterializer.materialize(composer, companion);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Certainty.set(setMeasurePolicy, composer, infoPolicy);
            Certainty.set(setLocalMap, composer, localMap2);
            UrlBuilder.setKeyHash(hashCode2, composer, setKeyHash, composer, keyHashUpdate);
            Certainty.set(setModifier, composer, materializeModifier2);
            TextComposables.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 3, 0, AppTheme2.typography(composer).titleStyle, composer, 0, 24960, 110590);
            Integer year = filterState.year;
            String runtimeText = null;
            // A missing year gives null here, and null parts are dropped from the info line below.
            String yearText = year != null ? String.valueOf(year.intValue()) : null;
            String network = filterState.network;
            Number runtime = filterState.runtime;
            // Each runtime case opens a group with its own key, closed by the shared end below.
            // Runtime text is made only when runtime is present.
            if (runtime == null) {
                composer.startReplaceableGroup(52370748);
            } else {
                composer.startReplaceableGroup(52370749);
                runtimeText = SetUtils.formatString(R.string.minutes_short, new Object[]{runtime.intValue()}, composer);
            }
            composer.end(false);
            // Non-null parts are joined with " · ". For example, year 2019, no network, runtime 45
            // and rating "TV-14" give "2019 · " + the minutes text for 45 + " · TV-14". If every
            // part is null the line is empty.
            String infoLine = CollectionUtils.joinToString(ArrayUtils.filterNotNull(new String[]{yearText, network, runtimeText, filterState.certification}), " \u00b7 ", null, null, null, 62);
            TextStyle bodyStyle = AppTheme2.typography(composer).bodyStyle;
            TextComposables.text(infoLine, null, AppTheme2.colors(composer).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
            // Only the first three genres are shown. For example, Drama, Crime, Thriller, Mystery
            // gives "Drama, Crime, Thriller".
            if (!genres.isEmpty()) {
                composer.startReplaceableGroup(52643270);
                String genreLine = CollectionUtils.joinToString(CollectionUtils.take(genres, 3), ", ", null, null, null, 62);
                TextStyle smallBodyStyle = AppTheme2.typography(composer).smallBodyStyle;
                TextComposables.text(genreLine, null, AppTheme2.colors(composer).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, smallBodyStyle, composer, 0, 0, 131066);
            } else {
                composer.startReplaceableGroup(52774927);
            }
            composer.end(false);
            // The rating line appears only when tvdbRating is present.
            Number rating = filterState.ratingsValue;
            if (rating == null) {
                composer.startReplaceableGroup(52802733);
            } else {
                composer.startReplaceableGroup(52802734);
                Object[] formatArgs = new Object[1];
                Object[] numberArgs = new Object[1];
                double doubleValue = rating.doubleValue();
                Locale locale = Locale.getDefault();
                numberArgs[0] = doubleValue;
                // One decimal in the default locale: 7.46 gives "7.5", which becomes "7,5" in a
                // locale that uses a decimal comma.
                formatArgs[0] = String.format(locale, "%.1f", Arrays.copyOf(numberArgs, 1));
                TextComposables.text(SetUtils.formatString(R.string.series_rating_tvdb, formatArgs, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        AppTheme2.typography(composer).captionStyle, composer, 0, 0, 131070);
            }
            composer.end(false);
            // The badges row spaces its items 6 apart.
            RowMeasurePolicy badgesPolicy = RowLayouts.row(Arrangements.spacedBy(6.0F), ComposeUiHelper.badgesRowAlignment, composer, 54);
            int hashCode3 = Long.hashCode(composer.compositeKeyHashCode);
            ComposeNodeRef localMap3 = composer.getCurrentCompositionLocalMap();
            Modifier materializeModifier3 = ModifierMaterializer.materialize(composer, companion);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Certainty.set(setMeasurePolicy, composer, badgesPolicy);
            Certainty.set(setLocalMap, composer, localMap3);
            UrlBuilder.setKeyHash(hashCode3, composer, setKeyHash, composer, keyHashUpdate);
            Certainty.set(setModifier, composer, materializeModifier3);
            // The status badge is always shown and reads ended or continuing.
            InsetsAndBadges.badge(SetUtils.string(filterState.ended ? R.string.series_ended : R.string.series_continuing, composer), 0L, 0L, composer, 0, 6);
            // The unmonitored badge appears only when monitored is false.
            if (!filterState.monitored) {
                composer.startReplaceableGroup(997185191);
                InsetsAndBadges.badge(SetUtils.string(R.string.badge_unmonitored, composer), 0L, 0L, composer, 0, 6);
            } else {
                composer.startReplaceableGroup(848015979);
            }
            composer.end(false);
            // Shows files on disk over total episodes, e.g. 8 files of 10 episodes gives "8/10".
            TextComposables.text(filterState.episodeFileCount + "/" + filterState.episodeCount, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, AppTheme2.typography(composer).captionStyle, composer, 0, 0,
                    131070);
            // Closes the badges row.
            composer.end(true);
            Instant nextAiring = filterState.nextAiring;
            // The next airing line appears only when a date is known. It is formatted with
            // formatDate and drawn in the primary colour.
            if (nextAiring == null) {
                composer.startReplaceableGroup(53416967);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(53416968);
                String nextAiringText = SetUtils.formatString(R.string.series_next_airing, new Object[]{formatDate(nextAiring.toEpochMilli())}, composer);
                TextStyle captionStyle = AppTheme2.typography(composer).captionStyle;
                TextComposables.text(nextAiringText, null, AppTheme2.colors(composer).primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131066);
                composer.end(false);
            }
            // These ends close the info column and then the header row.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // The recompose block captures the series and client so the header can be redrawn on its
        // own.
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            RecomposeSeriesDetails function2 = new RecomposeSeriesDetails((byte) 26);
            function2.series = filterState;
            function2.client = seriesApiClient;
            VarHandle.storeStoreFence();
            endRestartGroup.block = function2;
        }
    }

    /**
     * Shows the rename confirmation dialog. suspendBlock is the dismiss action and suspendBlock2
     * runs after a rename is confirmed. A preview task fills previewState while loadingState
     * tracks its progress, and both feed the dialog text.
     */
    public static final void renameSeries(ApiClient seriesApiClient, SeriesItem filterState, SuspendBlock suspendBlock, SuspendBlock suspendBlock2, Composer composer, int n) {
        composer.startRestartGroup(1496652698);
        int n2 = n | (composer.changedInstance(seriesApiClient) ? 4 : 2) | (composer.changedInstance(filterState) ? 32 : 16);
        // Slots: client in bits 1–3, series in bits 4–6, and the two blocks in bits 7–12 taken
        // from n. 1170 = 2 | 16 | 128 | 1024 means all four are unchanged, and only then is the
        // dialog skipped.
        if (composer.shouldExecute(n2 & 1, (n2 & 0x493) != 1170)) {
            Context context = (Context) composer.consume(CompositionLocals.context);
            Object object = composer.rememberedValue();
            Object empty = ComposerEmpty.value;
            if (object == empty) {
                object = BaseAssetRequest.createCoroutineScope(composer);
                composer.updateRememberedValue(object);
            }
            CoroutineScope2 coroutineScope2 = (CoroutineScope2) object;
            Object object2 = composer.rememberedValue();
            if (object2 == empty) {
                object2 = AppTheme2.mutableStateOf(null);
                composer.updateRememberedValue(object2);
            }
            // The preview starts null and the loading flag starts false.
            StateHolder previewState = (StateHolder) object2;
            Object object3 = composer.rememberedValue();
            if (object3 == empty) {
                object3 = AppTheme2.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(object3);
            }
            StateHolder loadingState = (StateHolder) object3;
            Integer seriesKey = filterState.id;
            // A slot counts as changed if the caller flagged it (4 or 32) or the instance
            // comparison reports a change. Either one, for client or series, rebuilds the preview
            // task.
            int changed = ((n2 & 0xe) != 4 && !composer.changedInstance(seriesApiClient) ? 0 : 1) | ((n2 & 0x70) != 32 && !composer.changedInstance(filterState) ? 0 : 1);
            Object previewTask = composer.rememberedValue();
            if (changed != 0 || previewTask == empty) {
                previewTask = new RenamePreviewTask(seriesApiClient, filterState, previewState, loadingState, null, (byte) 21);
                composer.updateRememberedValue(previewTask);
            }
            // The effect is keyed on the series id, so opening the dialog for another series
            // starts a new preview.
            BaseAssetRequest.launchedEffect((EffectBlock) previewTask, composer, seriesKey);
            String startedMessage = SetUtils.string(R.string.movie_rename_started, composer);
            // Confirm captures the scope, client, series, context, started message, the completion
            // block and the preview state.
            SettingsContent confirmButton = new SettingsContent((byte) 8);
            confirmButton.config = coroutineScope2;
            confirmButton.stateD = seriesApiClient;
            confirmButton.stateB = filterState;
            confirmButton.context = context;
            confirmButton.stateE = startedMessage;
            confirmButton.stateC = suspendBlock2;
            confirmButton.stateA = previewState;
            VarHandle.storeStoreFence();
            ComposableLambda confirmLambda = PaddingsHelper.composableLambda(-1963982489, confirmButton, composer);
            // The dismiss button wraps the caller's dismiss block, and the same block is passed to
            // the dialog as its dismiss action.
            DismissAction dismissAction = new DismissAction((byte) 8);
            dismissAction.onDismiss = suspendBlock;
            VarHandle.storeStoreFence();
            ComposableLambda dismissLambda = PaddingsHelper.composableLambda(1407817381, dismissAction, composer);
            ComposableLambda titleLambda = SharedComposables.renameTitle;
            // The dialog text reads both the preview and the loading flag.
            ActionDialogContent dialogText = new ActionDialogContent((byte) 4);
            dialogText.deleteFilesFlag = previewState;
            dialogText.exclusionFlag = loadingState;
            VarHandle.storeStoreFence();
            DialogComposables.alertDialog(suspendBlock, confirmLambda, null, dismissLambda, null, titleLambda, PaddingsHelper.composableLambda(-2124417406, dialogText, composer), false, composer, 1772598, 148);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The recompose block captures the client, series and both blocks.
            RenameSeriesAction function2 = new RenameSeriesAction((byte) 10);
            function2.client = seriesApiClient;
            function2.series = filterState;
            function2.onDismiss = suspendBlock;
            function2.onRenamed = suspendBlock2;
            VarHandle.storeStoreFence();
            endRestartGroup.block = function2;
        }
    }

    /**
     * Style 2 is DateFormat.MEDIUM. The date uses the default locale and time zone, so the same
     * millis can show a different day on devices set to different zones.
     */
    public static final String formatDate(final long n) {
        final String format = DateFormat.getDateInstance(2).format(new Date(n));
        return format;
    }

    /**
     * Maps an event type to its localized label by ordinal, so the cases depend on the order of
     * the enum constants. A null type throws when ordinal is read.
     */
    public static final String historyEventLabel(final HistoryEventType historyEventType, final Composer composer) {
        int n = -1;
        switch (historyEventType.ordinal()) {
            case 0: {
                n = R.string.history_grabbed;
                break;
            }
            case 1: {
                n = R.string.history_imported;
                break;
            }
            case 2: {
                n = R.string.history_failed;
                break;
            }
            case 3: {
                n = R.string.history_deleted;
                break;
            }
            case 4: {
                n = R.string.history_renamed;
                break;
            }
            case 5: {
                n = R.string.history_ignored;
                break;
            }
            case 6: {
                n = R.string.history_other;
                break;
            }
        }
        // An ordinal outside 0–6 is reported through noBranchMatched, and the method then returns
        // null instead of a label.
        if (n == -1) {
            ErrorReporter.noBranchMatched();
            return null;
        }
        return SetUtils.string(n, composer);
    }

    /**
     * Describes n relative to the current time with minute resolution, as a past or future span;
     * it uses the device clock at the moment of the call.
     */
    public static final String formatRelativeTime(final long n) {
        return DateUtils.getRelativeTimeSpanString(n, System.currentTimeMillis(), 60000L).toString();
    }

    /**
     * Season 0 gets the specials label. Any other number uses the season_n format, e.g. 3 is
     * formatted into the season_n string with 3.
     */
    public static final String seasonLabel(final int n, final Composer composer) {
        if (n == 0) {
            // The specials label is read through the grouped string helper under its own key,
            // while other seasons open and close their group here.
            return UrlBuilder.groupedString(composer, 1018119556, R.string.specials, composer, false);
        }
        composer.startReplaceableGroup(1018120807);
        final String j = SetUtils.formatString(R.string.season_n, new Object[] { n }, composer);
        composer.end(false);
        return j;
    }
}
