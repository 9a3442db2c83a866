/*
 * Replays a selectorRow call with its six captured values and the composer passed at invoke time.
 * The second argument is ignored, and the flags come from updateFlags(221569).
 */
package unnamed;

public final class DeferredCall2 implements Fn2 {
    public String key;
    public NumberValue owner;
    public Fn1 listener;
    public String label;
    public Fn1 callback;
    public byte mode;

    @Override
    public final Object invoke(Object composer, Object changed) {
        String key = this.key;
        NumberValue owner = this.owner;
        Fn1 listener = this.listener;
        String label = this.label;
        Fn1 callback = this.callback;
        byte mode = this.mode;
        Composer context = (Composer) composer;
        UiFunctions.selectorRow(key, owner, listener, label, callback, mode, context, RuntimeHelpers.updateFlags(221569));
        return UnitResult.INSTANCE;
    }
}
