/*
 * Eight toolbar content variants chosen by a byte, each reading the shared db2 state. Some cases
 * pass an icon and label chosen from the state to SyncKt.a. Others wrap a remembered action into
 * w30.p or hand the state's text to cj0.p. Callback objects are fetched with O and built only when
 * O returns the ComposerEmpty.a marker, then stored with j0 so later calls get the same object
 * back. Case 3 nests a fresh variant-4 ToolbarLambda as its content, so both read the same state.
 */
package unnamed;

import com.raldevex.arrctrl.R;

import java.lang.invoke.VarHandle;

public final class ToolbarLambda implements b71 {
    public final byte variant;
    /**
     * Must be set before f runs; getValue is cast to Boolean, AppSettings or String depending on
     * the variant, so each instance's state must hold the type its variant expects.
     */
    public db2 state;

    public ToolbarLambda(byte variant) {
        this.variant = variant;
    }

    @Override // unnamed.b71
    public final Object f(Object obj, Object obj2) {
        // Read once up front so every remember step compares against the same marker.
        Object emptyMarker = ComposerEmpty.a;
        Object unit = g74.a;
        db2 currentState = this.state;
        switch (this.variant) {
            case 0:
                f81 composer0 = (f81) obj;
                if (composer0.R(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    // A true Boolean picks wo1.p() and false picks jr1.z(); the label is always
                    // the search string resolved through si3.I.
                    SyncKt.a(((Boolean) currentState.getValue()).booleanValue() ? wo1.p() : jr1.z(), si3.I(R.string.search, composer0), null, 0L, composer0, 0, 12);
                } else {
                    composer0.U();
                }
                return unit;
            case 1:
                f81 composer = (f81) obj;
                if (composer.R(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    // AppSettings.seriesGrid is read twice, for icon and label, so both switch together:
                    // true gives Providers.m() with view_list, false gives oj2.X() with view_grid.
                    SyncKt.a(((AppSettings) currentState.getValue()).seriesGrid ? Providers.m() : oj2.X(), si3.I(((AppSettings) currentState.getValue()).seriesGrid ? R.string.view_list : R.string.view_grid, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.U();
                }
                return unit;
            case 2:
                f81 composer2 = (f81) obj;
                if (composer2.R(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    Object remembered = composer2.O();
                    // The StateSetter is built and stored only when O returns the empty marker, so
                    // every later call reuses that same instance.
                    if (remembered == emptyMarker) {
                        StateSetter setter = new StateSetter((byte) 18);
                        setter.state = currentState;
                        // The fence orders the state write before the object is published through
                        // j0, so a reader that gets the setter also sees its state field set.
                        VarHandle.storeStoreFence();
                        remembered = setter;
                        composer2.j0(remembered);
                    }
                    w30.p((SuspendBlock) remembered, null, false, null, null, null, AppHelpers.getA(), composer2, 805306374, 510);
                } else {
                    composer2.U();
                }
                return unit;
            case 3:
                f81 composer3 = (f81) obj;
                if (composer3.R(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    // Besides the empty-marker case, the setter is rebuilt whenever
                    // composer3.f(currentState) returns true.
                    boolean changed = composer3.f(currentState);
                    Object remembered2 = composer3.O();
                    if (changed || remembered2 == emptyMarker) {
                        StateSetter setter2 = new StateSetter((byte) 20);
                        setter2.state = currentState;
                        VarHandle.storeStoreFence();
                        remembered2 = setter2;
                        composer3.j0(remembered2);
                    }
                    SuspendBlock block = (SuspendBlock) remembered2;
                    // The nested variant-4 lambda gets the same state, so its icon and label
                    // follow the Boolean this case's action works on.
                    ToolbarLambda iconContent = new ToolbarLambda((byte) 4);
                    iconContent.state = currentState;
                    VarHandle.storeStoreFence();
                    CompositionLocalFactoryKt.i(block, null, false, null, null, ComposableLambdas.L(1694803743, iconContent, composer3), composer3, 1572864, 62);
                } else {
                    composer3.U();
                }
                return unit;
            case 4:
                f81 composer4 = (f81) obj;
                if (composer4.R(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    // True picks sp1.r() with the hide label, false picks rp1.y() with show; both
                    // reads happen in the same pass.
                    SyncKt.a(((Boolean) currentState.getValue()).booleanValue() ? sp1.r() : rp1.y(), si3.I(((Boolean) currentState.getValue()).booleanValue() ? R.string.hide : R.string.show, composer4), null, 0L, composer4, 0, 12);
                } else {
                    composer4.U();
                }
                return unit;
            case 5:
                f81 composer5 = (f81) obj;
                if (composer5.R(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    Object remembered3 = composer5.O();
                    if (remembered3 == emptyMarker) {
                        StateSetter setter3 = new StateSetter((byte) 17);
                        setter3.state = currentState;
                        VarHandle.storeStoreFence();
                        remembered3 = setter3;
                        composer5.j0(remembered3);
                    }
                    w30.p((SuspendBlock) remembered3, null, false, null, null, null, AppHelpers.getW(), composer5, 805306374, 510);
                } else {
                    composer5.U();
                }
                return unit;
            case 6:
                f81 composer6 = (f81) obj;
                if (composer6.R(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    // The current String is read on every pass and passed as cj0.p's first
                    // argument, while the StateUpdater callback holding the same state is created once and
                    // reused.
                    String str = (String) currentState.getValue();
                    Object remembered4 = composer6.O();
                    if (remembered4 == emptyMarker) {
                        StateUpdater valueSetter = new StateUpdater((byte) 0);
                        valueSetter.holder = currentState;
                        VarHandle.storeStoreFence();
                        remembered4 = valueSetter;
                        composer6.j0(remembered4);
                    }
                    cj0.p(str, (n61) remembered4, null, false, null, ComposeScreens.k, null, null, null, ComposeScreens.l, false, null, null, null, true, 0, 0, composer6, 1572912, 196614, 228284);
                } else {
                    composer6.U();
                }
                return unit;
            // Covers variant 7 and any other unmatched byte, and stores an s24 action rather than
            // a StateSetter.
            default:
                f81 composer7 = (f81) obj;
                if (composer7.R(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    Object remembered5 = composer7.O();
                    if (remembered5 == emptyMarker) {
                        s24 stateAction = new s24((byte) 14);
                        stateAction.M = currentState;
                        VarHandle.storeStoreFence();
                        remembered5 = stateAction;
                        composer7.j0(remembered5);
                    }
                    w30.p((SuspendBlock) remembered5, null, false, null, null, null, nl1.E, composer7, 805306374, 510);
                } else {
                    // As in every other branch, g74.a is returned whether or not content was
                    // produced.
                    composer7.U();
                }
                return unit;
        }
    }
}
