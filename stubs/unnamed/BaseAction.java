/*
 * Stands in for kotlin.jvm.internal.FunctionReferenceImpl as the decompiled function references
 * name it (PinSubmitAction, AskFingerprintAction): it keeps the arity, owner, name, signature and
 * flags the reference records. (The real class can't be the base: its raw Function type clashes
 * with the Function0 the references also are.) Under the same merged name, primaryButton is material3's
 * OutlinedButton and secondaryButton its Button, in the calls Buttons takes.
 */
package unnamed;

public abstract class BaseAction {
    public final int arity;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    protected BaseAction(int arity, Class owner, String name, String signature, int flags) {
        this.arity = arity;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }

    public static void primaryButton(Object onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object shape, Object colors,
            Object border, Object contentPadding, Object content, Object composer, int changed, int defaults) {
        Buttons.outlinedButton(onClick, modifier, enabled, shape, colors, contentPadding, border, content, composer, changed, defaults);
    }

    public static void secondaryButton(Object onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object content, Object composer, int changed, int defaults) {
        Buttons.button(onClick, modifier, enabled, shape, colors, elevation, content, composer, changed, defaults);
    }
}
