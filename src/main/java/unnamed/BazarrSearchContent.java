/*
 * Builds one of two search-result screens, chosen by kind, through a composer passed to d together
 * with padding (kind 0) or a column scope (any other kind). Kind 0 lays out a box and shows, in
 * order of precedence, a missing-server message, an error, a loading column, an empty message or a
 * result list. It then adds an optional selection dialog and an optional downloaded dialog. Other
 * kinds hand every state value to one list-content object. All inputs arrive through public fields
 * that must be set before d runs, and some fields change type between kinds.
 */
package unnamed;

import android.content.Context;

import java.lang.invoke.VarHandle;
import java.util.List;

public final class BazarrSearchContent implements c71 {
    public db2 selectionState;
    public vg3 server;
    public ln2 counterState;
    public db2 resultsState;
    public db2 errorState;
    public db2 downloadedState;
    public db2 extraState;
    public ci0 scope;
    public hg clientFactory;
    public Context context;
    /**
     * Kind 0 reads firstParam, secondParam and thirdParam as Integer ids, any of which may be
     * null; other kinds read them as ke2, da1 and String, so a value of the wrong type fails with
     * ClassCastException in d.
     */
    public Object firstParam;
    public Object secondParam;
    public Object thirdParam;
    /**
     * In kind 0 this holds a Boolean that opens the selection dialog; other kinds cast the same
     * field to ln2, so there it must hold an ln2.
     */
    public db2 dialogState;
    /**
     * Selects the branch of d: 0 runs the padded search screen, and every other value runs the
     * column-scope list.
     */
    public final byte kind;

