/*
 * Captures a text button's arguments and redraws it through Buttons.textButton when the composer
 * invokes it.
 */
package unnamed;

public final class ButtonContent implements SuspendFunction2 {
    public String $title;
    public ActionFunction action;
    public Modifier $shape;
    public boolean $enabled;
    public Icon2 $variant;
    public int $modifier;
    public byte $size;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String title = this.$title;
        ActionFunction actionFunction = this.action;
        Modifier shape = this.$shape;
        boolean enabled = this.$enabled;
        Icon2 variant = this.$variant;
        int changed = this.$modifier;
        byte size = this.$size;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // changed is ORed with 1 before updateChangedFlags, forcing bit 0 on; the second argument
        // is only cast and null-checked.
        Buttons.textButton(title, actionFunction, shape, enabled, variant, composer, TraceFlags.updateChangedFlags(changed | 1), size);
        return Unit.INSTANCE;
    }
}
