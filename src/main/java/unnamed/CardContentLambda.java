/*
 * Draws the body of an item form as a column: a heading, a block of input fields built by
 * SettingsFormLambda, and a full-width submit button. The creator fills in the public fields, and d
 * copies them into locals and then branches on variant. Both branches give the same state holders
 * to the field block and to a cached click handler, so the edits made through the fields are what
 * the handler reads on submit. The button stays disabled while loading is true or a required state
 * is still null.
 */
package unnamed;

import android.content.Context;

import java.lang.invoke.VarHandle;

public final class CardContentLambda implements c71 {
    public CoroutineScope2 callbacks;
    public Context context;
    public String title;
    public SuspendFunction state;
    public StateHolder year;
    public StateHolder runtimeState;
    public StateHolder genreState;
    public StateHolder ratingState;
    public StateHolder castState;
    public StateHolder posterState;
    public StateHolder trailerState;
    public StateHolder favoriteState;
    public StateHolder $watchedState$delegate;
    public StateHolder $sharedState$delegate;
    public StateHolder $overflowMenuState;
    public StateHolder extraState;
    /**
     * Read in d to disable the button, and passed to the submit handler but not to the field
     * block.
     */
    public StateHolder loadingState$delegate;
    /**
     * Untyped so that both branches can share the class. For variant 0, d casts it to ArtistItem
     * (and api to LidarrArtistApi); otherwise it casts to Series (and api to
     * ApiClient). A mismatch throws ClassCastException.
     */
    public Object model;
    public Object api;
    /**
     * 0 selects the plain-title form; every other value takes the default branch, which builds the
     * title-and-year form.
     */
    public final byte variant;

    public CardContentLambda(byte variant) {
        this.variant = variant;
    }

