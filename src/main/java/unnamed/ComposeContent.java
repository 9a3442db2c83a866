/*
 * Supplies the bodies of several composable content blocks behind one three-argument function
 * type. The kind byte chosen at construction picks which body invoke runs, and the public fields,
 * filled in by the creator before the first call, hold the values each body reads. Every body
 * follows the same pattern: it asks the composer whether to execute and otherwise skips to the
 * group end; it emits layout nodes or rows; and it remembers click or content callbacks in the
 * composer, rebuilding them only when a checked input reports a change. The bodies cover a wanted
 * list, artist options, a missing-subtitles card, subtitle options and an entry action button.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ComposeContent implements TriFunction {
    /**
     * Selects the body invoke runs: 0 to 3 map to specific bodies, and every other value, negative
     * ones included, falls through to the entry action body.
     */
    public final byte kind;
    // Captured values; what each one holds depends on kind.
    public Object first;
    public Object second;
    /**
     * Only third and fourth are typed as StateHolder; each body casts the rest to what its kind
     * expects, so a field of the wrong type throws ClassCastException on the first invoke.
     */
    public StateHolder third;
    public StateHolder fourth;
    public Object fifth;
    public Object sixth;
    public Object seventh;
    public Object eighth;
    public Object ninth;

    public ComposeContent(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        switch (this.kind) {
            case 0:
                wantedListContent((BoxScope) o, (Composer) o2, (Integer) o3);
                return Unit.instance;
            case 1:
                artistOptionsContent((ColumnScope) o, (Composer) o2, (Integer) o3);
                return Unit.instance;
            case 2:
                missingSubtitlesContent((ColumnScope) o, (Composer) o2, (Integer) o3);
                return Unit.instance;
            case 3:
                subtitleOptionsContent((ColumnScope) o, (Composer) o2, (Integer) o3);
                return Unit.instance;
            default:
                entryActionContent((ColumnScope) o, (Composer) o2, (Integer) o3);
                return Unit.instance;
        }
    }

    /**
     * Shows one of four states taken from itemsState and errorState: null items with an error,
     * null items without one, an empty list, or a lazy list of the items. Each branch opens a
     * replaceable group with its own key and closes it before returning, so the composer treats
     * the branches as separate content when the state flips.
     */
    private void wantedListContent(BoxScope boxScope, Composer composer, int changed) {
        ServerConfig hostState = (ServerConfig) seventh;
        EventSink2 screenState = (EventSink2) second;
        TaskScope scope = (TaskScope) first;
        StateHolder itemsState = third;
        StateHolder fourthState = fourth;
        DetailRequest client = (DetailRequest) ninth;
        StateHolder errorState = (StateHolder) fifth;
        StateHolder sixthState = (StateHolder) sixth;
        StateHolder eighthState = (StateHolder) eighth;
        // getClass throws NullPointerException on a null scope; the scope is not otherwise used.
        boxScope.getClass();
        // With changed = 0x10 the masked value is 16 and the second argument is false; with 0x11
        // or 0x01 it is true.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            List items = (List) itemsState.getValue();
            // A null list is handled apart from an empty one: only the null case consults the
            // error state.
            if (items == null) {
                if ((ErrorInfo) errorState.getValue() != null) {
                    composer.startReplaceableGroup(1517844199);
                    MeasurePolicy measurePolicy = RowPolicies.create(Arrangements.top, ComposeUiHelper.TopBias, composer, 0);
                    // The node setup reads the composition hash, the local map and the
                    // materialized modifier before startReusableNode. It then creates the node when
                    // inserting or reuses the existing one, and only after that applies policy,
                    // locals, key hash and modifier in this order. The same sequence recurs in
                    // every body that emits a node.
                    int keyHash = Long.hashCode(composer.compositionId);
                    ExtensionScalar localMap = composer.currentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composer, EmptyModifier.INSTANCE);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(ComposeState.nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    LabelDisplay.set(ComposeUiHelper.setMeasurePolicy, composer, measurePolicy);
                    LabelDisplay.set(ComposeUiHelper.setLocalMap, composer, localMap);
                    LabelDisplay.set(ComposeUiHelper.setKeyHash, composer, (Integer) keyHash);
                    LabelDisplay.setDefault(composer, ComposeUiHelper.applyKeyHash);
                    LabelDisplay.set(ComposeUiHelper.setModifier, composer, materialized);
                    // The error is read from the state again rather than reusing the value from
                    // the null check.
                    ErrorInfo error = (ErrorInfo) errorState.getValue();
                    Arrangements2.errorContent(hostState, error, null, composer, 0);
                    // endGroup(true) closes the node opened by createNode or useNode, then
                    // endGroup(false) closes the replaceable group opened above. Both are needed
                    // to keep groups balanced.
                    composer.endGroup(true);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(1517846588);
                    ModifierAdapter fillMaxSize = SizeModifiers.fillMaxSize;
                    BoxPolicy boxPolicy = Providers.boxPolicy(ComposeUiHelper.TopStart, false);
                    int keyHash = Long.hashCode(composer.compositionId);
                    ExtensionScalar localMap = composer.currentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composer, fillMaxSize);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(ComposeState.nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    LabelDisplay.set(ComposeUiHelper.setMeasurePolicy, composer, boxPolicy);
                    LabelDisplay.set(ComposeUiHelper.setLocalMap, composer, localMap);
                    LabelDisplay.set(ComposeUiHelper.setKeyHash, composer, (Integer) keyHash);
                    LabelDisplay.setDefault(composer, ComposeUiHelper.applyKeyHash);
                    LabelDisplay.set(ComposeUiHelper.setModifier, composer, materialized);
                    // The placeholder is a drawSpacer call with default arguments inside a
                    // full-size, top-start box.
                    Progress.spinner(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                    composer.endGroup(true);
                    composer.endGroup(false);
                }
            } else if (items.isEmpty()) {
                composer.startReplaceableGroup(1517850675);
                NotifyCard.messageView(SearchKt.getSubtitlesOffIcon(),
                        SetUtils.text(com.raldevex.arrctrl.R.string.bazarr_nothing_wanted, composer), null, null, null,
                        null, composer, 0, 60);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(1517856386);
                ModifierAdapter fillMaxSize = SizeModifiers.fillMaxSize;
                androidx.compose.foundation.layout.PaddingValues contentPadding = Layouts.paddingValues(32.0F, 7);
                // Non-short-circuit | makes every check run on each pass, so the composer sees the
                // same sequence of comparisons even after one reports a change. errorState,
                // sixthState and eighthState are captured by the lambda but are not part of this
                // check.
                boolean invalid = composer.changedInstance(hostState) | composer.changed(screenState)
                        | composer.changedInstance(items) | composer.changedInstance(scope) | composer.changed(itemsState)
                        | composer.changed(fourthState) | composer.changedInstance(client);
                Object content = composer.rememberedValue();
                // The marker means nothing has been remembered yet. In that case, or when a
                // checked input changed, a fresh MovieEditLambda of kind 1 is built and stored;
                // otherwise the cached one is reused across recompositions.
                if (invalid || content == ComposerEmpty.marker) {
                    MovieEditLambda lambda = new MovieEditLambda((byte) 1);
                    content = lambda;
                    lambda.fifth = items;
                    lambda.first = errorState;
                    lambda.sixth = hostState;
                    lambda.seventh = screenState;
                    lambda.second = sixthState;
                    lambda.third = scope;
                    lambda.fourth = itemsState;
                    lambda.eighth = fourthState;
                    lambda.ninth = client;
                    lambda.tenth = eighthState;
                    // The fence orders the field writes above before the lambda is published
                    // through updateRememberedValue, so anyone reading the remembered value sees
                    // its captured fields already set.
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(content);
                }
                // The remembered lambda supplies the list content; the list fills the available
                // size and receives the padding built above.
                BaseExecutorHolder.lazyColumn(390, 506, null, null, null, null, (SuspendFunction) content, composer, null,
                        fillMaxSize, contentPadding, false);
                composer.endGroup(false);
            }
        } else {
            // Skipping leaves the previously emitted content in place.
            composer.skipToGroupEnd();
        }
    }

    /**
     * Builds the artist settings column: a monitored switch, choice rows for new-item handling,
     * quality profile and metadata profile, a tags row, and path and size rows shown only when the
     * artist has them. The four change callbacks are ArtistFieldUpdate instances of kinds 0 to 3,
     * and each captures the same service, artist, context, scope and screen state.
     */
    private void artistOptionsContent(ColumnScope columnScope, Composer composer, int changed) {
        Artist artist = (Artist) seventh;
        Context context = (Context) eighth;
        TaskScope scope = (TaskScope) first;
        LidarrArtistApi service = (LidarrArtistApi) ninth;
        Object screenState = second;
        StateHolder qualityProfiles = third;
        StateHolder metadataProfiles = fourth;
        StateHolder tags = (StateHolder) fifth;
        StateHolder tagsRowState = (StateHolder) sixth;
        columnScope.getClass();
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            String monitoredTitle = SetUtils.text(com.raldevex.arrctrl.R.string.movie_monitored, composer);
            // size is read once here and decides at the end whether the size row appears.
            boolean monitored = artist.monitored;
            long size = artist.sizeOnDisk;
            String monitoredText = SetUtils.text(monitored ? com.raldevex.arrctrl.R.string.artist_monitored_on
                    : com.raldevex.arrctrl.R.string.artist_monitored_off, composer);
            boolean checked = artist.monitored;
            // Each callback is rebuilt only when context, scope, service or artist is a different
            // instance. screenState is captured but not checked, so a new screen state alone keeps
            // the old callback.
            boolean invalid = composer.changedInstance(context) | composer.changedInstance(scope)
                    | composer.changedInstance(service) | composer.changedInstance(artist);
            Object onMonitoredChange = composer.rememberedValue();
            if (invalid || onMonitoredChange == ComposerEmpty.marker) {
                ArtistFieldUpdate update = new ArtistFieldUpdate((byte) 0);
                onMonitoredChange = update;
                update.first = service;
                update.second = artist;
                update.third = context;
                update.fourth = scope;
                update.fifth = screenState;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(onMonitoredChange);
            }
            NotifyCard.switchRow(monitoredTitle, monitoredText, checked, null, (ClickAction) onMonitoredChange, composer,
                    0, 8);
            String newItemsTitle = SetUtils.text(com.raldevex.arrctrl.R.string.artist_new_items, composer);
            // The option labels are built inside their own group. The loop maps "new" and "none"
            // to their own strings and every other option value to the all-items string, pairing
            // each raw value with its label in an Option.
            composer.startReplaceableGroup(242393994);
            Iterable options = ArtistAddScreenKt.addModes;
            // collectionSizeOrDefault sets the initial capacity, with 10 as the fallback.
            ArrayList newItemsChoices = new ArrayList<>(ArrayUtils.collectionSizeOrDefault(options, 10));
            for (String option : (Iterable<String>) options) {
                String label = SetUtils.text(option.equals("new") ? com.raldevex.arrctrl.R.string.artist_new_items_new
                        : option.equals("none") ? com.raldevex.arrctrl.R.string.artist_new_items_none
                        : com.raldevex.arrctrl.R.string.artist_new_items_all, composer);
                newItemsChoices.add(new Option(option, label));
            }
            composer.endGroup(false);
            // The artist's raw monitorNewItems string is passed as the current value, matching the
            // raw option values stored in the Options.
            String newItems = artist.monitorNewItems;
            IconImage newItemsIcon = MonitorIcons.icon();
            boolean invalid2 = composer.changedInstance(context) | composer.changedInstance(scope)
                    | composer.changedInstance(service) | composer.changedInstance(artist);
            Object onNewItemsChange = composer.rememberedValue();
            if (invalid2 || onNewItemsChange == ComposerEmpty.marker) {
                ArtistFieldUpdate update = new ArtistFieldUpdate((byte) 1);
                onNewItemsChange = update;
                update.first = service;
                update.second = artist;
                update.third = context;
                update.fourth = scope;
                update.fifth = screenState;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(onNewItemsChange);
            }
            NotifyCard.dropdownField(newItemsTitle, newItemsChoices, newItems, newItemsIcon, (ClickAction) onNewItemsChange,
                    composer, 0);
            String qualityTitle = SetUtils.text(com.raldevex.arrctrl.R.string.movie_quality_profile, composer);
            // Each profile becomes an Option pairing its id with its name. The artist's
            // qualityProfileId is passed as the current value. The source must hold a non-null
            // list, since the loop iterates it directly.
            Iterable qualityList = (List) qualityProfiles.getValue();
            ArrayList qualityChoices = new ArrayList<>(ArrayUtils.collectionSizeOrDefault(qualityList, 10));
            for (QualityProfile profile : (Iterable<QualityProfile>) qualityList) {
                Integer id = profile.id;
                String name = profile.name;
                qualityChoices.add(new Option(id, name));
            }
            Integer qualityProfileId = artist.qualityProfileId;
            IconImage qualityIcon = AppHelpers2.getHighQualityIcon();
            boolean invalid3 = composer.changedInstance(context) | composer.changedInstance(scope)
                    | composer.changedInstance(service) | composer.changedInstance(artist);
            Object onQualityChange = composer.rememberedValue();
            if (invalid3 || onQualityChange == ComposerEmpty.marker) {
                ArtistFieldUpdate update = new ArtistFieldUpdate((byte) 2);
                onQualityChange = update;
                update.first = service;
                update.second = artist;
                update.third = context;
                update.fourth = scope;
                update.fifth = screenState;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(onQualityChange);
            }
            NotifyCard.dropdownField(qualityTitle, qualityChoices, qualityProfileId, qualityIcon,
                    (ClickAction) onQualityChange, composer, 0);
            String metadataTitle = SetUtils.text(com.raldevex.arrctrl.R.string.artist_metadata_profile, composer);
            // Same mapping as the quality list, read from the metadata profiles source and paired
            // with metadataProfileId.
            Iterable metadataList = (List) metadataProfiles.getValue();
            ArrayList metadataChoices = new ArrayList<>(ArrayUtils.collectionSizeOrDefault(metadataList, 10));
            for (QualityProfile profile : (Iterable<QualityProfile>) metadataList) {
                Integer id = profile.id;
                String name = profile.name;
                metadataChoices.add(new Option(id, name));
            }
            Integer metadataProfileId = artist.metadataProfileId;
            IconImage metadataIcon = MediaIcons.subtitleIcon();
            boolean invalid4 = composer.changedInstance(context) | composer.changedInstance(scope)
                    | composer.changedInstance(service) | composer.changedInstance(artist);
            Object onMetadataChange = composer.rememberedValue();
            if (invalid4 || onMetadataChange == ComposerEmpty.marker) {
                ArtistFieldUpdate update = new ArtistFieldUpdate((byte) 3);
                onMetadataChange = update;
                update.first = service;
                update.second = artist;
                update.third = context;
                update.fourth = scope;
                update.fifth = screenState;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(onMetadataChange);
            }
            NotifyCard.dropdownField(metadataTitle, metadataChoices, metadataProfileId, metadataIcon,
                    (ClickAction) onMetadataChange, composer, 0);
            String tagsTitle = SetUtils.text(com.raldevex.arrctrl.R.string.movie_tags, composer);
            // Tag names are resolved inside their own group. For each tag id, the full tags list
            // is scanned from the start. Ids with no matching tag, and tags whose name is null,
            // are dropped. Example: ids [1, 3] against tags {1:"a", 2:"b"} give ["a"], shown as
            // "a".
            composer.startReplaceableGroup(242425204);
            Iterable tagIds = artist.tags;
            ArrayList tagNames = new ArrayList<>();
            for (Number number : (Iterable<Number>) tagIds) {
                int tagId = number.intValue();
                // The tags list is read again on every outer iteration and cast to List, so the
                // state must hold a non-null list whenever the artist has tag ids.
                Iterator iterator = ((List) tags.getValue()).iterator();
                Object found;
                // The do-while stops at the first tag whose id equals tagId, or sets found to null
                // once the iterator is exhausted.
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (((Tag) found).id != tagId);
                Tag tag = (Tag) found;
                String tagName;
                if (tag != null) {
                    tagName = tag.label;
                } else {
                    tagName = null;
                }
                if (tagName != null) {
                    tagNames.add(tagName);
                }
            }
            String joined = SortedListHelper.joinToString(tagNames, ", ", null, null, null, 62);
            // An artist with no tags, or with only unmatched ones, joins to an empty string, which
            // isBlank replaces with the none string.
            String tagsText = StringUtils.isBlank(joined) ? SetUtils.text(com.raldevex.arrctrl.R.string.none, composer)
                    : joined;
            composer.endGroup(false);
            IconImage tagsIcon = TagIcons.icon();
            // The tags click callback is remembered once with no invalidation check, so it keeps
            // the tagsRowState it first captured.
            Object onTagsClick = composer.rememberedValue();
            if (onTagsClick == ComposerEmpty.marker) {
                DialogToggle block = new DialogToggle((byte) 22);
                onTagsClick = block;
                block.first = tagsRowState;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(onTagsClick);
            }
            NotifyCard.show(tagsTitle, tagsText, tagsIcon, 0L, 0L, true, false, (Action) onTagsClick, null, composer,
                    12779520, 344);
            String path = artist.path;
            // The two keys differ so the composer can tell the empty group from the path-row
            // group; both branches share the endGroup below.
            if (path == null) {
                composer.startReplaceableGroup(-1074532795);
            } else {
                composer.startReplaceableGroup(-1074532794);
                NotifyCard.show(SetUtils.text(com.raldevex.arrctrl.R.string.detail_path, composer), path,
                        ComposeHelpers.getFolderIcon(), 0L, 0L, false, false, null, null, composer, 0, 504);
            }
            composer.endGroup(false);
            // Only a positive size shows a row. 0 or a negative size opens an empty group so that
            // the endGroup below stays balanced.
            if (size > 0L) {
                composer.startReplaceableGroup(242436149);
                NotifyCard.show(SetUtils.text(com.raldevex.arrctrl.R.string.artist_size, composer),
                        ArtistKeys.formatBytes(size), null, 0L, 0L, false, false, null, null, composer, 0, 508);
            } else {
                composer.startReplaceableGroup(-1074342857);
            }
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
    }

    /**
     * Renders one missing-subtitles card: title, optional subtitle, the missing languages, then
     * three full-width buttons and a trailing header. All three button actions capture thirdState,
     * and the first and third also capture the missing entry itself.
     */
    private void missingSubtitlesContent(ColumnScope columnScope, Composer composer, int changed) {
        WantedSubtitles missing = (WantedSubtitles) second;
        TaskScope scope = (TaskScope) first;
        Context context = (Context) fifth;
        String label = (String) sixth;
        DetailRequest client = (DetailRequest) ninth;
        EventSink2 controller = (EventSink2) eighth;
        ServerConfig hostState = (ServerConfig) seventh;
        StateHolder thirdState = third;
        StateHolder fourthState = fourth;
        columnScope.getClass();
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // The container is full width and styled, with symmetric padding of 24 and 8; its
            // children are spaced 8 apart.
            Modifier modifier = ComposeLayout.paddingSymmetric(
                    AppHelpers2.applyStyle(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F)), 24.0F, 8.0F);
            MeasurePolicy measurePolicy = RowPolicies.create(Arrangements.spacedBy(8.0F), ComposeUiHelper.TopBias,
                    composer, 6);
            int keyHash = Long.hashCode(composer.compositionId);
            ExtensionScalar localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeState.nodeConstructor);
            } else {
                composer.useNode();
            }
            LabelDisplay.set(ComposeUiHelper.setMeasurePolicy, composer, measurePolicy);
            LabelDisplay.set(ComposeUiHelper.setLocalMap, composer, localMap);
            // Unlike the wanted-list body, the key hash is set directly here and applyKeyHash is
            // applied through setDefault, rather than both going through updateKeyHash.
            Integer keyHashValue = keyHash;
            LabelDisplay.set(ComposeUiHelper.setKeyHash, composer, keyHashValue);
            LabelDisplay.setDefault(composer, ComposeUiHelper.applyKeyHash);
            LabelDisplay.set(ComposeUiHelper.setModifier, composer, materialized);
            String title = missing.getTitle();
            CompositionLocalKey typographyKey = TypographyKey.LOCAL;
            TextKt.Text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((Typography) composer.consume(typographyKey)).titleStyle, composer, 0, 0, 131070);
            String subtitle = missing.getSubtitle();
            // A null subtitle opens an empty group. A present subtitle is drawn in the body style
            // with the secondary text color.
            if (subtitle == null) {
                composer.startReplaceableGroup(894052437);
            } else {
                composer.startReplaceableGroup(894052438);
                TextStyle2 bodyStyle = ((Typography) composer.consume(typographyKey)).bodyStyle;
                TextKt.Text(subtitle, null, ((ColorScheme) composer.consume(ColorSchemes.local)).secondaryText, 0L, null,
                        null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
            }
            composer.endGroup(false);
            List missingLanguages = missing.getMissing();
            // The language mapper captures nothing, so it is created once and reused. joinToString
            // runs each missing language through it before joining them with commas.
            Object languageMapper = composer.rememberedValue();
            if (languageMapper == ComposerEmpty.marker) {
                languageMapper = new TextMapper((byte) 16);
                composer.updateRememberedValue(languageMapper);
            }
            TextKt.Text(SetUtils.formatText(com.raldevex.arrctrl.R.string.bazarr_missing,
                    new Object[]{SortedListHelper.joinToString(missingLanguages, ", ", null, null,
                            (Function1) languageMapper, 30)}, composer), null, 0L, 0L, null, null,
                    0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typographyKey)).bodyStyle, composer, 0,
                    0, 131070);
            ShapeStyle buttonShape = ButtonShapes.rounded;
            Modifier firstButtonModifier = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F);
            // The primary action is rebuilt when missing, scope, context or client is a new
            // instance, or when label changes. thirdState is captured but not part of the check.
            boolean invalid = composer.changedInstance(missing) | composer.changedInstance(scope)
                    | composer.changedInstance(context) | composer.changed(label) | composer.changedInstance(client);
            Object onFirstClick = composer.rememberedValue();
            if (invalid || onFirstClick == ComposerEmpty.marker) {
                SubtitleAction action = new SubtitleAction((byte) 4);
                onFirstClick = action;
                action.third = missing;
                action.fourth = thirdState;
                action.fifth = client;
                action.second = scope;
                action.first = context;
                action.sixth = label;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(onFirstClick);
            }
            Action firstAction = (Action) onFirstClick;
            // The button content is created on every pass rather than remembered, and
            // composableLambda wraps it under a fixed key.
            MissingContent buttonContent = new MissingContent((byte) 0);
            buttonContent.first = missing;
            VarHandle.storeStoreFence();
            Buttons.primaryButton(firstAction, firstButtonModifier, false, buttonShape, null, null, null,
                    ComposeLayout.composableLambda(-1829146487, buttonContent, composer), composer, 805306416, 500);
            Modifier secondButtonModifier = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F);
            // The second button's SubtitleTask is rebuilt when controller, hostState or missing
            // changes; thirdState is captured without being checked.
            boolean invalid2 = composer.changedInstance(controller) | composer.changedInstance(hostState)
                    | composer.changedInstance(missing);
            Object onSecondClick = composer.rememberedValue();
            if (invalid2 || onSecondClick == ComposerEmpty.marker) {
                SubtitleTask task = new SubtitleTask((byte) 2);
                onSecondClick = task;
                task.first = controller;
                task.third = hostState;
                task.fourth = missing;
                task.second = thirdState;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(onSecondClick);
            }
            Buttons.outlinedButton((Action) onSecondClick, secondButtonModifier, false, buttonShape, null, null, null,
                    PaddingHelpers.secondaryButtonContent, composer, 805306416, 500);
            Modifier thirdButtonModifier = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F);
            // The third button's toggle is rebuilt only when missing changes, although it also
            // captures thirdState and fourthState.
            boolean invalid3 = composer.changedInstance(missing);
            Object onThirdClick = composer.rememberedValue();
            if (invalid3 || onThirdClick == ComposerEmpty.marker) {
                ToggleAction toggle = new ToggleAction((byte) 3);
                onThirdClick = toggle;
                toggle.first = missing;
                toggle.second = thirdState;
                toggle.third = fourthState;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(onThirdClick);
            }
            Buttons.outlinedButton((Action) onThirdClick, thirdButtonModifier, false, buttonShape, null, null, null,
                    PaddingHelpers.tertiaryButtonContent, composer, 805306416, 500);
            Spacers.spacer(composer, SizeModifiers.size(EmptyModifier.INSTANCE, 8.0F));
            // Closes the layout node. No replaceable group was opened in this body, so a single
            // endGroup balances it.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
    }

    /**
     * Builds three tappable rows for subtitle options: add a language, search manually, and the
     * languages profile. The add and languages rows toggle dialog states and are remembered once
     * without checks. The manual search action is rebuilt when the controller, host state, any of
     * the three ids or the label changes.
     */
    private void subtitleOptionsContent(ColumnScope columnScope, Composer composer, int changed) {
        EventSink2 controller = (EventSink2) second;
        ServerConfig hostState = (ServerConfig) seventh;
        Integer episodeId = (Integer) first;
        Integer secondId = (Integer) sixth;
        Integer thirdId = (Integer) eighth;
        String label = (String) ninth;
        StateHolder addLanguageState = third;
        StateHolder profileName = fourth;
        StateHolder languagesState = (StateHolder) fifth;
        columnScope.getClass();
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            String addTitle = SetUtils.text(com.raldevex.arrctrl.R.string.subs_add_language, composer);
            String addBody = SetUtils.text(com.raldevex.arrctrl.R.string.subs_add_language_body, composer);
            IconImage addIcon = QueueUi.addIcon();
            Object onAddClick = composer.rememberedValue();
            if (onAddClick == ComposerEmpty.marker) {
                DialogToggle toggle = new DialogToggle((byte) 13);
                onAddClick = toggle;
                toggle.first = addLanguageState;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(onAddClick);
            }
            NotifyCard.show(addTitle, addBody, addIcon, 0L, 0L, true, false, (Action) onAddClick, null, composer,
                    12779520, 344);
            String manualTitle = SetUtils.text(com.raldevex.arrctrl.R.string.bazarr_search_manual, composer);
            String manualBody = SetUtils.text(com.raldevex.arrctrl.R.string.subs_manual_body, composer);
            IconImage manualIcon = EmptyIcons.nothingFoundIcon();
            boolean invalid = composer.changedInstance(controller) | composer.changedInstance(hostState)
                    | composer.changed(episodeId) | composer.changed(secondId) | composer.changed(thirdId)
                    | composer.changed(label);
            Object onManualClick = composer.rememberedValue();
            if (invalid || onManualClick == ComposerEmpty.marker) {
                SubtitleAction action = new SubtitleAction((byte) 7);
                onManualClick = action;
                action.third = controller;
                action.first = hostState;
                action.fourth = episodeId;
                action.fifth = secondId;
                action.second = thirdId;
                action.sixth = label;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(onManualClick);
            }
            NotifyCard.show(manualTitle, manualBody, manualIcon, 0L, 0L, true, false, (Action) onManualClick, null,
                    composer, 196608, 344);
            String languagesTitle = SetUtils.text(com.raldevex.arrctrl.R.string.bazarr_languages_title, composer);
            // A null profile name falls back to the no-profile string, produced by groupString
            // with its own group key. Otherwise an empty group is opened and closed, so both
            // branches leave one group behind.
            String profile = (String) profileName.getValue();
            if (profile == null) {
                profile = ComposeShortcuts.groupString(composer, 688253572,
                        com.raldevex.arrctrl.R.string.bazarr_no_profile, composer, false);
            } else {
                composer.startReplaceableGroup(688253107);
                composer.endGroup(false);
            }
            String seriesNote;
            // The series note is added only when episodeId is null; the other branch again opens
            // an empty group for balance.
            if (episodeId == null) {
                seriesNote = ComposeShortcuts.groupString(composer, 688256838,
                        com.raldevex.arrctrl.R.string.subs_profile_series, composer, false);
            } else {
                composer.startReplaceableGroup(-138826141);
                composer.endGroup(false);
                seriesNote = null;
            }
            // listOfNotNull drops a null series note before joining. Example: profile "Default"
            // with a null episodeId gives "Default", the separator, then the series note; with an
            // episode id the result is just "Default".
            String summary = SortedListHelper.joinToString(ArrayHelpers.listOfNotNull(new String[]{profile, seriesNote}),
                    " \u00b7 ", null, null, null, 62);
            IconImage languagesIcon = MediaIcons.subtitleIcon();
            Object onLanguagesClick = composer.rememberedValue();
            if (onLanguagesClick == ComposerEmpty.marker) {
                DialogToggle toggle = new DialogToggle((byte) 14);
                onLanguagesClick = toggle;
                toggle.first = languagesState;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(onLanguagesClick);
            }
            NotifyCard.show(languagesTitle, summary, languagesIcon, 0L, 0L, true, false, (Action) onLanguagesClick,
                    null, composer, 12779520, 344);
        } else {
            composer.skipToGroupEnd();
        }
    }

    /**
     * Shows either a progress placeholder or an action button, inside a full-width box with 16
     * padding on all sides; loadingState decides which. The button's EntryAction of kind 6
     * captures the scope, entry, host state, both screen states and every state holder here, and
     * is rebuilt when any of them changes.
     */
    private void entryActionContent(ColumnScope scopeContext, Composer composer, int changed) {
        TaskScope scope = (TaskScope) first;
        StateHolder loadingState = third;
        ScreenState screenState = (ScreenState) second;
        Object entry = eighth;
        ServerConfig hostState = (ServerConfig) seventh;
        StateHolder fourthState = fourth;
        StateHolder fifthState = (StateHolder) fifth;
        ScreenState otherScreenState = (ScreenState) ninth;
        StateHolder sixthState = (StateHolder) sixth;
        scopeContext.getClass();
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            Modifier modifier = AppHelpers2.applyStyle(
                    LayoutHelpers.paddingAll(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), 16.0F));
            BoxPolicy boxPolicy = Providers.boxPolicy(ComposeUiHelper.TopStart, false);
            int keyHash = Long.hashCode(composer.compositionId);
            ExtensionScalar localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeState.nodeConstructor);
            } else {
                composer.useNode();
            }
            LabelDisplay.set(ComposeUiHelper.setMeasurePolicy, composer, boxPolicy);
            LabelDisplay.set(ComposeUiHelper.setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            LabelDisplay.set(ComposeUiHelper.setKeyHash, composer, keyHashValue);
            LabelDisplay.setDefault(composer, ComposeUiHelper.applyKeyHash);
            LabelDisplay.set(ComposeUiHelper.setModifier, composer, materialized);
            // The state value is unboxed, so it must hold a non-null Boolean. When it is true, a
            // 24-size drawSpacer call takes the place of the button.
            if ((Boolean) loadingState.getValue()) {
                composer.startReplaceableGroup(-1879304188);
                Progress.spinner(SizeModifiers.size(EmptyModifier.INSTANCE, 24.0F), 0L, 2.0F, 0L, 0, 0.0F, composer, 390, 58);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-1879300817);
                // Non-short-circuit | runs every comparison on each pass, keeping the composer's
                // sequence of checks the same.
                boolean invalid = composer.changedInstance(scope) | composer.changed(loadingState)
                        | composer.changed(screenState) | composer.changedInstance(entry)
                        | composer.changedInstance(hostState) | composer.changed(fourthState)
                        | composer.changed(fifthState) | composer.changed(otherScreenState)
                        | composer.changed(sixthState);
                Object onClick = composer.rememberedValue();
                if (invalid || onClick == ComposerEmpty.marker) {
                    EntryAction action = new EntryAction((byte) 6);
                    onClick = action;
                    action.first = scope;
                    action.eighth = entry;
                    action.ninth = hostState;
                    action.second = loadingState;
                    action.fifth = screenState;
                    action.third = fourthState;
                    action.fourth = fifthState;
                    action.sixth = otherScreenState;
                    action.seventh = sixthState;
                    // As elsewhere, the fence makes the action's captured fields visible before it
                    // is stored as the remembered value.
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(onClick);
                }
                Buttons.outlinedButton((Action) onClick, null, false, ButtonShapes.rounded, null, null, null,
                        ButtonContents.confirmContent, composer, 805306368, 502);
                composer.endGroup(false);
            }
            // Closes the box node after whichever branch ran.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
    }
}
