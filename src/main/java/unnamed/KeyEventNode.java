package unnamed;

import android.view.KeyEvent;

import java.lang.invoke.VarHandle;

public final class KeyEventNode extends ModifierNodeBase implements KeyInputHandler {
    public SuspendFunction onKeyEvent;
    public SuspendFunction onPreKeyEvent;

    @Override
    public final boolean onKeyEvent(KeyEvent event) {
        SuspendFunction handler = this.onKeyEvent;
        if (handler != null) {
            KeyEventWrapper wrapper = new KeyEventWrapper();
            wrapper.nativeKeyEvent = event;
            VarHandle.storeStoreFence();
            return (Boolean) handler.invoke(wrapper);
        }
        return false;
    }

    @Override
    public final boolean onPreKeyEvent(KeyEvent event) {
        SuspendFunction handler = this.onPreKeyEvent;
        if (handler != null) {
            KeyEventWrapper wrapper = new KeyEventWrapper();
            wrapper.nativeKeyEvent = event;
            VarHandle.storeStoreFence();
            return (Boolean) handler.invoke(wrapper);
        }
        return false;
    }
}
