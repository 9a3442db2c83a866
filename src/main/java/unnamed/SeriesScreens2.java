/*
 * Builds the add-series screens. addSeriesScreen finds the server for the id in str, remembers a
 * client plus query, loading, error, result and added states, starts one effect and lays out the
 * search screen. Once addedState holds a picked Series it also shows showSeriesAdded.
 * submitSeriesName starts a search from the query and those states. showSeriesAdded keeps option
 * states for the added series, loads option lists keyed on the client and shows a bottom sheet
 * with an optional picker. Slots are read in a fixed order that must match on every composition.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.focus.FocusManager;

import com.raldevex.arrctrl.R;

import java.util.List;
import java.util.Set;

public abstract class SeriesScreens2 {

    /**
     * Nine option keys kept as an immutable list; "all" is also the initial monitorOption value in
     * showSeriesAdded.
     */
    public static final List filterOptions = CompositionLocalFactoryKt.immutable(new String[]{"all", "future", "missing", "existing", "recent", "pilot", "firstSeason", "lastSeason", "none"});

    /**
     * str identifies the server and must be non-null; str2 seeds the two remembered text states.
     * Each nextSlot/updateValue pair is read in the same sequence on every pass, so adding or
     * reordering pairs changes which stored value each read returns.
     */
    public static final void addSeriesScreen(String str, String str2, UiComposer composer, int i) {
        str.getClass();
        composer.startRestartGroup(254769039);
        // Bits 1-3 describe str (4 changed, 2 unchanged) and bits 4-6 describe str2 (32 or 16).
        // Example: i = 0 with neither changed gives 2|16 = 18, and 18 & 19 == 18 lets the composer
        // skip the body. If str changed, 4|16 = 20 and 20 & 19 = 16, so the body runs.
        int flags = i | (composer.changed(str) ? 4 : 2) | (composer.changed(str2) ? 32 : 16);
        if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
            AppGraph action = CompositionLocalFactoryKt.settingsOf((Context) composer.consume(CompositionLocals.context));
            EventSink2 apiClient = (EventSink2) composer.consume(NavLocals.NAVIGATOR);
            Object nextSlot = composer.nextSlot();
            Object empty = EmptyMarker.EMPTY;
            // A coroutine scope is created only when the slot is empty, on first composition, and
            // is reused afterwards.
            if (nextSlot == empty) {
                nextSlot = BaseAssetRequest.createScope(composer);
                composer.updateValue(nextSlot);
            }
            CoroutineScope2 coroutineScope = (CoroutineScope2) nextSlot;
            FocusManager episode = (FocusManager) composer.consume(LocalUiEvents.current);
            boolean idChanged = (flags & 14) == 4;
            Object nextSlot2 = composer.nextSlot();
            // The server lookup reruns only when str changed or on first composition, so repeated
            // passes do not search the server list again.
            if (idChanged || nextSlot2 == empty) {
                nextSlot2 = action.servers.find(str);
                composer.updateValue(nextSlot2);
            }
            ServerConfig serverConfig = (ServerConfig) nextSlot2;
            if (serverConfig == null) {
                // No configured server for the given id: only a title and an error message are shown.
                composer.startReplaceableGroup(617554412);
                SizeModifier fillModifier = SizeModifiers.FILL;
                ColumnMeasure measure = ColorCache.columnPolicy(Arrangements.TOP, ComposeUiHelper.defaultAlignment, composer, 0);
                int keyHash = Long.hashCode(composer.compositeKeyHash);
                LocalValuesMap localMap = composer.currentLocalMap();
                UiModifier nodeModifier = ModifierMaterializer.materialize(composer, fillModifier);
                NodeFactoryHolder.INSTANCE.getClass();
                // The node is created only while inserting. On later passes the existing node is
                // reused, and the setters below update it in this order before the children are
                // added.
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(ComposerDefaults.nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeSetters.set(ComposeUiHelper.setMeasurePolicy, composer, measure);
                NodeSetters.set(ComposeUiHelper.setLocalMap, composer, localMap);
                NodeSetters.set(ComposeUiHelper.setKeyHash, composer, Integer.valueOf(keyHash));
                NodeSetters.init(composer, ComposeUiHelper.initNode);
                NodeSetters.set(ComposeUiHelper.setModifier, composer, nodeModifier);
                ActionBarInfo.header(StringUtils.getString(R.string.series_add, composer), false, null, composer, 0, 6);
                ActionBarInfo.emptyState(AppIcons.errorIcon(), StringUtils.getString(R.string.server_not_found, composer), null, null, null, null, composer, 0, 60);
                // The error branch returns here after registering ScopeUpdate kind 2 with str and
                // str2, so a restart re-runs the screen with the same arguments. The
                // endRestartGroup at the end of the method is not reached on this path.
                RestartScope scope = RequestFactory.finishScope(composer, true, false);
                if (scope != null) {
                    ScopeUpdate update = new ScopeUpdate((byte) 2);
                    update.M = str;
                    update.N = str2;
                    scope.updateBlock = update;
                    return;
                }
                return;
            }
            // An empty group with its own key marks the success branch, so its slot positions stay
            // apart from the error branch's group.
            composer.startReplaceableGroup(617776403);
            composer.endReplaceableGroup(false);
            boolean configChanged = composer.changed(serverConfig);
            Object nextSlot3 = composer.nextSlot();
            // The client is rebuilt only when serverConfig changed or on first composition.
            if (configChanged || nextSlot3 == empty) {
                nextSlot3 = action.seriesClient(serverConfig);
                composer.updateValue(nextSlot3);
            }
            ApiClient seriesClient = (ApiClient) nextSlot3;
            Object[] noInputs = new Object[0];
            boolean pathChanged = (flags & 112) == 32;
            Object nextSlot4 = composer.nextSlot();
            // The initializer captures str2 and is replaced when str2 changes;
            // BaseExecutorHolder.remember is given no input keys.
            if (pathChanged || nextSlot4 == empty) {
                nextSlot4 = new StringCapture((byte) 2);
                ((StringCapture) nextSlot4).M = str2;
                composer.updateValue(nextSlot4);
            }
            Object remember = BaseExecutorHolder.remember(noInputs, (SuspendBlock) nextSlot4, composer, 0);
            StateHolder queryState = (StateHolder) remember;
            // The results, loading, error and added states start as null, false, null and null.
            // They are created once and never reset by a change of str or str2.
            Object nextSlot5 = composer.nextSlot();
            if (nextSlot5 == empty) {
                nextSlot5 = StateFactory.mutableState(null);
                composer.updateValue(nextSlot5);
            }
            StateHolder resultsState = (StateHolder) nextSlot5;
            Object nextSlot6 = composer.nextSlot();
            if (nextSlot6 == empty) {
                nextSlot6 = StateFactory.mutableState(Boolean.FALSE);
                composer.updateValue(nextSlot6);
            }
            StateHolder loadingState = (StateHolder) nextSlot6;
            Object nextSlot7 = composer.nextSlot();
            if (nextSlot7 == empty) {
                nextSlot7 = StateFactory.mutableState(null);
                composer.updateValue(nextSlot7);
            }
            StateHolder errorState = (StateHolder) nextSlot7;
            Object nextSlot8 = composer.nextSlot();
            if (nextSlot8 == empty) {
                nextSlot8 = StateFactory.mutableState(null);
                composer.updateValue(nextSlot8);
            }
            StateHolder addedState = (StateHolder) nextSlot8;
            Object[] noInputs2 = new Object[0];
            boolean pathChanged2 = (flags & 112) == 32;
            Object nextSlot9 = composer.nextSlot();
            if (pathChanged2 || nextSlot9 == empty) {
                nextSlot9 = new StringCapture((byte) 3);
                ((StringCapture) nextSlot9).M = str2;
                composer.updateValue(nextSlot9);
            }
            Object remember2 = BaseExecutorHolder.remember(noInputs2, (SuspendBlock) nextSlot9, composer, 0);
            StateHolder pathState = (StateHolder) remember2;
            // Bitwise | evaluates every changed/changedInstance call on each pass instead of
            // stopping at the first true one. If any input differs, a new SeriesLookupEffect
            // capturing the current objects is stored.
            boolean anyChanged = composer.changed(pathState) | composer.changed(queryState) | composer.changedInstance(episode) | composer.changedInstance(coroutineScope) | composer.changedInstance(seriesClient) | composer.changedInstance(apiClient) | composer.changedInstance(serverConfig);
            Object nextSlot10 = composer.nextSlot();
            if (anyChanged || nextSlot10 == empty) {
                nextSlot10 = new SeriesLookupEffect(pathState, resultsState, episode, coroutineScope, queryState, loadingState, errorState, seriesClient, apiClient, serverConfig, addedState, null, (byte) 1);
                composer.updateValue(nextSlot10);
            }
            // The effect gets the constant UnitResult.INSTANCE as its key; only the lambda stored
            // above can change between passes.
            BaseAssetRequest.launchEffect((SuspendFunction2) nextSlot10, composer, UnitResult.INSTANCE);
            UiModifier screenModifier = MapUtils.fill(ModifierCompanion.INSTANCE);
            Insets insets = InsetsFactory.insets(0, 14);
            long color = Colors.defaultColor;
            long containerColor = ((ColorScheme) composer.consume(ColorLocals.COLOR_SCHEME)).onBackground;
            ComposableContent topBar = ComposableSingletons4.topBar;
            // The screen body receives values by assignment, not by name. For instance,
            // loadingState is given serverConfig, errorState is given loadingState and toggleState
            // is given resultsState.
            SeriesSearchContent screenContent = new SeriesSearchContent((byte) 1);
            screenContent.primaryState = queryState;
            screenContent.formState = episode;
            screenContent.listState = coroutineScope;
            screenContent.extraState = seriesClient;
            screenContent.enabledState = pathState;
            screenContent.selectedState = apiClient;
            screenContent.loadingState = serverConfig;
            screenContent.errorState = loadingState;
            screenContent.itemsState = errorState;
            screenContent.toggleState = resultsState;
            screenContent.addedState = addedState;
            Payload.show(screenModifier, topBar, null, null, null, 0, color, containerColor, insets, ComposableLambdas.composableLambda(-1939457568, screenContent, composer), composer, 806879280, 60);
            Series addedSeries = (Series) addedState.getValue();
            // When addedState holds a Series, the added-series sheet is composed; otherwise an
            // empty group with a different key takes its place.
            if (addedSeries == null) {
                composer.startReplaceableGroup(622354606);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(622354607);
                Object nextSlot11 = composer.nextSlot();
                // The dismiss callback over addedState is built once; the navigate callback is
                // rebuilt whenever apiClient or serverConfig change.
                if (nextSlot11 == empty) {
                    nextSlot11 = new CaptureBlock((byte) 10);
                    ((CaptureBlock) nextSlot11).M = addedState;
                    composer.updateValue(nextSlot11);
                }
                SuspendBlock onDismiss = (SuspendBlock) nextSlot11;
                boolean anyChanged2 = composer.changedInstance(apiClient) | composer.changedInstance(serverConfig);
                Object nextSlot12 = composer.nextSlot();
                if (anyChanged2 || nextSlot12 == empty) {
                    NavigateOnIdResult navigate = new NavigateOnIdResult((byte) 2);
                    navigate.navigator = apiClient;
                    navigate.item = serverConfig;
                    navigate.state = addedState;
                    nextSlot12 = navigate;
                    composer.updateValue(nextSlot12);
                }
                SuspendFunction onNavigate = (SuspendFunction) nextSlot12;
                // 456 supplies the flag bits for onDismiss, which showSeriesAdded does not compute
                // itself.
                showSeriesAdded(seriesClient, addedSeries, onDismiss, onNavigate, composer, 456);
                composer.endReplaceableGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // Registers ScopeUpdate kind 3 with str and str2, so a later restart recomposes with the
        // same arguments.
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            ScopeUpdate restartUpdate = new ScopeUpdate((byte) 3);
            restartUpdate.M = str;
            restartUpdate.N = str2;
            endRestartGroup.updateBlock = restartUpdate;
        }
    }

    /**
     * Search action. The query is passed through TextHelpers.trim, and an empty result leaves
     * every state untouched. Otherwise episode is cleared, loading is set to true and the error is
     * cleared before SearchResultsCollector is launched in coroutineScope with the trimmed text.
     */
    public static final void submitSeriesName(FocusManager episode, CoroutineScope2 coroutineScope, StateHolder queryState, StateHolder loadingState, StateHolder errorState, ApiClient seriesClient, StateHolder lookupState, StateHolder resultState, EventSink2 apiClient, ServerConfig serverConfig, StateHolder addedState) {
        String s = StringUtils.trim((String) queryState.getValue()).toString();
        if (s.length() != 0) {
            episode.clearFocus(false);
            loadingState.setValue(Boolean.TRUE);
            errorState.setValue(null);
            ComposeUtils.launch(coroutineScope, null, null, new SearchResultsCollector(seriesClient, s, lookupState, resultState, apiClient, serverConfig, addedState, errorState, loadingState, null, (byte) 1), 3);
        }
    }

    /**
     * seriesClient, series and onNavigate each get a changed bit pair (4/2, 32/16, 2048/1024);
     * onDismiss relies on bits from i. Example from addSeriesScreen: i = 456 with nothing changed
     * gives 456|2|16|1024 = 1498, and 1498 & 1171 = 1170, so the body may be skipped.
     */
    public static final void showSeriesAdded(ApiClient seriesClient, Series series, SuspendBlock onDismiss, SuspendFunction onNavigate, UiComposer composer, int i) {
        composer.startRestartGroup(-2142256117);
        int flags = i | (composer.changedInstance(seriesClient) ? 4 : 2) | (composer.changedInstance(series) ? 32 : 16) | (composer.changedInstance(onNavigate) ? 2048 : 1024);
        if (!composer.shouldExecute(flags & 1, (flags & 1171) != 1170)) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(CompositionLocals.context);
            Object nextSlot = composer.nextSlot();
            Object empty = EmptyMarker.EMPTY;
            if (nextSlot == empty) {
                nextSlot = BaseAssetRequest.createScope(composer);
                composer.updateValue(nextSlot);
            }
            CoroutineScope2 coroutineScope = (CoroutineScope2) nextSlot;
            // Every state below is created once, on first composition: three empty lists, two null
            // selections, monitor option "all", series type "standard", two true and two false
            // flags, an empty selected set and a hidden picker.
            Object nextSlot2 = composer.nextSlot();
            List emptyList = java.util.Collections.emptyList();
            if (nextSlot2 == empty) {
                nextSlot2 = StateFactory.mutableState(emptyList);
                composer.updateValue(nextSlot2);
            }
            StateHolder firstList = (StateHolder) nextSlot2;
            Object nextSlot3 = composer.nextSlot();
            if (nextSlot3 == empty) {
                nextSlot3 = StateFactory.mutableState(emptyList);
                composer.updateValue(nextSlot3);
            }
            StateHolder secondList = (StateHolder) nextSlot3;
            Object nextSlot4 = composer.nextSlot();
            if (nextSlot4 == empty) {
                nextSlot4 = StateFactory.mutableState(emptyList);
                composer.updateValue(nextSlot4);
            }
            StateHolder pickerItems = (StateHolder) nextSlot4;
            Object nextSlot5 = composer.nextSlot();
            if (nextSlot5 == empty) {
                nextSlot5 = StateFactory.mutableState(null);
                composer.updateValue(nextSlot5);
            }
            StateHolder firstSelection = (StateHolder) nextSlot5;
            Object nextSlot6 = composer.nextSlot();
            if (nextSlot6 == empty) {
                nextSlot6 = StateFactory.mutableState(null);
                composer.updateValue(nextSlot6);
            }
            StateHolder secondSelection = (StateHolder) nextSlot6;
            Object nextSlot7 = composer.nextSlot();
            if (nextSlot7 == empty) {
                nextSlot7 = StateFactory.mutableState("all");
                composer.updateValue(nextSlot7);
            }
            StateHolder monitorOption = (StateHolder) nextSlot7;
            Object nextSlot8 = composer.nextSlot();
            if (nextSlot8 == empty) {
                nextSlot8 = StateFactory.mutableState("standard");
                composer.updateValue(nextSlot8);
            }
            StateHolder seriesType = (StateHolder) nextSlot8;
            Object nextSlot9 = composer.nextSlot();
            if (nextSlot9 == empty) {
                nextSlot9 = StateFactory.mutableState(Boolean.TRUE);
                composer.updateValue(nextSlot9);
            }
            StateHolder firstEnabled = (StateHolder) nextSlot9;
            Object nextSlot10 = composer.nextSlot();
            if (nextSlot10 == empty) {
                nextSlot10 = StateFactory.mutableState(Boolean.TRUE);
                composer.updateValue(nextSlot10);
            }
            StateHolder secondEnabled = (StateHolder) nextSlot10;
            Object nextSlot11 = composer.nextSlot();
            if (nextSlot11 == empty) {
                nextSlot11 = StateFactory.mutableState(Boolean.FALSE);
                composer.updateValue(nextSlot11);
            }
            StateHolder thirdEnabled = (StateHolder) nextSlot11;
            Object nextSlot12 = composer.nextSlot();
            if (nextSlot12 == empty) {
                nextSlot12 = StateFactory.mutableState(java.util.Collections.emptySet());
                composer.updateValue(nextSlot12);
            }
            StateHolder selectedItems = (StateHolder) nextSlot12;
            Object nextSlot13 = composer.nextSlot();
            if (nextSlot13 == empty) {
                nextSlot13 = StateFactory.mutableState(Boolean.FALSE);
                composer.updateValue(nextSlot13);
            }
            StateHolder pickerVisible = (StateHolder) nextSlot13;
            Object nextSlot14 = composer.nextSlot();
            if (nextSlot14 == empty) {
                nextSlot14 = StateFactory.mutableState(Boolean.FALSE);
                composer.updateValue(nextSlot14);
            }
            StateHolder fourthEnabled = (StateHolder) nextSlot14;
            // The option-loading lambda, which receives both lists, both selections and
            // pickerItems, is rebuilt when seriesClient's bits say changed or changedInstance
            // reports a new instance; the effect is then keyed on seriesClient.
            boolean changed = (flags & 14) == 4 | composer.changedInstance(seriesClient);
            Object nextSlot15 = composer.nextSlot();
            if (changed || nextSlot15 == empty) {
                nextSlot15 = new SuspendTaskContinuation(seriesClient, firstList, firstSelection, secondList, secondSelection, pickerItems, null, (byte) 1);
                composer.updateValue(nextSlot15);
            }
            SuspendFunction2 loadOptions = (SuspendFunction2) nextSlot15;
            BaseAssetRequest.launchEffect(loadOptions, composer, seriesClient);
            String addedMessage = StringUtils.getString(R.string.series_added, composer);
            // The sheet content captures every option state together with the scope, client,
            // context, the added message and onNavigate.
            CardContentLambda card = new CardContentLambda((byte) 1);
            card.model = series;
            card.callbacks = coroutineScope;
            card.api = seriesClient;
            card.context = context;
            card.title = addedMessage;
            card.state = onNavigate;
            card.year = firstList;
            card.runtimeState = firstSelection;
            card.genreState = secondList;
            card.ratingState = secondSelection;
            card.castState = monitorOption;
            card.posterState = seriesType;
            card.trailerState = firstEnabled;
            card.favoriteState = selectedItems;
            card.$watchedState$delegate = pickerItems;
            card.$sharedState$delegate = pickerVisible;
            card.$overflowMenuState = secondEnabled;
            card.extraState = thirdEnabled;
            card.loadingState$delegate = fourthEnabled;
            SearchKt.bottomSheet(onDismiss, ComposableLambdas.composableLambda(-1481239757, card, composer), composer, 54);
            // The picker is composed only while pickerVisible is true. Its dismiss callback and
            // toggle action are created once and capture pickerVisible and selectedItems, which
            // the card also holds.
            if (((Boolean) pickerVisible.getValue()).booleanValue()) {
                composer.startReplaceableGroup(-1028046603);
                List list = (List) pickerItems.getValue();
                Set set = (Set) selectedItems.getValue();
                Object nextSlot16 = composer.nextSlot();
                if (nextSlot16 == empty) {
                    nextSlot16 = new CaptureBlock((byte) 11);
                    ((CaptureBlock) nextSlot16).M = pickerVisible;
                    composer.updateValue(nextSlot16);
                }
                SuspendBlock onPickerDismiss = (SuspendBlock) nextSlot16;
                Object nextSlot17 = composer.nextSlot();
                if (nextSlot17 == empty) {
                    ToggleAction toggle = new ToggleAction((byte) 2);
                    toggle.M = selectedItems;
                    toggle.N = pickerVisible;
                    nextSlot17 = toggle;
                    composer.updateValue(nextSlot17);
                }
                ReleaseDatesSection.show(list, set, onPickerDismiss, (SuspendFunction) nextSlot17, composer, 3456);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(-1027921673);
                composer.endReplaceableGroup(false);
            }
        }
        // Registers ParamsUpdate kind 3 with all four arguments, so a restart recomposes with
        // them.
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            ParamsUpdate update = new ParamsUpdate((byte) 3);
            update.O = seriesClient;
            update.P = series;
            update.M = onDismiss;
            update.N = onNavigate;
            endRestartGroup.updateBlock = update;
        }
    }
}
