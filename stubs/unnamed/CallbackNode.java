/*
 * The node ValueNodeElement2 creates and updates: a modifier node that holds the element's callback.
 */
package unnamed;

public final class CallbackNode extends ModifierNodeBase {
    public Fn1 callback;
}
