package unnamed;

public final class TouchHandlerHolder implements TouchHandler {
    public TouchEventCallback onTouchEvent;
    public InterceptController interceptController;
    public boolean intercepting;
    public ModifierProvider modifierProvider;

    public final SuspendFunction getOnTouchEvent() {
        TouchEventCallback callback = this.onTouchEvent;
        if (callback == null) {
            JsonUtils.throwUninitialized("onTouchEvent");
            throw null;
        }
        return callback;
    }
}
