/*
 * Renders one of five screen bodies, chosen by classId: a search panel with a text field and a
 * result list, a lazy list of edit rows, a season's episode list with loading and error states,
 * and the movie and series settings forms. The creator assigns the public fields before invoke
 * runs. Each branch casts those fields to the types it needs, so one field holds a different kind
 * of value in each variant. invoke reads the padding, the Composer and a change bitmask, then
 * either skips its group or emits layout nodes, cards and form rows. Callbacks are small lambda
 * objects that are cached in composer slots and rebuilt only when the inputs they are checked
 * against change.
 */
package unnamed;

import android.content.Context;

import com.raldevex.arrctrl.R;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The variant is fixed at construction and all fields are plain public slots with no checks. A
 * caller that leaves a field unset, or fills it with the wrong type for the chosen variant, gets a
 * null or a ClassCastException only when invoke runs.
 */
public final class ScreenContentLambda2 implements TriFunction {
    /**
     * The meaning depends on the variant: the query text state in variant 0, the first edit state
     * in 1, the episode list flow in 2, and the quality-profile list flow in 3 and the default.
     */
    public MutableState primaryState;
    public Object config;
    public CoroutineScope2 scope;
    /**
     * Loading or saving flag in variant 0, second edit state in 1, error flow in 2, and
     * root-folder list flow in 3 and the default.
     */
    public MutableState secondaryState;
    public MutableState tertiaryState;
    public MutableState quaternaryState;
    /**
     * The selected-profile state in variant 0, the fifth state in 1, the Season in 2, and the
     * state handed to the tags row callback in 3 and the default.
     */
    public Object extra;
    public Object subject;
    public Object service;
    public Object handler;
    /**
     * Read on every invoke. The values 0, 1, 2 and 3 select their own case. Every other byte
     * value, negative ones included, runs the default series-settings body.
     */
    public final byte classId;

