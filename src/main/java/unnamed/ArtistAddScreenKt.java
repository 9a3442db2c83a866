/*
 * Builds the add-artist flow for one configured server out of composer calls. AddArtistScreen
 * looks up the server config for configId. Without a config it draws only a title and an error
 * card. Otherwise it creates an API object, keeps query, results, loading, error and
 * selected-artist state, and passes all of it to the Scaffold content. When the selected-artist
 * state holds an artist, it also calls ArtistAddedContent, which keeps option lists and choices,
 * loads them through a PageLoader effect, and shows a dialog plus an optional multi-select picker.
 * Both functions read remembered slots in a fixed order, so that order must stay the same on every
 * composition.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.focus.FocusManager;

import com.raldevex.arrctrl.R;

import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Set;

public abstract class ArtistAddScreenKt {
    /**
     * Sync-mode option strings; ArtistAddedContent starts its sync-mode state at "all", the first
     * entry here.
     */
    public static final List syncModes = CompositionLocalFactoryKt.immutable(new String[]{"all", "future", "missing", "existing", "first", "latest", "none"});
    /**
     * Add-mode option strings; the add-mode state in ArtistAddedContent also starts at "all".
     */
    public static final List addModes = CompositionLocalFactoryKt.immutable(new String[]{"all", "new", "none"});

    /**
     * Composes the add-artist screen for configId; changed carries the caller's change bits, and
     * the function re-registers itself at the end so it can be recomposed with the same configId.
     */
    public static final void AddArtistScreen(String configId, Composer composer, int changed) {
        composer.startRestartGroup(-413779392);
        // configId adds bit 4 if the composer reports it changed and bit 2 if not; with changed =
        // 0 and an unchanged id, dirty = 2.
        int dirty = changed | (composer.changed(configId) ? 4 : 2);
        // Tracing dirty = 2: dirty & 3 equals 2, so the second argument is false and the composer
        // may skip the body; a changed id gives dirty = 4, dirty & 3 = 0, and the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            AppGraph actionCallback = CompositionLocalFactoryKt.settingsOf((Context) composer.consume(CompositionLocals.context));
            EventSink2 eventSink = (EventSink2) composer.consume(NavLocals.NAVIGATOR);
            // A slot equal to the empty marker means nothing has been stored there yet, so the
            // scope is created once and then reused on later compositions.
            Object rememberedScope = composer.rememberedValue();
            Object empty = EmptyMarker.EMPTY;
            if (rememberedScope == empty) {
                rememberedScope = BaseAssetRequest.createScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope2 coroutineScope = (CoroutineScope2) rememberedScope;
            FocusManager episode = (FocusManager) composer.consume(LocalUiEvents.current);
            // True only when the changed check on configId set bit 4, e.g. dirty = 4 gives 4 & 0xe
            // = 4.
            boolean configChanged = (dirty & 0xe) == 4;
            Object rememberedServer = composer.rememberedValue();
            // The server lookup is redone when configId changed or on first composition, so a new
            // id is never served from the old remembered config.
            if (configChanged || rememberedServer == empty) {
                rememberedServer = actionCallback.servers.find(configId);
                composer.updateRememberedValue(rememberedServer);
            }
            ServerConfig serverConfig = (ServerConfig) rememberedServer;
            // With no matching server the screen shows only a title and an error card, then closes
            // its node and restart group and returns early, skipping every state slot below.
            if (serverConfig == null) {
                composer.startReplaceableGroup(-345430725);
                SizeModifier center = SizeModifiers.FILL;
                MeasurePolicy columnPolicy = RowPolicies.boxPolicy(Arrangements.Top, ComposeUiStatics.StartAlignment, composer, 0);
                int hash0 = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMapAdapter localDensity = composer.currentLocalMap();
                Modifier materialized = ModifierMaterializer.materialize(composer, center);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(NodeFactories.Constructor);
                } else {
                    composer.useNode();
                }
                ComposerUtilsKt.set(ComposeUiStatics.SetMeasurePolicy, composer, columnPolicy);
                ComposerUtilsKt.set(ComposeUiStatics.SetDensity, composer, localDensity);
                Integer keyHash = hash0;
                ComposerUtilsKt.set(ComposeUiStatics.SetCompositeKeyHash, composer, keyHash);
                ComposerUtilsKt.update(composer, ComposeUiStatics.NodeCheck);
                ComposerUtilsKt.set(ComposeUiStatics.SetModifier, composer, materialized);
                ActionBarInfo.header(StringUtils.getString(R.string.artist_add, composer), false, null, composer, 0, 6);
                ActionBarInfo.emptyState(AppIcons.errorIcon(), StringUtils.getString(R.string.server_not_found, composer), null, null, null, null, composer, 0, 60);
                // This helper closes the node and the restart group together, so the normal
                // endRestartGroup at the end of the method is not reached on this path.
                RecomposeScope endRestartGroup = RequestFactory.finishScope(composer, true, false);
                if (endRestartGroup != null) {
                    RecomposeBlock block = new RecomposeBlock((byte) 0);
                    block.configId = configId;
                    // The fence keeps the configId store ordered before the block is published to
                    // the restart scope, so a reader of the scope never sees the block without its
                    // field.
                    VarHandle.storeStoreFence();
                    endRestartGroup.block = block;
                    return;
                }
                return;
            }
            // An empty replaceable group keeps the group structure of this path separate from the
            // null-config path above.
            composer.startReplaceableGroup(-345208734);
            composer.endReplaceableGroup(false);
            // The API object is rebuilt whenever the composer reports a different serverConfig, so
            // calls never go to a stale server.
            boolean serverChanged = composer.changed(serverConfig);
            Object rememberedApi = composer.rememberedValue();
            if (serverChanged || rememberedApi == empty) {
                rememberedApi = actionCallback.artistClient(serverConfig);
                composer.updateRememberedValue(rememberedApi);
            }
            LidarrArtistApi lidarrArtistApi = (LidarrArtistApi) rememberedApi;
            // No key inputs, so the query state is restored through rememberSaveable and
            // initialized by the remembered StateInitLambda, unlike the plain remembered states
            // below.
            Object[] inputs = new Object[0];
            Object rememberedInit = composer.rememberedValue();
            if (rememberedInit == empty) {
                rememberedInit = new StringCapture((byte) 3);
                composer.updateRememberedValue(rememberedInit);
            }
            StateHolder queryState = (StateHolder) BaseExecutorHolder.remember(inputs, (SuspendBlock) rememberedInit, composer, 48);
            // Results start as null and loading as FALSE; the Scaffold content receives these
            // holders and reads and writes them.
            Object rememberedResults = composer.rememberedValue();
            if (rememberedResults == empty) {
                rememberedResults = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(rememberedResults);
            }
            StateHolder resultsState = (StateHolder) rememberedResults;
            Object rememberedLoading = composer.rememberedValue();
            if (rememberedLoading == empty) {
                rememberedLoading = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedLoading);
            }
            StateHolder loadingState = (StateHolder) rememberedLoading;
            Object rememberedError = composer.rememberedValue();
            if (rememberedError == empty) {
                rememberedError = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(rememberedError);
            }
            StateHolder errorState = (StateHolder) rememberedError;
            Object rememberedSelection = composer.rememberedValue();
            if (rememberedSelection == empty) {
                rememberedSelection = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(rememberedSelection);
            }
            StateHolder selectedArtistState = (StateHolder) rememberedSelection;
            // Insets come from InsetsFactory.insets(0, 14), and the content color is the onBackground
            // of the current color scheme.
            UiModifier modifier = MapUtils.fill(ModifierCompanion.INSTANCE);
            Insets insets = InsetsFactory.insets(0, 14);
            long value = Colors.Unspecified;
            long value2 = ((ColorScheme) composer.consume(ColorLocals.COLOR_SCHEME)).onBackground;
            ComposableContent topBar = ArtistAddLambdas.topBar;
            // The content lambda captures every state holder and dependency the screen body needs;
            // fields are assigned before the fence so the lambda is fully filled before it is
            // wrapped and passed on.
            ScreenContentLambda2 screenContent = new ScreenContentLambda2((byte) 0);
            screenContent.primaryState = (MutableState) queryState;
            screenContent.subject = episode;
            screenContent.scope = coroutineScope;
            screenContent.service = lidarrArtistApi;
            screenContent.config = serverConfig;
            screenContent.handler = eventSink;
            screenContent.secondaryState = (MutableState) loadingState;
            screenContent.tertiaryState = (MutableState) errorState;
            screenContent.quaternaryState = (MutableState) resultsState;
            screenContent.extra = selectedArtistState;
            VarHandle.storeStoreFence();
            // The Scaffold gets the fixed top bar and the content lambda; 806879280 and 60 are the
            // change and default flags passed along with the arguments.
            Payload.show(modifier, topBar, null, null, null, 0, value, value2, insets, ComposableLambdas.composableLambda(-365372015, screenContent, composer), composer, 806879280, 60);
            // Read after the Scaffold, so a non-null selected artist adds the dialog composable on
            // top of the screen.
            ArtistItem artistItem = (ArtistItem) selectedArtistState.getValue();
            if (artistItem == null) {
                // Both branches open a replaceable group with a distinct key so that the dialog's
                // slots are added or dropped as a unit when the selection toggles.
                composer.startReplaceableGroup(-341401501);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(-341401500);
                // The dismiss callback is built once and holds only selectedArtistState, so it
                // needs no change checks.
                Object rememberedDismiss = composer.rememberedValue();
                if (rememberedDismiss == empty) {
                    CaptureBlock stateBlock = new CaptureBlock((byte) 10);
                    rememberedDismiss = stateBlock;
                    stateBlock.M = selectedArtistState;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(rememberedDismiss);
                }
                SuspendBlock onDismiss = (SuspendBlock) rememberedDismiss;
                // The navigate callback captures eventSink and serverConfig, so it is rebuilt when
                // either instance changes; the single | makes both changedInstance calls run every
                // time.
                boolean navigationChanged = composer.changedInstance(eventSink) | composer.changedInstance(serverConfig);
                Object rememberedNavigate = composer.rememberedValue();
                if (navigationChanged || rememberedNavigate == empty) {
                    NavigateOnIdResult navigate = new NavigateOnIdResult((byte) 0);
                    rememberedNavigate = navigate;
                    navigate.navigator = eventSink;
                    navigate.item = serverConfig;
                    navigate.state = selectedArtistState;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(rememberedNavigate);
                }
                SuspendFunction onAdded = (SuspendFunction) rememberedNavigate;
                // Hands the API, the chosen artist and both callbacks to the dialog; 456 are its
                // change flags.
                ArtistAddedContent(lidarrArtistApi, artistItem, onDismiss, onAdded, composer, 456);
                composer.endReplaceableGroup(false);
            }
        } else {
            // Nothing changed, so the composer reuses the previous output for this group.
            composer.skipToGroupEnd();
        }
        // A non-null scope means this group can be recomposed on its own; the stored block
        // re-invokes the screen with the same configId.
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            RecomposeBlock block = new RecomposeBlock((byte) 1);
            block.configId = configId;
            VarHandle.storeStoreFence();
            endRestartGroup.block = block;
        }
    }

    /**
     * Composes the add dialog for one artist: it creates its option state, loads options through a
     * PageLoader effect, shows the dialog card, and shows the picker while showPickerState is
     * true.
     */
    public static final void ArtistAddedContent(LidarrArtistApi lidarrArtistApi, ArtistItem artistItem, SuspendBlock onDismiss, SuspendFunction onAdded, Composer composer, int changed) {
        composer.startRestartGroup(1095473174);
        // Each parameter adds its own changed/unchanged bit pair into dirty: 4/2 for the API,
        // 32/16 for the artist, 2048/1024 for onAdded; onDismiss adds nothing here.
        int dirty = changed | (composer.changedInstance(lidarrArtistApi) ? 4 : 2) | (composer.changedInstance(artistItem) ? 32 : 16) | (composer.changedInstance(onAdded) ? 2048 : 1024);
        // The body may be skipped only when the masked bits equal exactly 1170; any other
        // combination runs it.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Context context = (Context) composer.consume(CompositionLocals.context);
            Object rememberedScope = composer.rememberedValue();
            Object empty = EmptyMarker.EMPTY;
            if (rememberedScope == empty) {
                rememberedScope = BaseAssetRequest.createScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope2 coroutineScope = (CoroutineScope2) rememberedScope;
            Object rememberedFirstList = composer.rememberedValue();
            // All four list states start with the same shared empty list instance, and the three
            // single choices start as null.
            EmptyList emptyList = EmptyList.INSTANCE;
            if (rememberedFirstList == empty) {
                rememberedFirstList = StateFactory.mutableStateOf(emptyList);
                composer.updateRememberedValue(rememberedFirstList);
            }
            StateHolder firstListState = (StateHolder) rememberedFirstList;
            Object rememberedSecondList = composer.rememberedValue();
            if (rememberedSecondList == empty) {
                rememberedSecondList = StateFactory.mutableStateOf(emptyList);
                composer.updateRememberedValue(rememberedSecondList);
            }
            StateHolder secondListState = (StateHolder) rememberedSecondList;
            Object rememberedThirdList = composer.rememberedValue();
            if (rememberedThirdList == empty) {
                rememberedThirdList = StateFactory.mutableStateOf(emptyList);
                composer.updateRememberedValue(rememberedThirdList);
            }
            StateHolder thirdListState = (StateHolder) rememberedThirdList;
            Object rememberedMultiList = composer.rememberedValue();
            if (rememberedMultiList == empty) {
                rememberedMultiList = StateFactory.mutableStateOf(emptyList);
                composer.updateRememberedValue(rememberedMultiList);
            }
            StateHolder multiListState = (StateHolder) rememberedMultiList;
            Object rememberedFirstChoice = composer.rememberedValue();
            if (rememberedFirstChoice == empty) {
                rememberedFirstChoice = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(rememberedFirstChoice);
            }
            StateHolder firstChoiceState = (StateHolder) rememberedFirstChoice;
            Object rememberedSecondChoice = composer.rememberedValue();
            if (rememberedSecondChoice == empty) {
                rememberedSecondChoice = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(rememberedSecondChoice);
            }
            StateHolder secondChoiceState = (StateHolder) rememberedSecondChoice;
            Object rememberedThirdChoice = composer.rememberedValue();
            if (rememberedThirdChoice == empty) {
                rememberedThirdChoice = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(rememberedThirdChoice);
            }
            StateHolder thirdChoiceState = (StateHolder) rememberedThirdChoice;
            // Sync and add modes both start at "all", the multi choice starts as an empty set, the
            // enabled flag starts true, and the picker and busy flags start false.
            Object rememberedSyncMode = composer.rememberedValue();
            if (rememberedSyncMode == empty) {
                rememberedSyncMode = StateFactory.mutableStateOf("all");
                composer.updateRememberedValue(rememberedSyncMode);
            }
            StateHolder syncModeState = (StateHolder) rememberedSyncMode;
            Object rememberedAddMode = composer.rememberedValue();
            if (rememberedAddMode == empty) {
                rememberedAddMode = StateFactory.mutableStateOf("all");
                composer.updateRememberedValue(rememberedAddMode);
            }
            StateHolder addModeState = (StateHolder) rememberedAddMode;
            Object rememberedMultiChoice = composer.rememberedValue();
            if (rememberedMultiChoice == empty) {
                rememberedMultiChoice = StateFactory.mutableStateOf(java.util.Collections.emptySet());
                composer.updateRememberedValue(rememberedMultiChoice);
            }
            StateHolder multiChoiceState = (StateHolder) rememberedMultiChoice;
            Object rememberedEnabled = composer.rememberedValue();
            if (rememberedEnabled == empty) {
                rememberedEnabled = StateFactory.mutableStateOf(Boolean.TRUE);
                composer.updateRememberedValue(rememberedEnabled);
            }
            StateHolder enabledState = (StateHolder) rememberedEnabled;
            Object rememberedShowPicker = composer.rememberedValue();
            if (rememberedShowPicker == empty) {
                rememberedShowPicker = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedShowPicker);
            }
            StateHolder showPickerState = (StateHolder) rememberedShowPicker;
            Object rememberedBusy = composer.rememberedValue();
            if (rememberedBusy == empty) {
                rememberedBusy = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedBusy);
            }
            StateHolder busyState = (StateHolder) rememberedBusy;
            // The API is checked both through its dirty bits and through a fresh changedInstance
            // call, so either one forces a new loader.
            boolean apiChanged = (dirty & 0xe) == 4 || composer.changedInstance(lidarrArtistApi);
            Object rememberedLoader = composer.rememberedValue();
            if (apiChanged || rememberedLoader == empty) {
                // The loader holds the API and the three list/choice pairs plus the multi list, so
                // it can fill them; it is rebuilt only when the API changes.
                rememberedLoader = new ArtistOptionsLoad(lidarrArtistApi, firstListState, firstChoiceState, secondListState, secondChoiceState, thirdListState, thirdChoiceState, multiListState, null);
                composer.updateRememberedValue(rememberedLoader);
            }
            SuspendFunction2 loader = (SuspendFunction2) rememberedLoader;
            // The effect is keyed on the API, so loading starts on first composition and starts
            // again only when a different API instance arrives.
            BaseAssetRequest.launchEffect(loader, composer, lidarrArtistApi);
            // The added message is resolved here, during composition, and handed to the card
            // content instead of being looked up later inside the callback.
            String addedMessage = StringUtils.getString(R.string.artist_added, composer);
            // The card content captures every state holder, the scope, the context and the
            // callbacks so it can read and update all of the dialog's options; the fence publishes
            // it fully filled.
            CardContentLambda cardContent = new CardContentLambda((byte) 0);
            cardContent.model = artistItem;
            cardContent.callbacks = coroutineScope;
            cardContent.api = lidarrArtistApi;
            cardContent.context = context;
            cardContent.title = addedMessage;
            cardContent.state = onAdded;
            cardContent.year = firstListState;
            cardContent.runtimeState = firstChoiceState;
            cardContent.genreState = secondListState;
            cardContent.ratingState = secondChoiceState;
            cardContent.castState = thirdListState;
            cardContent.posterState = thirdChoiceState;
            cardContent.trailerState = syncModeState;
            cardContent.favoriteState = addModeState;
            cardContent.$watchedState$delegate = multiChoiceState;
            cardContent.$sharedState$delegate = multiListState;
            cardContent.$overflowMenuState = showPickerState;
            cardContent.extraState = enabledState;
            cardContent.loadingState$delegate = busyState;
            VarHandle.storeStoreFence();
            // onDismiss goes straight to the dialog, so closing the dialog reuses the callback
            // passed in by the caller.
            SearchKt.bottomSheet(onDismiss, ComposableLambdas.composableLambda(701154286, cardContent, composer), composer, 54);
            // The picker is composed only while this flag is true, inside its own keyed
            // replaceable group; the else branch opens an empty group with a different key.
            if ((Boolean) showPickerState.getValue()) {
                composer.startReplaceableGroup(2084611978);
                List list = (List) multiListState.getValue();
                Set set = (Set) multiChoiceState.getValue();
                // The close callback is created once and holds only showPickerState.
                Object rememberedClose = composer.rememberedValue();
                if (rememberedClose == empty) {
                    CaptureBlock stateBlock = new CaptureBlock((byte) 11);
                    rememberedClose = stateBlock;
                    stateBlock.M = showPickerState;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(rememberedClose);
                }
                SuspendBlock onClose = (SuspendBlock) rememberedClose;
                // The toggle action holds the selection set and the visibility flag, so one
                // callback can update the chosen items and the picker's visibility.
                Object rememberedToggle = composer.rememberedValue();
                if (rememberedToggle == empty) {
                    ToggleAction toggleAction = new ToggleAction((byte) 0);
                    rememberedToggle = toggleAction;
                    toggleAction.selectionState = multiChoiceState;
                    toggleAction.visibleState = showPickerState;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(rememberedToggle);
                }
                // The picker receives the current multi list and the chosen set, read on this
                // composition, so it reflects their latest values.
                ReleaseDatesSection.show(list, set, onClose, (SuspendFunction) rememberedToggle, composer, 3456);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(2084736908);
                composer.endReplaceableGroup(false);
            }
        } else {
            // Skipped composition keeps the previous dialog output as it is.
            composer.skipToGroupEnd();
        }
        // The restart block stores all four arguments so this dialog can be recomposed on its own
        // with the same inputs.
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            ArtistAddedBlock block = new ArtistAddedBlock((byte) 1);
            block.api = lidarrArtistApi;
            block.artist = artistItem;
            block.onDismiss = onDismiss;
            block.onAdded = onAdded;
            VarHandle.storeStoreFence();
            endRestartGroup.block = block;
        }
    }
}
