/*
 * Renders one of three screen bodies, chosen by kind, from inputs stored in the public fields
 * before d is called. The default branch is a release list with error, loading, empty and
 * filtered-and-sorted states; kind 1 is an import form with pick and paste buttons, a text field,
 * a preview and an import button; kind 0 is a single list whose content object captures many
 * states. d casts its arguments to padding, composer and a changed mask, and uses the mask to
 * decide whether to emit anything or skip through composer.U(). Each layout node is emitted
 * through the same open-node sequence. Click handlers and list content are cached in composer
 * slots and rebuilt only when the inputs they are compared against change.
 */
package unnamed;

import android.content.Context;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class ImportScreenContent implements c71 {
    /**
     * Selects the branch in d: 0 and 1 have their own cases, and every other value falls to the
     * release-list branch.
     */
    public final byte kind;
    /**
     * Scope captured by the click and list lambdas of all three branches; it is compared with
     * composer.h before a cached lambda is reused.
     */
    public ci0 scope;
    /**
     * The five db2 fields and six Object fields mean different things per kind, e.g. firstValue is
     * cast to bi3 in the default branch, to a List of items in kind 1 and to vg3 in kind 0, so
     * they must be filled to match kind or the casts in d throw ClassCastException.
     */
    public db2 firstState;
    public db2 secondState;
    public db2 thirdState;
    public db2 fourthState;
    public db2 fifthState;
    public Object firstValue;
    public Object secondValue;
    public Object thirdValue;
    public Object fourthValue;
    public Object fifthValue;
    public Object sixthValue;

    /**
     * Only kind is set here; the other fields are public, are assigned afterwards, and are read
     * again on every call to d.
     */
    public ImportScreenContent(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object d(Object object, Object object2, Object object3) {
        dj top = hj.b;
        tn1 nodeFactory = pr1.D0;
        f62 modifier = f62.b;
        Object unit = g74.a;
        // Marker that composer.O() yields for a slot holding nothing yet; every cached lambda
        // below is created when the slot equals this marker.
        Object empty = dd0.a;
        switch (this.kind) {
            default: {
                bc0 setModifier = v5.h0;
                a60 reuse = v5.l0;
                bc0 setKeyHash = v5.k0;
                bc0 setLocals = v5.i0;
                bc0 setMeasurePolicy = v5.j0;
                // Default-branch inputs, as named by the locals: resources, uri handler, context
                // and source name from the value fields; releases, load error and sort-order name
                // from the first three states; and a hide flag and two item states from the rest.
                bi3 resources = (bi3)this.firstValue;
                ci0 scope = this.scope;
                b71 uriHandler = (b71)this.thirdValue;
                Context context = (Context)this.fourthValue;
                String sourceName = (String)this.fifthValue;
                gp3 releasesState = this.firstState;
                gp3 errorState = this.secondState;
                ln2 retryHolder = (ln2)this.secondValue;
                gp3 sortState = this.thirdState;
                db2 hideState = this.fourthState;
                db2 itemState = this.fifthState;
                db2 secondItemState = (db2)this.sixthValue;
                rm2 padding = (rm2)object;
                f81 composer = (f81)object2;
                int changed = (Integer)object3;
                // When bits 1–2 of changed are still zero, they are filled from
                // composer.f(padding): 4 if it reports true, 2 otherwise. E.g. changed 0 with f
                // true becomes 4.
                if ((changed & 6) == 0) {
                    changed |= composer.f(padding) ? 4 : 2;
                }
                // R receives false only when changed & 0x13 equals 18. E.g. changed 16 with f
                // false gives 18, so false is passed; changed 0 with f true gives 4, so true is
                // passed.
                if (composer.R(changed & 1, (changed & 0x13) != 18)) {
                    i62 paddedModifier = zs0.E(modifier, padding);
                    a01 fillMaxSize = ll3.c;
                    i62 columnModifier = paddedModifier.c(fillMaxSize);
                    y80 columnPolicy = w80.a(top, v5.Y, composer, 0);
                    // Key hash, locals and materialized modifier are captured before d0 and
                    // applied to the node after it is opened. The same sequence repeats for every
                    // nested box, column and row below.
                    int keyHash = Long.hashCode(composer.T);
                    cp2 locals = composer.l();
                    i62 materialized = y22.p0(composer, columnModifier);
                    composer.d0();
                    // S chooses between creating a node from nodeFactory through k and reusing the
                    // current one through m0; the setters that follow run in both cases.
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    uq1.u(setMeasurePolicy, composer, columnPolicy);
                    uq1.u(setLocals, composer, locals);
                    v00.s(keyHash, composer, setKeyHash, composer, reuse);
                    uq1.u(setModifier, composer, materialized);
                    // Branch order matters: an error is shown even when releases are loaded, a
                    // null list means still loading, and only a non-null, non-empty list reaches
                    // the chips and the list.
                    List releases = (List)releasesState.getValue();
                    if ((LoadError)errorState.getValue() != null) {
                        // Each branch opens a group under its own constant key with a0 and closes
                        // it with p, which keeps the four branches apart in the composer slots.
                        composer.a0(-1141425869);
                        jg1 warningIcon = de4.F();
                        LoadError error = (LoadError)errorState.getValue();
                        String message = ErrorMessages.describe(error, resources, composer);
                        String retryLabel = si3.I(com.raldevex.arrctrl.R.string.retry, composer);
                        // The retry handler is built only when the slot is empty, so it keeps the
                        // retryHolder from the first composition; the holder is never compared
                        // afterwards.
                        Object retryClick = composer.O();
                        if (retryClick == empty) {
                            ak retryLambda = new ak((byte)6);
                            retryClick = retryLambda;
                            retryLambda.M = retryHolder;
                            // Orders the field write on the new lambda before the lambda is
                            // published through j0; the same fence follows every lambda built
                            // below.
                            VarHandle.storeStoreFence();
                            composer.j0(retryClick);
                        }
                        StateViews.messageView(warningIcon, message, null, null, retryLabel, (l61)retryClick, composer, 196608, 12);
                        composer.p(false);
                    } else if (releases == null) {
                        // Still loading: centered progress indicator with a caption
                        composer.a0(-1141416971);
                        // A box using fillMaxSize and v5.Q wraps a column using v5.Z with flag 48,
                        // so the indicator and the caption are emitted together inside it.
                        g32 boxPolicy = jv.c(v5.Q, false);
                        int boxKeyHash = Long.hashCode(composer.T);
                        cp2 boxLocals = composer.l();
                        i62 boxMaterialized = y22.p0(composer, fillMaxSize);
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        uq1.u(setMeasurePolicy, composer, boxPolicy);
                        uq1.u(setLocals, composer, boxLocals);
                        v00.s(boxKeyHash, composer, setKeyHash, composer, reuse);
                        uq1.u(setModifier, composer, boxMaterialized);
                        y80 centeredPolicy = w80.a(top, v5.Z, composer, 48);
                        int centeredKeyHash = Long.hashCode(composer.T);
                        cp2 centeredLocals = composer.l();
                        i62 centeredMaterialized = y22.p0(composer, modifier);
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        uq1.u(setMeasurePolicy, composer, centeredPolicy);
                        uq1.u(setLocals, composer, centeredLocals);
                        v00.s(centeredKeyHash, composer, setKeyHash, composer, reuse);
                        uq1.u(setModifier, composer, centeredMaterialized);
                        // zv2.a is called with every optional argument left at its default (mask
                        // 63), then jq1.i inserts a 12-unit element before the caption.
                        zv2.a(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                        jq1.i(composer, ll3.f(modifier, 12.0F));
                        String searching = si3.I(com.raldevex.arrctrl.R.string.release_searching, composer);
                        s04 bodyStyle = ((n54)composer.j(p54.a)).k;
                        b04.b(searching, null, ((n80)composer.j(p80.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                        v00.u(composer, true, true, false);
                    } else if (releases.isEmpty()) {
                        // An empty but non-null list shows a title and a body with no action,
                        // unlike the error branch, which passes a retry label and handler.
                        composer.a0(-1141401347);
                        StateViews.messageView(wo1.p(), si3.I(com.raldevex.arrctrl.R.string.release_none, composer),
                                si3.I(com.raldevex.arrctrl.R.string.release_none_body, composer), null, null, null, composer, 0,
                                56);
                        composer.p(false);
                    } else {
                        composer.a0(-1023489363);
                        // valueOf throws IllegalArgumentException if the stored string is not the
                        // name of a ReleaseSortOrder constant.
                        ReleaseSortOrder sortOrder = ReleaseSortOrder.valueOf((String)sortState.getValue());
                        // With hideState true, every release whose prerelease flag is set is
                        // dropped: 5 releases with 2 prereleases leave 3. With hideState false,
                        // all 5 stay.
                        ArrayList visible = new ArrayList<>();
                        Iterator iterator = releases.iterator();
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            ReleaseInfo release = (ReleaseInfo)next;
                            if ((Boolean)hideState.getValue() && release.prerelease) {
                                continue;
                            }
                            visible.add(next);
                        }
                        // The sort ordinal picks the second argument for b80.I0. Ordinals 0 and 4
                        // wrap a k82 (codes 13 and 14) in an a2 (codes 8 and 9), and ordinals 1 to
                        // 3 pass a k82 directly (codes 16, 17 and 15). Any other ordinal calls
                        // mx0.b() and d returns null.
                        int ordinal = sortOrder.ordinal();
                        List sorted;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    if (ordinal != 3) {
                                        if (ordinal != 4) {
                                            mx0.b();
                                            return null;
                                        }
                                        k82 comparator = new k82((byte)14);
                                        a2 wrapped = new a2((byte)9);
                                        wrapped.b = comparator;
                                        VarHandle.storeStoreFence();
                                        sorted = b80.I0(visible, wrapped);
                                    } else {
                                        sorted = b80.I0(visible, new k82((byte)15));
                                    }
                                } else {
                                    sorted = b80.I0(visible, new k82((byte)17));
                                }
                            } else {
                                sorted = b80.I0(visible, new k82((byte)16));
                            }
                        } else {
                            k82 comparator = new k82((byte)13);
                            a2 wrapped = new a2((byte)8);
                            wrapped.b = comparator;
                            VarHandle.storeStoreFence();
                            sorted = b80.I0(visible, wrapped);
                        }
                        // The row holds one chip per sort order followed by the hide-toggle chip;
                        // its modifier uses the same b14.h and 4-unit padding as the summary text.
                        i62 chipRowModifier = zs0.G(ml1.M(ll3.e(modifier, 1.0F), ml1.L(composer), false), b14.h, 4.0F);
                        r63 rowPolicy = q63.a(hj.d(8.0F), v5.V, composer, 6);
                        int rowKeyHash = Long.hashCode(composer.T);
                        cp2 rowLocals = composer.l();
                        i62 rowMaterialized = y22.p0(composer, chipRowModifier);
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        uq1.u(setMeasurePolicy, composer, rowPolicy);
                        uq1.u(setLocals, composer, rowLocals);
                        v00.s(rowKeyHash, composer, setKeyHash, composer, reuse);
                        uq1.u(setModifier, composer, rowMaterialized);
                        // Inner group around the chip loop, closed by p(false) before the toggle
                        // chip is emitted.
                        composer.a0(-887631755);
                        // One chip per sort order
                        for (ReleaseSortOrder option : (Iterable<ReleaseSortOrder>)ReleaseSortOrder.ENTRIES) {
                            // Only the chip whose option equals the parsed sortOrder is marked
                            // selected.
                            boolean selected = option == sortOrder;
                            // Bitwise | evaluates both f and d, so each records its input even
                            // when the first already reports a change. The select handler is
                            // rebuilt when sortState or the option's ordinal changed.
                            boolean optionChanged = composer.f(sortState) | composer.d(option.ordinal());
                            Object selectClick = composer.O();
                            if (optionChanged || selectClick == empty) {
                                av1 selectLambda = new av1((byte)18);
                                selectClick = selectLambda;
                                selectLambda.M = option;
                                selectLambda.N = sortState;
                                VarHandle.storeStoreFence();
                                composer.j0(selectClick);
                            }
                            l61 onSelect = (l61)selectClick;
                            // Label content captures the option and is wrapped by zs0.L under a
                            // fixed key.
                            h82 chipLabel = new h82((byte)13);
                            chipLabel.M = option;
                            VarHandle.storeStoreFence();
                            cj0.i(selected, onSelect, zs0.L(1503055572, chipLabel, composer), null, false, null, composer, 384, 120);
                        }
                        composer.p(false);
                        // The toggle chip shows the current hide flag; its handler captures
                        // hideState and is rebuilt only when that state object itself changes.
                        boolean hideValue = (Boolean)hideState.getValue();
                        boolean hideChanged = composer.f(hideState);
                        Object toggleClick = composer.O();
                        if (hideChanged || toggleClick == empty) {
                            q82 toggleLambda = new q82((byte)22);
                            toggleClick = toggleLambda;
                            toggleLambda.M = hideState;
                            VarHandle.storeStoreFence();
                            composer.j0(toggleClick);
                        }
                        cj0.i(hideValue, (l61)toggleClick, b12.e, null, false, null, composer, 384, 120);
                        // Closes the chip row node.
                        composer.p(true);
                        // The summary uses the unfiltered releases. With 5 releases of which 2 are
                        // prereleases, total is 5 and count is 3 whatever the hide flag; total
                        // also selects the plural form.
                        int total = releases.size();
                        Integer totalValue = releases.size();
                        int count;
                        if (releases.isEmpty()) {
                            count = 0;
                        } else {
                            Iterator countIterator = releases.iterator();
                            count = 0;
                            while (countIterator.hasNext()) {
                                // Counts non-prerelease entries; the negative test fires only if
                                // the counter wraps past Integer.MAX_VALUE.
                                if (!((ReleaseInfo)countIterator.next()).prerelease && ++count < 0) {
                                    l03.W();
                                    throw null;
                                }
                            }
                        }
                        String summary = si3.C(com.raldevex.arrctrl.R.plurals.release_count, total,
                                new Object[]{totalValue, count}, composer);
                        s04 smallStyle = ((n54)composer.j(p54.a)).n;
                        long summaryColor = ((n80)composer.j(p80.a)).s;
                        b04.b(summary, zs0.G(modifier, b14.h, 4.0F), summaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, smallStyle, composer, 0,
                                0, 131064);
                        a01 listSize = ll3.c;
                        // The list fills its parent and gets content padding from zs0.c(32.0F, 7),
                        // the same as the kind 0 list.
                        tm2 contentPadding = zs0.c(32.0F, 7);
                        // The list content is rebuilt when sorted, scope, uriHandler, context or
                        // sourceName changes; itemState and secondItemState are captured but not
                        // compared.
                        boolean listChanged = composer.h(sorted) | composer.h(scope) | composer.h(uriHandler) | composer.h(context) | composer.f(sourceName);
                        Object listContent = composer.O();
                        if (listChanged || listContent == empty) {
                            x3 listLambda = new x3((byte)7);
                            listContent = listLambda;
                            listLambda.Q = sorted;
                            listLambda.M = scope;
                            listLambda.P = uriHandler;
                            listLambda.R = context;
                            listLambda.S = sourceName;
                            listLambda.N = itemState;
                            listLambda.O = secondItemState;
                            VarHandle.storeStoreFence();
                            composer.j0(listContent);
                        }
                        sp1.b(390, 506, null, null, null, null, (n61)listContent, composer, null, listSize, contentPadding, false);
                        composer.p(false);
                    }
                    // Closes the outer column opened before the branch choice.
                    composer.p(true);
                } else {
                    // When R returns false, the body is skipped through composer.U() and unit is
                    // still returned.
                    composer.U();
                }
                return unit;
            }
            case 1: {
                // Kind 1 inputs, as named by the locals: the value fields give items, repository,
                // navigator, context, clipboard and the lookup map; the states give pick, text,
                // preview, error and selection.
                List items = (List)this.firstValue;
                ci0 scope = this.scope;
                hg repository = (hg)this.secondValue;
                ke2 navigator = (ke2)this.thirdValue;
                Context context = (Context)this.fourthValue;
                o70 clipboard = (o70)this.fifthValue;
                db2 pickState = this.firstState;
                db2 textState = this.secondState;
                db2 previewState = this.thirdState;
                db2 errorState = this.fourthState;
                LinkedHashMap lookup = (LinkedHashMap)this.sixthValue;
                db2 selectionState = this.fifthState;
                rm2 padding = (rm2)object;
                f81 composer = (f81)object2;
                int changed = (Integer)object3;
                if ((changed & 6) == 0) {
                    changed |= composer.f(padding) ? 4 : 2;
                }
                if (composer.R(changed & 1, (changed & 0x13) != 18)) {
                    // The outer column is padded and filled, passed through ml1.M with a value
                    // from ml1.L(composer), and given 24.0F as the fourth padding value of zs0.J.
                    i62 columnModifier = zs0.J(ml1.M(hl0.v(zs0.E(modifier, padding).c(ll3.c)), ml1.L(composer), true), 0.0F, 0.0F, 0.0F, 24.0F, 7);
                    qt start = v5.Y;
                    y80 columnPolicy = w80.a(top, start, composer, 0);
                    int keyHash = Long.hashCode(composer.T);
                    cp2 locals = composer.l();
                    i62 materialized = y22.p0(composer, columnModifier);
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    bc0 setMeasurePolicy = v5.j0;
                    uq1.u(setMeasurePolicy, composer, columnPolicy);
                    bc0 setLocals = v5.i0;
                    uq1.u(setLocals, composer, locals);
                    // For this outer node, the key hash is set through uq1.u with a boxed Integer
                    // and then uq1.t with reuse, instead of the single v00.s call used for the
                    // nested nodes.
                    Integer keyHashValue = keyHash;
                    bc0 setKeyHash = v5.k0;
                    uq1.u(setKeyHash, composer, keyHashValue);
                    a60 reuse = v5.l0;
                    uq1.t(composer, reuse);
                    bc0 setModifier = v5.h0;
                    uq1.u(setModifier, composer, materialized);
                    float horizontalPadding = b14.h;
                    i62 innerModifier = zs0.H(modifier, horizontalPadding, 0.0F, 2);
                    // An inner column with hj.d(12.0F) and horizontal padding b14.h holds the
                    // intro text, the button row and the text field; p(true) closes it after the
                    // field.
                    y80 innerPolicy = w80.a(hj.d(12.0F), start, composer, 6);
                    int innerKeyHash = Long.hashCode(composer.T);
                    cp2 innerLocals = composer.l();
                    i62 innerMaterialized = y22.p0(composer, innerModifier);
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    uq1.u(setMeasurePolicy, composer, innerPolicy);
                    uq1.u(setLocals, composer, innerLocals);
                    v00.s(innerKeyHash, composer, setKeyHash, composer, reuse);
                    uq1.u(setModifier, composer, innerMaterialized);
                    String intro = si3.I(com.raldevex.arrctrl.R.string.import_intro, composer);
                    yp3 typographyKey = p54.a;
                    s04 bodyStyle = ((n54)composer.j(typographyKey)).k;
                    yp3 colorsKey = p80.a;
                    b04.b(intro, null, ((n80)composer.j(colorsKey)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0,
                            131066);
                    // Row of two equally weighted buttons
                    r63 rowPolicy = q63.a(hj.d(12.0F), v5.V, composer, 6);
                    int rowKeyHash = Long.hashCode(composer.T);
                    cp2 rowLocals = composer.l();
                    i62 rowMaterialized = y22.p0(composer, modifier);
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    uq1.u(setMeasurePolicy, composer, rowPolicy);
                    uq1.u(setLocals, composer, rowLocals);
                    v00.s(rowKeyHash, composer, setKeyHash, composer, reuse);
                    uq1.u(setModifier, composer, rowMaterialized);
                    h63 buttonShape = ej0.f;
                    hs1 firstWeight = new hs1(1.0F, true);
                    // The pick handler is created only when the slot is empty and captures
                    // pickState.
                    Object pickClick = composer.O();
                    if (pickClick == empty) {
                        oq pickLambda = new oq((byte)24);
                        pickClick = pickLambda;
                        pickLambda.M = pickState;
                        VarHandle.storeStoreFence();
                        composer.j0(pickClick);
                    }
                    w30.k((l61)pickClick, firstWeight, false, buttonShape, null, null, null, l03.f, composer, 805306374, 500);
                    hs1 secondWeight = new hs1(1.0F, true);
                    // The paste handler is rebuilt when clipboard changes and captures the text,
                    // preview and error states alongside it.
                    boolean clipboardChanged = composer.h(clipboard);
                    Object pasteClick = composer.O();
                    if (clipboardChanged || pasteClick == empty) {
                        t2 pasteLambda = new t2((byte)4);
                        pasteClick = pasteLambda;
                        pasteLambda.M = clipboard;
                        pasteLambda.N = textState;
                        pasteLambda.O = previewState;
                        pasteLambda.P = errorState;
                        VarHandle.storeStoreFence();
                        composer.j0(pasteClick);
                    }
                    w30.k((l61)pasteClick, secondWeight, false, buttonShape, null, null, null, l03.g, composer, 805306368, 500);
                    // Closes the button row.
                    composer.p(true);
                    String text = (String)textState.getValue();
                    boolean isError = (Boolean)errorState.getValue();
                    // The field style is derived from the typography's l style by s04.a, with
                    // j41.N as its only non-default argument.
                    s04 monoStyle = s04.a(((n54)composer.j(typographyKey)).l, 0L, 0L, null, j41.N, 0L, 0L, null, 16777183);
                    yp1 keyboardOptions = new yp1(2, 0, 121);
                    i62 fieldModifier = ll3.h(ll3.e(modifier, 1.0F), 140.0F, 0.0F, 2);
                    // bh1 is built once from textState, previewState and errorState and reused on
                    // every later composition, because nothing is compared here.
                    Object onChange = composer.O();
                    if (onChange == empty) {
                        onChange = new bh1(textState, previewState, errorState);
                        composer.j0(onChange);
                    }
                    // The double cast requires the cached object to be both an m71 and an n61,
                    // otherwise ClassCastException is thrown.
                    n61 onValueChange = (n61)(m71)onChange;
                    pa0 placeholder = l03.h;
                    // The supporting-text content captures errorState, the same state that
                    // supplies isError for the field.
                    a5 supportingText = new a5((byte)11);
                    supportingText.M = errorState;
                    VarHandle.storeStoreFence();
                    cj0.p(text, onValueChange, fieldModifier, false, monoStyle, placeholder, null, null, null, zs0.L(-606684059, supportingText, composer), isError,
                            null, keyboardOptions, null, false, 0, 0, composer, 1573296, 6, 250776);
                    // Closes the inner column.
                    composer.p(true);
                    // The preview section appears only when previewState holds a non-null,
                    // non-empty list; otherwise an empty group is emitted under a different key.
                    Collection preview = (List)previewState.getValue();
                    if (preview != null && !preview.isEmpty()) {
                        composer.a0(-978508083);
                        String previewTitle = si3.I(com.raldevex.arrctrl.R.string.import_preview, composer);
                        // The preview content receives the parsed preview, the items, the lookup
                        // map and selectionState.
                        ls previewContent = new ls((byte)6);
                        previewContent.N = preview;
                        previewContent.O = items;
                        previewContent.P = lookup;
                        previewContent.M = selectionState;
                        VarHandle.storeStoreFence();
                        StateViews.titledSection(previewTitle, null, null, zs0.L(-770210581, previewContent, composer), composer, 3072, 6);
                        composer.p(false);
                    } else {
                        composer.a0(-976841709);
                        composer.p(false);
                    }
                    cx buttonColors = cj0.t(composer);
                    // The import button is enabled only while items is non-empty, and its label
                    // content also captures items.
                    boolean hasItems = !items.isEmpty();
                    i62 buttonModifier = zs0.G(ll3.e(modifier, 1.0F), horizontalPadding, 8.0F);
                    // The import handler is rebuilt when any of scope, items, repository,
                    // navigator or context changes.
                    boolean importChanged = composer.h(scope) | composer.h(items) | composer.h(repository) | composer.h(navigator) | composer.h(context);
                    Object importClick = composer.O();
                    if (importChanged || importClick == empty) {
                        za importLambda = new za((byte)6);
                        importClick = importLambda;
                        importLambda.M = scope;
                        importLambda.N = items;
                        importLambda.O = repository;
                        importLambda.P = navigator;
                        importLambda.Q = context;
                        VarHandle.storeStoreFence();
                        composer.j0(importClick);
                    }
                    l61 onImport = (l61)importClick;
                    ck importLabel = new ck((byte)1);
                    importLabel.M = items;
                    VarHandle.storeStoreFence();
                    w30.a(onImport, buttonModifier, hasItems, buttonShape, buttonColors, null, null, null, zs0.L(-375895393, importLabel, composer), composer, 805306368, 480);
                    String help = si3.I(com.raldevex.arrctrl.R.string.import_format_help, composer);
                    s04 helpStyle = ((n54)composer.j(typographyKey)).l;
                    long helpColor = ((n80)composer.j(colorsKey)).s;
                    // The help text is inset by b14.h plus 4 units, 4 more than the import button.
                    b04.b(help, zs0.H(modifier, horizontalPadding + 4.0F, 0.0F, 2), helpColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, helpStyle, composer,
                            0, 0, 131064);
                    // Closes the outer column.
                    composer.p(true);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 0: {
                // Kind 0 never reads object, and its changed test compares the 0x11 bits against
                // 16: changed 16 passes false, while 17 or 0 passes true.
                vg3 model = (vg3)this.firstValue;
                ln2 firstHolder = (ln2)this.secondValue;
                ci0 scope = this.scope;
                e70 handler = (e70)this.fifthValue;
                db2 firstState = this.firstState;
                db2 secondState = this.secondState;
                db2 thirdState = this.thirdState;
                db2 fourthState = this.fourthState;
                db2 fifthState = this.fifthState;
                db2 sixthState = (db2)this.sixthValue;
                ln2 secondHolder = (ln2)this.thirdValue;
                ln2 thirdHolder = (ln2)this.fourthValue;
                f81 composer = (f81)object2;
                int changed = (Integer)object3;
                if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                    a01 fillMaxSize = ll3.c;
                    tm2 contentPadding = zs0.c(32.0F, 7);
                    // Only model, firstHolder, scope and handler are compared; the six states and
                    // the other two holders are stored in the cb0 but not compared.
                    boolean contentChanged = composer.h(model) | composer.f(firstHolder) | composer.h(scope) | composer.h(handler);
                    Object content = composer.O();
                    if (contentChanged || content == empty) {
                        cb0 listContent = new cb0();
                        content = listContent;
                        listContent.L = firstState;
                        listContent.M = model;
                        listContent.N = firstHolder;
                        listContent.O = secondState;
                        listContent.P = thirdState;
                        listContent.Q = fourthState;
                        listContent.R = fifthState;
                        listContent.S = sixthState;
                        listContent.T = secondHolder;
                        listContent.U = scope;
                        listContent.V = handler;
                        listContent.W = thirdHolder;
                        VarHandle.storeStoreFence();
                        composer.j0(content);
                    }
                    // Uses the same list call and arguments as the release list, with the cached
                    // cb0 as its content.
                    sp1.b(390, 506, null, null, null, null, (n61)content, composer, null, fillMaxSize, contentPadding, false);
                } else {
                    composer.U();
                }
                return unit;
            }
        }
    }
}
