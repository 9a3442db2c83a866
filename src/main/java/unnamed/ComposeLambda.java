/*
 * Builds composable UI content for several screens from one class: the kind byte picks a branch in
 * d, and the seven public Object fields hold the values that branch reads. Every branch casts the
 * receiver, the composer and the flag integer, then either emits content or calls composer.U.
 * Branches 0 and 1 show a list, an error column, a loading indicator or an empty card. Branch 2
 * shows albums with a monitored-only filter, branch 3 a loading row or a search button, branch 4
 * an indexer's status with a test button, and the default branch one row per season with a
 * progress bar. Every path returns g74.a. Kind 20 takes no receiver: it is the certificate's fingerprint
 * (text) that CertTrustDialog puts in a selection container.
 */
package unnamed;

import android.content.Context;

import java.lang.invoke.VarHandle;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Callers construct an instance with a kind and then assign the public fields before d runs; d
 * only reads them and never changes them.
 */
public final class ComposeLambda implements c71, kotlin.jvm.internal.FunctionBase<Object>, kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Fixed at construction and read only by the switch in d; 0 to 4 select their own branches,
     * and any other value, including negatives, falls through to the default branch.
     */
    public final byte kind;
    /**
     * first and third through seventh are untyped captures whose meaning depends on kind; d casts
     * them to the types its branch expects, so a mismatched assignment throws ClassCastException
     * only when d runs.
     */
    public Object first;
    /**
     * The only typed capture; every branch reads it as a ci0 and passes it on to the lambdas it
     * builds.
     */
    public ci0 second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object sixth;
    public Object seventh;
    public String text;

    /**
     * Only kind is set here, so every other field stays null until the caller assigns it; a branch
     * whose captures are still null fails on first use, for example at the indexer name in kind 4
     * or at series.entries in the default branch.
     */
    public ComposeLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public int getArity() {
        return this.kind == 20 ? 2 : 3;
    }

    /** Kind 20: the fingerprint, in the small style. */
    @Override
    public final Object invoke(Object composerObj, Object changedFlags) {
        Composer composer = (Composer) composerObj;
        Text.draw(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                ((Typography) composer.consume(TypographyKey.typographyKey)).small, composer, 0, 0, 131070);
        return g74.a;
    }

    @Override
    public final Object d(Object receiver, Object composerObj, Object changedFlags) {
        dj topArrangement = hj.b;
        Object unit = g74.a;
        tn1 nodeFactory = pr1.D0;
        f62 baseModifier = f62.b;
        // Sentinel returned by composer.O when nothing is stored yet; each cached lambda below is
        // compared to it by identity to decide whether it must be built.
        Object emptyMarker = dd0.a;
        // Each case reads only the fields its own kind was given; the same field name means
        // different things in different cases.
        switch (this.kind) {
            case 0: {
                bc0 setModifier = v5.h0;
                a60 keyHashCheck = v5.l0;
                bc0 setKeyHash = v5.k0;
                bc0 setLocals = v5.i0;
                bc0 setMeasurePolicy = v5.j0;
                ci0 scope = this.second;
                FilterReleaseApi listener = (FilterReleaseApi) this.sixth;
                gp3 releasesState = (db2) this.third;
                gp3 errorState = (db2) this.fourth;
                vg3 controller = (vg3) this.first;
                mn2 handler = (mn2) this.seventh;
                db2 selectionState = (db2) this.fifth;
                androidx.compose.foundation.layout.BoxScope boxScope = (androidx.compose.foundation.layout.BoxScope) receiver;
                f81 composer = (f81) composerObj;
                int changed = (Integer) changedFlags;
                // getClass is called only so that a null receiver throws NullPointerException at
                // once; the scope is otherwise unused in this branch.
                boxScope.getClass();
                // For changed = 16, the low bit is 0 and 16 & 0x11 equals 16, so the second
                // argument is false. For changed = 17 or 0, the second argument is true. When R
                // returns false, only composer.U runs and nothing is emitted.
                if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                    List releases = (List) releasesState.getValue();
                    // A null list with a non-null error shows the error column, and a null list
                    // with no error shows the zv2.a content inside a filling box. A non-null empty
                    // list shows a card, and anything else shows the scrolling list.
                    if (releases == null) {
                        if ((ErrorInfo) errorState.getValue() != null) {
                            // Each a0 here takes a distinct integer for its branch and is closed
                            // by p(false) on the same path, so both sides of every if open and
                            // close the same number of groups.
                            composer.a0(1118984986);
                            y80 columnPolicy = w80.a(topArrangement, v5.Y, composer, 0);
                            // The hash of composer.T is taken before the node opens and is written
                            // into the node by v00.s together with the l0 check.
                            int keyHash = Long.hashCode(composer.T);
                            cp2 locals = composer.l();
                            i62 materialized = y22.p0(composer, baseModifier);
                            NodeFactoryHolder.INSTANCE.getClass();
                            // After d0, a new node is created through nodeFactory when composer.S
                            // is true; otherwise m0 is called. Then the measure policy, locals,
                            // key hash and modifier are written in a fixed order before any child
                            // is emitted.
                            composer.d0();
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.m0();
                            }
                            uq1.u(setMeasurePolicy, composer, columnPolicy);
                            uq1.u(setLocals, composer, locals);
                            v00.s(keyHash, composer, setKeyHash, composer, keyHashCheck);
                            uq1.u(setModifier, composer, materialized);
                            ErrorInfo error = (ErrorInfo) errorState.getValue();
                            // The error state is read a second time here; getClass makes a null
                            // value at this point fail at once, before hl0.h receives it.
                            error.getClass();
                            Arrangements2.errorContent((ServerConfig) controller, error, null, composer, 0);
                            // p(true) closes the column node opened by d0, and p(false) closes the
                            // group opened by a0(1118984986); their order must mirror the opening
                            // order.
                            composer.p(true);
                            composer.p(false);
                        } else {
                            composer.a0(1118987247);
                            a01 fillSize = ll3.c;
                            g32 boxPolicy = jv.c(v5.Q, false);
                            int keyHash = Long.hashCode(composer.T);
                            cp2 locals = composer.l();
                            i62 materialized = y22.p0(composer, fillSize);
                            NodeFactoryHolder.INSTANCE.getClass();
                            composer.d0();
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.m0();
                            }
                            uq1.u(setMeasurePolicy, composer, boxPolicy);
                            uq1.u(setLocals, composer, locals);
                            v00.s(keyHash, composer, setKeyHash, composer, keyHashCheck);
                            uq1.u(setModifier, composer, materialized);
                            // Only the composer, a 0 flag and 63 are passed here, so every other
                            // argument keeps the value chosen by zv2.a.
                            zv2.a(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                            composer.p(true);
                            composer.p(false);
                        }
                    } else if (releases.isEmpty()) {
                        // An empty but loaded list gets a single card with the string for no
                        // releases instead of an empty scroll area.
                        composer.a0(1118991198);
                        NotifyCard.emptyState(hl0.u(), si3.I(com.raldevex.arrctrl.R.string.autobrr_no_releases, composer),
                                null, null, null, null, composer, 0, 60);
                        composer.p(false);
                    } else {
                        composer.a0(1118996498);
                        a01 fillSize = ll3.c;
                        // A padding of 32 with mask 7 is applied to the list content through
                        // zs0.c, and the list itself fills its box through ll3.c.
                        tm2 contentPadding = zs0.c(32.0F, 7);
                        // Non-short-circuit | makes all three h calls run on every pass, so the
                        // sequence of composer calls never depends on an earlier result.
                        boolean invalid = composer.h(releases) | composer.h(scope) | composer.h(listener);
                        Object remembered = composer.O();
                        // The cached ActionLambda is reused unless the release list, scope or
                        // listener reported a change, or nothing has been stored yet. The handler
                        // and the three states are captured as well, but they do not trigger a
                        // rebuild.
                        if (invalid || remembered == emptyMarker) {
                            ActionLambda content = new ActionLambda((byte) 1);
                            remembered = content;
                            content.fifth = releases;
                            content.sixth = handler;
                            content.first = scope;
                            content.seventh = listener;
                            content.second = selectionState;
                            content.third = releasesState;
                            content.fourth = errorState;
                            // The fence orders the seven field stores before the store that
                            // follows, so the lambda is fully filled before j0 receives it.
                            VarHandle.storeStoreFence();
                            composer.j0(remembered);
                        }
                        // The cached content lambda is passed as the item builder along with the
                        // fill modifier and the padding; 390 and 506 are the flag values for this
                        // call.
                        sp1.b(390, 506, null, null, null, null, (n61) remembered, composer, null, fillSize, contentPadding, false);
                        composer.p(false);
                    }
                } else {
                    composer.U();
                }
                return unit;
            }
            case 1: {
                bc0 setModifier = v5.h0;
                a60 keyHashCheck = v5.l0;
                bc0 setKeyHash = v5.k0;
                bc0 setLocals = v5.i0;
                bc0 setMeasurePolicy = v5.j0;
                // This case has the same layout as case 0, with indexers in place of releases; it
                // also captures the client and the Android Context for the content lambda.
                vg3 controller = (vg3) this.first;
                ci0 scope = this.second;
                IndexerApiClient client = (IndexerApiClient) this.sixth;
                Context context = (Context) this.seventh;
                gp3 indexersState = (db2) this.third;
                gp3 errorState = (db2) this.fourth;
                db2 selectionState = (db2) this.fifth;
                androidx.compose.foundation.layout.BoxScope boxScope = (androidx.compose.foundation.layout.BoxScope) receiver;
                f81 composer = (f81) composerObj;
                int changed = (Integer) changedFlags;
                boxScope.getClass();
                if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                    List indexers = (List) indexersState.getValue();
                    if (indexers == null) {
                        if ((ErrorInfo) errorState.getValue() != null) {
                            // These group keys differ from case 0, so the two screens never share
                            // group identities even though their shapes match.
                            composer.a0(-695204944);
                            y80 columnPolicy = w80.a(topArrangement, v5.Y, composer, 0);
                            int keyHash = Long.hashCode(composer.T);
                            cp2 locals = composer.l();
                            i62 materialized = y22.p0(composer, baseModifier);
                            NodeFactoryHolder.INSTANCE.getClass();
                            composer.d0();
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.m0();
                            }
                            uq1.u(setMeasurePolicy, composer, columnPolicy);
                            uq1.u(setLocals, composer, locals);
                            v00.s(keyHash, composer, setKeyHash, composer, keyHashCheck);
                            uq1.u(setModifier, composer, materialized);
                            ErrorInfo error = (ErrorInfo) errorState.getValue();
                            error.getClass();
                            Arrangements2.errorContent((ServerConfig) controller, error, null, composer, 0);
                            composer.p(true);
                            composer.p(false);
                        } else {
                            composer.a0(-695202683);
                            a01 fillSize = ll3.c;
                            g32 boxPolicy = jv.c(v5.Q, false);
                            int keyHash = Long.hashCode(composer.T);
                            cp2 locals = composer.l();
                            i62 materialized = y22.p0(composer, fillSize);
                            NodeFactoryHolder.INSTANCE.getClass();
                            composer.d0();
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.m0();
                            }
                            uq1.u(setMeasurePolicy, composer, boxPolicy);
                            uq1.u(setLocals, composer, locals);
                            v00.s(keyHash, composer, setKeyHash, composer, keyHashCheck);
                            uq1.u(setModifier, composer, materialized);
                            zv2.a(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                            composer.p(true);
                            composer.p(false);
                        }
                    } else if (indexers.isEmpty()) {
                        composer.a0(-695198727);
                        // For an empty indexer list, this card uses a different icon source
                        // (wo1.p) and its own message string.
                        NotifyCard.emptyState(wo1.p(), si3.I(com.raldevex.arrctrl.R.string.prowlarr_no_indexers, composer),
                                null, null, null, null, composer, 0, 60);
                        composer.p(false);
                    } else {
                        composer.a0(-695192698);
                        a01 fillSize = ll3.c;
                        tm2 contentPadding = zs0.c(32.0F, 7);
                        // Five inputs are checked here, the controller and context among them, and
                        // all five run because of |. A change in any one rebuilds the
                        // ContentLambda2.
                        boolean invalid = composer.h(controller) | composer.h(indexers) | composer.h(scope)
                                | composer.h(client) | composer.h(context);
                        Object remembered = composer.O();
                        if (invalid || remembered == emptyMarker) {
                            // ContentLambda2 with kind 2 captures eight values, including
                            // indexersState and errorState, so the list content can read and
                            // update both states.
                            ContentLambda2 content = new ContentLambda2((byte) 2);
                            remembered = content;
                            content.first = indexers;
                            content.second = errorState;
                            content.third = controller;
                            content.fourth = selectionState;
                            content.fifth = scope;
                            content.sixth = client;
                            content.seventh = context;
                            content.eighth = indexersState;
                            VarHandle.storeStoreFence();
                            composer.j0(remembered);
                        }
                        sp1.b(390, 506, null, null, null, null, (n61) remembered, composer, null, fillSize, contentPadding, false);
                        composer.p(false);
                    }
                } else {
                    composer.U();
                }
                return unit;
            }
            case 2: {
                // The album list is read from sixth; null means nothing loaded yet and shows a
                // loading box, while an empty list shows a card.
                List list = (List) this.sixth;
                db2 showAllState = (db2) this.third;
                LidarrArtistApi api = (LidarrArtistApi) this.fifth;
                Context context = (Context) this.first;
                ci0 scope = this.second;
                ln2 callback = (ln2) this.seventh;
                db2 monitorState = (db2) this.fourth;
                androidx.compose.foundation.layout.ColumnScope columnScope = (androidx.compose.foundation.layout.ColumnScope) receiver;
                f81 composer = (f81) composerObj;
                int changed = (Integer) changedFlags;
                columnScope.getClass();
                if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                    if (list == null) {
                        composer.a0(-425807334);
                        // The loading box fills the width, has 24 padding, and centres a 24-size
                        // zv2.a with stroke 2 (flags 390, mask 58).
                        i62 padded = zs0.F(ll3.e(baseModifier, 1.0F), 24.0F);
                        g32 boxPolicy = jv.c(v5.Q, false);
                        int keyHash = Long.hashCode(composer.T);
                        cp2 locals = composer.l();
                        i62 materialized = y22.p0(composer, padded);
                        NodeFactoryHolder.INSTANCE.getClass();
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        // This branch writes the key hash with uq1.u and checks it with uq1.t(l0).
                        // Cases 0 and 1 get the same effect through one v00.s call.
                        uq1.u(v5.j0, composer, boxPolicy);
                        uq1.u(v5.i0, composer, locals);
                        Integer keyHashValue = keyHash;
                        uq1.u(v5.k0, composer, keyHashValue);
                        uq1.t(composer, v5.l0);
                        uq1.u(v5.h0, composer, materialized);
                        zv2.a(ll3.k(baseModifier, 24.0F), 0L, 2.0F, 0L, 0, 0.0F, composer, 390, 58);
                        composer.p(true);
                        composer.p(false);
                    } else if (list.isEmpty()) {
                        composer.a0(-425801285);
                        NotifyCard.show(si3.I(com.raldevex.arrctrl.R.string.albums_none, composer),
                                si3.I(com.raldevex.arrctrl.R.string.albums_none_body, composer), null, 0L, 0L, false,
                                false, null, null, composer, 0, 508);
                        composer.p(false);
                    } else {
                        // The group opened here stays open across the loop and the toggle card,
                        // and is closed only by the p(false) just before the else that handles a
                        // skipped pass.
                        composer.a0(-314786820);
                        List<MovieEditor> shown;
                        // With show-all off, only monitored albums are kept. For example, 5 albums
                        // with 2 monitored give shown = 2. If none is monitored, shown falls back
                        // to the full list of 5, so the screen is never blank for a non-empty
                        // list.
                        if (!(Boolean) showAllState.getValue()) {
                            List<MovieEditor> monitored = new ArrayList<>();
                            shown = monitored;
                            Iterator iterator = list.iterator();
                            while (iterator.hasNext()) {
                                MovieEditor albumItem = (MovieEditor) iterator.next();
                                if (albumItem.monitored) {
                                    monitored.add(albumItem);
                                }
                            }
                            // Fall back to every album when none is monitored
                            if (monitored.isEmpty()) {
                                shown = list;
                            }
                        } else {
                            shown = list;
                        }
                        // This group wraps the whole loop, so the number of albums changes only
                        // what is inside it; it is closed by the p(false) right after the loop.
                        composer.a0(-425789132);
                        for (MovieEditor albumItem : shown) {
                            // Each album gets its own cached open action, rebuilt when the
                            // context, scope, that album or the api changes; the callback is
                            // captured but is not checked.
                            boolean openChanged = composer.h(context) | composer.h(scope) | composer.h(albumItem)
                                    | composer.h(api);
                            Object rememberedOpen = composer.O();
                            if (openChanged || rememberedOpen == emptyMarker) {
                                SuspendActionRunner openAction = new SuspendActionRunner((byte) 1);
                                rememberedOpen = openAction;
                                openAction.valueA = albumItem;
                                openAction.valueB = api;
                                openAction.valueC = context;
                                openAction.valueD = scope;
                                openAction.valueE = callback;
                                VarHandle.storeStoreFence();
                                composer.j0(rememberedOpen);
                            }
                            SuspendBlock onOpen = (SuspendBlock) rememberedOpen;
                            // The toggle action depends only on the album for rebuilding; it
                            // captures monitorState so that the LambdaAction with kind 6 can act
                            // on the shared state.
                            boolean albumChanged = composer.h(albumItem);
                            Object rememberedToggle = composer.O();
                            if (albumChanged || rememberedToggle == emptyMarker) {
                                LambdaAction toggleAction = new LambdaAction((byte) 6);
                                rememberedToggle = toggleAction;
                                toggleAction.target = albumItem;
                                toggleAction.argument = monitorState;
                                VarHandle.storeStoreFence();
                                composer.j0(rememberedToggle);
                            }
                            SuspendBlock onToggle = (SuspendBlock) rememberedToggle;
                            // Each album header receives the album, the api and the two cached
                            // actions; the 72 flag is fixed for every row.
                            AlbumHeader.albumHeader(albumItem, api, onOpen, onToggle, composer, 72);
                        }
                        composer.p(false);
                        // Counts the albums the filter left out. For example, 5 albums with 2
                        // shown give 3. It is 0 when show-all is on or when the no-monitored
                        // fallback showed everything.
                        final int hiddenCount = list.size() - shown.size();
                        // Offer the toggle when albums are hidden or unmonitored ones are listed
                        if (hiddenCount > 0 || ((Boolean) showAllState.getValue() && !list.isEmpty()
                                && ((List<MovieEditor>) list).stream().anyMatch(albumItem -> !albumItem.monitored))) {
                            composer.a0(-314082128);
                            // The title offers the opposite of the current mode: show monitored
                            // only while show-all is on, and show all while it is off.
                            final String toggleLabel = si3.I(((Boolean) showAllState.getValue()).booleanValue()
                                    ? com.raldevex.arrctrl.R.string.albums_show_monitored
                                    : com.raldevex.arrctrl.R.string.albums_show_all, composer);
                            String hiddenLabel;
                            // The body text exists only while albums are hidden. hiddenCount
                            // serves both as the plural quantity and as the format argument, so 3
                            // selects the plural form and fills in 3. In the other case an empty
                            // group is opened and closed to keep the group structure, and the body
                            // is null.
                            if (!(Boolean) showAllState.getValue()) {
                                composer.a0(-425766588);
                                hiddenLabel = si3.C(com.raldevex.arrctrl.R.plurals.albums_unmonitored, hiddenCount,
                                        new Object[]{hiddenCount}, composer);
                                composer.p(false);
                            } else {
                                composer.a0(-313792837);
                                composer.p(false);
                                hiddenLabel = null;
                            }
                            // The show-all state is checked through composer.f, not h, and a
                            // change rebuilds the click handler; StateLambda with kind 21 holds
                            // only that state.
                            final boolean stateChanged = composer.f(showAllState);
                            Object rememberedClick = composer.O();
                            if (stateChanged || rememberedClick == emptyMarker) {
                                StateLambda stateLambda = new StateLambda((byte) 21);
                                rememberedClick = stateLambda;
                                stateLambda.state = showAllState;
                                VarHandle.storeStoreFence();
                                composer.j0(rememberedClick);
                            }
                            NotifyCard.show(toggleLabel, hiddenLabel, null, 0L, 0L, false, false,
                                    (l61) rememberedClick, null, composer, 0, 380);
                            composer.p(false);
                        } else {
                            // When there is no toggle card, an empty group with its own key still
                            // opens and closes, so the group sequence stays matched with the card
                            // branch.
                            composer.a0(-313666976);
                            composer.p(false);
                        }
                        composer.p(false);
                    }
                } else {
                    composer.U();
                }
                return unit;
            }
            case 3: {
                // Search row: the loading flag picks between a spinner-style zv2.a and a w30.k
                // button whose click runs the cached SearchLambda.
                ci0 scope = this.second;
                db2 inputState = (db2) this.third;
                db2 optionState = (db2) this.fourth;
                DetailRequest source = (DetailRequest) this.sixth;
                ln2 callback = (ln2) this.first;
                db2 loadingState = (db2) this.fifth;
                db2 resultState = (db2) this.seventh;
                androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) receiver;
                f81 composer = (f81) composerObj;
                int changed = (Integer) changedFlags;
                rowScope.getClass();
                if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                    // The box fills the width, has 16 padding and uses the v5.Q alignment, and it
                    // stays open until the p(true) at the end of the branch.
                    i62 padded = zs0.F(ll3.e(baseModifier, 1.0F), 16.0F);
                    g32 boxPolicy = jv.c(v5.Q, false);
                    int keyHash = Long.hashCode(composer.T);
                    cp2 locals = composer.l();
                    i62 materialized = y22.p0(composer, padded);
                    NodeFactoryHolder.INSTANCE.getClass();
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    uq1.u(v5.j0, composer, boxPolicy);
                    uq1.u(v5.i0, composer, locals);
                    Integer keyHashValue = keyHash;
                    uq1.u(v5.k0, composer, keyHashValue);
                    uq1.t(composer, v5.l0);
                    uq1.u(v5.h0, composer, materialized);
                    if ((Boolean) loadingState.getValue()) {
                        composer.a0(1991376822);
                        zv2.a(ll3.k(baseModifier, 24.0F), 0L, 2.0F, 0L, 0, 0.0F, composer, 390, 58);
                        composer.p(false);
                    } else {
                        composer.a0(1991380362);
                        // The lambda is rebuilt when the scope or source (through h) or the input
                        // state, option state or callback (through f) changes. loadingState and
                        // resultState are captured as well, but they do not trigger a rebuild.
                        boolean invalid = composer.h(scope) | composer.f(inputState) | composer.f(optionState)
                                | composer.h(source) | composer.f(callback);
                        Object remembered = composer.O();
                        if (invalid || remembered == emptyMarker) {
                            SearchLambda searchLambda = new SearchLambda((byte) 1);
                            remembered = searchLambda;
                            searchLambda.scope = scope;
                            searchLambda.flag = loadingState;
                            searchLambda.state = inputState;
                            searchLambda.source = source;
                            searchLambda.monitorState = optionState;
                            searchLambda.callback = callback;
                            searchLambda.flagTwo = resultState;
                            VarHandle.storeStoreFence();
                            composer.j0(remembered);
                        }
                        // ej0.f and zs0.e are passed as the button's shape and content, and
                        // 805306368 and 502 are the flag values for this call.
                        w30.k((l61) remembered, null, false, ej0.f, null, null, null, zs0.e, composer, 805306368, 502);
                        composer.p(false);
                    }
                    // Closes the box node opened before the loading check, after whichever child
                    // the branch emitted.
                    composer.p(true);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 4: {
                // Indexer detail column: the name, an optional failure message, an optional
                // failing-since line, a test button and an optional result line, spaced 8 apart.
                IndexerInfo indexer = (IndexerInfo) this.sixth;
                ci0 scope = this.second;
                IndexerApiClient client = (IndexerApiClient) this.fifth;
                String successMessage = (String) this.first;
                Context context = (Context) this.seventh;
                db2 testingState = (db2) this.third;
                gp3 resultState = (db2) this.fourth;
                androidx.compose.foundation.layout.ColumnScope columnScope = (androidx.compose.foundation.layout.ColumnScope) receiver;
                f81 composer = (f81) composerObj;
                int changed = (Integer) changedFlags;
                columnScope.getClass();
                if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                    // The modifier fills the width, passes through hl0.B, and is padded 24
                    // horizontally and 8 vertically through zs0.G.
                    i62 padded = zs0.G(hl0.B(ll3.e(baseModifier, 1.0F)), 24.0F, 8.0F);
                    y80 columnPolicy = w80.a(hj.d(8.0F), v5.Y, composer, 6);
                    int keyHash = Long.hashCode(composer.T);
                    cp2 locals = composer.l();
                    i62 materialized = y22.p0(composer, padded);
                    NodeFactoryHolder.INSTANCE.getClass();
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    uq1.u(v5.j0, composer, columnPolicy);
                    uq1.u(v5.i0, composer, locals);
                    Integer keyHashValue = keyHash;
                    uq1.u(v5.k0, composer, keyHashValue);
                    uq1.t(composer, v5.l0);
                    uq1.u(v5.h0, composer, materialized);
                    b04.b(indexer.name, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, vp1.z(composer).g,
                            composer, 0, 0, 131070);
                    final String errorMessage = indexer.failureMessage;
                    // Both branches open a group whose key differs by one, and the p(false) after
                    // the if closes whichever was opened; only the non-null branch draws the
                    // message in the p(composer).s colour.
                    if (errorMessage == null) {
                        composer.a0(275759163);
                    } else {
                        composer.a0(275759164);
                        s04 messageStyle = vp1.z(composer).l;
                        b04.b(errorMessage, null, vp1.p(composer).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                messageStyle, composer, 0, 0, 131066);
                    }
                    composer.p(false);
                    // When present, the instant is turned into epoch milliseconds for
                    // Formatters.formatRelativeTime, and the result fills the argument of the
                    // failing-since string.
                    Instant failingSince = indexer.initialFailure;
                    if (failingSince == null) {
                        composer.a0(275900988);
                    } else {
                        composer.a0(275900989);
                        String failingText = si3.J(com.raldevex.arrctrl.R.string.prowlarr_failing_since,
                                new Object[]{SeriesScreens.formatRelativeTime(failingSince.toEpochMilli())}, composer);
                        s04 failingStyle = vp1.z(composer).l;
                        b04.b(failingText, null, vp1.p(composer).w, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                failingStyle, composer, 0, 0, 131066);
                    }
                    composer.p(false);
                    // The button is disabled for as long as the testing state holds true, so a
                    // second test cannot start while one is running.
                    final boolean enabled = !(Boolean) testingState.getValue();
                    h63 shape = ej0.f;
                    i62 fullWidth = ll3.e(baseModifier, 1.0F);
                    // Checking successMessage through f and the rest through h decides whether a
                    // StateLambdaSeven with kind 6 is rebuilt; it captures the testing and result
                    // states so it can set them.
                    final boolean invalid = composer.h(scope) | composer.h(client) | composer.h(indexer)
                            | composer.f(successMessage) | composer.h(context);
                    Object remembered = composer.O();
                    if (invalid || remembered == emptyMarker) {
                        StateLambdaSeven testAction = new StateLambdaSeven((byte) 6);
                        remembered = testAction;
                        testAction.scope = scope;
                        testAction.state = testingState;
                        testAction.group = resultState;
                        testAction.apiClient = client;
                        testAction.item = indexer;
                        testAction.text = successMessage;
                        testAction.context = context;
                        VarHandle.storeStoreFence();
                        composer.j0(remembered);
                    }
                    l61 onTest = (l61) remembered;
                    // Unlike the click handler, the button content is built again on every pass
                    // and wrapped by zs0.L under the fixed key 363590440.
                    MutableStateLambda buttonContent = new MutableStateLambda((byte) 6);
                    buttonContent.state = testingState;
                    VarHandle.storeStoreFence();
                    w30.d(onTest, fullWidth, enabled, shape, null, null, null, zs0.L(363590440, buttonContent, composer),
                            composer, 805306416, 496);
                    // Null means no test has finished, and only an empty group is emitted.
                    // Otherwise the text is shown, and its colour depends on whether it equals
                    // successMessage.
                    final String result = (String) resultState.getValue();
                    if (result == null) {
                        composer.a0(276663216);
                        composer.p(false);
                    } else {
                        composer.a0(276663217);
                        s04 resultStyle = vp1.z(composer).k;
                        long resultColor;
                        // The colour is chosen by string equality. For example, a result equal to
                        // successMessage uses p(composer).a, while any other text, such as an
                        // error string, uses p(composer).w; each choice has its own group.
                        if (result.equals(successMessage)) {
                            composer.a0(-805325993);
                            resultColor = vp1.p(composer).a;
                        } else {
                            composer.a0(-805324747);
                            resultColor = vp1.p(composer).w;
                        }
                        composer.p(false);
                        b04.b(result, null, resultColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, resultStyle,
                                composer, 0, 0, 131066);
                        composer.p(false);
                    }
                    composer.p(true);
                } else {
                    composer.U();
                }
                return unit;
            }
            default: {
                // Season list: for every entry in series.entries, one clickable row is drawn with
                // a toggle, a weighted column holding a title row, and a progress bar, followed by
                // an le1.a icon.
                SeriesItem series = (SeriesItem) this.sixth;
                ke2 router = (ke2) this.third;
                vg3 controller = (vg3) this.first;
                Context context = (Context) this.fourth;
                ci0 scope = this.second;
                ApiClient updater = (ApiClient) this.fifth;
                ln2 callback = (ln2) this.seventh;
                androidx.compose.foundation.layout.ColumnScope columnScope = (androidx.compose.foundation.layout.ColumnScope) receiver;
                f81 composer = (f81) composerObj;
                int changed = (Integer) changedFlags;
                columnScope.getClass();
                if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                    for (MovieMonitorState monitorState : (List<? extends MovieMonitorState>) series.seasons) {
                        int total = monitorState.total;
                        int count = monitorState.count;
                        float progress;
                        // A total of zero or less gives 0 rather than dividing, since float
                        // division by zero would give NaN for 0/0 or Infinity. Otherwise, for
                        // example, 3 of 4 gives 0.75, which is passed to jq1.m with bounds 0 and
                        // 1.
                        if (total <= 0) {
                            progress = 0.0F;
                        } else {
                            progress = jq1.m((float) count / total, 0.0F, 1.0F);
                        }
                        i62 rowWidth = ll3.e(baseModifier, 1.0F);
                        // The click handler is cached per season and rebuilt when the router,
                        // controller, series or that season changes; TaskRunner with kind 9
                        // receives all four.
                        final boolean clickChanged = composer.h(router) | composer.h(controller) | composer.h(series)
                                | composer.h(monitorState);
                        Object rememberedClick = composer.O();
                        if (clickChanged || rememberedClick == emptyMarker) {
                            TaskRunner openSeason = new TaskRunner((byte) 9);
                            rememberedClick = openSeason;
                            openSeason.arg0 = router;
                            openSeason.arg1 = controller;
                            openSeason.arg2 = series;
                            openSeason.arg3 = monitorState;
                            VarHandle.storeStoreFence();
                            composer.j0(rememberedClick);
                        }
                        // The row fills the width and is clickable through b12.t, with padding of
                        // 4 at the start, 6 at the top and bottom, and 12 at the end.
                        i62 rowModifier = zs0.I(b12.t(rowWidth, false, null, null, (l61) rememberedClick, 15), 4.0F,
                                6.0F, 12.0F, 6.0F);
                        androidx.compose.ui.Alignment.Vertical centerVertically = v5.W;
                        androidx.compose.foundation.layout.Arrangement.Horizontal startArrangement = hj.a;
                        // A start-arranged, vertically centred row; it is closed by the last
                        // p(true) in the loop body, after the icon.
                        r63 rowPolicy = q63.a(startArrangement, centerVertically, composer, 48);
                        int keyHash = Long.hashCode(composer.T);
                        cp2 locals = composer.l();
                        i62 materialized = y22.p0(composer, rowModifier);
                        NodeFactoryHolder.INSTANCE.getClass();
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        bc0 setMeasurePolicy = v5.j0;
                        uq1.u(setMeasurePolicy, composer, rowPolicy);
                        bc0 setLocals = v5.i0;
                        uq1.u(setLocals, composer, locals);
                        Integer keyHashValue = keyHash;
                        bc0 setKeyHash = v5.k0;
                        uq1.u(setKeyHash, composer, keyHashValue);
                        a60 keyHashCheck = v5.l0;
                        uq1.t(composer, keyHashCheck);
                        bc0 setModifier = v5.h0;
                        uq1.u(setModifier, composer, materialized);
                        // The toggle is rebuilt when the context, scope, season, updater or series
                        // changes; the callback is captured but not checked.
                        final boolean toggleChanged = composer.h(context) | composer.h(scope) | composer.h(monitorState)
                                | composer.h(updater) | composer.h(series);
                        Object rememberedToggle = composer.O();
                        if (toggleChanged || rememberedToggle == emptyMarker) {
                            ResumeBlock toggleAction = new ResumeBlock((byte) 14);
                            rememberedToggle = toggleAction;
                            toggleAction.target = monitorState;
                            toggleAction.flag = updater;
                            toggleAction.extra = series;
                            toggleAction.context = context;
                            toggleAction.scope = scope;
                            toggleAction.extra2 = callback;
                            VarHandle.storeStoreFence();
                            composer.j0(rememberedToggle);
                        }
                        SuspendBlock onToggle = (SuspendBlock) rememberedToggle;
                        // The toggle icon content is rebuilt on every pass and wrapped by zs0.L
                        // under the fixed key 214571204, while the click handler stays cached.
                        ItemLambda toggleIcon = new ItemLambda((byte) 1);
                        toggleIcon.item = monitorState;
                        VarHandle.storeStoreFence();
                        l03.i(onToggle, null, false, null, null, zs0.L(214571204, toggleIcon, composer), composer,
                                1572864, 62);
                        // The column takes weight 1 with fill true, so it uses the width left over
                        // after the toggle and the trailing icon.
                        hs1 weight = new hs1(1.0F, true);
                        y80 columnPolicy = w80.a(hj.d(4.0F), v5.Y, composer, 6);
                        int columnKeyHash = Long.hashCode(composer.T);
                        cp2 columnLocals = composer.l();
                        i62 columnModifier = y22.p0(composer, weight);
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        uq1.u(setMeasurePolicy, composer, columnPolicy);
                        uq1.u(setLocals, composer, columnLocals);
                        v00.s(columnKeyHash, composer, setKeyHash, composer, keyHashCheck);
                        uq1.u(setModifier, composer, columnModifier);
                        // The title row sits inside the column and holds the season label, which
                        // is weighted to take the free width, followed by the detail text.
                        r63 titleRowPolicy = q63.a(startArrangement, centerVertically, composer, 48);
                        int titleKeyHash = Long.hashCode(composer.T);
                        cp2 titleLocals = composer.l();
                        i62 titleModifier = y22.p0(composer, baseModifier);
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        uq1.u(setMeasurePolicy, composer, titleRowPolicy);
                        uq1.u(setLocals, composer, titleLocals);
                        v00.s(titleKeyHash, composer, setKeyHash, composer, keyHashCheck);
                        uq1.u(setModifier, composer, titleModifier);
                        final String seasonLabel = SeriesScreens.seasonLabel(monitorState.seasonNumber, composer);
                        yp3 typographyLocal = p54.a;
                        s04 titleStyle = ((n54) composer.j(typographyLocal)).j;
                        b04.b(seasonLabel, new hs1(1.0F, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                titleStyle, composer, 0, 0, 131068);
                        // For example, count 3 and total 4 give "3/4".
                        final String counts = count + "/" + total;
                        final long sizeBytes = monitorState.sizeBytes;
                        Number size = sizeBytes;
                        // A size of zero or less becomes null, so no size text is produced. For
                        // example, 3/4 with 0 bytes passes {"3/4", null} to uj.r0, and a positive
                        // size adds the string from v5.g as the second element.
                        if (sizeBytes <= 0L) {
                            size = null;
                        }
                        final String details = b80.x0(uj.r0(new String[]{counts,
                                size != null ? v5.g(Long.valueOf(size.longValue())) : null}), " \u00b7 ", null,
                                null, null, 62);
                        s04 detailStyle = ((n54) composer.j(typographyLocal)).n;
                        yp3 colorsLocal = p80.a;
                        b04.b(details, null, ((n80) composer.j(colorsLocal)).s, 0L, null, null, 0L, null, 0L, 0, false,
                                0, 0, detailStyle, composer, 0, 0, 131066);
                        // Closes the title row; the progress bar that follows belongs to the
                        // column.
                        composer.p(true);
                        long barColor;
                        // The colour is ri0.g for an unmonitored season, j for a complete one
                        // (total > 0 and count >= total), and a otherwise. For example, 4/4
                        // monitored uses j, while 0/0 monitored uses a because the total check
                        // fails.
                        if (!monitorState.monitored) {
                            composer.a0(-478588957);
                            int colorToken = ri0.b;
                            barColor = ri0.g(composer);
                            composer.p(false);
                        } else if (total > 0 && count >= total) {
                            composer.a0(-478584252);
                            barColor = ((n80) composer.j(colorsLocal)).j;
                            composer.p(false);
                        } else {
                            composer.a0(-478581725);
                            barColor = ((n80) composer.j(colorsLocal)).a;
                            composer.p(false);
                        }
                        i62 barModifier = ll3.f(ll3.e(baseModifier, 1.0F), 4.0F);
                        // The progress value is checked through composer.c, so a ProgressLambda is
                        // built again only when the fraction changes, for example from 0.5 to
                        // 0.75.
                        final boolean progressChanged = composer.c(progress);
                        Object rememberedProgress = composer.O();
                        if (progressChanged || rememberedProgress == emptyMarker) {
                            ProgressLambda progressSource = new ProgressLambda();
                            rememberedProgress = progressSource;
                            progressSource.progress = progress;
                            VarHandle.storeStoreFence();
                            composer.j0(rememberedProgress);
                        }
                        // The bar fills the width at height 4 and reads its value through the
                        // cached lambda, not through a plain float.
                        cj0.l((Lambda0) rememberedProgress, barModifier, barColor, 0L, 0.0F, composer, 48, 24);
                        // The first p(true) closes the weighted column and the second, after the
                        // icon, closes the clickable row, so every d0 in the loop body is matched
                        // before the next season starts.
                        composer.p(true);
                        le1.a(vp1.s(), null, null, ((n80) composer.j(colorsLocal)).s, composer, 48, 4);
                        composer.p(true);
                    }
                } else {
                    composer.U();
                }
                return unit;
            }
        }
    }
}
