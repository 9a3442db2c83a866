/*
 * The torrent card's long press: runs the long-click callback. The haptic feedback it holds is not
 * performed (the real HapticFeedback is called through a mangled Kotlin name).
 */
package unnamed;

public final class LongPressHaptic implements Lambda0 {
    public final byte kind;
    public Object haptics;
    public Lambda0 onLongClick;

    public LongPressHaptic(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (onLongClick != null) {
            onLongClick.invoke();
        }
        return Unit.INSTANCE;
    }
}