    /**
     * Stores only the selector. Every other field starts null and must be assigned before invoke
     * is called.
     */
    public ScreenContentLambda2(byte b) {
        this.classId = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The three shared locals serve every branch: the node factory creates new layout nodes,
        // Unit is the result, and EMPTY is the marker that nextSlot returns when a slot has no
        // remembered value yet.
        byte variant = this.classId;
        NodeFactory nodeFactory = LayoutNodes.NODE_FACTORY;
        Object unit = Unit.INSTANCE;
        Object empty = EmptyMarker.EMPTY;
        switch (variant) {
            case 0: {
                // Bit OR-ed into changed when the composer reports innerPadding as unchanged. The
                // other outcome ORs in 4.
                int unchangedBits = 2;
                MutableState textValueState = this.primaryState;
                androidx.compose.ui.focus.FocusManager episode = (androidx.compose.ui.focus.FocusManager) this.subject;
                CoroutineScope2 callbacks = this.scope;
                LidarrArtistApi api = (LidarrArtistApi) this.service;
                ServerConfig server = (ServerConfig) this.config;
                EventSink2 saveState = (EventSink2) this.handler;
                ItemsFlow isSaving = this.secondaryState;
                ItemsFlow errorMessage = this.tertiaryState;
                ItemsFlow listFlow = this.quaternaryState;
                MutableState selectedProfileId = (MutableState) this.extra;
                androidx.compose.foundation.layout.PaddingValues innerPadding = (androidx.compose.foundation.layout.PaddingValues) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                // The composer is asked about innerPadding only when the caller set neither bit 2
                // nor bit 4. Example: obj3 = 0 and a padding that differs from last time gives
                // changed = 4. The same padding gives changed = 2.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(innerPadding) ? 4 : unchangedBits;
                }
                // The second argument is false only when the bits under mask 0x13 equal exactly
                // 18, meaning bits 16 and 2 are set and bit 1 is clear. Example: the caller passes
                // 16 and the padding is unchanged, so changed = 18. When shouldExecute returns
                // false, the whole group is skipped through skipToGroupEnd.
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    ModifierCompanion companion = ModifierCompanion.INSTANCE;
                    // The outer container is padded by the incoming innerPadding, then scaled with
                    // defaultScale, then given horizontal padding. contentScale is reused later
                    // for the result list.
                    Modifier modifier = ModifierFactory.paddingValues(companion, innerPadding);
                    Modifier contentScale = SizeModifiers.fillMaxSize;
                    Modifier then = AppHelpers2.applyHorizontalPadding(modifier.then(contentScale));
                    MeasurePolicy rowMeasurePolicy = RowPolicies.rowPolicy(Arrangements.top, ComposeUiHelper.TopBias, composer, 0);
                    // Long.hashCode folds the 64-bit compound key into an int by XOR-ing its two
                    // halves. That int is the value stored under idKey.
                    int currentCompositeKeyHash = Long.hashCode(composer.compoundKeyHash);
                    ComposeNodeRef currentCompositionLocalScope = composer.currentDensity();
                    Modifier materializedModifier = ModifierMaterializer.materialize(composer, then);
                    // Opens the container node. The final end(true) closes it after the branch
                    // chain, so each branch in between must close every group it opens.
                    composer.beginBlock();
                    // On the first composition a new node is created through the factory. On later
                    // passes the existing node is reused, and the setters below update it.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater policyKey = ComposeUiHelper.policyKey;
                    // Policy, density scope, key hash, style and modifier are written in this
                    // fixed order. The box node further down follows the same sequence.
                    NodeSetters.setValue(policyKey, composer, rowMeasurePolicy);
                    NodeUpdater densityKey = ComposeUiHelper.densityKey;
                    NodeSetters.setValue(densityKey, composer, currentCompositionLocalScope);
                    Integer keyHash = currentCompositeKeyHash;
                    NodeUpdater idKey = ComposeUiHelper.idKey;
                    NodeSetters.setValue(idKey, composer, keyHash);
                    NodeUpdater styleKey = ComposeUiHelper.styleKey;
                    NodeSetters.setCurrent(composer, styleKey);
                    NodeUpdater layoutKey = ComposeUiHelper.layoutKey;
                    NodeSetters.setValue(layoutKey, composer, materializedModifier);
                    String value = (String) textValueState.getValue();
                    TextFieldColors colors = new TextFieldColors(0, 3, 119);
                    // Bitwise | instead of || makes every comparison run on every pass, so the
                    // number of composer calls never depends on which input changed first. Only
                    // these four inputs are compared. isSaving, errorMessage and listFlow are
                    // captured too, but replacing them alone does not rebuild the search lambda.
                    boolean changedInstance = composer.changed(textValueState) | composer.changedInstance(episode)
                            | composer.changedInstance(callbacks) | composer.changedInstance(api);
                    // nextSlot returns the value remembered here on the previous pass, or EMPTY on
                    // the first one. A new lambda is built when the marker appears or when any
                    // compared input changed.
                    Object searchAction = composer.nextSlot();
                    if (changedInstance || searchAction == empty) {
                        SearchLambda search = new SearchLambda((byte) 0);
                        searchAction = search;
                        search.episode = episode;
                        search.scope = callbacks;
                        search.queryState = textValueState;
                        search.savingState = isSaving;
                        search.errorState = errorMessage;
                        search.api = api;
                        search.resultsState = listFlow;
                        // The fence orders the field writes above before the store that publishes
                        // the lambda, so no reader of the remembered value sees it with fields
                        // still unset.
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(searchAction);
                    }
                    SuspendFunction onSearch = (SuspendFunction) searchAction;
                    Spacing contentPadding = new Spacing(onSearch, 47);
                    Modifier fieldModifier = ModifierFactory.paddingSymmetric(SizeModifiers.fractional(companion, 1.0F),
                            Dimensions.HORIZONTAL_PADDING, 8.0F);
                    // The value-change lambda captures only the text state. It is recreated only
                    // when a different textValueState object is passed in.
                    boolean changedInstance2 = composer.changed(textValueState);
                    Object onValueChange = composer.nextSlot();
                    if (changedInstance2 || onValueChange == empty) {
                        TextChangeLambda textChange = new TextChangeLambda((byte) 6);
                        onValueChange = textChange;
                        textChange.queryState = textValueState;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(onValueChange);
                    }
                    // The field shows the text read from textValueState above. Edits go through
                    // the remembered onValueChange. The search lambda reaches the field only
                    // inside the Spacing object passed as contentPadding.
                    TextFields.TextField(value, (SuspendFunction) onValueChange, fieldModifier, false, null, null,
                            Icons.leading, Icons.trailing, null, null, false, null, colors, contentPadding, true, 0, 0,
                            composer, 113246208, 199680, 204408);
                    // Read before the branch chain but used only by the last three branches.
                    List sourceList = (List) listFlow.getValue();
                    // The checks run in priority order: saving wins over an error, an error over a
                    // missing list, and a missing list over an empty one, so exactly one panel is
                    // drawn. Example: isSaving true while errorMessage also holds a value still
                    // shows only the spinner.
                    if ((Boolean) isSaving.getValue()) {
                        // Each branch opens its own replace group with a distinct key and closes
                        // it with end(false) before returning to the outer node.
                        composer.startReplaceGroup(-1836795977);
                        // A full-width box of height 32 holds a centered progress indicator.
                        // end(true) closes the box node, then end(false) closes this branch's
                        // group.
                        Modifier boxModifier = ModifierFactory.height(SizeModifiers.fractional(companion, 1.0F), 32.0F);
                        BoxMeasurePolicy boxPolicy = BoxPolicies.boxPolicy(ComposeUiHelper.Center, false);
                        int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                        ComposeNodeRef boxLocalScope = composer.currentDensity();
                        Modifier boxMaterialized = ModifierMaterializer.materialize(composer, boxModifier);
                        composer.beginBlock();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetters.setValue(policyKey, composer, boxPolicy);
                        NodeSetters.setValue(densityKey, composer, boxLocalScope);
                        GroupHelpers.setKeyHash(boxKeyHash, composer, idKey, composer, styleKey);
                        NodeSetters.setValue(layoutKey, composer, boxMaterialized);
                        ProgressIndicators.circular(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                        composer.end(true);
                        composer.end(false);
                    } else if ((ErrorState) errorMessage.getValue() != null) {
                        composer.startReplaceGroup(-1836791343);
                        Icon2 errorIcon = ComposeHelpers.errorIcon();
                        ErrorState error = (ErrorState) errorMessage.getValue();
                        // The card text comes from mapErrorToMessage, which takes the error and
                        // the server's type. The remaining card slots stay null.
                        NotifyCard.messageView(errorIcon, ErrorMessages.describe(error, server.type, composer), null,
                                null, null, null, composer, 0, 60);
                        composer.end(false);
                    } else if (sourceList == null) {
                        composer.startReplaceGroup(-1836787862);
                        NotifyCard.messageView(AppTheme2.getInfoIcon(),
                                SetUtils.stringResource(R.string.artist_add_intro, composer),
                                SetUtils.stringResource(R.string.artist_add_intro_body, composer), null, null, null,
                                composer, 0, 56);
                        composer.end(false);
                    } else if (sourceList.isEmpty()) {
                        composer.startReplaceGroup(-1836782603);
                        NotifyCard.messageView(Placeholder.getPlaceholderIcon(),
                                SetUtils.stringResource(R.string.movie_add_nothing, composer), null, null, null, null,
                                composer, 0, 60);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1836777886);
                        Insets contentPadding2 = ModifierFactory.insets(24.0F, 7);
                        // The list content is rebuilt when the list instance, saveState or server
                        // changes. selectedProfileId is captured when the lambda is built but is
                        // not compared.
                        boolean changedInstance3 = composer.changedInstance(sourceList)
                                | composer.changedInstance(saveState) | composer.changedInstance(server);
                        Object listContent = composer.nextSlot();
                        if (changedInstance3 || listContent == empty) {
                            ListBuilderFunction1 listBuilderFunction1 = new ListBuilderFunction1((byte) 0);
                            listContent = listBuilderFunction1;
                            listBuilderFunction1.items = sourceList;
                            listBuilderFunction1.handlerA = saveState;
                            listBuilderFunction1.handlerB = server;
                            listBuilderFunction1.handlerC = (StateHolder) selectedProfileId;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(listContent);
                        }
                        // The lazy column reuses contentScale from the outer modifier chain and
                        // takes its row content entirely from the remembered ListBuilderFunction1.
                        BaseExecutorHolder.lazyColumn(390, 506, null, null, null, null, (SuspendFunction) listContent,
                                composer, null, contentScale, contentPadding2, false);
                        composer.end(false);
                    }
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                // Variant 1 ignores obj and draws only a lazy list. Its row content comes from an
                // EditLambda that carries five states and two callbacks.
                MutableState firstState = this.primaryState;
                ServerConfig server = (ServerConfig) this.config;
                CoroutineScope2 callbacks = this.scope;
                Navigator navigator = (Navigator) this.subject;
                MutableState secondState = this.secondaryState;
                MutableState thirdState = this.tertiaryState;
                MutableState fourthState = this.quaternaryState;
                Callback callback = (Callback) this.service;
                MutableState fifthState = (MutableState) this.extra;
                Callback secondCallback = (Callback) this.handler;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                // With mask 0x11, the second argument is false only when bit 16 is set and bit 1
                // is clear. Example: changed = 16 gives false, while 17 or 0 gives true.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    Modifier fillMaxWidth = SizeModifiers.fillMaxSize;
                    Insets contentPadding3 = ModifierFactory.insets(32.0F, 7);
                    // Only firstState, server, callbacks and navigator are compared. The other
                    // three states and both callbacks keep the instances captured when the lambda
                    // was last built.
                    boolean changedInstance4 = composer.changed(firstState) | composer.changedInstance(server)
                            | composer.changedInstance(callbacks) | composer.changedInstance(navigator);
                    Object listContent = composer.nextSlot();
                    if (changedInstance4 || listContent == empty) {
                        EditLambda editLambda = new EditLambda((byte) 2);
                        listContent = editLambda;
                        editLambda.firstState = firstState;
                        editLambda.secondState = secondState;
                        editLambda.server = server;
                        editLambda.thirdState = thirdState;
                        editLambda.fourthState = fourthState;
                        editLambda.callback = callback;
                        editLambda.scope = callbacks;
                        editLambda.navigator = navigator;
                        editLambda.fifthState = fifthState;
                        editLambda.secondCallback = secondCallback;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(listContent);
                    }
                    BaseExecutorHolder.lazyColumn(390, 506, null, null, null, null, (SuspendFunction) listContent, composer,
                            null, fillMaxWidth, contentPadding3, false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                ServerConfig server = (ServerConfig) this.config;
                Season season = (Season) this.extra;
                Context context = (Context) this.subject;
                CoroutineScope2 callbacks = this.scope;
                ApiClient seriesApi = (ApiClient) this.service;
                ItemsFlow listFlow = this.primaryState;
                ItemsFlow errorFlow = this.secondaryState;
                Callback callback = (Callback) this.handler;
                MutableState firstState = this.tertiaryState;
                MutableState secondState = this.quaternaryState;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // A null list means the episodes are not loaded yet. With an error present, an
                    // error card with a retry action is shown. Without an error, a centered
                    // spinner is shown.
                    List episodes = (List) listFlow.getValue();
                    if (episodes == null) {
                        if ((ErrorState) errorFlow.getValue() != null) {
                            composer.startReplaceGroup(149144634);
                            Icon2 errorIcon = ComposeHelpers.errorIcon();
                            ErrorState error = (ErrorState) errorFlow.getValue();
                            String message = ErrorMessages.describe(error, server.type, composer);
                            String retryLabel = SetUtils.stringResource(R.string.retry, composer);
                            // The retry lambda has no change check. It is built on the first pass
                            // only and keeps the callback captured then, even if handler is later
                            // assigned a different one.
                            Object onRetry = composer.nextSlot();
                            if (onRetry == empty) {
                                ReportLambda retry = new ReportLambda((byte) 8);
                                onRetry = retry;
                                retry.callback = callback;
                                VarHandle.storeStoreFence();
                                composer.updateRememberedValue(onRetry);
                            }
                            // The retry label and the remembered lambda fill the card's action
                            // slots. The message comes from the same error mapping as in variant
                            // 0.
                            NotifyCard.messageView(errorIcon, message, null, null, retryLabel, (SuspendBlock) onRetry,
                                    composer, 196608, 12);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(149150281);
                            Modifier contentScale = SizeModifiers.fillMaxSize;
                            BoxMeasurePolicy boxPolicy = BoxPolicies.boxPolicy(ComposeUiHelper.Center, false);
                            int currentCompositeKeyHash = Long.hashCode(composer.compoundKeyHash);
                            ComposeNodeRef currentCompositionLocalScope = composer.currentDensity();
                            // The spinner's box uses defaultScale directly as its modifier and
                            // centers its content. The node is opened and filled in the same fixed
                            // order as the other nodes in this file.
                            Modifier materializedModifier = ModifierMaterializer.materialize(composer, contentScale);
                            composer.beginBlock();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            NodeSetters.setValue(ComposeUiHelper.policyKey, composer, boxPolicy);
                            NodeSetters.setValue(ComposeUiHelper.densityKey, composer, currentCompositionLocalScope);
                            Integer keyHash = currentCompositeKeyHash;
                            NodeSetters.setValue(ComposeUiHelper.idKey, composer, keyHash);
                            NodeSetters.setCurrent(composer, ComposeUiHelper.styleKey);
                            NodeSetters.setValue(ComposeUiHelper.layoutKey, composer, materializedModifier);
                            ProgressIndicators.circular(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                            composer.end(true);
                            composer.end(false);
                        }
                    } else if (episodes.isEmpty()) {
                        // A loaded but empty list shows a card with the error-outline icon and the
                        // no-episodes string, and no action.
                        composer.startReplaceGroup(149154462);
                        NotifyCard.messageView(ComposeHelpers.errorIcon(),
                                SetUtils.stringResource(R.string.season_no_episodes, composer), null, null, null, null,
                                composer, 0, 60);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(149159502);
                        Modifier fillMaxWidth2 = SizeModifiers.fillMaxSize;
                        Insets contentPadding4 = ModifierFactory.insets(32.0F, 7);
                        // Five inputs are compared. firstState, callback and secondState are
                        // captured in the ScreenContentLambda4 but do not trigger a rebuild.
                        boolean changedInstance5 = composer.changedInstance(season) | composer.changedInstance(episodes)
                                | composer.changedInstance(context) | composer.changedInstance(callbacks)
                                | composer.changedInstance(seriesApi);
                        Object listContent = composer.nextSlot();
                        if (changedInstance5 || listContent == empty) {
                            ScreenContentLambda4 episodeList = new ScreenContentLambda4((byte) 3);
                            listContent = episodeList;
                            episodeList.season = season;
                            episodeList.episodes = episodes;
                            episodeList.context = context;
                            episodeList.scope = callbacks;
                            episodeList.seriesApi = seriesApi;
                            episodeList.firstState = firstState;
                            episodeList.callback = callback;
                            episodeList.secondState = secondState;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(listContent);
                        }
                        BaseExecutorHolder.lazyColumn(390, 506, null, null, null, null, (SuspendFunction) listContent,
                                composer, null, fillMaxWidth2, contentPadding4, false);
                        composer.end(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                // Variant 3 draws the movie settings rows in a fixed order: monitored toggle,
                // quality profile, minimum availability, root folder, tags, and finally the path
                // when one is set.
                Movie profile = (Movie) this.subject;
                Context context = (Context) this.service;
                CoroutineScope2 callbacks = this.scope;
                MovieApi movieApi = (MovieApi) this.config;
                Callback callback = (Callback) this.handler;
                ItemsFlow listFlow = this.primaryState;
                ItemsFlow loadingFlow = this.secondaryState;
                MutableState folderState = this.tertiaryState;
                ItemsFlow tagFlow = this.quaternaryState;
                MutableState errorFlow = (MutableState) this.extra;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    String monitoredLabel = SetUtils.stringResource(R.string.movie_monitored, composer);
                    // The subtitle string follows the current monitored flag, and the same flag
                    // sets the toggle's checked state.
                    String monitoredSub = SetUtils.stringResource(profile.monitored ? R.string.movie_monitored_on
                            : R.string.movie_monitored_off, composer);
                    boolean isChecked = profile.monitored;
                    // The three MovieEditLambda instances compare the same four inputs and capture
                    // the same values. They differ only in their selector, 0, 1 or 2, and go to
                    // the toggle, profile and availability rows respectively.
                    boolean changedInstance6 = composer.changedInstance(context) | composer.changedInstance(callbacks)
                            | composer.changedInstance(movieApi) | composer.changedInstance(profile);
                    Object onToggle = composer.nextSlot();
                    if (changedInstance6 || onToggle == empty) {
                        MovieEditLambda edit = new MovieEditLambda((byte) 0);
                        onToggle = edit;
                        edit.movieApi = movieApi;
                        edit.settings = profile;
                        edit.context = context;
                        edit.scope = callbacks;
                        edit.callback = callback;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(onToggle);
                    }
                    NotifyCard.toggleRow(monitoredLabel, monitoredSub, isChecked, null, (SuspendFunction) onToggle,
                            composer, 0, 8);
                    String profileLabel = SetUtils.stringResource(R.string.movie_quality_profile, composer);
                    // Each QualityProfile becomes a FormField built from its id and name. The row
                    // is given the settings' qualityProfileId as its current value.
                    Iterable profiles = (List) listFlow.getValue();
                    ArrayList arrayList = new ArrayList<>(CollectionUtils.capacityOf(profiles, 10));
                    for (QualityProfile qualityProfile : (Iterable<QualityProfile>) profiles) {
                        Integer num = qualityProfile.id;
                        String str = qualityProfile.name;
                        arrayList.add(new Option(num, str));
                    }
                    Integer num2 = profile.qualityProfileId;
                    Icon2 fromOptions = AppHelpers2.getHighQualityIcon();
                    boolean changedInstance7 = composer.changedInstance(context) | composer.changedInstance(callbacks)
                            | composer.changedInstance(movieApi) | composer.changedInstance(profile);
                    Object onProfileSelect = composer.nextSlot();
                    if (changedInstance7 || onProfileSelect == empty) {
                        MovieEditLambda edit = new MovieEditLambda((byte) 1);
                        onProfileSelect = edit;
                        edit.movieApi = movieApi;
                        edit.settings = profile;
                        edit.context = context;
                        edit.scope = callbacks;
                        edit.callback = callback;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(onProfileSelect);
                    }
                    NotifyCard.dropdownField(profileLabel, arrayList, num2, fromOptions, (SuspendFunction) onProfileSelect,
                            composer, 0);
                    String availabilityLabel = SetUtils.stringResource(R.string.movie_min_availability, composer);
                    // The release-type loop runs inside its own replace group, which is closed
                    // right after the list is built.
                    composer.startReplaceGroup(1193371407);
                    Iterable options = MovieDetailsKt.releaseTypes;
                    ArrayList arrayList2 = new ArrayList<>(CollectionUtils.capacityOf(options, 10));
                    for (String str2 : (Iterable<String>) options) {
                        // "announced" and "inCinemas" get their own label strings. Any other
                        // value, including an unknown one, falls back to the released label. Each
                        // FormField keeps the raw string as its value.
                        String label = SetUtils.stringResource(str2.equals("announced")
                                ? R.string.availability_announced
                                : str2.equals("inCinemas") ? R.string.availability_in_cinemas
                                : R.string.availability_released, composer);
                        arrayList2.add(new Option(str2, label));
                    }
                    composer.end(false);
                    String minAvailability = profile.minimumAvailability;
                    Icon2 fromOptions2 = ResultUtils.getAvailabilityIcon();
                    boolean changedInstance8 = composer.changedInstance(context) | composer.changedInstance(callbacks)
                            | composer.changedInstance(movieApi) | composer.changedInstance(profile);
                    Object onAvailabilitySelect = composer.nextSlot();
                    if (changedInstance8 || onAvailabilitySelect == empty) {
                        MovieEditLambda edit = new MovieEditLambda((byte) 2);
                        onAvailabilitySelect = edit;
                        edit.movieApi = movieApi;
                        edit.settings = profile;
                        edit.context = context;
                        edit.scope = callbacks;
                        edit.callback = callback;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(onAvailabilitySelect);
                    }
                    NotifyCard.dropdownField(availabilityLabel, arrayList2, minAvailability, fromOptions2,
                            (SuspendFunction) onAvailabilitySelect, composer, 0);
                    String icon = SetUtils.stringResource(R.string.movie_root_folder, composer);
                    // The root-folder candidates are the paths from loadingFlow followed by a
                    // one-element collection holding the settings' own rootFolderPath, and the
                    // combined list passes through distinct. Example: server paths [/a, /b] and
                    // current /b give [/a, /b, /b] before distinct. Each resulting string is both
                    // the value and the label of its FormField.
                    Iterable rootFolders = (List) loadingFlow.getValue();
                    ArrayList arrayList3 = new ArrayList<>(CollectionUtils.capacityOf(rootFolders, 10));
                    for (RootFolder rootFolder : (Iterable<RootFolder>) rootFolders) {
                        arrayList3.add(rootFolder.path);
                    }
                    Iterable list = SortedListHelper.distinct(SortedListHelper.plusAll(arrayList3,
                            CompositionLocalFactoryKt.singletonList(profile.rootFolderPath)));
                    ArrayList arrayList4 = new ArrayList<>(CollectionUtils.capacityOf(list, 10));
                    for (String str3 : (Iterable<String>) list) {
                        arrayList4.add(new Option(str3, str3));
                    }
                    String rootPath = profile.rootFolderPath;
                    Icon2 fromOptions3 = ComposeHelpers.getFolderIcon();
                    // The folder lambda is compared only against profile. folderState is captured
                    // when the lambda is built.
                    boolean changedInstance9 = composer.changedInstance(profile);
                    Object onFolderSelect = composer.nextSlot();
                    if (changedInstance9 || onFolderSelect == empty) {
                        RootFolderLambda select = new RootFolderLambda((byte) 2);
                        onFolderSelect = select;
                        select.settings = profile;
                        select.state = folderState;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(onFolderSelect);
                    }
                    NotifyCard.dropdownField(icon, arrayList4, rootPath, fromOptions3, (SuspendFunction) onFolderSelect,
                            composer, 0);
                    String tagsLabel = SetUtils.stringResource(R.string.movie_tags, composer);
                    composer.startReplaceGroup(1193396821);
                    Iterable tagIds = profile.tags;
                    ArrayList arrayList5 = new ArrayList<>();
                    // For each tag id, the tag list is scanned from the start until an id matches.
                    // Ids with no match, and tags whose label is null, are left out. Example:
                    // tagIds [3, 7] with tags [{3, "x"}] yields ["x"].
                    for (Number number : (Iterable<Number>) tagIds) {
                        int intValue = number.intValue();
                        // tagFlow is read again for every id, so the work grows as ids times tags.
                        Iterator it = ((List) tagFlow.getValue()).iterator();
                        Object found;
                        do {
                            if (!it.hasNext()) {
                                found = null;
                                break;
                            }
                            found = it.next();
                        } while (((Tag) found).id != intValue);
                        Tag tag = (Tag) found;
                        String str4;
                        if (tag != null) {
                            str4 = tag.label;
                        } else {
                            str4 = null;
                        }
                        if (str4 != null) {
                            arrayList5.add(str4);
                        }
                    }
                    // Labels are joined with ", ". When isEmptyText judges the result empty, the
                    // "none" string resource is shown instead.
                    String joinedTags = SortedListHelper.joinToString(arrayList5, ", ", null, null, null, 62);
                    String tagsValue = StringUtils.isEmptyText(joinedTags)
                            ? SetUtils.stringResource(R.string.none, composer) : joinedTags;
                    composer.end(false);
                    Icon2 fromOptions4 = SubtitleComposablesKt.getLabelIcon();
                    // Built only on the first pass, with no change check. It captures the state
                    // held in extra under HintToggle selector 27 and is passed as the row's click
                    // block.
                    Object onTagsClick = composer.nextSlot();
                    if (onTagsClick == empty) {
                        HintToggle hintToggle = new HintToggle((byte) 27);
                        onTagsClick = hintToggle;
                        hintToggle.handler = errorFlow;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(onTagsClick);
                    }
                    NotifyCard.valueRow(tagsLabel, tagsValue, fromOptions4, 0L, 0L, true, false,
                            (SuspendBlock) onTagsClick, null, composer, 12779520, 344);
                    String path = profile.path;
                    // Both branches open a group, each with its own key, and share the end(false)
                    // below. The group structure stays balanced whether or not the path row is
                    // drawn.
                    if (path == null) {
                        composer.startReplaceGroup(-1659183461);
                    } else {
                        composer.startReplaceGroup(-1659183460);
                        NotifyCard.valueRow(SetUtils.stringResource(R.string.detail_path, composer), path, null, 0L,
                                0L, false, false, null, null, composer, 0, 508);
                    }
                    composer.end(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // The default branch follows variant 3 for series settings. It adds a series-type
                // select and a season-folder toggle before the root-folder row. The monitored
                // subtitle uses the series strings, while the other labels reuse the movie_
                // resources.
                SeriesItem tf = (SeriesItem) this.subject;
                Context context = (Context) this.service;
                CoroutineScope2 callbacks = this.scope;
                ApiClient host = (ApiClient) this.config;
                Callback callback = (Callback) this.handler;
                ItemsFlow qualityFlow = this.primaryState;
                ItemsFlow loadingFlow = this.secondaryState;
                MutableState folderState = this.tertiaryState;
                ItemsFlow tagFlow = this.quaternaryState;
                MutableState errorFlow = (MutableState) this.extra;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    String monitoredLabel2 = SetUtils.stringResource(R.string.movie_monitored, composer);
                    String monitoredSub2 = SetUtils.stringResource(tf.monitored ? R.string.series_monitored_on
                            : R.string.series_monitored_off, composer);
                    boolean isChecked2 = tf.monitored;
                    // Four SeriesEditLambda instances, with selectors 0 through 3, compare the
                    // same four inputs. They serve the monitored toggle, the profile, the type and
                    // the season-folder rows in that order.
                    boolean changedInstance10 = composer.changedInstance(context) | composer.changedInstance(callbacks)
                            | composer.changedInstance(host) | composer.changedInstance(tf);
                    Object onToggle = composer.nextSlot();
                    if (changedInstance10 || onToggle == empty) {
                        SeriesEditLambda edit = new SeriesEditLambda((byte) 0);
                        onToggle = edit;
                        edit.seriesApi = host;
                        edit.settings = tf;
                        edit.context = context;
                        edit.scope = callbacks;
                        edit.callback = callback;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(onToggle);
                    }
                    NotifyCard.toggleRow(monitoredLabel2, monitoredSub2, isChecked2, null, (SuspendFunction) onToggle,
                            composer, 0, 8);
                    String profileLabel2 = SetUtils.stringResource(R.string.movie_quality_profile, composer);
                    Iterable profiles2 = (List) qualityFlow.getValue();
                    ArrayList arrayList6 = new ArrayList<>(CollectionUtils.capacityOf(profiles2, 10));
                    // As in the movie form, every profile becomes a FormField of id and name, and
                    // the settings' qualityProfileId is the current value.
                    for (QualityProfile qualityProfile2 : (Iterable<QualityProfile>) profiles2) {
                        Integer num3 = qualityProfile2.id;
                        String str5 = qualityProfile2.name;
                        arrayList6.add(new Option(num3, str5));
                    }
                    Integer num4 = tf.qualityProfileId;
                    Icon2 fromOptions5 = AppHelpers2.getHighQualityIcon();
                    boolean changedInstance11 = composer.changedInstance(context) | composer.changedInstance(callbacks)
                            | composer.changedInstance(host) | composer.changedInstance(tf);
                    Object onProfileSelect = composer.nextSlot();
                    if (changedInstance11 || onProfileSelect == empty) {
                        SeriesEditLambda edit = new SeriesEditLambda((byte) 1);
                        onProfileSelect = edit;
                        edit.seriesApi = host;
                        edit.settings = tf;
                        edit.context = context;
                        edit.scope = callbacks;
                        edit.callback = callback;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(onProfileSelect);
                    }
                    NotifyCard.dropdownField(profileLabel2, arrayList6, num4, fromOptions5,
                            (SuspendFunction) onProfileSelect, composer, 0);
                    String typeLabel = SetUtils.stringResource(R.string.series_type, composer);
                    composer.startReplaceGroup(-387256804);
                    Iterable types = SeriesScreens.seriesTypeNames;
                    ArrayList arrayList7 = new ArrayList<>(CollectionUtils.capacityOf(types, 10));
                    for (String str6 : (Iterable<String>) types) {
                        // "daily" and "anime" map to their own labels. Every other value, unknown
                        // ones included, gets the standard label.
                        String label = SetUtils.stringResource(str6.equals("daily") ? R.string.series_type_daily
                                : str6.equals("anime") ? R.string.series_type_anime
                                : R.string.series_type_standard, composer);
                        arrayList7.add(new Option(str6, label));
                    }
                    composer.end(false);
                    String seriesType = tf.seriesType;
                    Icon2 fromOptions6 = ModifierFactory.getTypeIcon();
                    boolean changedInstance12 = composer.changedInstance(context) | composer.changedInstance(callbacks)
                            | composer.changedInstance(host) | composer.changedInstance(tf);
                    Object onTypeSelect = composer.nextSlot();
                    if (changedInstance12 || onTypeSelect == empty) {
                        SeriesEditLambda edit = new SeriesEditLambda((byte) 2);
                        onTypeSelect = edit;
                        edit.seriesApi = host;
                        edit.settings = tf;
                        edit.context = context;
                        edit.scope = callbacks;
                        edit.callback = callback;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(onTypeSelect);
                    }
                    NotifyCard.dropdownField(typeLabel, arrayList7, seriesType, fromOptions6,
                            (SuspendFunction) onTypeSelect, composer, 0);
                    String seasonLabel = SetUtils.stringResource(R.string.series_season_folder, composer);
                    String seasonSub = SetUtils.stringResource(R.string.series_season_folder_help, composer);
                    boolean isChecked3 = tf.seasonFolder;
                    // Unlike the monitored toggle, this row is given an icon. Its checked state
                    // comes from the seasonFolder flag.
                    Icon2 seasonIcon = NotifyCard.getDetailIcon();
                    boolean changedInstance13 = composer.changedInstance(context) | composer.changedInstance(callbacks)
                            | composer.changedInstance(host) | composer.changedInstance(tf);
                    Object onSeasonToggle = composer.nextSlot();
                    if (changedInstance13 || onSeasonToggle == empty) {
                        SeriesEditLambda edit = new SeriesEditLambda((byte) 3);
                        onSeasonToggle = edit;
                        edit.seriesApi = host;
                        edit.settings = tf;
                        edit.context = context;
                        edit.scope = callbacks;
                        edit.callback = callback;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(onSeasonToggle);
                    }
                    NotifyCard.toggleRow(seasonLabel, seasonSub, isChecked3, seasonIcon,
                            (SuspendFunction) onSeasonToggle, composer, 0, 0);
                    String icon3 = SetUtils.stringResource(R.string.movie_root_folder, composer);
                    Iterable rootFolders2 = (List) loadingFlow.getValue();
                    ArrayList arrayList8 = new ArrayList<>(CollectionUtils.capacityOf(rootFolders2, 10));
                    for (RootFolder rootFolder : (Iterable<RootFolder>) rootFolders2) {
                        arrayList8.add(rootFolder.path);
                    }
                    // Same candidate building as in the movie form: server paths plus the current
                    // rootFolderPath as a one-element collection, then distinct, with each string
                    // used as both value and label.
                    Iterable list3 = SortedListHelper.distinct(SortedListHelper.plusAll(arrayList8,
                            CompositionLocalFactoryKt.singletonList(tf.rootFolderPath)));
                    ArrayList arrayList9 = new ArrayList<>(CollectionUtils.capacityOf(list3, 10));
                    for (String str7 : (Iterable<String>) list3) {
                        arrayList9.add(new Option(str7, str7));
                    }
                    String rootPath2 = tf.rootFolderPath;
                    Icon2 fromOptions7 = ComposeHelpers.getFolderIcon();
                    boolean changedInstance14 = composer.changedInstance(tf);
                    Object onFolderSelect = composer.nextSlot();
                    if (changedInstance14 || onFolderSelect == empty) {
                        // Compared only against tf. Selector 25 sets it apart from the movie
                        // form's folder lambda, and it captures folderState in the same way.
                        RootFolderLambda select = new RootFolderLambda((byte) 25);
                        onFolderSelect = select;
                        select.settings = tf;
                        select.state = folderState;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(onFolderSelect);
                    }
                    NotifyCard.dropdownField(icon3, arrayList9, rootPath2, fromOptions7,
                            (SuspendFunction) onFolderSelect, composer, 0);
                    String tagsLabel2 = SetUtils.stringResource(R.string.movie_tags, composer);
                    composer.startReplaceGroup(-387223260);
                    Iterable tagIds2 = tf.tags;
                    ArrayList arrayList10 = new ArrayList<>();
                    // The same linear tag lookup as in the movie form: unmatched ids and null
                    // labels are dropped, and tagFlow is re-read for each id.
                    for (Number number : (Iterable<Number>) tagIds2) {
                        int intValue2 = number.intValue();
                        Iterator it = ((List) tagFlow.getValue()).iterator();
                        Object found;
                        do {
                            if (!it.hasNext()) {
                                found = null;
                                break;
                            }
                            found = it.next();
                        } while (((Tag) found).id != intValue2);
                        Tag tag = (Tag) found;
                        String str8;
                        if (tag != null) {
                            str8 = tag.label;
                        } else {
                            str8 = null;
                        }
                        if (str8 != null) {
                            arrayList10.add(str8);
                        }
                    }
                    String joinedTags2 = SortedListHelper.joinToString(arrayList10, ", ", null, null, null, 62);
                    String tagsValue2 = StringUtils.isEmptyText(joinedTags2)
                            ? SetUtils.stringResource(R.string.none, composer) : joinedTags2;
                    composer.end(false);
                    Icon2 fromOptions8 = SubtitleComposablesKt.getLabelIcon();
                    Object onTagsClick = composer.nextSlot();
                    // Built only on the first pass, with no change check. A StateSetter with
                    // selector 11 holds the state from extra, unlike the HintToggle that the movie
                    // form uses for the same row.
                    if (onTagsClick == empty) {
                        StateSetter stateSetter = new StateSetter((byte) 11);
                        onTagsClick = stateSetter;
                        stateSetter.state = (StateHolder) errorFlow;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(onTagsClick);
                    }
                    NotifyCard.valueRow(tagsLabel2, tagsValue2, fromOptions8, 0L, 0L, true, false,
                            (SuspendBlock) onTagsClick, null, composer, 12779520, 344);
                    String path2 = tf.path;
                    // Both branches open a group, each with its own key, and share the closing
                    // end(false), so the path row can appear or disappear without unbalancing the
                    // groups.
                    if (path2 == null) {
                        composer.startReplaceGroup(881200588);
                    } else {
                        composer.startReplaceGroup(881200589);
                        NotifyCard.valueRow(SetUtils.stringResource(R.string.detail_path, composer), path2, null, 0L,
                                0L, false, false, null, null, composer, 0, 508);
                    }
                    composer.end(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