    public BazarrSearchContent(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        Object unit = g74.a;
        Object empty = dd0.a;
        switch (this.kind) {
            case 0:
                {
                    vg3 server = this.server;
                    Integer firstId = (Integer) firstParam;
                    Integer secondId = (Integer) secondParam;
                    db2 selection = selectionState;
                    Integer thirdId = (Integer) thirdParam;
                    hg factory = clientFactory;
                    ln2 counter = counterState;
                    db2 results = resultsState;
                    db2 error = errorState;
                    db2 downloaded = downloadedState;
                    db2 extra = extraState;
                    db2 dialog = dialogState;
                    ci0 coroutineScope = scope;
                    Context ctx = context;
                    rm2 padding = (rm2) obj;
                    f81 composer = (f81) obj2;
                    int changed = (Integer) obj3;
                    // getClass acts only as a null check: a null padding throws
                    // NullPointerException before anything is composed.
                    padding.getClass();
                    // When bits 6 say nothing yet about padding, the result of composer.f(padding)
                    // is recorded as 4 if true and 2 if false.
                    if ((changed & 6) == 0) {
                        changed |= composer.f(padding) ? 4 : 2;
                    }
                    // The second argument is false only when changed masked by 0x13 equals 18:
                    // changed 18 gives 18 and so false, while 20 gives 16 and so true. When R
                    // returns false the body is skipped and U is called instead.
                    if (composer.R(changed & 1, (changed & 0x13) != 18)) {
                        f62 modifier = f62.b;
                        i62 paddedModifier = zs0.E(modifier, padding);
                        a01 fillMax = ll3.c;
                        i62 boxModifier = paddedModifier.c(fillMax);
                        g32 boxPolicy = jv.c(v5.M, false);
                        // The key, locals and materialized modifier are captured before d0 and
                        // written into the node below through uq1.u; the loading box and its
                        // column repeat this same sequence.
                        int compositeKey = Long.hashCode(composer.T);
                        cp2 locals = composer.l();
                        i62 materialized = y22.p0(composer, boxModifier);
                        ComposeNodeRef.companion.getClass();
                        composer.d0();
                        boolean inserting = composer.S;
                        tn1 constructor = pr1.D0;
                        // While the composer is inserting, the node is created from constructor;
                        // otherwise m0 is called instead.
                        if (inserting) {
                            composer.k(constructor);
                        } else {
                            composer.m0();
                        }
                        bc0 setMeasurePolicy = v5.j0;
                        uq1.u(setMeasurePolicy, composer, boxPolicy);
                        bc0 setLocals = v5.i0;
                        uq1.u(setLocals, composer, locals);
                        Integer keyValue = compositeKey;
                        bc0 setKey = v5.k0;
                        uq1.u(setKey, composer, keyValue);
                        a60 setKeyHash = v5.l0;
                        uq1.t(composer, setKeyHash);
                        bc0 setModifier = v5.h0;
                        uq1.u(setModifier, composer, materialized);
                        // Every a0 is closed by p(false) on each path: the server-null path closes
                        // both its own group and this one, while the other path closes this one at
                        // the last p(false) before p(true) ends the box.
                        composer.a0(708241523);
                        if (server == null) {
                            composer.a0(708077687);
                            bv.s(de4.F(), si3.I(com.raldevex.arrctrl.R.string.server_not_found, composer), null, null,
                                    null, null, composer, 0, 60);
                            composer.p(false);
                            composer.p(false);
                        } else {
                            composer.a0(708214149);
                            composer.p(false);
                            // The client is built by factory.b only when the composer reports that
                            // server changed or nothing has been stored yet; otherwise the stored
                            // client is reused on later passes.
                            boolean serverChanged = composer.f(server);
                            Object rememberedClient = composer.O();
                            if (serverChanged || rememberedClient == empty) {
                                rememberedClient = factory.b(server);
                                composer.j0(rememberedClient);
                            }
                            DetailRequest client = (DetailRequest) rememberedClient;
                            // The counter's current value becomes the key given to xk.f, so each
                            // new counter value reaches xk.f as a different key.
                            Integer refreshKey = counter.h();
                            boolean keysChanged = composer.f(firstId) | composer.h(client) | composer.f(secondId);
                            Object searchEffect = composer.O();
                            // The at object is built with results and error alongside the two ids
                            // and the client; it is rebuilt only when firstId, client or secondId
                            // changes.
                            if (keysChanged || searchEffect == empty) {
                                searchEffect = new at(results, error, firstId, client, secondId, null);
                                composer.j0(searchEffect);
                            }
                            xk.f((b71) searchEffect, composer, refreshKey);
                            List resultList = (List) results.getValue();
                            // An error takes precedence: it is shown even while results is still
                            // null, with its message from vp1.F given the error and server.b.
                            if ((LoadError) error.getValue() != null) {
                                composer.a0(-669871545);
                                jg1 errorIcon = de4.F();
                                LoadError errorValue = (LoadError) error.getValue();
                                errorValue.getClass();
                                bv.s(errorIcon, ComposeHelpers.errorMessage(errorValue, ((ServerConfig) server).name, composer), null, null, null, null, composer,
                                        0, 60);
                                composer.p(false);
                            } else if (resultList == null) {
                                composer.a0(-669867858);
                                g32 centerPolicy = jv.c(v5.Q, false);
                                int loadingKey = Long.hashCode(composer.T);
                                cp2 loadingLocals = composer.l();
                                i62 loadingModifier = y22.p0(composer, fillMax);
                                composer.d0();
                                if (composer.S) {
                                    composer.k(constructor);
                                } else {
                                    composer.m0();
                                }
                                uq1.u(setMeasurePolicy, composer, centerPolicy);
                                uq1.u(setLocals, composer, loadingLocals);
                                v00.s(loadingKey, composer, setKey, composer, setKeyHash);
                                uq1.u(setModifier, composer, loadingModifier);
                                qt alignment = v5.Z;
                                y80 columnPolicy = w80.a(hj.b, alignment, composer, 48);
                                int columnKey = Long.hashCode(composer.T);
                                cp2 columnLocals = composer.l();
                                i62 columnModifier = y22.p0(composer, modifier);
                                composer.d0();
                                if (composer.S) {
                                    composer.k(constructor);
                                } else {
                                    composer.m0();
                                }
                                uq1.u(setMeasurePolicy, composer, columnPolicy);
                                uq1.u(setLocals, composer, columnLocals);
                                v00.s(columnKey, composer, setKey, composer, setKeyHash);
                                uq1.u(setModifier, composer, columnModifier);
                                zv2.a(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                                String searchingText = si3.I(com.raldevex.arrctrl.R.string.bazarr_searching, composer);
                                i62 textModifier = zs0.F(modifier, 12.0F);
                                s04 textStyle = ((n54) composer.j(p54.a)).k;
                                b04.b(searchingText, textModifier, ((n80) composer.j(p80.a)).s, 0L, null, null, 0L,
                                        null, 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 131064);
                                v00.u(composer, true, true, false);
                            } else if (resultList.isEmpty()) {
                                composer.a0(-669853327);
                                bv.s(jq1.r(), si3.I(com.raldevex.arrctrl.R.string.bazarr_no_results, composer), null,
                                        null, null, null, composer, 0, 60);
                                composer.p(false);
                            } else {
                                composer.a0(-669847190);
                                tm2 contentPadding = zs0.c(32.0F, 7);
                                // The item content holds resultList, selection, downloaded and
                                // extra, but only the list instance and selection are keys, so a
                                // change to downloaded or extra alone keeps the old object.
                                boolean listChanged = composer.h(resultList) | composer.f(selection);
                                Object listContent = composer.O();
                                if (listChanged || listContent == empty) {
                                    rg resultItems = new rg((byte) 3);
                                    listContent = resultItems;
                                    resultItems.P = resultList;
                                    resultItems.M = selection;
                                    resultItems.N = downloaded;
                                    resultItems.O = extra;
                                    // The fence orders the field writes before the object is
                                    // stored with j0, so any later reader of the stored object
                                    // sees its fields set; every handler built below repeats this
                                    // pattern.
                                    VarHandle.storeStoreFence();
                                    composer.j0(listContent);
                                }
                                sp1.b(390, 506, null, null, null, null, (n61) listContent, composer, null, fillMax,
                                        contentPadding, false);
                                composer.p(false);
                            }
                            if ((Boolean) dialog.getValue()) {
                                composer.a0(712252829);
                                // The fallback id is used only when there is no first id: firstId
                                // 5 with thirdId 9 gives null, while firstId null with thirdId 9
                                // gives 9.
                                Integer fallbackId = firstId == null ? thirdId : null;
                                Object dismiss = composer.O();
                                // Only the empty marker triggers creation, so this dismiss handler
                                // is built once and keeps its first dialog reference from then on.
                                if (dismiss == empty) {
                                    oq dismissHandler = new oq((byte) 2);
                                    dismiss = dismissHandler;
                                    dismissHandler.M = dialog;
                                    VarHandle.storeStoreFence();
                                    composer.j0(dismiss);
                                }
                                l61 onDismiss = (l61) dismiss;
                                boolean selectionChanged = composer.f(selection);
                                Object confirm = composer.O();
                                // The confirm handler holds selection and counter and is rebuilt
                                // only when selection changes.
                                if (selectionChanged || confirm == empty) {
                                    hs confirmHandler = new hs((byte) 0);
                                    confirm = confirmHandler;
                                    confirmHandler.M = selection;
                                    confirmHandler.N = counter;
                                    VarHandle.storeStoreFence();
                                    composer.j0(confirm);
                                }
                                re0.k(client, firstId, fallbackId, onDismiss, (l61) confirm, composer, 3080);
                                composer.p(false);
                            } else {
                                composer.a0(712475781);
                                composer.p(false);
                            }
                            // A non-null downloaded value opens a second dialog that does not
                            // depend on the selection dialog, so both can appear in the same pass.
                            wr3 downloadedValue = (wr3) downloaded.getValue();
                            if (downloadedValue == null) {
                                composer.a0(712546801);
                                composer.p(false);
                            } else {
                                composer.a0(712546802);
                                String downloadedText = si3.I(com.raldevex.arrctrl.R.string.bazarr_downloaded, composer);
                                Object dismiss = composer.O();
                                if (dismiss == empty) {
                                    oq dismissHandler = new oq((byte) 3);
                                    dismiss = dismissHandler;
                                    dismissHandler.M = downloaded;
                                    VarHandle.storeStoreFence();
                                    composer.j0(dismiss);
                                }
                                l61 onDismiss = (l61) dismiss;
                                is confirmButton = new is((byte) 0);
                                // Unlike the remembered handlers, the confirm-button content is
                                // built anew on every pass, so it always captures the current
                                // scope, ids, client, downloaded value, context, text and states.
                                confirmButton.M = coroutineScope;
                                confirmButton.R = firstId;
                                confirmButton.U = client;
                                confirmButton.V = downloadedValue;
                                confirmButton.S = thirdId;
                                confirmButton.T = secondId;
                                confirmButton.O = ctx;
                                confirmButton.N = downloadedText;
                                confirmButton.P = downloaded;
                                confirmButton.Q = extra;
                                VarHandle.storeStoreFence();
                                Object confirmContent = zs0.L(-1917003859, confirmButton, composer);
                                // The dismiss-button and message contents are also rebuilt each
                                // pass, each wrapped by zs0.L under its own fixed key.
                                a5 dismissButton = new a5((byte) 6);
                                dismissButton.M = downloaded;
                                VarHandle.storeStoreFence();
                                Object dismissContent = zs0.L(-1053233745, dismissButton, composer);
                                Object icon = zs0.y;
                                FoundSubtitleText message = new FoundSubtitleText((byte) 7);
                                message.M = downloadedValue;
                                VarHandle.storeStoreFence();
                                cj0.a(onDismiss, confirmContent, null, dismissContent, null, icon,
                                        zs0.L(-1905062222, message, composer), false, composer, 1772598, 148);
                                composer.p(false);
                            }
                            composer.p(false);
                        }
                        composer.p(true);
                    } else {
                        // When R returned false nothing is emitted, but unit is still returned.
                        composer.U();
                    }
                    return unit;
                }
            default:
                {
                    db2 selection = selectionState;
                    vg3 server = this.server;
                    ln2 counter = counterState;
                    db2 results = resultsState;
                    db2 error = errorState;
                    db2 downloaded = downloadedState;
                    db2 extra = extraState;
                    ke2 firstExtra = (ke2) firstParam;
                    androidx.compose.ui.hapticfeedback.HapticFeedback secondExtra = (androidx.compose.ui.hapticfeedback.HapticFeedback) secondParam;
                    ci0 coroutineScope = scope;
                    hg factory = clientFactory;
                    Context ctx = context;
                    String query = (String) thirdParam;
                    // dialogState is reused here as a second ln2 counter, unlike kind 0, where it
                    // holds the dialog flag.
                    ln2 secondCounter = (ln2) dialogState;
                    androidx.compose.foundation.layout.ColumnScope columnScope = (androidx.compose.foundation.layout.ColumnScope) obj;
                    f81 composer = (f81) obj2;
                    int changed = (Integer) obj3;
                    columnScope.getClass();
                    // Same skip test as kind 0 but with mask 0x11 and no padding check: changed 16
                    // gives 16 and so false, while 17 gives 17 and so true.
                    if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                        a01 fillMax = ll3.c;
                        tm2 contentPadding = zs0.c(24.0F, 7);
                        // All fourteen captured values are keys, so a change in any one builds a
                        // fresh lb4 holding every value.
                        boolean argsChanged = composer.f(selection) | composer.h(server) | composer.f(counter)
                                | composer.f(results) | composer.f(error) | composer.f(downloaded) | composer.f(extra)
                                | composer.h(firstExtra) | composer.h(secondExtra) | composer.h(coroutineScope)
                                | composer.h(factory) | composer.h(ctx) | composer.f(query) | composer.f(secondCounter);
                        Object listContent = composer.O();
                        if (argsChanged || listContent == empty) {
                            lb4 items = new lb4();
                            listContent = items;
                            items.L = selection;
                            items.M = server;
                            items.N = counter;
                            items.O = results;
                            items.P = error;
                            items.Q = downloaded;
                            items.R = extra;
                            items.S = firstExtra;
                            items.T = secondExtra;
                            items.U = coroutineScope;
                            items.V = factory;
                            items.W = ctx;
                            items.X = query;
                            items.Y = secondCounter;
                            VarHandle.storeStoreFence();
                            composer.j0(listContent);
                        }
                        // Both kinds pass the same fixed 390 and 506 to sp1.b; only the content
                        // object and the padding differ, with 24.0F here and 32.0F in kind 0.
                        sp1.b(390, 506, null, null, null, null, (n61) listContent, composer, null, fillMax,
                                contentPadding, false);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
        }
    }
}
