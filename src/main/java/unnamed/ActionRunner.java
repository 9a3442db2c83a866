/*
 * Composable callback that only casts its changed argument and draws a colored box from the stored
 * modifier, value and flags.
 */
package unnamed;

public final class ActionRunner implements SuspendFunction2 {
    public UiModifier modifier;
    public long value;
    public byte flags;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        ((Integer) changedArg).getClass();
        InputComponents.coloredBox(modifier, value, composer, TraceFlags.forceFlags(1), flags);
        return VoidResult.instance;
    }
}
