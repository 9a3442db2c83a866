/*
 * Builds a movie details screen on a Compose-style Composer. MovieDetailsScreen looks up the
 * server for serverId, gets a MovieApi for it, and keeps the loaded movie, error, gone flag,
 * option lists, history and dialog flags in remembered state. A load effect keyed on a reload
 * counter fills that state. From the state it shows a not-found message, a gone message, an error
 * with retry, a spinner, or the scrolling layout built from MovieHeader, a row of ActionButton
 * entries and several sections, followed by any open dialog. Each composable method compares its
 * arguments into a dirty mask to decide whether it may skip, and leaves a restart block that holds
 * its arguments.
 */
package unnamed;

import android.content.Context;

import com.raldevex.arrctrl.R;

import java.lang.invoke.VarHandle;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Set;
import kotlin.Result.Failure;

/**
 * Holds only static members; being abstract, it cannot be instantiated directly.
 */
public abstract class MovieDetailsKt {
    /**
     * Fixed, ordered list of three release-type keys, built once when the class loads through
     * ActionsBuilder.listOf from a String array.
     */
    public static final List releaseTypes = ActionsBuilder.listOf(new String[]{"announced", "inCinemas", "released"});

    /**
     * Composes a column of fixed width 76, centered horizontally, with an icon button above a
     * small label. Both are tinted with the theme accent when selected and with secondaryText
     * otherwise. In changed, a field the caller has already filled tells the method not to compare
     * that argument again. Bit 4 of defaults means selected was omitted and is treated as false.
     */
    public static final void ActionButton(Icon2 icon, String label, boolean selected, SuspendBlock action, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1373460370);
        // Each argument has its own field in dirty, written as unchanged or changed: icon 2 or 4,
        // label 16 or 32, selected 128 or 256, action 1024 or 2048. The caller's bits in changed
        // are merged in first, so a field the caller already set may hold both values at once.
        int dirty = (composer.changed(icon) ? 4 : 2) | changed | (composer.changed(label) ? 32 : 16);
        int selectedDefault = defaults & 4;
        // When selected is defaulted, the whole field 0x180 is filled, so the argument is never
        // compared. The false value is only applied later, inside the execute branch.
        if (selectedDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(selected) ? 256 : 128;
        }
        // Same rule for action, which is compared by instance. Callers that pass 0xc00 (3072) in
        // changed skip this check entirely, as the rename and delete buttons of MovieDetailsScreen
        // do.
        int dirtyAll = (changed & 0xc00) == 0 ? dirty | (composer.changedInstance(action) ? 2048 : 1024) : dirty;
        // The mask 0x493 keeps the low bit plus the low bit of every argument field. 1170 (0x492)
        // is 2+16+128+1024, the value when every field reads unchanged. Example for the delete
        // button: changed 3456 contributes 0x480 through the selected and action fields, and an
        // unchanged icon and label add 18. The sum is 1170, so the body may be skipped.
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x493) != 1170)) {
            // Replaces an omitted selected with false. The defaults mask is also kept in the
            // restart block, so a restart applies the same rule.
            if (selectedDefault != 0) {
                selected = false;
            }
            long color;
            // Each branch opens a replace group with its own key so the composer can tell the two
            // color reads apart. The single end call after the branches closes whichever group
            // ran.
            if (selected) {
                composer.startReplaceGroup(1340460375);
                color = ComposeHelpers.colors(composer).accent;
            } else {
                composer.startReplaceGroup(1340461563);
                color = ComposeHelpers.colors(composer).secondaryText;
            }
            composer.end(false);
            // The fixed width keeps every button the same width inside the scrolling actions row,
            // whatever the length of its label.
            UiModifier modifier = SizeModifiers.width(ModifierCompanion.INSTANCE, 76.0F);
            HorizontalAlignment alignment = ComposeUiHelper.CENTER_HORIZONTALLY;
            ColumnPolicy policy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, alignment, composer, 48);
            // The key hash, the current composition locals and the materialized modifier are
            // gathered before the node starts. The update calls below then write them into the
            // node.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues locals = composer.currentCompositionLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
            NodeFactoryHolder.COMPANION.getClass();
            // Creates a layout node the first time this position is inserted and reuses the
            // existing node on later recompositions. The update calls that follow must run in both
            // cases.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(UiNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeSetters.update(ComposeUiHelper.SET_MEASURE_POLICY, composer, policy);
            NodeSetters.update(ComposeUiHelper.SET_LOCALS, composer, locals);
            Integer keyHashValue = keyHash;
            NodeSetters.update(ComposeUiHelper.SET_KEY_HASH, composer, keyHashValue);
            // INIT_NODE runs after the measure-policy, locals and key-hash updates and before the
            // modifier update. Every node in this file keeps that order.
            NodeSetters.apply(composer, ComposeUiHelper.INIT_NODE);
            NodeSetters.update(ComposeUiHelper.SET_MODIFIER, composer, materialized);
            // The button background comes from the theme's buttonBackground and its content color
            // is the tint chosen above, so the icon and the label share one color.
            ButtonColorSet buttonColors = ButtonColorDefaults.colors(ComposeHelpers.colors(composer).buttonBackground, color, composer);
            // Carries icon and label into the composable lambda that draws the content of the icon
            // button.
            ActionButtonContent content = new ActionButtonContent((byte) 0);
            content.icon = icon;
            content.label = label;
            // The store-store fence makes the field writes above visible before the object is
            // handed to composableLambda. The same fence comes before every handover of a freshly
            // filled lambda or restart object in this file.
            VarHandle.storeStoreFence();
            // dirtyAll >> 9 & 0xe moves the action field from 1024/2048 down to 2/4. That is the
            // slot of iconButton's first parameter, which receives action here, so the comparison
            // already made is passed on instead of repeated.
            ActionsBuilder.iconButton(action, null, false, buttonColors, null, ComposeLayout.composableLambda(-151224194, content, composer), composer, 0x180000 | dirtyAll >> 9 & 0xe, 54);
            TextStyleSpec style = ComposeHelpers.typography(composer).labelSmall;
            // dirtyAll >> 3 & 0xe maps the label field from 16/32 to 2/4, the slot of the text's
            // first parameter, which is label.
            Texts.text(label, null, color, 0L, null, null, 0L, TextAlignment.of(3), 0L, 2, false, 2, 0, style, composer, dirtyAll >> 3 & 0xe, 24960, 109562);
            // Closes the column node opened by startReusableNode; true marks the end of a node
            // rather than a plain group.
            composer.end(true);
        } else {
            // Nothing relevant changed, so the composer keeps the existing content of this group.
            composer.skipToGroupEnd();
        }
        // A null scope means there is nothing to register. Otherwise the stored block recomposes
        // just this button with the same arguments and masks.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            ActionButtonRestart restart = new ActionButtonRestart((byte) 0);
            restart.icon = icon;
            restart.label = label;
            restart.selected = selected;
            restart.onClick = action;
            // changed is kept as a short and defaults as a byte. The callers in this file pass at
            // most 3456 and 4, which fit.
            restart.changed = (short) changed;
            restart.defaults = (byte) defaults;
            VarHandle.storeStoreFence();
            restartScope.block = restart;
        }
    }

    /**
     * Emits two siblings into the caller's layout. The first is a full-width box with the fanart
     * image under a gradient scrim. Below it comes a padded row with the poster, a 16-wide spacer
     * and a text column holding the title, details, genres, ratings and status chips.
     */
    public static final void MovieHeader(Movie movie, MovieApi api, Composer composer, int changed) {
        String title = movie.title;
        int id = movie.id;
        composer.startRestartGroup(1685560152);
        // movie is compared by instance into 2/4 and api into 16/32. In the check below, 18 is
        // 2+16, so the body runs unless both arguments are unchanged or the low bit says
        // otherwise.
        int dirty = changed | (composer.changedInstance(movie) ? 4 : 2) | (composer.changedInstance(api) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            UiModifier boxModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
            BoxPolicy boxPolicy = Boxes.boxMeasurePolicy(ComposeUiHelper.TOP_START, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues locals = composer.currentCompositionLocalMap();
            UiModifier boxMaterialized = ModifierMaterializer.materialize(composer, boxModifier);
            NodeFactoryHolder.COMPANION.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            LayoutNodeFactory factory = UiNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater setMeasurePolicy = ComposeUiHelper.SET_MEASURE_POLICY;
            NodeSetters.update(setMeasurePolicy, composer, boxPolicy);
            NodeUpdater setLocals = ComposeUiHelper.SET_LOCALS;
            NodeSetters.update(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            NodeUpdater setKeyHash = ComposeUiHelper.SET_KEY_HASH;
            NodeSetters.update(setKeyHash, composer, keyHashValue);
            NodeAction initNode = ComposeUiHelper.INIT_NODE;
            NodeSetters.apply(composer, initNode);
            NodeUpdater setModifier = ComposeUiHelper.SET_MODIFIER;
            NodeSetters.update(setModifier, composer, boxMaterialized);
            Collection genres = movie.genres;
            api.getClass();
            // Example: an id of 42 gives "/mediacover/42/fanart-360.jpg". api.images.resolve maps
            // that path to the address given to RemoteImage.
            String fanartPath = "/mediacover/" + id + "/fanart-360.jpg";
            String fanartUrl = api.imageUrl(fanartPath);
            ContentScales.COMPANION.getClass();
            // Full width with an aspect ratio of about 1.78 (16:9), so the fanart's height follows
            // the screen width.
            RemoteImage.image(fanartUrl, Extensions.aspectRatio(SizeModifiers.fillMaxWidth(base, 1.0F), 1.7777778F), composer, 1573296);
            // matchParentSize sizes the scrim to the box that the image measured, so the gradient
            // covers exactly the fanart. It is drawn after the image, on top of it.
            UiModifier scrimModifier = BoxScopeHolder.INSTANCE.matchParentSize();
            ColorValue[] gradientColors = new ColorValue[2];
            gradientColors[0] = ColorValue.box(ColorValue.TRANSPARENT);
            LocalKey localColors = ColorLocals.LOCAL_COLORS;
            // The first stop is transparent and the second is the theme background, so the image
            // fades toward the page color.
            gradientColors[1] = ColorValue.box(((ThemeColors) composer.consume(localColors)).background);
            List gradient = ActionsBuilder.listOf(gradientColors);
            Boxes.box(ComposeEffects.background(scrimModifier, new GradientBrush(gradient, null, 0L, 2139095040L)), composer, 0);
            // Closes the box node before the row starts, so the row is a sibling placed after the
            // fanart, not stacked inside it.
            composer.end(true);
            // The row fills the width and is padded horizontally by the shared SCREEN_PADDING.
            UiModifier rowModifier = ComposeLayout.paddingEdges(ComposeLayout.paddingAxes(SizeModifiers.fillMaxWidth(base, 1.0F), Dimens.SCREEN_PADDING, 0.0F, 2), 0.0F, 0.0F, 0.0F, 0.0F, 13);
            androidx.compose.ui.Alignment.Vertical top = ComposeUiHelper.TOP;
            RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.START, top, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues rowLocals = composer.currentCompositionLocalMap();
            UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetters.update(setMeasurePolicy, composer, rowPolicy);
            NodeSetters.update(setLocals, composer, rowLocals);
            // ComposeGroups.setKeyHash receives the same key-hash updater and INIT_NODE that
            // ActionButton calls one by one.
            ComposeGroups.setKeyHash(rowKeyHash, composer, setKeyHash, composer, initNode);
            NodeSetters.update(setModifier, composer, rowMaterialized);
            // Poster of width 110 at a 2:3 ratio, fetched from api.posterUrl for the same id as
            // the fanart.
            MovieViews.poster(api.posterUrl(id, true), title, Extensions.aspectRatio(SizeModifiers.width(base, 110.0F), 0.6666667F), composer, 384);
            MovieSections.spacer(composer, SizeModifiers.width(base, 16.0F));
            // Stacks the texts with 4 units of spacing, aligned to the start edge.
            ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.spacedBy(4.0F), ComposeUiHelper.START, composer, 6);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues columnLocals = composer.currentCompositionLocalMap();
            UiModifier columnMaterialized = ModifierMaterializer.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetters.update(setMeasurePolicy, composer, columnPolicy);
            NodeSetters.update(setLocals, composer, columnLocals);
            ComposeGroups.setKeyHash(columnKeyHash, composer, setKeyHash, composer, initNode);
            NodeSetters.update(setModifier, composer, columnMaterialized);
            LocalKey localTypography = TypographyLocals.LOCAL_TYPOGRAPHY;
            Texts.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 3, 0, ((Typography) composer.consume(localTypography)).titleLarge, composer, 0, 24960, 110590);
            Integer year = movie.year;
            String rottenTomatoesText = null;
            // A missing year becomes null, so listOfNotNull drops it from the details line instead
            // of printing "null".
            String yearText = year != null ? String.valueOf(year.intValue()) : null;
            Number runtime = movie.runtime;
            String runtimeText;
            // Even the null branch opens and closes its own keyed group, so both outcomes take a
            // slot with a distinct key and switching between them is tracked.
            if (runtime == null) {
                composer.startReplaceGroup(-802515395);
                composer.end(false);
                runtimeText = null;
            } else {
                composer.startReplaceGroup(-802515394);
                // Runtime is cut to an int before formatting, for example 118.6 becomes 118.
                runtimeText = Strings.format(R.string.minutes_short, new Object[]{runtime.intValue()}, composer);
                composer.end(false);
            }
            // Joins the parts that are present with " · ". For example, with a year and a
            // certification but no runtime the result is "<year> · <certification>". With all
            // three null the list is empty and the empty result is still passed to Texts.text.
            String details = CollectionsExt.joinToString(ArraysExt.listOfNotNull(new String[]{yearText, runtimeText, movie.certification}), " \u00b7 ", null, null, null, 62);
            TextStyleSpec detailsStyle = ((Typography) composer.consume(localTypography)).bodyMedium;
            Texts.text(details, null, ((ThemeColors) composer.consume(localColors)).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, detailsStyle, composer, 0, 0, 131066);
            // The genres line appears only for a non-empty collection. take(genres, 3) keeps the
            // first three in iteration order, so [A, B, C, D] shows "A, B, C".
            if (!genres.isEmpty()) {
                composer.startReplaceGroup(-802225017);
                String genresText = CollectionsExt.joinToString(CollectionsExt.take(genres, 3), ", ", null, null, null, 62);
                TextStyleSpec genresStyle = ((Typography) composer.consume(localTypography)).bodySmall;
                Texts.text(genresText, null, ((ThemeColors) composer.consume(localColors)).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, genresStyle, composer, 0, 0, 131066);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-802079472);
                composer.end(false);
            }
            Number imdbRating = movie.imdb;
            String imdbText;
            if (imdbRating == null) {
                composer.startReplaceGroup(-802006561);
                composer.end(false);
                imdbText = null;
            } else {
                composer.startReplaceGroup(-802006560);
                // imdbRating and tmdbRating are formatted as doubles; the resource strings decide
                // how they are rounded or shown.
                imdbText = Strings.format(R.string.rating_imdb, new Object[]{imdbRating.doubleValue()}, composer);
                composer.end(false);
            }
            Number tmdbRating = movie.tmdb;
            String tmdbText;
            if (tmdbRating == null) {
                composer.startReplaceGroup(-801927201);
                composer.end(false);
                tmdbText = null;
            } else {
                composer.startReplaceGroup(-801927200);
                tmdbText = Strings.format(R.string.rating_tmdb, new Object[]{tmdbRating.doubleValue()}, composer);
                composer.end(false);
            }
            // Unlike the other two ratings, rottenTomatoesRating is truncated to an int before
            // formatting, so 87.9 becomes 87. rottenTomatoesText starts as null and is assigned
            // only in this non-null branch.
            Number rottenTomatoesRating = movie.rottenTomatoes;
            if (rottenTomatoesRating == null) {
                composer.startReplaceGroup(-801843687);
            } else {
                composer.startReplaceGroup(-801843686);
                rottenTomatoesText = Strings.format(R.string.rating_rt, new Object[]{(int) rottenTomatoesRating.doubleValue()}, composer);
            }
            // One end call closes whichever group the two branches above opened.
            composer.end(false);
            // Keeps the order imdb, tmdb, rottenTomatoes and drops the missing ones.
            ArrayList ratings = ArraysExt.listOfNotNull(new String[]{imdbText, tmdbText, rottenTomatoesText});
            // When no rating exists, no text node is emitted at all. Otherwise the present ratings
            // are joined with two spaces, for example "A  B" when only the first two exist.
            if (!ratings.isEmpty()) {
                composer.startReplaceGroup(1498158208);
                Texts.text(CollectionsExt.joinToString(ratings, "  ", null, null, null, 62), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        ((Typography) composer.consume(localTypography)).labelLarge, composer, 0, 0, 131070);
            } else {
                composer.startReplaceGroup(-801660848);
            }
            composer.end(false);
            // Chip row with 6 units of spacing, centered vertically.
            RowPolicy chipsPolicy = RowPolicies.rowMeasurePolicy(Arrangements.spacedBy(6.0F), ComposeUiHelper.CENTER_VERTICALLY, composer, 6);
            int chipsKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues chipsLocals = composer.currentCompositionLocalMap();
            UiModifier chipsMaterialized = ModifierMaterializer.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetters.update(setMeasurePolicy, composer, chipsPolicy);
            NodeSetters.update(setLocals, composer, chipsLocals);
            ComposeGroups.setKeyHash(chipsKeyHash, composer, setKeyHash, composer, initNode);
            NodeSetters.update(setModifier, composer, chipsMaterialized);
            // Status chips come from ComposeHelpers.statusItems for this movie, called with false
            // as its flag.
            MovieViews.statusRow(ComposeHelpers.statusItems(movie, false), composer, 0);
            // The unmonitored badge appears only when monitored is false.
            if (!movie.monitored) {
                composer.startReplaceGroup(-2069793146);
                UiExtras.badge(Strings.get(R.string.badge_unmonitored, composer), 0L, 0L, composer, 0, 6);
            } else {
                composer.startReplaceGroup(260968044);
            }
            composer.end(false);
            // The three true values close the nodes still open here: the chips row, the text
            // column and the outer row.
            ComposeGroups.endNodes(composer, true, true, true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block records movie and api, so a restart redraws only the header.
            MovieLambdas restart = new MovieLambdas((byte) 21);
            restart.first = movie;
            restart.second = api;
            VarHandle.storeStoreFence();
            restartScope.block = restart;
        }
    }

    /**
     * Composable entry point for one movie on one server. It resolves the server, api and
     * remembered state, then shows exactly one of four bodies. The not-found, gone and loading or
     * error bodies close their column, register their own restart block and return early, so they
     * never reach the shared endRestartGroup at the end.
     */
    public static final void MovieDetailsScreen(int movieId, int changed, Composer composer, String serverId) {
        NodeUpdater setModifier = ComposeUiHelper.SET_MODIFIER;
        NodeAction initNode = ComposeUiHelper.INIT_NODE;
        NodeUpdater setKeyHash = ComposeUiHelper.SET_KEY_HASH;
        NodeUpdater setLocals = ComposeUiHelper.SET_LOCALS;
        NodeUpdater setMeasurePolicy = ComposeUiHelper.SET_MEASURE_POLICY;
        HorizontalAlignment start = ComposeUiHelper.START;
        // getClass makes a null serverId throw before any group is opened.
        serverId.getClass();
        composer.startRestartGroup(41496367);
        // serverId is compared by equality into 2/4 and movieId into 16/32. A later check reads
        // movieId's field back through dirty & 0x70.
        int dirty = changed | (composer.changed(serverId) ? 4 : 2) | (composer.changed(movieId) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            LocalKey localContext = AndroidLocals.LOCAL_CONTEXT;
            // The app container is found from the Android Context taken from the composition
            // locals; the navigator comes from its own local.
            AppGraph container = ActionsBuilder.appContainer((Context) composer.consume(localContext));
            Navigator navigator = (Navigator) composer.consume(NavigatorLocals.LOCAL);
            Context context = (Context) composer.consume(localContext);
            // Each rememberedValue and updateRememberedValue pair reads and writes the next
            // remembered slot in order. The sequence of these blocks must stay the same on every
            // composition that reaches them.
            Object scopeValue = composer.rememberedValue();
            Object empty = ComposerMarkers.EMPTY;
            if (scopeValue == empty) {
                // One coroutine scope is created on first composition and kept afterwards. Every
                // action lambda below holds this same scope.
                scopeValue = ComposeEffects.rememberScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope2 scope = (CoroutineScope2) scopeValue;
            // (dirty & 0xe) == 4 means the composer saw a new serverId. Only then, or on the first
            // pass, is the server looked up again; otherwise the cached result is used.
            boolean serverIdChanged = (dirty & 0xe) == 4;
            Object serverValue = composer.rememberedValue();
            if (serverIdChanged || serverValue == empty) {
                serverValue = container.servers.find(serverId);
                composer.updateRememberedValue(serverValue);
            }
            ServerConfig server = (ServerConfig) serverValue;
            VerticalArrangement top = Arrangements.TOP;
            LayoutNodeFactory factory = UiNodes.CONSTRUCTOR;
            // An unknown server gives a full-size column with an empty top bar and a
            // server_not_found message.
            if (server == null) {
                composer.startReplaceGroup(-732009203);
                FillModifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
                ColumnPolicy policy = ColumnPolicies.columnMeasurePolicy(top, start, composer, 0);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                LocalValues locals = composer.currentCompositionLocalMap();
                UiModifier materialized = ModifierMaterializer.materialize(composer, fillMaxSize);
                NodeFactoryHolder.COMPANION.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeSetters.update(setMeasurePolicy, composer, policy);
                NodeSetters.update(setLocals, composer, locals);
                ComposeGroups.setKeyHash(keyHash, composer, setKeyHash, composer, initNode);
                NodeSetters.update(setModifier, composer, materialized);
                ScreenParts.topBar("", false, null, composer, 6, 6);
                ScreenParts.message(ErrorIcons.error(), Strings.get(R.string.server_not_found, composer), null, null, null, null, composer, 0, 60);
                // closeColumn ends the column and the surrounding groups and returns the restart
                // scope. Kind 3 of ScreenLambdas records serverId and movieId for a restart.
                RestartScope restartScope = ComposeGroups.closeColumn(composer, true, false);
                if (restartScope != null) {
                    ScreenLambdas restart = new ScreenLambdas((byte) 3);
                    restart.first = serverId;
                    restart.second = movieId;
                    VarHandle.storeStoreFence();
                    restartScope.block = restart;
                    return;
                }
                return;
            }
            // An empty replace group with its own key marks the found-server path, so the group
            // structure differs from the not-found body.
            composer.startReplaceGroup(-731818925);
            composer.end(false);
            // The api is rebuilt when the server compares unequal, by changed rather than by
            // instance, or on the first pass.
            boolean serverChanged = composer.changed(server);
            Object apiValue = composer.rememberedValue();
            if (serverChanged || apiValue == empty) {
                apiValue = container.apiFor(server);
                composer.updateRememberedValue(apiValue);
            }
            MovieApi api = (MovieApi) apiValue;
            Object movieValue = composer.rememberedValue();
            // The movie state starts as null. The branches below treat null as still loading or
            // failed, depending on errorState.
            if (movieValue == empty) {
                movieValue = ComposeHelpers.mutableStateOf(null);
                composer.updateRememberedValue(movieValue);
            }
            MutableStateValue movieState = (MutableStateValue) movieValue;
            Object errorValue = composer.rememberedValue();
            if (errorValue == empty) {
                errorValue = ComposeHelpers.mutableStateOf(null);
                composer.updateRememberedValue(errorValue);
            }
            MutableStateValue errorState = (MutableStateValue) errorValue;
            Object goneValue = composer.rememberedValue();
            if (goneValue == empty) {
                goneValue = ComposeHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(goneValue);
            }
            MutableStateValue goneState = (MutableStateValue) goneValue;
            Object profilesValue = composer.rememberedValue();
            // profiles, folders and tags start as NoItems rather than null, so the settings
            // content always gets a list.
            NoItems noItems = NoItems.INSTANCE;
            if (profilesValue == empty) {
                profilesValue = ComposeHelpers.mutableStateOf(noItems);
                composer.updateRememberedValue(profilesValue);
            }
            MutableStateValue profilesState = (MutableStateValue) profilesValue;
            Object foldersValue = composer.rememberedValue();
            if (foldersValue == empty) {
                foldersValue = ComposeHelpers.mutableStateOf(noItems);
                composer.updateRememberedValue(foldersValue);
            }
            MutableStateValue foldersState = (MutableStateValue) foldersValue;
            Object tagsValue = composer.rememberedValue();
            if (tagsValue == empty) {
                tagsValue = ComposeHelpers.mutableStateOf(noItems);
                composer.updateRememberedValue(tagsValue);
            }
            MutableStateValue tagsState = (MutableStateValue) tagsValue;
            Object historyValue = composer.rememberedValue();
            if (historyValue == empty) {
                historyValue = ComposeHelpers.mutableStateOf(null);
                composer.updateRememberedValue(historyValue);
            }
            // History starts as null; the history section is shown only once it holds a non-empty
            // list.
            MutableStateValue historyState = (MutableStateValue) historyValue;
            Object counterValue = composer.rememberedValue();
            // Int state used as a reload counter. The retry, search, refresh, settings,
            // file-delete, pending-action, rename and tags lambdas all receive it.
            Callback reloadCounter = (Callback) (counterValue == empty ? HashUtils.rememberIntState(0, composer) : counterValue);
            // The four Boolean flags each open one dialog at the end of this method, and all start
            // closed.
            Object deleteDialogValue = composer.rememberedValue();
            if (deleteDialogValue == empty) {
                deleteDialogValue = ComposeHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(deleteDialogValue);
            }
            MutableStateValue deleteDialogState = (MutableStateValue) deleteDialogValue;
            Object deleteFileDialogValue = composer.rememberedValue();
            if (deleteFileDialogValue == empty) {
                deleteFileDialogValue = ComposeHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(deleteFileDialogValue);
            }
            MutableStateValue deleteFileDialogState = (MutableStateValue) deleteFileDialogValue;
            Object renameDialogValue = composer.rememberedValue();
            if (renameDialogValue == empty) {
                renameDialogValue = ComposeHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(renameDialogValue);
            }
            MutableStateValue renameDialogState = (MutableStateValue) renameDialogValue;
            Object tagsDialogValue = composer.rememberedValue();
            if (tagsDialogValue == empty) {
                tagsDialogValue = ComposeHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(tagsDialogValue);
            }
            MutableStateValue tagsDialogState = (MutableStateValue) tagsDialogValue;
            // Holds a String. A non-null value opens the confirmation dialog that runs or declines
            // that action.
            Object pendingActionValue = composer.rememberedValue();
            if (pendingActionValue == empty) {
                pendingActionValue = ComposeHelpers.mutableStateOf(null);
                composer.updateRememberedValue(pendingActionValue);
            }
            MutableStateValue pendingActionState = (MutableStateValue) pendingActionValue;
            // The counter's current value is the key of the load effect, so a new value restarts
            // loading.
            Integer reloadKey = reloadCounter.intValue();
            // The effect object is rebuilt when the api instance changes or when (dirty & 0x70) ==
            // 32, which means movieId changed.
            boolean effectChanged = composer.changedInstance(api) | (dirty & 0x70) == 32;
            Object loadEffect = composer.rememberedValue();
            if (effectChanged || loadEffect == empty) {
                // LoadMovieEffect receives api, movieId and the states the screen reads
                // afterwards: profiles, folders, tags, gone, movie, error and history.
                loadEffect = new LoadMovieEffect(api, movieId, profilesState, foldersState, tagsState, goneState, movieState, errorState, historyState, null, (byte) 0);
                composer.updateRememberedValue(loadEffect);
            }
            StateValue historyHolder = historyState;
            ComposeEffects.launchedEffect((EffectBlock) loadEffect, composer, reloadKey);
            Movie movie = (Movie) movieState.getValue();
            // gone is checked before movie, so a gone flag shows the movie_gone message even when
            // a movie is loaded.
            if ((Boolean) goneState.getValue()) {
                composer.startReplaceGroup(-729694309);
                FillModifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
                ColumnPolicy policy = ColumnPolicies.columnMeasurePolicy(top, start, composer, 0);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                LocalValues locals = composer.currentCompositionLocalMap();
                UiModifier materialized = ModifierMaterializer.materialize(composer, fillMaxSize);
                NodeFactoryHolder.COMPANION.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeSetters.update(setMeasurePolicy, composer, policy);
                NodeSetters.update(setLocals, composer, locals);
                ComposeGroups.setKeyHash(keyHash, composer, setKeyHash, composer, initNode);
                NodeSetters.update(setModifier, composer, materialized);
                ScreenParts.topBar("", false, null, composer, 6, 6);
                ScreenParts.message(ErrorIcons.error(), Strings.get(R.string.movie_gone, composer), null, null, null, null, composer, 0, 60);
                RestartScope restartScope = ComposeGroups.closeColumn(composer, true, false);
                if (restartScope != null) {
                    ScreenLambdas restart = new ScreenLambdas((byte) 4);
                    restart.first = serverId;
                    restart.second = movieId;
                    VarHandle.storeStoreFence();
                    restartScope.block = restart;
                    return;
                }
                return;
            }
            // With no movie yet, errorState decides between an error message with a retry button
            // and a centered spinner. Both keep the empty top bar.
            if (movie == null) {
                composer.startReplaceGroup(-729451858);
                FillModifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
                ColumnPolicy policy = ColumnPolicies.columnMeasurePolicy(top, start, composer, 0);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                LocalValues locals = composer.currentCompositionLocalMap();
                UiModifier materialized = ModifierMaterializer.materialize(composer, fillMaxSize);
                NodeFactoryHolder.COMPANION.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeSetters.update(setMeasurePolicy, composer, policy);
                NodeSetters.update(setLocals, composer, locals);
                ComposeGroups.setKeyHash(keyHash, composer, setKeyHash, composer, initNode);
                NodeSetters.update(setModifier, composer, materialized);
                ScreenParts.topBar("", false, null, composer, 6, 6);
                if ((LoadError) errorState.getValue() != null) {
                    composer.startReplaceGroup(1159760279);
                    Icon2 errorIcon = ErrorIcons.error();
                    LoadError error = (LoadError) errorState.getValue();
                    // errorState is read a second time here; getClass makes a null value throw.
                    error.getClass();
                    // The message is built from the error together with the server's name.
                    String errorText = ComposeHelpers.errorMessage(error, server.name, composer);
                    String retryLabel = Strings.get(R.string.retry, composer);
                    Object retryAction = composer.rememberedValue();
                    // The retry lambda is remembered once without a key, because it holds only the
                    // reload counter.
                    if (retryAction == empty) {
                        RetryLambdas retry = new RetryLambdas((byte) 5);
                        retryAction = retry;
                        retry.first = reloadCounter;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(retryAction);
                    }
                    ScreenParts.message(errorIcon, errorText, null, null, retryLabel, (SuspendBlock) retryAction, composer, 196608, 12);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1159765574);
                    BoxPolicy boxPolicy = Boxes.boxMeasurePolicy(ComposeUiHelper.CENTER, false);
                    int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValues boxLocals = composer.currentCompositionLocalMap();
                    UiModifier boxMaterialized = ModifierMaterializer.materialize(composer, fillMaxSize);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetters.update(setMeasurePolicy, composer, boxPolicy);
                    NodeSetters.update(setLocals, composer, boxLocals);
                    ComposeGroups.setKeyHash(boxKeyHash, composer, setKeyHash, composer, initNode);
                    NodeSetters.update(setModifier, composer, boxMaterialized);
                    Progress.circular(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                    // end(true) closes the spinner's box node and end(false) closes the replace
                    // group opened for this branch.
                    composer.end(true);
                    composer.end(false);
                }
                // Kind 6 of ScreenLambdas records serverId and movieId, like the other early
                // bodies.
                RestartScope restartScope = ComposeGroups.closeColumn(composer, true, false);
                if (restartScope != null) {
                    ScreenLambdas restart = new ScreenLambdas((byte) 6);
                    restart.first = serverId;
                    restart.second = movieId;
                    VarHandle.storeStoreFence();
                    restartScope.block = restart;
                    return;
                }
                return;
            }
            // movieFile and hasFile are read once from this movie and used for every later
            // decision in this composition.
            MovieFile movieFile = movie.movieFile;
            boolean hasFile = movie.hasFile;
            // An empty keyed group marks the content path, keeping its structure distinct from the
            // early bodies.
            composer.startReplaceGroup(-729041325);
            composer.end(false);
            FillModifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            // The outer box lets the back button, composed after the column, sit on top of the
            // scrolling content.
            BoxPolicy boxPolicy = Boxes.boxMeasurePolicy(ComposeUiHelper.TOP_START, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues locals = composer.currentCompositionLocalMap();
            UiModifier boxMaterialized = ModifierMaterializer.materialize(composer, fillMaxSize);
            NodeFactoryHolder.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetters.update(setMeasurePolicy, composer, boxPolicy);
            NodeSetters.update(setLocals, composer, locals);
            ComposeGroups.setKeyHash(keyHash, composer, setKeyHash, composer, initNode);
            NodeSetters.update(setModifier, composer, boxMaterialized);
            // The content column scrolls with its own remembered scroll state, gets padding for
            // the navigation bar, and gets an extra 24 units of padding at one edge.
            UiModifier contentModifier = ComposeLayout.paddingEdges(UiExtras.navigationBarsPadding(Scrolling.scroll(fillMaxSize, Scrolling.rememberScrollState(composer), true)), 0.0F, 0.0F, 0.0F, 24.0F, 7);
            ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues columnLocals = composer.currentCompositionLocalMap();
            UiModifier columnMaterialized = ModifierMaterializer.materialize(composer, contentModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetters.update(setMeasurePolicy, composer, columnPolicy);
            NodeSetters.update(setLocals, composer, columnLocals);
            ComposeGroups.setKeyHash(columnKeyHash, composer, setKeyHash, composer, initNode);
            NodeSetters.update(setModifier, composer, columnMaterialized);
            MovieApiCompanion apiCompanion = MovieApi.Companion;
            MovieHeader(movie, api, composer, 72);
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            // The actions row has a separate scroll state, so the row can be wider than the screen
            // when many buttons are present.
            UiModifier actionsScroll = Scrolling.scroll(SizeModifiers.fillMaxWidth(base, 1.0F), Scrolling.rememberScrollState(composer), false);
            float screenPadding = Dimens.SCREEN_PADDING;
            UiModifier actionsModifier = ComposeLayout.paddingSymmetric(actionsScroll, screenPadding, 8.0F);
            RowPolicy actionsPolicy = RowPolicies.rowMeasurePolicy(Arrangements.spacedBy(4.0F), ComposeUiHelper.CENTER_VERTICALLY, composer, 6);
            int actionsKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues actionsLocals = composer.currentCompositionLocalMap();
            UiModifier actionsMaterialized = ModifierMaterializer.materialize(composer, actionsModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetters.update(setMeasurePolicy, composer, actionsPolicy);
            NodeSetters.update(setLocals, composer, actionsLocals);
            ComposeGroups.setKeyHash(actionsKeyHash, composer, setKeyHash, composer, initNode);
            NodeSetters.update(setModifier, composer, actionsMaterialized);
            Icon2 searchIcon = SearchIcons.search();
            String searchLabel = Strings.get(R.string.movie_search, composer);
            // The remembered lambda is replaced whenever context, scope, api or movie is a
            // different instance, so it never keeps an older movie or api.
            boolean searchChanged = composer.changedInstance(context) | composer.changedInstance(scope) | composer.changedInstance(api) | composer.changedInstance(movie);
            Object searchAction = composer.rememberedValue();
            if (searchChanged || searchAction == empty) {
                MovieActionLambdas search = new MovieActionLambdas((byte) 0);
                searchAction = search;
                search.api = api;
                search.movie = movie;
                search.context = context;
                search.scope = scope;
                search.reloadCounter = reloadCounter;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(searchAction);
            }
            // defaults 4 marks selected as omitted, so it becomes false; changed 0 lets
            // ActionButton compare every argument.
            ActionButton(searchIcon, searchLabel, false, (SuspendBlock) searchAction, composer, 0, 4);
            Icon2 interactiveIcon = ManualSearchIcons.manualSearch();
            String interactiveLabel = Strings.get(R.string.movie_interactive, composer);
            boolean interactiveChanged = composer.changedInstance(navigator) | composer.changedInstance(server) | composer.changedInstance(movie);
            Object interactiveAction = composer.rememberedValue();
            if (interactiveChanged || interactiveAction == empty) {
                // Kind 12 of NavigateLambdas receives navigator, server and movie. It is rebuilt
                // when any of the three is a different instance.
                NavigateLambdas interactive = new NavigateLambdas((byte) 12);
                interactiveAction = interactive;
                interactive.first = navigator;
                interactive.second = server;
                interactive.third = movie;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(interactiveAction);
            }
            ActionButton(interactiveIcon, interactiveLabel, false, (SuspendBlock) interactiveAction, composer, 0, 4);
            Icon2 refreshIcon = RefreshIcons.refresh();
            String refreshLabel = Strings.get(R.string.movie_refresh, composer);
            boolean refreshChanged = composer.changedInstance(context) | composer.changedInstance(scope) | composer.changedInstance(api) | composer.changedInstance(movie);
            Object refreshAction = composer.rememberedValue();
            if (refreshChanged || refreshAction == empty) {
                MovieActionLambdas refresh = new MovieActionLambdas((byte) 1);
                refreshAction = refresh;
                refresh.api = api;
                refresh.movie = movie;
                refresh.context = context;
                refresh.scope = scope;
                refresh.reloadCounter = reloadCounter;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(refreshAction);
            }
            ActionButton(refreshIcon, refreshLabel, false, (SuspendBlock) refreshAction, composer, 0, 4);
            // The rename button exists only when the movie has a file. Its lambda holds just
            // renameDialogState, so it is remembered once.
            if (hasFile) {
                composer.startReplaceGroup(-74310889);
                Icon2 renameIcon = RenameIcons.edit();
                String renameLabel = Strings.get(R.string.movie_rename, composer);
                Object renameAction = composer.rememberedValue();
                if (renameAction == empty) {
                    StateLambdas rename = new StateLambdas((byte) 24);
                    renameAction = rename;
                    rename.state = renameDialogState;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(renameAction);
                }
                // changed 3072 fills the action field, so ActionButton does not compare the
                // remembered rename lambda.
                ActionButton(renameIcon, renameLabel, false, (SuspendBlock) renameAction, composer, 3072, 4);
            } else {
                composer.startReplaceGroup(1991429683);
            }
            // The single end call closes either the rename group or the empty else group.
            composer.end(false);
            if (hasFile) {
                context.getClass();
                Object installed;
                // getPackageInfo throws PackageManager.NameNotFoundException when the package is
                // not installed. Any Throwable is wrapped as a failure and read as not installed
                // below. The check runs again on every composition of this branch.
                try {
                    context.getPackageManager().getPackageInfo("com.example.jellyctrl", 0);
                    installed = Boolean.TRUE;
                } catch (Throwable e) {
                    installed = ResultHelpers.failure(e);
                }
                Boolean notInstalled = Boolean.FALSE;
                // A Failure result counts as FALSE; otherwise the stored TRUE shows the play
                // button.
                if ((Boolean) (installed instanceof Failure ? notInstalled : installed)) {
                    composer.startReplaceGroup(1991521350);
                    Icon2 playIcon = NodeSetters.playIcon();
                    String playLabel = Strings.get(R.string.play_in_jellyctrl, composer);
                    // The play lambda holds context and movie and is rebuilt when either is a
                    // different instance.
                    boolean playChanged = composer.changedInstance(context) | composer.changedInstance(movie);
                    Object playAction = composer.rememberedValue();
                    if (playChanged || playAction == empty) {
                        LaunchAppLambdas play = new LaunchAppLambdas((byte) 0);
                        playAction = play;
                        play.context = context;
                        play.movie = movie;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(playAction);
                    }
                    ActionButton(playIcon, playLabel, false, (SuspendBlock) playAction, composer, 0, 4);
                    composer.end(false);
                } else {
                    // Both paths that hide the play button use the same key, so the composer
                    // treats them as one empty group.
                    composer.startReplaceGroup(1991779859);
                    composer.end(false);
                }
            } else {
                composer.startReplaceGroup(1991779859);
                composer.end(false);
            }
            // The open button also needs tmdbId to be non-null in addition to the installed check.
            // Both hidden paths again share one key.
            if (movie.tmdbId != null) {
                context.getClass();
                Object installed;
                try {
                    context.getPackageManager().getPackageInfo("com.example.seerrctrl", 0);
                    installed = Boolean.TRUE;
                } catch (Throwable e) {
                    installed = ResultHelpers.failure(e);
                }
                Boolean notInstalled = Boolean.FALSE;
                if ((Boolean) (installed instanceof Failure ? notInstalled : installed)) {
                    composer.startReplaceGroup(1991877540);
                    Icon2 openIcon = OpenIcons.open();
                    String openLabel = Strings.get(R.string.open_in_seerrctrl, composer);
                    boolean openChanged = composer.changedInstance(context) | composer.changedInstance(movie);
                    Object openAction = composer.rememberedValue();
                    if (openChanged || openAction == empty) {
                        // Kind 1 of LaunchAppLambdas gets the same captures as the play lambda,
                        // context and movie.
                        LaunchAppLambdas open = new LaunchAppLambdas((byte) 1);
                        openAction = open;
                        open.context = context;
                        open.movie = movie;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(openAction);
                    }
                    ActionButton(openIcon, openLabel, false, (SuspendBlock) openAction, composer, 0, 4);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1992107219);
                    composer.end(false);
                }
            } else {
                composer.startReplaceGroup(1992107219);
                composer.end(false);
            }
            Icon2 deleteIcon = DeleteIcons.delete();
            String deleteLabel = Strings.get(R.string.movie_delete, composer);
            Object deleteAction = composer.rememberedValue();
            if (deleteAction == empty) {
                StateLambdas delete = new StateLambdas((byte) 21);
                deleteAction = delete;
                delete.state = deleteDialogState;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(deleteAction);
            }
            // selected true with defaults 0 tints this button with the accent color. changed 3456
            // is 0xc00 plus 0x180, which fills the action and selected fields, so only icon and
            // label are compared.
            ActionButton(deleteIcon, deleteLabel, true, (SuspendBlock) deleteAction, composer, 3456, 0);
            // Closes the actions row node.
            composer.end(true);
            String overview = movie.overview;
            // The overview is optional. When present it is padded horizontally by the screen
            // padding and 4 units vertically.
            if (overview == null) {
                composer.startReplaceGroup(929028826);
                composer.end(false);
            } else {
                composer.startReplaceGroup(929028827);
                TextStyleSpec overviewStyle = ((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodyMedium;
                Texts.text(overview, ComposeLayout.paddingSymmetric(base, screenPadding, 4.0F), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, overviewStyle, composer, 0, 0, 131068);
                composer.end(false);
            }
            String settingsTitle = Strings.get(R.string.movie_settings, composer);
            // The settings content holds the movie, context, scope, api, reload counter, the
            // profile, folder and tag lists, and the pendingAction and tags-dialog states, so it
            // can change settings or open those dialogs.
            SectionLambdas settings = new SectionLambdas((byte) 3);
            settings.eighth = movie;
            settings.ninth = context;
            settings.third = scope;
            settings.second = api;
            settings.tenth = reloadCounter;
            settings.first = profilesState;
            settings.fourth = foldersState;
            settings.fifth = pendingActionState;
            settings.sixth = tagsState;
            settings.seventh = tagsDialogState;
            VarHandle.storeStoreFence();
            ComposableLambda settingsContent = ComposeLayout.composableLambda(-2139537972, settings, composer);
            StateValue tagsHolder = tagsState;
            ScreenParts.section(settingsTitle, null, null, settingsContent, composer, 3072, 6);
            // The file section and its delete-file trigger appear only when the movie has a
            // movieFile.
            if (movieFile != null) {
                composer.startReplaceGroup(931294307);
                String fileTitle = Strings.get(R.string.movie_file, composer);
                FileLambdas fileContent = new FileLambdas((byte) 9);
                fileContent.first = movieFile;
                fileContent.second = deleteFileDialogState;
                VarHandle.storeStoreFence();
                ScreenParts.section(fileTitle, null, null, ComposeLayout.composableLambda(1756859239, fileContent, composer), composer, 3072, 6);
                composer.end(false);
            } else {
                composer.startReplaceGroup(933189399);
                composer.end(false);
            }
            // The info section receives plain fields rather than the movie object.
            MovieSections.infoSection(movie.id, movie.path, movie.title, movie.hasFile, composer, 0);
            String releaseTitle = Strings.get(R.string.movie_release_dates, composer);
            ReleaseLambdas releaseContent = new ReleaseLambdas((byte) 8);
            releaseContent.first = movie;
            VarHandle.storeStoreFence();
            ScreenParts.section(releaseTitle, null, null, ComposeLayout.composableLambda(-302213565, releaseContent, composer), composer, 3072, 6);
            // historyHolder is the same object as historyState, read here as a list.
            List history = (List) historyHolder.getValue();
            // The history section is skipped for both a null and an empty list.
            if (history != null && !history.isEmpty()) {
                composer.startReplaceGroup(933988021);
                String historyTitle = Strings.get(R.string.activity_history, composer);
                HistoryLambdas historyContent = new HistoryLambdas((byte) 3);
                historyContent.first = history;
                VarHandle.storeStoreFence();
                ScreenParts.section(historyTitle, null, null, ComposeLayout.composableLambda(-1075975906, historyContent, composer), composer, 3072, 6);
                composer.end(false);
            } else {
                composer.startReplaceGroup(934420471);
                composer.end(false);
            }
            // Closes the scrolling content column.
            composer.end(true);
            // The back button is composed after the column inside the box, so it is drawn above
            // the content. It is padded below the status bar and uses the scrim color at 0.88
            // alpha.
            UiModifier backModifier = ComposeLayout.paddingEdges(UiExtras.statusBarsPadding(base), screenPadding, 10.0F, 0.0F, 0.0F, 12);
            int scrimDefault = Scrims.DEFAULT;
            Dialogs.backButton(backModifier, ColorValue.withAlpha(0.88F, Scrims.color(composer)), composer, 0, 0);
            // Closes the outer box; the dialogs below are composed outside it.
            composer.end(true);
            // The delete-movie dialog is composed only while its flag is true.
            if ((Boolean) deleteDialogState.getValue()) {
                composer.startReplaceGroup(-721440218);
                // The deleteFiles and addExclusion flags live inside this replace group, so both
                // start false each time the dialog group is newly inserted.
                Object deleteFilesValue = composer.rememberedValue();
                if (deleteFilesValue == empty) {
                    deleteFilesValue = ComposeHelpers.mutableStateOf(Boolean.FALSE);
                    composer.updateRememberedValue(deleteFilesValue);
                }
                MutableStateValue deleteFilesState = (MutableStateValue) deleteFilesValue;
                Object addExclusionValue = composer.rememberedValue();
                if (addExclusionValue == empty) {
                    addExclusionValue = ComposeHelpers.mutableStateOf(Boolean.FALSE);
                    composer.updateRememberedValue(addExclusionValue);
                }
                MutableStateValue addExclusionState = (MutableStateValue) addExclusionValue;
                String deletedMessage = Strings.get(R.string.movie_deleted, composer);
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    StateLambdas dismissDelete = new StateLambdas((byte) 29);
                    dismissValue = dismissDelete;
                    dismissDelete.state = deleteDialogState;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(dismissValue);
                }
                SuspendBlock onDismiss = (SuspendBlock) dismissValue;
                // The confirm button holds everything the delete needs: scope, api, movie,
                // context, the deleted message, navigator, the dialog flag and both checkbox
                // states.
                DeleteLambdas confirmDelete = new DeleteLambdas((byte) 1);
                confirmDelete.first = scope;
                confirmDelete.eighth = api;
                confirmDelete.ninth = movie;
                confirmDelete.second = context;
                confirmDelete.third = deletedMessage;
                confirmDelete.fourth = navigator;
                confirmDelete.fifth = deleteDialogState;
                confirmDelete.sixth = deleteFilesState;
                confirmDelete.seventh = addExclusionState;
                VarHandle.storeStoreFence();
                ComposableLambda confirmButton = ComposeLayout.composableLambda(349393870, confirmDelete, composer);
                DismissLambdas cancelDelete = new DismissLambdas((byte) 18);
                cancelDelete.first = deleteDialogState;
                VarHandle.storeStoreFence();
                ComposableLambda dismissButton = ComposeLayout.composableLambda(-1701015028, cancelDelete, composer);
                MovieTitleLambdas deleteTitle = new MovieTitleLambdas((byte) 1);
                deleteTitle.movie = movie;
                VarHandle.storeStoreFence();
                ComposableLambda titleContent = ComposeLayout.composableLambda(543543370, deleteTitle, composer);
                ActionDialogContent deleteOptions = new ActionDialogContent((byte) 1);
                deleteOptions.deleteFilesFlag = deleteFilesState;
                deleteOptions.exclusionFlag = addExclusionState;
                VarHandle.storeStoreFence();
                // The title lambda shows the movie, and the body lambda shows the two checkboxes
                // bound to deleteFilesState and addExclusionState.
                Dialogs.alertDialog(onDismiss, confirmButton, null, dismissButton, null, titleContent, ComposeLayout.composableLambda(1665822569, deleteOptions, composer), true, composer, 14355510, 20);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-720105389);
                composer.end(false);
            }
            // The delete-file dialog needs both its flag and a non-null movieFile, so setting the
            // flag alone shows nothing when the file is absent.
            if ((Boolean) deleteFileDialogState.getValue() && movieFile != null) {
                composer.startReplaceGroup(-720035236);
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    StateLambdas dismissFileDelete = new StateLambdas((byte) 19);
                    dismissValue = dismissFileDelete;
                    dismissFileDelete.state = deleteFileDialogState;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(dismissValue);
                }
                SuspendBlock onDismiss = (SuspendBlock) dismissValue;
                // The confirm lambda holds context, scope, api, movie, the dialog flag and the
                // reload counter.
                ConfirmLambdas confirmFileDelete = new ConfirmLambdas((byte) 4);
                confirmFileDelete.third = context;
                confirmFileDelete.fourth = scope;
                confirmFileDelete.fifth = api;
                confirmFileDelete.sixth = movie;
                confirmFileDelete.first = deleteFileDialogState;
                confirmFileDelete.second = reloadCounter;
                VarHandle.storeStoreFence();
                ComposableLambda confirmButton = ComposeLayout.composableLambda(-35972913, confirmFileDelete, composer);
                DismissLambdas cancelFileDelete = new DismissLambdas((byte) 17);
                cancelFileDelete.first = deleteFileDialogState;
                VarHandle.storeStoreFence();
                ComposableLambda dismissButton = ComposeLayout.composableLambda(-2086381811, cancelFileDelete, composer);
                ComposableLambda fileDeleteTitle = ComposeEffects.FILE_DELETE_TITLE;
                MovieTitleLambdas fileDeleteText = new MovieTitleLambdas((byte) 0);
                fileDeleteText.movie = movie;
                VarHandle.storeStoreFence();
                Dialogs.alertDialog(onDismiss, confirmButton, null, dismissButton, null, fileDeleteTitle, ComposeLayout.composableLambda(1280455786, fileDeleteText, composer), true, composer, 14355510, 20);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-719336589);
                composer.end(false);
            }
            // A non-null pendingAction opens a confirmation whose text shows that action string.
            String pendingAction = (String) pendingActionState.getValue();
            if (pendingAction == null) {
                composer.startReplaceGroup(-719294120);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-719294119);
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    StateLambdas dismissPending = new StateLambdas((byte) 20);
                    dismissValue = dismissPending;
                    dismissPending.state = pendingActionState;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(dismissValue);
                }
                SuspendBlock onDismiss = (SuspendBlock) dismissValue;
                // The confirm and decline lambdas get identical captures and differ only in kind,
                // 0 and 1. Both hold pendingActionState and the reload counter.
                PendingActionLambdas confirmPending = new PendingActionLambdas((byte) 0);
                confirmPending.context = context;
                confirmPending.scope = scope;
                confirmPending.api = api;
                confirmPending.movie = movie;
                confirmPending.action = pendingAction;
                confirmPending.actionState = pendingActionState;
                confirmPending.reloadCounter = reloadCounter;
                VarHandle.storeStoreFence();
                ComposableLambda confirmButton = ComposeLayout.composableLambda(1999718203, confirmPending, composer);
                PendingActionLambdas declinePending = new PendingActionLambdas((byte) 1);
                declinePending.context = context;
                declinePending.scope = scope;
                declinePending.api = api;
                declinePending.movie = movie;
                declinePending.action = pendingAction;
                declinePending.actionState = pendingActionState;
                declinePending.reloadCounter = reloadCounter;
                VarHandle.storeStoreFence();
                ComposableLambda dismissButton = ComposeLayout.composableLambda(76467773, declinePending, composer);
                ComposableLambda confirmTitle = ComposeEffects.CONFIRM_TITLE;
                TextLambdas pendingText = new TextLambdas((byte) 8);
                pendingText.first = pendingAction;
                VarHandle.storeStoreFence();
                Dialogs.alertDialog(onDismiss, confirmButton, null, dismissButton, null, confirmTitle, ComposeLayout.composableLambda(1486559424, pendingText, composer), false, composer, 1772598, 148);
                composer.endReplaceGroup();
            }
            // The rename dialog reuses the shared remembered slots. The dismiss and done lambdas
            // are remembered once because they hold only stable states.
            if ((Boolean) renameDialogState.getValue()) {
                composer.startReplaceGroup(1223750277);
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new StateLambdas(renameDialogState, (byte) 22);
                    composer.updateRememberedValue(dismissValue);
                }
                SuspendBlock onDismiss = (SuspendBlock) dismissValue;
                Object renamedValue = composer.rememberedValue();
                if (renamedValue == empty) {
                    // RenameDoneLambda holds renameDialogState and the reload counter and becomes
                    // the onRenamed callback of RenameDialog.
                    renamedValue = new RenameDoneLambda(renameDialogState, reloadCounter);
                    composer.updateRememberedValue(renamedValue);
                }
                SuspendBlock onRenamed = (SuspendBlock) renamedValue;
                MovieApiCompanion renameCompanion = MovieApi.Companion;
                RenameDialog(api, movie, onDismiss, onRenamed, composer, 3528);
            } else {
                composer.startReplaceGroup(-718364429);
            }
            // One endReplaceGroup closes whichever of the two rename groups was opened.
            composer.endReplaceGroup();
            if ((Boolean) tagsDialogState.getValue()) {
                composer.startReplaceGroup(-718333801);
                // All available tags come from tagsState; the selection starts from the movie's
                // tagIds.
                List allTags = (List) tagsHolder.getValue();
                // toSet removes duplicate tag ids before the set is used as the initial selection.
                Set selectedTags = CollectionsExt.toSet(movie.tags);
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new StateLambdas(tagsDialogState, (byte) 23);
                    composer.updateRememberedValue(dismissValue);
                }
                SuspendBlock onDismiss = (SuspendBlock) dismissValue;
                // The save lambda is rebuilt when context, scope, api or movie is a different
                // instance.
                boolean saveChanged = composer.changedInstance(context) | composer.changedInstance(scope) | composer.changedInstance(api) | composer.changedInstance(movie);
                Object saveValue = composer.rememberedValue();
                if (saveChanged || saveValue == empty) {
                    saveValue = new TagsSaveLambda(tagsDialogState, api, movie, context, scope, reloadCounter);
                    composer.updateRememberedValue(saveValue);
                }
                // changed 384 is 0x180, which fills onDismiss's field so TagsDialog never compares
                // it. Tags, selectedIds and onSave are still compared.
                TagsDialog(allTags, selectedTags, onDismiss, (SuspendFunction) saveValue, composer, 384);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-718091629);
                composer.endReplaceGroup();
            }
        } else {
            // Nothing changed, so the existing content of the screen is kept without running the
            // body.
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Reached only on the content path and the skip path. The block records serverId,
            // movieId and the original changed mask.
            restartScope.block = new ScreenLambdas(serverId, movieId, changed, (byte) 5);
        }
    }

    /**
     * Resolves messageRes to text right away on the calling thread, then launches one coroutine in
     * scope. The coroutine receives block, context, that text and the reload counter. The method
     * returns as soon as the coroutine is launched.
     */
    public static final void runWithToast(Context context, CoroutineScope2 scope, Callback reloadCounter, int messageRes, SuspendFunction block) {
        String string = context.getString(messageRes);
        // getClass makes a null string from getString throw before the launch.
        string.getClass();
        Extensions.launch(scope, null, null, new ToastOnFailureCoroutine(block, context, string, reloadCounter, null, (byte) 1), 3);
    }

    /** runWithToast under the name the file delete (ResumeBlock case 8) calls it by. */
    public static final void showSnackbar(Context context, CoroutineScope2 scope, Callback reloadCounter, int messageRes, SuspendFunction block) {
        runWithToast(context, scope, reloadCounter, messageRes, block);
    }

    /**
     * Dialog that asks to confirm renaming the movie's files. It remembers its own coroutine
     * scope, a preview state that starts null and a loading flag that starts false, and runs a
     * preview effect keyed on movie.id.
     */
    public static final void RenameDialog(MovieApi api, Movie movie, SuspendBlock onDismiss, SuspendBlock onRenamed, Composer composer, int changed) {
        composer.startRestartGroup(1133974343);
        int dirty = changed | (composer.changedInstance(api) ? 4 : 2) | (composer.changedInstance(movie) ? 32 : 16);
        // The mask also covers the onDismiss (0x180) and onRenamed (0xc00) fields, which only the
        // caller's bits fill. MovieDetailsScreen passes 3528, which contains both 0x180 and 0xc00.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
            Object scopeValue = composer.rememberedValue();
            Object empty = ComposerMarkers.EMPTY;
            if (scopeValue == empty) {
                scopeValue = ComposeEffects.rememberScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope2 scope = (CoroutineScope2) scopeValue;
            Object previewValue = composer.rememberedValue();
            if (previewValue == empty) {
                previewValue = ComposeHelpers.mutableStateOf(null);
                composer.updateRememberedValue(previewValue);
            }
            MutableStateValue previewState = (MutableStateValue) previewValue;
            Object loadingValue = composer.rememberedValue();
            if (loadingValue == empty) {
                loadingValue = ComposeHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(loadingValue);
            }
            MutableStateValue loadingState = (MutableStateValue) loadingValue;
            Integer movieId = movie.id;
            // Becomes 1 when api's field reads 4 or api is a different instance, or when the same
            // holds for movie's 32 field. This decides whether a new preview effect object is
            // built.
            int keysChanged = ((dirty & 0xe) != 4 && !composer.changedInstance(api) ? 0 : 1) | ((dirty & 0x70) != 32 && !composer.changedInstance(movie) ? 0 : 1);
            Object previewEffect = composer.rememberedValue();
            if (keysChanged != 0 || previewEffect == empty) {
                previewEffect = new RenameEffectLambdas(api, movie, previewState, loadingState, null, (byte) 10);
                composer.updateRememberedValue(previewEffect);
            }
            // The effect is keyed only on movieId, so a changed api or movie with the same id
            // replaces the effect object without changing the key.
            ComposeEffects.launchedEffect((EffectBlock) previewEffect, composer, movieId);
            String startedMessage = Strings.get(R.string.movie_rename_started, composer);
            // The confirm button holds scope, api, movie, context, the rename_started message,
            // onRenamed and the preview state it reads.
            SettingsContent confirmRename = new SettingsContent((byte) 3);
            confirmRename.config = scope;
            confirmRename.stateD = api;
            confirmRename.stateB = movie;
            confirmRename.context = context;
            confirmRename.stateE = startedMessage;
            confirmRename.stateC = onRenamed;
            confirmRename.stateA = previewState;
            VarHandle.storeStoreFence();
            ComposableLambda confirmButton = ComposeLayout.composableLambda(-2090830892, confirmRename, composer);
            CancelLambdas cancelRename = new CancelLambdas((byte) 4);
            cancelRename.first = onDismiss;
            VarHandle.storeStoreFence();
            ComposableLambda dismissButton = ComposeLayout.composableLambda(-1672942190, cancelRename, composer);
            ComposableLambda renameTitle = ComposeEffects.RENAME_TITLE;
            // The body shows the preview from previewState and the loading flag from loadingState,
            // the same states the effect receives.
            ActionDialogContent previewContent = new ActionDialogContent((byte) 2);
            previewContent.deleteFilesFlag = previewState;
            previewContent.exclusionFlag = loadingState;
            VarHandle.storeStoreFence();
            // The title comes from the shared RENAME_TITLE lambda. Both buttons and the dismiss
            // request use the callbacks passed in by the caller.
            Dialogs.alertDialog(onDismiss, confirmButton, null, dismissButton, null, renameTitle, ComposeLayout.composableLambda(1101374511, previewContent, composer), false, composer, 1772598, 148);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // A restart rebuilds the dialog from api, movie and the two callbacks.
            RenameRestart restart = new RenameRestart((byte) 7);
            restart.second = api;
            restart.third = movie;
            restart.first = onDismiss;
            restart.fourth = onRenamed;
            VarHandle.storeStoreFence();
            restartScope.block = restart;
        }
    }

    /**
     * Tag selection dialog. It keeps a selection state seeded from selectedIds, gives it to the
     * tag list content, and hands it together with onSave to the confirm lambda.
     */
    public static final void TagsDialog(List tags, Set selectedIds, SuspendBlock onDismiss, SuspendFunction onSave, Composer composer, int changed) {
        // getClass makes any null argument throw before a group is opened.
        tags.getClass();
        selectedIds.getClass();
        onDismiss.getClass();
        onSave.getClass();
        composer.startRestartGroup(66530781);
        // tags and selectedIds are compared by equality into 2/4 and 16/32. onDismiss gets no
        // comparison here, so its field comes only from the caller's bits.
        int dirty = (composer.changed(tags) ? 4 : 2) | changed | (composer.changed(selectedIds) ? 32 : 16);
        // onSave is compared by instance only when the caller left its 0xc00 field empty.
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onSave) ? 2048 : 1024;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Object selectionValue = composer.rememberedValue();
            // The selection is seeded only when the slot is empty. A later selectedIds does not
            // reset it while this dialog stays in composition.
            if (selectionValue == ComposerMarkers.EMPTY) {
                selectionValue = ComposeHelpers.mutableStateOf(selectedIds);
                composer.updateRememberedValue(selectionValue);
            }
            MutableStateValue selection = (MutableStateValue) selectionValue;
            // Kind 19 of MovieLambdas gets onSave and the selection state for the confirm button;
            // kind 20 gets the tag list and the same selection state.
            MovieLambdas confirmTags = new MovieLambdas((byte) 19);
            confirmTags.first = onSave;
            confirmTags.second = selection;
            VarHandle.storeStoreFence();
            ComposableLambda confirmButton = ComposeLayout.composableLambda(1277004464, confirmTags, composer);
            CancelLambdas cancelTags = new CancelLambdas((byte) 3);
            cancelTags.first = onDismiss;
            VarHandle.storeStoreFence();
            ComposableLambda dismissButton = ComposeLayout.composableLambda(842498866, cancelTags, composer);
            ComposableLambda tagsTitle = ComposeEffects.TAGS_TITLE;
            MovieLambdas tagsContent = new MovieLambdas((byte) 20);
            tagsContent.first = tags;
            tagsContent.second = selection;
            VarHandle.storeStoreFence();
            Dialogs.alertDialog(onDismiss, confirmButton, null, dismissButton, null, tagsTitle, ComposeLayout.composableLambda(-1956743179, tagsContent, composer), false, composer, 1772598, 148);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            TagsRestart restart = new TagsRestart();
            restart.tags = tags;
            restart.selectedIds = selectedIds;
            restart.onDismiss = onDismiss;
            restart.onSave = onSave;
            // changed is stored as a short; callers in this file pass 384.
            restart.changed = (short) changed;
            VarHandle.storeStoreFence();
            restartScope.block = restart;
        }
    }

    /**
     * Formats millis with java.text.DateFormat style 2 (MEDIUM), using the JVM's default locale
     * and time zone. A new formatter is created on each call.
     */
    public static final String formatDate(long millis) {
        String string = DateFormat.getDateInstance(2).format(new Date(millis));
        // getClass makes a null format result throw.
        string.getClass();
        return string;
    }

    /**
     * Positive values go to HashUtils.prefixSign with "+". Zero and negative values use
     * String.valueOf, so 0 gives "0" and -3 gives "-3".
     */
    public static final String formatSigned(int value) {
        if (value > 0) {
            return HashUtils.prefixSign("+", value);
        }
        return String.valueOf(value);
    }
}