    @Override
    public final Object d(Object scopeArg, Object composerArg, Object changedArg) {
        // scopeArg is never read; only the composer and the changed flags are used.
        byte variant = this.variant;
        Object unit = g74.a;
        Object empty = dd0.a;
        tn1 nodeFactory = pr1.D0;
        dj arrangement = hj.b;
        f62 modifierCompanion = f62.b;
        switch (variant) {
            case 0:
                {
                    ArtistItem model = (ArtistItem) this.model;
                    CoroutineScope2 callbacks = this.callbacks;
                    LidarrArtistApi api = (LidarrArtistApi) this.api;
                    Context context = this.context;
                    String title = this.title;
                    SuspendFunction state = this.state;
                    StateHolder year = this.year;
                    StateHolder runtimeState = this.runtimeState;
                    StateHolder genreState = this.genreState;
                    StateHolder ratingState = this.ratingState;
                    StateHolder castState = this.castState;
                    StateHolder posterState = this.posterState;
                    StateHolder trailerState = this.trailerState;
                    StateHolder favoriteState = this.favoriteState;
                    StateHolder watchedState = this.$watchedState$delegate;
                    StateHolder sharedState = this.$sharedState$delegate;
                    StateHolder overflowMenuState = this.$overflowMenuState;
                    StateHolder extraState = this.extraState;
                    StateHolder loadingState = this.loadingState$delegate;
                    f81 composer = (f81) composerArg;
                    int changed = (Integer) changedArg;
                    // The body runs only when composer.R allows it. Its second argument is false
                    // only when bit 0x10 of changed is set and bit 0x1 is clear, so 16 gives false
                    // and 17 gives true. Otherwise composer.U() runs and nothing is emitted.
                    if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                        i62 columnModifier = zs0.J(hl0.B(ml1.M(ll3.e(modifierCompanion, 1.0F), ml1.L(composer), true)),
                                0.0F, 0.0F, 0.0F, 8.0F, 7);
                        y80 measurePolicy = w80.a(arrangement, v5.Y, composer, 0);
                        // The composer's long T is folded to an int and attached to the node as
                        // its key hash.
                        int compositeKeyHash = Long.hashCode(composer.T);
                        cp2 localMap = composer.l();
                        i62 materializedModifier = y22.p0(composer, columnModifier);
                        // From d0 to p(true) the column itself is emitted: the node is created
                        // with nodeFactory or reused according to composer.S, the uq1 calls attach
                        // the measure policy, locals, key hash and modifier in that order, and the
                        // children follow.
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        uq1.u(v5.j0, composer, measurePolicy);
                        uq1.u(v5.i0, composer, localMap);
                        Integer keyHash = compositeKeyHash;
                        uq1.u(v5.k0, composer, keyHash);
                        uq1.t(composer, v5.l0);
                        uq1.u(v5.h0, composer, materializedModifier);
                        String itemTitle = model.name;
                        s04 textStyle = ((n54) composer.j(p54.a)).g;
                        // This form shows the model's title alone as its heading.
                        b04.b(itemTitle, zs0.G(modifierCompanion, 24.0F, 8.0F), 0L, 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, textStyle, composer, 48, 0, 131068);
                        // The field block gets the same holders the submit handler reads, and the
                        // fence orders these field writes before zs0.L receives it.
                        SettingsFormLambda fields = new SettingsFormLambda((byte) 0);
                        fields.qualityProfiles = year;
                        fields.qualityProfileId = runtimeState;
                        fields.metadataProfilesOrRootFolders = genreState;
                        fields.metadataProfileIdOrRootFolder = ratingState;
                        fields.rootFoldersOrMonitor = castState;
                        fields.context = context;
                        fields.rootFolderOrSeriesType = posterState;
                        fields.monitorOrSeasonFolder = trailerState;
                        fields.newItemsOrTagIds = favoriteState;
                        fields.tagIdsOrTags = watchedState;
                        fields.tagsOrTagDialog = sharedState;
                        fields.tagDialogOrSearchMissing = overflowMenuState;
                        fields.searchOnAddOrSearchCutoff = extraState;
                        VarHandle.storeStoreFence();
                        bv.j(null, null, null, zs0.L(1251231479, fields, composer), composer, 3072, 7);
                        cx buttonColors = cj0.t(composer);
                        // This form also needs a poster: with loading false and runtime and rating
                        // set, a null posterState keeps this button disabled, while the other form
                        // would enable it.
                        boolean enabled = !(Boolean) loadingState.getValue() && runtimeState.getValue() != null
                                && ratingState.getValue() != null && posterState.getValue() != null;
                        h63 buttonShape = ej0.f;
                        i62 buttonModifier = zs0.G(ll3.e(modifierCompanion, 1.0F), 24.0F, 8.0F);
                        // Uses | rather than || so that every h and f call runs on each pass,
                        // whichever input has changed.
                        boolean inputsChanged = composer.h(callbacks) | composer.h(api) | composer.h(model)
                                | composer.h(context) | composer.f(title) | composer.f(state);
                        // Fetches the handler stored on an earlier pass; the value dd0.a means
                        // none is stored yet.
                        Object onClick = composer.O();
                        // Recreate the click handler only when one of its captured inputs changed
                        if (inputsChanged || onClick == empty) {
                            SubmitLambda submit = new SubmitLambda((byte) 0);
                            onClick = submit;
                            submit.callbacks = callbacks;
                            submit.runtimeState = runtimeState;
                            submit.ratingState = ratingState;
                            submit.posterState = posterState;
                            submit.loadingState$delegate = loadingState;
                            submit.api = api;
                            submit.model = model;
                            submit.trailerState = trailerState;
                            submit.favoriteState = favoriteState;
                            submit.extraState = extraState;
                            submit.$watchedState$delegate = watchedState;
                            submit.context = context;
                            submit.title = title;
                            submit.state = state;
                            // The fence makes sure the captured fields are written before j0
                            // stores the handler where later passes read it.
                            VarHandle.storeStoreFence();
                            composer.j0(onClick);
                        }
                        w30.a((l61) onClick, buttonModifier, enabled, buttonShape, buttonColors, null, null, null,
                                ItemScreenSingletons.submitLabel, composer, 805306416, 480);
                        composer.p(true);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            default:
                {
                    Series model = (Series) this.model;
                    CoroutineScope2 callbacks = this.callbacks;
                    ApiClient api = (ApiClient) this.api;
                    Context context = this.context;
                    String title = this.title;
                    SuspendFunction state = this.state;
                    StateHolder year = this.year;
                    StateHolder runtimeState = this.runtimeState;
                    StateHolder genreState = this.genreState;
                    StateHolder ratingState = this.ratingState;
                    StateHolder castState = this.castState;
                    StateHolder posterState = this.posterState;
                    StateHolder trailerState = this.trailerState;
                    StateHolder favoriteState = this.favoriteState;
                    StateHolder watchedState = this.$watchedState$delegate;
                    StateHolder sharedState = this.$sharedState$delegate;
                    StateHolder overflowMenuState = this.$overflowMenuState;
                    StateHolder extraState = this.extraState;
                    StateHolder loadingState = this.loadingState$delegate;
                    f81 composer = (f81) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                        i62 columnModifier = zs0.J(hl0.B(ml1.M(ll3.e(modifierCompanion, 1.0F), ml1.L(composer), true)),
                                0.0F, 0.0F, 0.0F, 8.0F, 7);
                        y80 measurePolicy = w80.a(arrangement, v5.Y, composer, 0);
                        int compositeKeyHash = Long.hashCode(composer.T);
                        cp2 localMap = composer.l();
                        i62 materializedModifier = y22.p0(composer, columnModifier);
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        uq1.u(v5.j0, composer, measurePolicy);
                        uq1.u(v5.i0, composer, localMap);
                        Integer keyHash = compositeKeyHash;
                        uq1.u(v5.k0, composer, keyHash);
                        uq1.t(composer, v5.l0);
                        uq1.u(v5.h0, composer, materializedModifier);
                        Number itemYear = model.year;
                        String itemTitle = model.title;
                        String heading;
                        // Shows the title together with its year when a year is known
                        if (itemYear == null || (heading = context.getString(com.raldevex.arrctrl.R.string.title_year,
                                itemTitle, Integer.valueOf(itemYear.intValue()))) == null) {
                            // Falls back to the bare title when there is no year or the formatted
                            // string is null. intValue truncates a fractional year, so 1999.7 is
                            // shown as 1999.
                            heading = itemTitle;
                        }
                        s04 textStyle = ((n54) composer.j(p54.a)).g;
                        b04.b(heading, zs0.G(modifierCompanion, 24.0F, 8.0F), 0L, 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, textStyle, composer, 48, 0, 131068);
                        // Variant 1 of the field block receives the same holders as in the plain
                        // form.
                        SettingsFormLambda fields = new SettingsFormLambda((byte) 1);
                        fields.qualityProfiles = year;
                        fields.qualityProfileId = runtimeState;
                        fields.metadataProfilesOrRootFolders = genreState;
                        fields.context = context;
                        fields.metadataProfileIdOrRootFolder = ratingState;
                        fields.rootFoldersOrMonitor = castState;
                        fields.rootFolderOrSeriesType = posterState;
                        fields.monitorOrSeasonFolder = trailerState;
                        fields.newItemsOrTagIds = favoriteState;
                        fields.tagIdsOrTags = watchedState;
                        fields.tagsOrTagDialog = sharedState;
                        fields.tagDialogOrSearchMissing = overflowMenuState;
                        fields.searchOnAddOrSearchCutoff = extraState;
                        VarHandle.storeStoreFence();
                        bv.j(null, null, null, zs0.L(-1608715958, fields, composer), composer, 3072, 7);
                        cx buttonColors = cj0.t(composer);
                        // Unlike the plain form, posterState is not required to enable this
                        // button.
                        boolean enabled = !(Boolean) loadingState.getValue() && runtimeState.getValue() != null
                                && ratingState.getValue() != null;
                        h63 buttonShape = ej0.f;
                        i62 buttonModifier = zs0.G(ll3.e(modifierCompanion, 1.0F), 24.0F, 8.0F);
                        boolean inputsChanged = composer.h(callbacks) | composer.h(api) | composer.h(model)
                                | composer.h(context) | composer.f(title) | composer.f(state);
                        Object onClick = composer.O();
                        // Recreate the click handler only when one of its captured inputs changed
                        if (inputsChanged || onClick == empty) {
                            // Compared with SubmitLambda, this handler also captures castState and
                            // overflowMenuState but not watchedState.
                            DatedSubmitLambda submit = new DatedSubmitLambda((byte) 0);
                            onClick = submit;
                            submit.callbacks = callbacks;
                            submit.runtimeState = runtimeState;
                            submit.ratingState = ratingState;
                            submit.loadingState$delegate = loadingState;
                            submit.api = api;
                            submit.model = model;
                            submit.castState = castState;
                            submit.posterState = posterState;
                            submit.trailerState = trailerState;
                            submit.$overflowMenuState = overflowMenuState;
                            submit.extraState = extraState;
                            submit.favoriteState = favoriteState;
                            submit.context = context;
                            submit.title = title;
                            submit.state = state;
                            VarHandle.storeStoreFence();
                            composer.j0(onClick);
                        }
                        // The label comes from TitledYearItemSingletons rather than
                        // ItemScreenSingletons.
                        w30.a((l61) onClick, buttonModifier, enabled, buttonShape, buttonColors, null, null, null,
                                TitledYearItemSingletons.submitLabel, composer, 805306416, 480);
                        composer.p(true);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
        }
    }
}
