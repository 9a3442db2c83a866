/*
 * A function of one item whose kind picks its body. Kind 7, built by ProfileItemContent with the context
 * as target and the selection as argument, gives the text a language profile's summary shows for one of
 * its items: the item itself.
 */
package unnamed;

public final class SwitchHolder implements n61 {
    public final byte kind;
    public Object target;
    public Object argument;
    /** Kind 9 (LayerDrawAction): the draw lambda and the layer it draws into. */
    public Object invoker;
    public Object layer;

    public SwitchHolder(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object i(Object item) {
        return String.valueOf(item);
    }

    /** material3's Switch, as SettingsContent's hearing-impaired and forced rows call it (modifier and colours at their defaults). */
    public static void toggle(boolean checked, SuspendFunction onChange, Object modifier, boolean unused, Object colors, Object composer, int changed) {
        cj0.o(checked, onChange::invoke, null, false, composer, changed, 12);
    }
}
