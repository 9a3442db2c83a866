/*
 * The touch interop filter's state (Compose UI's PointerInteropFilter): the touch callback, which must be set
 * before it is read, the disallow-intercept request, whether intercepting is disallowed, and the pointer input filter.
 */
package unnamed;

public final class TouchHandlerHolder implements TouchHandler {
    public SuspendFunction onTouchEvent;
    public androidx.compose.ui.input.pointer.RequestDisallowInterceptTouchEvent interceptController;
    public boolean intercepting;
    public androidx.compose.ui.input.pointer.PointerInputFilter modifierProvider;

    public final SuspendFunction getOnTouchEvent() {
        SuspendFunction callback = this.onTouchEvent;
        if (callback == null) {
            JsonUtils.throwUninitialized("onTouchEvent");
            throw null;
        }
        return callback;
    }
}
