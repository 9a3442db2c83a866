/*
 * Renders one row of a results list for one of three item kinds, chosen by the byte given to the
 * constructor: 0 draws an artist, 1 a movie, and any other value a series. invoke receives the
 * item scope, the row index, the composer and a set of change flags. It looks the item up in items
 * and builds or reuses a click action that carries the item together with eventSink, serverConfig
 * and actionContext. It then emits a full-width padded column holding a title, an optional muted
 * detail line, an optional description and an optional in-library badge. Every optional part opens
 * a replace group under its own key on both branches, so the group structure stays balanced
 * whichever branch runs.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;

import com.raldevex.arrctrl.R;

import java.lang.invoke.VarHandle;
import java.util.List;

public final class MovieDetailsContent implements QuadFunction {
    /**
     * Backing data for the rows. Each call reads items.get(index) and casts the result to the type
     * chosen by $id, so the list must hold only that type and index must be within its bounds.
     */
    public List items;
    /**
     * Handed to every click action this instance builds. Only eventSink and serverConfig, together
     * with the item, decide whether a remembered action is rebuilt.
     */
    public EventSink2 eventSink;
    public ServerConfig serverConfig;
    /**
     * Read only at the moment a click action is rebuilt, so a new value reaches an existing row
     * only when that row's item, sink or config also changes.
     */
    public StateHolder actionContext;
    /**
     * Selects the row kind in invoke and is mirrored in the ResultClickAction byte: case 0 builds
     * action 0, case 1 builds action 1 and the default case builds action 2.
     */
    public final byte $id;

    public MovieDetailsContent(byte b) {
        this.$id = b;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        // These locals are shared by all three cases. A rememberedValue equal to helperHubA is
        // treated as "no action stored yet". strValueOf is assigned only by the series branch, for
        // its status text, and otherwise stays null.
        byte b = this.$id;
        Object unit = Unit.INSTANCE;
        NodeFactory defaultValueProvider = FocusModifier.NODE_FACTORY;
        Object helperHubA = ComposerEmpty.value;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        String strValueOf = null;
        switch (b) {
            case 0:
                {
                    LazyItemScope itemScope = (LazyItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    UiComposer composer = (UiComposer) composerArg;
                    int changedFlags = ((Number) changedArg).intValue();
                    ServerConfig config = this.serverConfig;
                    EventSink2 sink = this.eventSink;
                    int dirty;
                    // Bits 1–2 (mask 6) describe the scope argument. If the caller left them
                    // clear, the composer is asked and 4 (changed) or 2 (unchanged) is filled in;
                    // otherwise the caller's bits are kept as they are.
                    if ((changedFlags & 6) == 0) {
                        dirty = changedFlags | (composer.changed(itemScope) ? 4 : 2);
                    } else {
                        dirty = changedFlags;
                    }
                    // Bits 4–5 (mask 0x30) do the same for index, using 32 for changed and 16 for
                    // unchanged.
                    int dirty2 = (changedFlags & 0x30) == 0 ? dirty | (composer.changed(index) ? 32 : 16) : dirty;
                    // Masked with 0x93, the flags equal 146 (0x92) only when scope and index both
                    // carry the unchanged marks, the caller set bit 7 and bit 0 is clear. For
                    // example, changedFlags 0x80 with nothing changed gives dirty2 0x92 and passes
                    // false, while changedFlags 0 gives 18, which differs from 146 and passes
                    // true.
                    if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x93) != 146)) {
                        // A list entry of another type at this index throws ClassCastException
                        // here.
                        final ArtistItem artistItem = (ArtistItem) this.items.get(index);
                        composer.startReplaceGroup(132885427);
                        Modifier modifierE = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f);
                        // The non-short-circuit | runs all three changedInstance checks on every
                        // pass rather than stopping at the first change. The action is rebuilt if
                        // any check reports a change or if nothing has been remembered yet.
                        boolean changed = composer.changedInstance(artistItem) | composer.changedInstance(sink) | composer.changedInstance(config);
                        Object objO = composer.rememberedValue();
                        if (changed || objO == helperHubA) {
                            StateHolder context = this.actionContext;
                            ArrRouteAction action = new ArrRouteAction((byte) 0);
                            objO = action;
                            action.item = artistItem;
                            action.navigator = sink;
                            action.artist = config;
                            action.state = context;
                            // The store-store fence keeps the four field writes from being
                            // reordered after the store that publishes the action through
                            // updateRememberedValue.
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(objO);
                        }
                        // The remembered action object is the click handler, so a row whose item,
                        // sink and config are unchanged keeps the same handler instance from pass
                        // to pass.
                        Modifier modifierG = ComposableLambdas.paddingAxes(Notifier.clickable(modifierE, false, null, null, (SuspendBlock) objO, 15), Dimens.defaultSpacing, 10.0f);
                        // Children are stacked with top alignment and 3 units between them.
                        MeasurePolicy measurePolicy = Border.columnMeasurePolicy(Arrangements.spacedBy(3.0f), ComposeUiHelper.TopBias, composer, 6);
                        // Long.hashCode folds the 64-bit compound key into an int (high 32 bits
                        // XOR low 32 bits) for the SetHash setter.
                        int iHashCode = Long.hashCode(composer.compoundKeyHash);
                        ComposeNodeRef composeNodeRef = composer.currentLocalMap();
                        // The padded, clickable modifier is materialized before the node is
                        // started, and that result is what SetModifier stores on the node.
                        Modifier modifierP0 = ModifierMaterializer.materialize(composer, modifierG);
                        NodeFactoryHolder.companion.getClass();
                        // Between startReusableNode and the end(true) near the bottom, the
                        // composer makes a new node from defaultValueProvider while inserting, or
                        // otherwise reuses the existing node. The setters that follow run in both
                        // cases.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(defaultValueProvider);
                        } else {
                            composer.useNode();
                        }
                        // The setters give the node its column policy, the local map from
                        // currentLocalMap and the key hash, then apply the Reset step and finally
                        // set the materialized modifier.
                        NodeSetters.set(ComposeUiHelper.SetMeasurePolicy, composer, measurePolicy);
                        NodeSetters.set(ComposeUiHelper.SetDensity, composer, composeNodeRef);
                        NodeSetters.set(ComposeUiHelper.SetHash, composer, Integer.valueOf(iHashCode));
                        NodeSetters.apply(composer, ComposeUiHelper.Reset);
                        NodeSetters.set(ComposeUiHelper.SetModifier, composer, modifierP0);
                        String str4 = artistItem.name;
                        DefaultKey defaultKey3 = TypographyKey.key;
                        // The name line is emitted outside any replace group, so it is the first
                        // child of the column on every pass.
                        TextComposables.text(str4, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(defaultKey3)).titleStyle, composer, 0, 0, 131070);
                        String str5 = artistItem.disambiguation;
                        String str6 = artistItem.artistType;
                        // At most the first three genres are joined with ", ". A blank result is
                        // turned into null below so that filterNotNull drops it and no empty
                        // segment sits between separators.
                        String strX03 = CollectionsExt.joinToString(CollectionsExt.take(artistItem.genres, 3), ", ", null, null, null, 62);
                        // The non-null parts are joined with a spaced middle dot. Example: first
                        // "A", subtitle null and genres ["Rock","Pop","Jazz","Soul"] give "A ·
                        // Rock, Pop, Jazz".
                        String strX04 = CollectionsExt.joinToString(ArrayUtils.filterNotNull(new String[]{str5, str6, StringUtils.isBlank(strX03) ? null : strX03}), " \u00b7 ", null, null, null, 62);
                        // The detail line is drawn in the muted color only when the joined text
                        // has non-whitespace content. The else branch opens an empty group under
                        // its own key, so both paths are closed by the same end call.
                        if (!StringUtils.isBlank(strX04)) {
                            composer.startReplaceGroup(-197396866);
                            TextStyle2 textStyle22 = ((Typography) composer.consume(defaultKey3)).detailStyle;
                            TextComposables.text(strX04, null, ((ColorScheme) composer.consume(ColorSchemes.key)).mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle22, composer, 0, 0, 131066);
                        } else {
                            composer.startReplaceGroup(-197295000);
                        }
                        composer.end(false);
                        String str7 = artistItem.overview;
                        // A null description opens an empty group. A non-null one, even an empty
                        // string, is drawn in the detail style.
                        if (str7 == null) {
                            composer.startReplaceGroup(-197250981);
                        } else {
                            composer.startReplaceGroup(-197250980);
                            TextComposables.text(str7, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 3, 0, ((Typography) composer.consume(defaultKey3)).detailStyle, composer, 0, 24960, 110590);
                        }
                        composer.end(false);
                        // Only whether inLibrary is null matters here: any non-null value shows
                        // the badge in the theme's badge and on-badge colors. All three row kinds
                        // use the same movie_in_library string.
                        if (artistItem.id != null) {
                            composer.startReplaceGroup(963473651);
                            String strI = SetUtils.stringResource(R.string.movie_in_library, composer);
                            DefaultKey defaultKey2 = ColorSchemes.key;
                            AppHelpers2.ColoredLabel(strI, ((ColorScheme) composer.consume(defaultKey2)).badgeColor, ((ColorScheme) composer.consume(defaultKey2)).onBadgeColor, composer, 0, 0);
                        } else {
                            composer.startReplaceGroup(-196971608);
                        }
                        // The three end calls close, in order, the badge group, the node opened by
                        // startReusableNode and the outer replace group. Dropping or reordering
                        // any of them unbalances the groups.
                        composer.end(false);
                        composer.end(true);
                        composer.end(false);
                    } else {
                        // When shouldExecute declines, nothing is emitted and the composer skips
                        // to the end of the current group.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    LazyItemScope itemScope = (LazyItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    UiComposer composer = (UiComposer) composerArg;
                    int changedFlags = ((Number) changedArg).intValue();
                    ServerConfig config = this.serverConfig;
                    EventSink2 sink = this.eventSink;
                    int dirty;
                    if ((changedFlags & 6) == 0) {
                        dirty = changedFlags | (composer.changed(itemScope) ? 4 : 2);
                    } else {
                        dirty = changedFlags;
                    }
                    int dirty2 = (changedFlags & 0x30) == 0 ? dirty | (composer.changed(index) ? 32 : 16) : dirty;
                    if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x93) != 146)) {
                        // The movie row follows the same flow as the artist row with its own group
                        // keys; only the text lines differ.
                        final MovieItem movieItem = (MovieItem) this.items.get(index);
                        composer.startReplaceGroup(-1929150738);
                        Modifier modifierE = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f);
                        boolean changed = composer.changedInstance(movieItem) | composer.changedInstance(sink) | composer.changedInstance(config);
                        Object objO = composer.rememberedValue();
                        if (changed || objO == helperHubA) {
                            StateHolder context = this.actionContext;
                            ArrRouteAction action = new ArrRouteAction((byte) 1);
                            objO = action;
                            action.item = movieItem;
                            action.navigator = sink;
                            action.artist = config;
                            action.state = context;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(objO);
                        }
                        Modifier modifierG = ComposableLambdas.paddingAxes(Notifier.clickable(modifierE, false, null, null, (SuspendBlock) objO, 15), Dimens.defaultSpacing, 10.0f);
                        MeasurePolicy measurePolicy = Border.columnMeasurePolicy(Arrangements.spacedBy(3.0f), ComposeUiHelper.TopBias, composer, 6);
                        int iHashCode = Long.hashCode(composer.compoundKeyHash);
                        ComposeNodeRef composeNodeRef = composer.currentLocalMap();
                        Modifier modifierP0 = ModifierMaterializer.materialize(composer, modifierG);
                        NodeFactoryHolder.companion.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(defaultValueProvider);
                        } else {
                            composer.useNode();
                        }
                        NodeSetters.set(ComposeUiHelper.SetMeasurePolicy, composer, measurePolicy);
                        NodeSetters.set(ComposeUiHelper.SetDensity, composer, composeNodeRef);
                        NodeSetters.set(ComposeUiHelper.SetHash, composer, Integer.valueOf(iHashCode));
                        NodeSetters.apply(composer, ComposeUiHelper.Reset);
                        NodeSetters.set(ComposeUiHelper.SetModifier, composer, modifierP0);
                        // With a year present, the title line comes from title_year with title and
                        // year as format arguments; without one, the bare title is used. Each
                        // branch opens and closes its own keyed group around the resource lookup.
                        Number number = movieItem.year;
                        String str = movieItem.title;
                        String strJ;
                        if (number == null) {
                            composer.startReplaceGroup(-327104193);
                            composer.end(false);
                            strJ = null;
                        } else {
                            composer.startReplaceGroup(-327104192);
                            // intValue truncates a non-integer Number, so a year stored as 1999.7
                            // is formatted as 1999.
                            strJ = SetUtils.formattedStringResource(R.string.title_year, new Object[]{str, Integer.valueOf(number.intValue())}, composer);
                            composer.end(false);
                        }
                        String str2 = strJ != null ? strJ : str;
                        DefaultKey defaultKey = TypographyKey.key;
                        TextComposables.text(str2, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(defaultKey)).titleStyle, composer, 0, 0, 131070);
                        // Runtime is formatted with minutes_short only when present, with its int
                        // value as the sole format argument; otherwise strJ2 is null and drops out
                        // of the detail line.
                        Number number2 = movieItem.runtime;
                        String strJ2;
                        if (number2 == null) {
                            composer.startReplaceGroup(-326833563);
                            composer.end(false);
                            strJ2 = null;
                        } else {
                            composer.startReplaceGroup(-326833562);
                            strJ2 = SetUtils.formattedStringResource(R.string.minutes_short, new Object[]{Integer.valueOf(number2.intValue())}, composer);
                            composer.end(false);
                        }
                        String strX0 = CollectionsExt.joinToString(CollectionsExt.take(movieItem.genres, 3), ", ", null, null, null, 62);
                        // The movie detail line joins runtime text and genres. For example,
                        // runtime 95 with genres ["Drama"] gives the minutes_short text for 95,
                        // then " · Drama".
                        String strX02 = CollectionsExt.joinToString(ArrayUtils.filterNotNull(new String[]{strJ2, StringUtils.isBlank(strX0) ? null : strX0}), " \u00b7 ", null, null, null, 62);
                        if (!StringUtils.isBlank(strX02)) {
                            composer.startReplaceGroup(-326594738);
                            TextStyle2 textStyle2 = ((Typography) composer.consume(defaultKey)).detailStyle;
                            TextComposables.text(strX02, null, ((ColorScheme) composer.consume(ColorSchemes.key)).mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle2, composer, 0, 0, 131066);
                        } else {
                            composer.startReplaceGroup(-326492872);
                        }
                        composer.end(false);
                        String str3 = movieItem.overview;
                        if (str3 == null) {
                            composer.startReplaceGroup(-326448853);
                        } else {
                            composer.startReplaceGroup(-326448852);
                            TextComposables.text(str3, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 3, 0, ((Typography) composer.consume(defaultKey)).detailStyle, composer, 0, 24960, 110590);
                        }
                        composer.end(false);
                        // The same badge rule as in the artist row.
                        if (movieItem.id != null) {
                            composer.startReplaceGroup(-1950187997);
                            String strI = SetUtils.stringResource(R.string.movie_in_library, composer);
                            DefaultKey defaultKey2 = ColorSchemes.key;
                            AppHelpers2.ColoredLabel(strI, ((ColorScheme) composer.consume(defaultKey2)).badgeColor, ((ColorScheme) composer.consume(defaultKey2)).onBadgeColor, composer, 0, 0);
                        } else {
                            composer.startReplaceGroup(-326169480);
                        }
                        composer.end(false);
                        composer.end(true);
                        composer.end(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    LazyItemScope itemScope = (LazyItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    UiComposer composer = (UiComposer) composerArg;
                    int changedFlags = ((Number) changedArg).intValue();
                    ServerConfig config = this.serverConfig;
                    EventSink2 sink = this.eventSink;
                    int dirty;
                    if ((changedFlags & 6) == 0) {
                        dirty = changedFlags | (composer.changed(itemScope) ? 4 : 2);
                    } else {
                        dirty = changedFlags;
                    }
                    int dirty2 = (changedFlags & 0x30) == 0 ? dirty | (composer.changed(index) ? 32 : 16) : dirty;
                    if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x93) != 146)) {
                        // Any $id other than 0 or 1 lands here, so every such id renders series
                        // rows.
                        final Series seriesItem = (Series) this.items.get(index);
                        composer.startReplaceGroup(557642938);
                        Modifier modifierE = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f);
                        boolean changed = composer.changedInstance(seriesItem) | composer.changedInstance(sink) | composer.changedInstance(config);
                        Object objO = composer.rememberedValue();
                        if (changed || objO == helperHubA) {
                            StateHolder context = this.actionContext;
                            ArrRouteAction action = new ArrRouteAction((byte) 2);
                            objO = action;
                            action.item = seriesItem;
                            action.navigator = sink;
                            action.artist = config;
                            action.state = context;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(objO);
                        }
                        Modifier modifierG = ComposableLambdas.paddingAxes(Notifier.clickable(modifierE, false, null, null, (SuspendBlock) objO, 15), Dimens.defaultSpacing, 10.0f);
                        MeasurePolicy measurePolicy = Border.columnMeasurePolicy(Arrangements.spacedBy(3.0f), ComposeUiHelper.TopBias, composer, 6);
                        int iHashCode = Long.hashCode(composer.compoundKeyHash);
                        ComposeNodeRef composeNodeRef = composer.currentLocalMap();
                        Modifier modifierP0 = ModifierMaterializer.materialize(composer, modifierG);
                        NodeFactoryHolder.companion.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(defaultValueProvider);
                        } else {
                            composer.useNode();
                        }
                        NodeSetters.set(ComposeUiHelper.SetMeasurePolicy, composer, measurePolicy);
                        NodeSetters.set(ComposeUiHelper.SetDensity, composer, composeNodeRef);
                        NodeSetters.set(ComposeUiHelper.SetHash, composer, Integer.valueOf(iHashCode));
                        NodeSetters.apply(composer, ComposeUiHelper.Reset);
                        NodeSetters.set(ComposeUiHelper.SetModifier, composer, modifierP0);
                        Number number3 = seriesItem.year;
                        String str8 = seriesItem.title;
                        String strJ3;
                        if (number3 == null) {
                            composer.startReplaceGroup(1487560048);
                            composer.end(false);
                            strJ3 = null;
                        } else {
                            composer.startReplaceGroup(1487560049);
                            strJ3 = SetUtils.formattedStringResource(R.string.title_year, new Object[]{str8, Integer.valueOf(number3.intValue())}, composer);
                            composer.end(false);
                        }
                        String str9 = strJ3 != null ? strJ3 : str8;
                        DefaultKey defaultKey4 = TypographyKey.key;
                        TextComposables.text(str9, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(defaultKey4)).titleStyle, composer, 0, 0, 131070);
                        String str10 = seriesItem.network;
                        int i11 = seriesItem.seasonCount;
                        // A season count of zero or less is treated as absent: numValueOf is set
                        // to null, no plural text is built, and the count drops out of the detail
                        // line.
                        Number numValueOf = Integer.valueOf(i11);
                        if (i11 <= 0) {
                            numValueOf = null;
                        }
                        String strC;
                        if (numValueOf == null) {
                            composer.startReplaceGroup(1487833964);
                            composer.end(false);
                            strC = null;
                        } else {
                            composer.startReplaceGroup(1487833965);
                            Object[] formatArgs = new Object[1];
                            int seasonCount = numValueOf.intValue();
                            formatArgs[0] = Integer.valueOf(seasonCount);
                            // The count serves both as the plural selector and as the only format
                            // argument. For example, 3 picks the plural form for 3 and formats 3
                            // into it.
                            strC = SetUtils.pluralStringResource(R.plurals.season_count, seasonCount, formatArgs, composer);
                            composer.end(false);
                        }
                        String str11 = seriesItem.status;
                        if (str11 == null) {
                            composer.startReplaceGroup(1487938744);
                        } else {
                            composer.startReplaceGroup(1487938745);
                            int groupKey;
                            int statusResId;
                            // Only the exact lowercase string "ended" maps to series_ended. Every
                            // other non-null status, including "Ended", shows series_continuing.
                            if (str11.equals("ended")) {
                                groupKey = -1759492500;
                                statusResId = R.string.series_ended;
                            } else {
                                groupKey = -1759491119;
                                statusResId = R.string.series_continuing;
                            }
                            // The chosen group key and resource go to groupedStringResource, and
                            // the text lands in strValueOf. strValueOf stays null when status is
                            // null because it is initialized to null before the switch.
                            strValueOf = SetUtils.groupedStringResource(composer, groupKey, statusResId, composer, false);
                        }
                        composer.end(false);
                        // Network, season text and status are joined in that order; unlike the
                        // other rows, there is no genre segment. For example, network "N", 2
                        // seasons and status "ended" give "N", the season text and the ended text,
                        // separated by middle dots.
                        String strX05 = CollectionsExt.joinToString(ArrayUtils.filterNotNull(new String[]{str10, strC, strValueOf}), " \u00b7 ", null, null, null, 62);
                        if (!StringUtils.isBlank(strX05)) {
                            composer.startReplaceGroup(1488151839);
                            TextStyle2 textStyle23 = ((Typography) composer.consume(defaultKey4)).detailStyle;
                            TextComposables.text(strX05, null, ((ColorScheme) composer.consume(ColorSchemes.key)).mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle23, composer, 0, 0, 131066);
                        } else {
                            composer.startReplaceGroup(1488253705);
                        }
                        composer.end(false);
                        String str12 = seriesItem.overview;
                        if (str12 == null) {
                            composer.startReplaceGroup(1488297724);
                        } else {
                            composer.startReplaceGroup(1488297725);
                            TextComposables.text(str12, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 3, 0, ((Typography) composer.consume(defaultKey4)).detailStyle, composer, 0, 24960, 110590);
                        }
                        composer.end(false);
                        if (seriesItem.existingSeriesId != null) {
                            composer.startReplaceGroup(1156393522);
                            String strI = SetUtils.stringResource(R.string.movie_in_library, composer);
                            DefaultKey defaultKey2 = ColorSchemes.key;
                            AppHelpers2.ColoredLabel(strI, ((ColorScheme) composer.consume(defaultKey2)).badgeColor, ((ColorScheme) composer.consume(defaultKey2)).onBadgeColor, composer, 0, 0);
                        } else {
                            composer.startReplaceGroup(1488577097);
                        }
                        composer.end(false);
                        // As in the other two cases, these ends close the badge group, the
                        // reusable node and the outer group.
                        composer.end(true);
                        composer.end(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
