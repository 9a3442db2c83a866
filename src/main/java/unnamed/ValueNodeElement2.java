/*
 * Element that creates a CallbackNode holding value. On update it writes value into the existing
 * node instead of creating a new one.
 */
package unnamed;

final class ValueNodeElement2 extends NodeElement {
    public Fn1 value;

    @Override
    public final ModifierNodeBase create() {
        Fn1 value = this.value;
        CallbackNode node = new CallbackNode();
        node.callback = value;
        return node;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValueNodeElement2)) {
            return false;
        }
        // The function is compared by reference, so a separate but identical instance counts as
        // different.
        return value == ((ValueNodeElement2) other).value;
    }

    @Override
    public final void update(ModifierNodeBase node) {
        ((CallbackNode) node).callback = value;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    public ValueNodeElement2() {}
}
