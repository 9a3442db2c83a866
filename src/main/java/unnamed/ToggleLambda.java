/*
 * The checkbox's click: calls the change callback with the opposite of the checked value.
 */
package unnamed;

public final class ToggleLambda implements Lambda0 {
    public final byte kind;
    public Lambda1 onChange;
    public boolean checked;

    public ToggleLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onChange.invoke(!checked);
        return Unit.INSTANCE;
    }
}
