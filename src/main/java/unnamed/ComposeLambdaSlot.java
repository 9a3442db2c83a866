/*
 * Packs many unrelated two-argument callbacks into one class. The byte given to the constructor
 * selects a branch of f, and the three public capture fields carry that branch's inputs, cast to a
 * different type in each case. Most branches treat the first argument as an f81 and the second as
 * an Integer. They then either forward the captures to another function with a constant from
 * sq1.H, or build content directly after testing the Integer's low bits. Cases 11 and 17 take
 * Float arguments and update scroll-related values instead. Every branch returns g74.a, so callers
 * get nothing useful from the return value.
 */
package unnamed;

import android.content.Context;

import com.raldevex.arrctrl.R;

import java.lang.invoke.VarHandle;

public final class ComposeLambdaSlot implements b71 {
    /**
     * Fixed at construction; values 0 to 22 pick their own case, and any other value falls through
     * to the default branch.
     */
    public final byte $caseIndex;
    /**
     * The captures are untyped and are cast in f according to $caseIndex. A capture of the wrong
     * type for the chosen case fails there with ClassCastException, while null passes the cast and
     * fails only where it is dereferenced.
     */
    public Object $capture_1;
    public Object $capture_2;
    public Object $capture_3;

    /**
     * Sets only the case index; the three captures stay null until they are assigned after
     * construction, and f reads them afresh on every call.
     */
    public ComposeLambdaSlot(byte b) {
        this.$caseIndex = b;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        // These three values are read on every call whatever the case. nodeConstructor is used
        // only when p.S asks for a new node, helperHub is the sentinel compared against the value
        // from O(), and unit is what every branch returns.
        tn1 nodeConstructor = pr1.D0;
        Object helperHub = dd0.a;
        Object unit = g74.a;
        switch (this.$caseIndex) {
            case 0:
                f81 p = (f81) obj;
                int intValue = ((Integer) obj2).intValue();
                i62 modifier = (i62) this.$capture_1;
                db2 animatedAlpha = (db2) this.$capture_2;
                pa0 content = (pa0) this.$capture_3;
                // The body runs only when R, given bit 0 of intValue and whether bits 0–1 differ
                // from 2, returns true; otherwise U() is called and nothing is built. For example
                // intValue 2 passes (0, false) and intValue 3 passes (1, true).
                if (p.R(intValue & 1, (intValue & 3) != 2)) {
                    Object remembered = p.O();
                    // O() yields the value stored for this spot by an earlier call. Only when that
                    // value is the helperHub sentinel is a new ValueSetter built and stored with
                    // j0, so later calls reuse the same object.
                    if (remembered == helperHub) {
                        ValueSetter valueSetter = new ValueSetter((byte) 25);
                        valueSetter.state = animatedAlpha;
                        // The fence orders the store into state before the stores that publish the
                        // object through j0, so a reader of the stored object sees the field
                        // already set.
                        VarHandle.storeStoreFence();
                        remembered = valueSetter;
                        p.j0(remembered);
                    }
                    i62 layered = w30.H(modifier, (n61) remembered);
                    g32 boxPolicy = jv.c(v5.M, true);
                    // The hash, node reference and materialized modifier are all computed before
                    // d0. After the k-or-m0 choice made on p.S, the uq1 calls write them under the
                    // v5 keys, and only then is content passed to oy0.t.
                    int hashCode = Long.hashCode(p.T);
                    cp2 nodeRef = p.l();
                    i62 materialized = y22.p0(p, layered);
                    p.d0();
                    if (p.S) {
                        p.k(nodeConstructor);
                    } else {
                        p.m0();
                    }
                    uq1.u(v5.j0, p, boxPolicy);
                    uq1.u(v5.i0, p, nodeRef);
                    Integer valueOf = Integer.valueOf(hashCode);
                    uq1.u(v5.k0, p, valueOf);
                    uq1.t(p, v5.l0);
                    uq1.u(v5.h0, p, materialized);
                    ContentInvoker.render(0, content, p, true);
                } else {
                    p.U();
                }
                return unit;
            case 1:
                f81 composer = (f81) obj;
                ((Integer) obj2).intValue();
                // Captures are passed in the order 2, 1, 3 here, not in field order, so swapping
                // the fields would swap the parameters.
                n61 suspendFunction = (n61) this.$capture_2;
                i62 modifier2 = (i62) this.$capture_1;
                ActionHolder actionHolder = (ActionHolder) this.$capture_3;
                // Forwarding cases like this one hand the captures straight to another function
                // together with a constant from sq1.H, and the Integer in obj2 is unboxed but
                // discarded.
                Notifier.Content(suspendFunction, modifier2, actionHolder, composer, sq1.H(49));
                return unit;
            case 2:
                f81 p2 = (f81) obj;
                ((Integer) obj2).intValue();
                i62 modifier3 = (i62) this.$capture_1;
                StateSetter stateSetter = (StateSetter) this.$capture_2;
                pa0 content2 = (pa0) this.$capture_3;
                y22.H(modifier3, stateSetter, content2, p2, sq1.H(3073));
                return unit;
            case 3:
                f81 composer2 = (f81) obj;
                ((Integer) obj2).intValue();
                ServiceHub serviceHub = (ServiceHub) this.$capture_1;
                CallbackHolder callbackHolder = (CallbackHolder) this.$capture_2;
                pa0 composableLambda = (pa0) this.$capture_3;
                LocalUiEvents.Provider(serviceHub, callbackHolder, composableLambda, composer2, sq1.H(1));
                return unit;
            case 4:
                f81 p3 = (f81) obj;
                ((Integer) obj2).intValue();
                i62 modifier4 = (i62) this.$capture_1;
                CallbackRef callbackRef = (CallbackRef) this.$capture_2;
                pa0 content3 = (pa0) this.$capture_3;
                y22.J(modifier4, callbackRef, content3, p3, sq1.H(385));
                return unit;
            case 5:
                f81 p4 = (f81) obj;
                ((Integer) obj2).intValue();
                i62 modifier5 = (i62) this.$capture_1;
                rm2 measurable = (rm2) this.$capture_2;
                pa0 composableLambda2 = (pa0) this.$capture_3;
                cj0.e(modifier5, measurable, composableLambda2, p4, sq1.H(3121));
                return unit;
            case 6:
                f81 composer3 = (f81) obj;
                ((Integer) obj2).intValue();
                androidx.lifecycle.Lifecycle.Event lifecycleEvent = (androidx.lifecycle.Lifecycle.Event) this.$capture_1;
                androidx.lifecycle.LifecycleOwner owner = (androidx.lifecycle.LifecycleOwner) this.$capture_2;
                l61 suspendBlock = (l61) this.$capture_3;
                wp1.b(lifecycleEvent, owner, suspendBlock, composer3, sq1.H(7));
                return unit;
            case 7:
                f81 composer4 = (f81) obj;
                ((Integer) obj2).intValue();
                n80 colorScheme = (n80) this.$capture_1;
                uj3 cornerShapes = (uj3) this.$capture_2;
                n54 typography = (n54) this.$capture_3;
                x22.b(colorScheme, cornerShapes, typography, composer4, sq1.H(433));
                return unit;
            case 8:
                f81 composer5 = (f81) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer5.R(intValue2 & 1, (intValue2 & 3) != 2)) {
                    SubtitleRequest subtitleRequest = (SubtitleRequest) this.$capture_1;
                    // The text is the subs_delete_title resource formatted with one argument. That
                    // argument joins the request's primary, secondary and tertiary fields and
                    // captures 2 and 3 with joinNonNullWithSpace, and every other argument to
                    // b04.b is a fixed default.
                    b04.b(si3.J(R.string.subs_delete_title, new Object[]{SubtitleComposablesKt.joinNonNullWithSpace(subtitleRequest.getName(), subtitleRequest.forced, subtitleRequest.hearingImpaired, (String) this.$capture_2, (String) this.$capture_3)}, composer5), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 262142);
                } else {
                    composer5.U();
                }
                return unit;
            case 9:
                f81 composer6 = (f81) obj;
                ((Integer) obj2).intValue();
                DetailRequest detailRequest = (DetailRequest) this.$capture_1;
                kotlin.jvm.functions.Function0 suspendBlock2 = (kotlin.jvm.functions.Function0) this.$capture_2;
                ComposableContent triFunction = (ComposableContent) this.$capture_3;
                SubtitleComposablesKt.ProviderSettingsBlock(detailRequest, suspendBlock2, triFunction, composer6, sq1.H(57));
                return unit;
            case 10:
                f81 composer7 = (f81) obj;
                ((Integer) obj2).intValue();
                androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) this.$capture_1;
                androidx.compose.runtime.saveable.SaveableStateHolder contentSlot = (androidx.compose.runtime.saveable.SaveableStateHolder) this.$capture_2;
                pa0 composableLambda3 = (pa0) this.$capture_3;
                sq1.c(entry, contentSlot, composableLambda3, composer7, sq1.H(385));
                return unit;
            case 11:
                // This is the only case whose first argument is a Float rather than an f81, and
                // obj2 is not read at all. The float and captures 2 and 3 go into a new
                // ScrollBlock, which is passed to bg4.N together with the ci0 in capture 1.
                bg4.N((ci0) this.$capture_1, null, null, new ScrollBlock(((Float) obj).floatValue(), (androidx.compose.animation.core.SeekableTransitionState) this.$capture_2, (androidx.navigation.NavBackStackEntry) this.$capture_3, null), 3);
                return unit;
            case 12:
                f81 composer8 = (f81) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (composer8.R(intValue3 & 1, (intValue3 & 3) != 2)) {
                    Context context = (Context) this.$capture_1;
                    String str = (String) this.$capture_2;
                    String str2 = (String) this.$capture_3;
                    // The checks are joined with the non-short-circuit |, so h and f run for every
                    // value on every call. The handler is rebuilt when any of context, str or str2
                    // reports a change, or when nothing was stored yet.
                    boolean changed = composer8.h(context) | composer8.f(str) | composer8.f(str2);
                    Object onClick = composer8.O();
                    if (changed || onClick == helperHub) {
                        SuspendBlockAction suspendBlockAction = new SuspendBlockAction((byte) 17);
                        suspendBlockAction.stateA = context;
                        suspendBlockAction.stateB = str;
                        suspendBlockAction.stateC = str2;
                        VarHandle.storeStoreFence();
                        onClick = suspendBlockAction;
                        composer8.j0(onClick);
                    }
                    // Unlike the cached handler, the LabelBlock is created on every call, and it
                    // is wrapped by zs0.L with a fixed key before it reaches l03.i.
                    LabelBlock labelBlock = new LabelBlock((byte) 10);
                    labelBlock.hint = str2;
                    VarHandle.storeStoreFence();
                    l03.i((l61) onClick, null, false, null, null, zs0.L(-160065800, labelBlock, composer8), composer8, 1572864, 62);
                } else {
                    composer8.U();
                }
                return unit;
            case 13:
                f81 composer9 = (f81) obj;
                ((Integer) obj2).intValue();
                jo1 item = (jo1) this.$capture_1;
                n61 suspendFunction2 = (n61) this.$capture_2;
                l61 suspendBlock3 = (l61) this.$capture_3;
                NotifyCard.ItemCard(item, suspendFunction2, suspendBlock3, composer9, sq1.H(1));
                return unit;
            case 14:
                f81 composer10 = (f81) obj;
                ((Integer) obj2).intValue();
                String str3 = (String) this.$capture_1;
                String str4 = (String) this.$capture_2;
                l61 suspendBlock4 = (l61) this.$capture_3;
                NotifyCard.entryRow(str3, str4, suspendBlock4, composer10, sq1.H(1));
                return unit;
            case 15:
                f81 composer11 = (f81) obj;
                ((Integer) obj2).intValue();
                TaskState taskState = (TaskState) this.$capture_1;
                Cancelable cancelable = (Cancelable) this.$capture_2;
                l61 suspendBlock5 = (l61) this.$capture_3;
                ComposeScreens.QueueItemCard(taskState, cancelable, suspendBlock5, composer11, sq1.H(449));
                return unit;
            case 16:
                f81 composer12 = (f81) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if (composer12.R(intValue4 & 1, (intValue4 & 3) != 2)) {
                    db2 stateHolder = (db2) this.$capture_1;
                    db2 stateHolder2 = (db2) this.$capture_2;
                    db2 stateHolder3 = (db2) this.$capture_3;
                    // This builds a node the same way as case 0, but with a row policy from w80.a
                    // and the plain f62.b modifier in place of a layered one.
                    y80 rowPolicy = w80.a(hj.b, v5.Y, composer12, 0);
                    int hashCode2 = Long.hashCode(composer12.T);
                    cp2 nodeRef2 = composer12.l();
                    i62 materialized2 = y22.p0(composer12, f62.b);
                    composer12.d0();
                    if (composer12.S) {
                        composer12.k(nodeConstructor);
                    } else {
                        composer12.m0();
                    }
                    uq1.u(v5.j0, composer12, rowPolicy);
                    uq1.u(v5.i0, composer12, nodeRef2);
                    Integer valueOf2 = Integer.valueOf(hashCode2);
                    uq1.u(v5.k0, composer12, valueOf2);
                    uq1.t(composer12, v5.l0);
                    uq1.u(v5.h0, composer12, materialized2);
                    String removeLabel = si3.I(R.string.queue_remove_from_client, composer12);
                    // Display order differs from capture order: the first toggle reads capture 2,
                    // the second capture 1 and the third capture 3. Each toggle has its own
                    // StateUpdater (bytes 21, 22 and 23) bound to the holder it displays, created
                    // once and then reused.
                    boolean booleanValue = ((Boolean) stateHolder2.getValue()).booleanValue();
                    Object onRemoveChange = composer12.O();
                    if (onRemoveChange == helperHub) {
                        StateUpdater stateUpdater = new StateUpdater((byte) 21);
                        stateUpdater.holder = stateHolder2;
                        VarHandle.storeStoreFence();
                        onRemoveChange = stateUpdater;
                        composer12.j0(onRemoveChange);
                    }
                    ComposeScreens.toggleRow(removeLabel, booleanValue, (SuspendFunction) onRemoveChange, composer12, 384);
                    String blocklistLabel = si3.I(R.string.queue_blocklist, composer12);
                    boolean booleanValue2 = ((Boolean) stateHolder.getValue()).booleanValue();
                    Object onBlocklistChange = composer12.O();
                    if (onBlocklistChange == helperHub) {
                        StateUpdater stateUpdater2 = new StateUpdater((byte) 22);
                        stateUpdater2.holder = stateHolder;
                        VarHandle.storeStoreFence();
                        onBlocklistChange = stateUpdater2;
                        composer12.j0(onBlocklistChange);
                    }
                    ComposeScreens.toggleRow(blocklistLabel, booleanValue2, (SuspendFunction) onBlocklistChange, composer12, 384);
                    // The skip-search toggle is only shown while blocklisting is enabled.
                    if (((Boolean) stateHolder.getValue()).booleanValue()) {
                        // Each branch passes its own key to a0, and the p(false) after the if-else
                        // follows whichever branch ran, so a0 and p(false) stay paired.
                        composer12.a0(-1740692994);
                        String skipSearchLabel = si3.I(R.string.queue_skip_search, composer12);
                        boolean booleanValue4 = ((Boolean) stateHolder3.getValue()).booleanValue();
                        Object onSkipSearchChange = composer12.O();
                        if (onSkipSearchChange == helperHub) {
                            StateUpdater stateUpdater3 = new StateUpdater((byte) 23);
                            stateUpdater3.holder = stateHolder3;
                            VarHandle.storeStoreFence();
                            onSkipSearchChange = stateUpdater3;
                            composer12.j0(onSkipSearchChange);
                        }
                        ComposeScreens.toggleRow(skipSearchLabel, booleanValue4, (SuspendFunction) onSkipSearchChange, composer12, 384);
                    } else {
                        composer12.a0(1873172760);
                    }
                    composer12.p(false);
                    composer12.p(true);
                } else {
                    composer12.U();
                }
                return unit;
            case 17:
                ((Float) obj2).floatValue();
                // Both arguments are Floats here, and only obj is used, as the new absolute value.
                FlowCollectorRef previous = (FlowCollectorRef) this.$capture_1;
                FlowState scrollLogic = (FlowState) this.$capture_2;
                WheelScrollScope delegate = (WheelScrollScope) this.$capture_3;
                float floatValue = ((Float) obj).floatValue();
                float lastValue = previous.value;
                // The delta between obj and previous.L is converted by e and then i into a long
                // and applied to the target through d. What d returns, converted by h and then e,
                // is added to previous.L, so the next call measures its delta from there. For
                // example, with previous.L at 10 and obj at 25, a delta of 15 is offered.
                long i = scrollLogic.toResult(scrollLogic.adjust(floatValue - lastValue));
                FlowState target = delegate.logic;
                previous.value += scrollLogic.adjust(scrollLogic.toAxis(target.dispatchPacked(target.getScrollScope(), i, 1)));
                return unit;
            case 18:
                f81 composer13 = (f81) obj;
                ((Integer) obj2).intValue();
                // Capture 3 is passed first and capture 1 second, so the argument order does not
                // follow field order.
                pa0 composableLambda4 = (pa0) this.$capture_3;
                pa0 content4 = (pa0) this.$capture_1;
                tm2 insets = (tm2) this.$capture_2;
                PaddingHelper.Content(composableLambda4, content4, insets, composer13, sq1.H(1));
                return unit;
            case 19:
                f81 composer14 = (f81) obj;
                ((Integer) obj2).intValue();
                String str5 = (String) this.$capture_1;
                String str6 = (String) this.$capture_2;
                pa0 content5 = (pa0) this.$capture_3;
                AppHelpers.showErrorMessage(str5, str6, content5, composer14, sq1.H(385));
                return unit;
            case 20:
                f81 composer15 = (f81) obj;
                int intValue5 = ((Integer) obj2).intValue();
                if (composer15.R(intValue5 & 1, (intValue5 & 3) != 2)) {
                    ServerConfig serverConfig = (ServerConfig) this.$capture_1;
                    String str7;
                    // A null serverConfig selects the add_service text formatted with capture 3;
                    // otherwise the config's name becomes the title. Each branch uses its own a0
                    // key followed by p(false).
                    if (serverConfig == null) {
                        composer15.a0(-1803330942);
                        str7 = si3.J(R.string.add_service, new Object[]{(String) this.$capture_3}, composer15);
                        composer15.p(false);
                    } else {
                        composer15.a0(-1803329125);
                        composer15.p(false);
                        str7 = serverConfig.name;
                    }
                    // The ScreenContent, holding the config (possibly null) and capture 2, is
                    // built on every call and wrapped by zs0.L before it reaches
                    // NotifyCard.Section.
                    ScreenContent screenContent = new ScreenContent((byte) 15);
                    screenContent.first = serverConfig;
                    screenContent.second = (db2) this.$capture_2;
                    VarHandle.storeStoreFence();
                    NotifyCard.topBar(str7, false, zs0.L(-401874696, screenContent, composer15), composer15, 384, 2);
                } else {
                    composer15.U();
                }
                return unit;
            case 21:
                f81 composer16 = (f81) obj;
                ((Integer) obj2).intValue();
                String str8 = (String) this.$capture_1;
                String str9 = (String) this.$capture_2;
                n61 suspendFunction3 = (n61) this.$capture_3;
                ComposeHelpers2.SpeedLimitField(str8, str9, suspendFunction3, composer16, sq1.H(385));
                return unit;
            case 22:
                f81 composer17 = (f81) obj;
                int intValue6 = ((Integer) obj2).intValue();
                if (composer17.R(intValue6 & 1, (intValue6 & 3) != 2)) {
                    ServerConfig service = (ServerConfig) this.$capture_1;
                    gp3 stateHolder4 = (db2) this.$capture_2;
                    Callback action2 = (Callback) this.$capture_3;
                    // The boolean in capture 2 picks the cutoff or the missing plural resource.
                    // action2.count() is read twice, as the plural quantity and as the first
                    // format argument, with service.name second, so service must be non-null here.
                    boolean booleanValue5 = ((Boolean) stateHolder4.getValue()).booleanValue();
                    b04.b(si3.C(booleanValue5 ? R.plurals.wanted_search_all_cutoff : R.plurals.wanted_search_all_missing, action2.getCount(), new Object[]{Integer.valueOf(action2.getCount()), service.name}, composer17), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 0, 0, 262142);
                } else {
                    composer17.U();
                }
                return unit;
            default:
                f81 composer18 = (f81) obj;
                int intValue7 = ((Integer) obj2).intValue();
                if (composer18.R(intValue7 & 1, (intValue7 & 3) != 2)) {
                    kf4 host = (kf4) this.$capture_1;
                    ControllerBlock controllerBlock = (ControllerBlock) this.$capture_2;
                    pa0 content6 = (pa0) this.$capture_3;
                    // Both routines are rebuilt when h reports that host changed or when nothing
                    // was stored yet. Each is passed to xk.f with host.L before
                    // controllerBlock.Content runs with the same host.L and content.
                    ServiceHub serviceHub2 = host.L;
                    boolean changed2 = composer18.h(host);
                    Object firstRoutine = composer18.O();
                    if (changed2 || firstRoutine == helperHub) {
                        // The bytes 0 and 1 give two distinct KeepAliveRoutine instances over the
                        // same host, each cached in its own O()/j0 spot.
                        firstRoutine = new KeepAliveRoutine(host, null, (byte) 0);
                        composer18.j0(firstRoutine);
                    }
                    xk.f((b71) firstRoutine, composer18, serviceHub2);
                    boolean changed3 = composer18.h(host);
                    Object secondRoutine = composer18.O();
                    if (changed3 || secondRoutine == helperHub) {
                        secondRoutine = new KeepAliveRoutine(host, null, (byte) 1);
                        composer18.j0(secondRoutine);
                    }
                    xk.f((b71) secondRoutine, composer18, serviceHub2);
                    controllerBlock.Content(serviceHub2, content6, composer18, 0);
                } else {
                    composer18.U();
                }
                return unit;
        }
    }
}
