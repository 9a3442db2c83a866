/*
 * A merged click action chosen by kind (the open-settings row's kind 11, and the other screens' kinds):
 * the creator fills the fields its kind reads. No kind's body is in the decompiled tree, so running one
 * throws an UnsupportedOperationException naming the kind.
 */
package unnamed;

public final class ClickAction implements SuspendBlock {
    public final byte kind;
    public Object handler;

    public ClickAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("ClickAction kind " + kind + ": body not in the decompiled tree");
    }
}
