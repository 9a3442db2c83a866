/*
 * Runs one of two captured bodies chosen by the byte passed at construction. Kind 0 handles a
 * toggle event for a notify state. Any other value fills a lazy list scope with a name item, one
 * item per list entry and an add item. The creator writes the eight Object slots and flag before
 * invoke, and invoke reads them back with casts, so each slot must hold the type its branch
 * expects or invoke throws ClassCastException.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;

/**
 * Closure that keeps its captured outer locals in generic slots and runs the body selected by
 * {@link #dispatch}.
 */
public final class CaptureFunction implements SuspendFunction {

    // ---- captured outer locals ----
    public boolean flag;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object sixth;
    public Object seventh;
    public Object eighth;
    /**
     * Fixed at construction; it decides both which body runs and how the shared slots are
     * interpreted.
     */
    public final byte dispatch;

    public CaptureFunction(byte kind) {
        this.dispatch = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        byte d = this.dispatch;
        Object u = Unit.INSTANCE;

        switch (d) {
            case 0: {
                NotifyState self = (NotifyState) this.first;
                boolean force = this.flag;
                ScopeRef scope = (ScopeRef) this.second;
                PrefsRef prefs = (PrefsRef) this.third;
                FlowRef servers = (FlowRef) this.fourth;
                HolderRef mgr = (HolderRef) this.fifth;
                CallbackRef opener = (CallbackRef) this.sixth;
                CoroutineScope2 launchScope = (CoroutineScope2) this.seventh;
                ContextRef ctx = (ContextRef) this.eighth;
                androidx.compose.ui.focus.FocusState event = (androidx.compose.ui.focus.FocusState) arg;
                // Acts only when the event's enabled value differs from the current one, so a
                // repeated event with the same value changes nothing.
                if (self.isEnabled() != event.isFocused()) {
                    boolean enabled = event.isFocused();
                    self.enabledState().setValue(enabled);
                    // Monitoring starts only when the state is now enabled and flag is set; every
                    // other case, including enabled with flag clear, stops it.
                    if (self.isEnabled() && force) {
                        ModifierMaterializer.startMonitoring(scope, self, prefs, servers, mgr);
                    } else {
                        ModifierMaterializer.stopMonitoring(self);
                    }
                    if (event.isFocused()) {
                        TextLayoutResultProxy server = self.layoutResult();
                        // The launch is skipped when there is no current server, even though the
                        // state has just been enabled.
                        if (server != null) {
                            TorrentUiUtils.launch(
                                    launchScope,
                                    null,
                                    null,
                                    new AppSuspendBlock(
                                            ctx, prefs, self, server, mgr, null, (byte) 5),
                                    3);
                        }
                    }
                    if (!event.isFocused()) {
                        opener.clear(null);
                    }
                }
                return u;
            }

            default: {
                List items = (List) this.first;
                boolean byKey = this.flag;
                StateHolder host = (StateHolder) this.second;
                StateHolder displayName = (StateHolder) this.third;
                List extra = (List) this.fourth;
                Integer hi = (Integer) this.fifth;
                StateHolder overlay = (StateHolder) this.sixth;
                StateHolder password = (StateHolder) this.seventh;
                StateHolder legacy = (StateHolder) this.eighth;
                androidx.compose.foundation.lazy.LazyListScope body = (androidx.compose.foundation.lazy.LazyListScope) arg;
                // Throws NullPointerException for a null scope before anything is added.
                body.getClass();
                LabelLambda e = new LabelLambda((byte) 0);
                e.flag = byKey;
                e.first = items;
                e.second = host;
                // Keeps the slot writes from being reordered after the later store that hands the
                // lambda on to the scope.
                VarHandle.storeStoreFence();
                LazyItems.item(
                        body, "name", new ComposableLambda(-1418440397, true, e), 2);
                // Example: a list of three entries yields the rows name, three entry rows, then
                // add, in that order.
                int i = items.size();
                ItemTypeProvider keyFn = new ItemTypeProvider((byte) 26);
                keyFn.first = items;
                VarHandle.storeStoreFence();

                ItemLambda f = new ItemLambda((byte) 0);
                f.first = items;
                f.second = host;
                f.third = displayName;
                VarHandle.storeStoreFence();

                body.items(i, null, keyFn, new ComposableLambda(2039820996, true, f));
                ListLambda g = new ListLambda((byte) 4);
                g.fourth = extra;
                g.fifth = hi;
                g.first = overlay;
                g.second = password;
                g.third = legacy;
                VarHandle.storeStoreFence();

                LazyItems.item(body, "add", new ComposableLambda(1319486620, true, g), 2);
                return u;
            }
        }
    }
}
