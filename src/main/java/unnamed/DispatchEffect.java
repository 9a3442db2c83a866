/*
 * A ValueFunction whose kind selects one of three actions run on session within scope. Kind 0
 * launches a CountRoutine for an id. Kind 1 launches an action built from an IdSwitchFunction1 for
 * that id. Any other kind launches a ConfigTransform carrying a boolean. All three return
 * UnitValue.INSTANCE.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class DispatchEffect implements ValueFunction {
    public final byte kind;
    public CoroutineScope2 scope;
    public ActionCallback session;

    public DispatchEffect(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument is cast to Integer for kinds 0 and 1 and to Boolean otherwise. A null
        // argument throws when it is unboxed.
        switch (kind) {
            case 0: return kind0((Integer) o);
            case 1: return kind1((Integer) o);
            default: return kind2((Boolean) o);
        }
    }

    private Object kind0(final int streamId) {
        TorrentUiUtils.launch(this.scope, null, null, new CountRoutine(this.session, streamId, null, (byte) 1), 3);
        return UnitValue.INSTANCE;
    }

    private Object kind1(final int streamId) {
        IdSwitchFunction1 func = new IdSwitchFunction1((byte) 7);
        func.id = streamId;
        // The fence orders the write of id before func is passed to launchAction; kind 2 does the
        // same for monitored.
        VarHandle.storeStoreFence();
        NotificationSettingsKt.launchAction(this.scope, this.session, func);
        return UnitValue.INSTANCE;
    }

    private Object kind2(final boolean enabled) {
        ConfigTransform func = new ConfigTransform((byte) 0);
        func.monitored = enabled;
        VarHandle.storeStoreFence();
        NotificationSettingsKt.launchAction(this.scope, this.session, func);
        return UnitValue.INSTANCE;
    }
}
