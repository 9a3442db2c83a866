/*
 * Restart callback for the PIN screen content: invoked with a Composer, it calls
 * ModifierMaterializer.render again with every captured field, so the screen can be recomposed
 * with the same inputs.
 */
package unnamed;

public final class PinScreenInvoker implements SuspendFunction2 {
    public PrefsRef scope;
    public SuspendFunction onSubmit;
    public Modifier pinState;
    public TextStyle2 lockState;
    public InputState vaultHolder;
    public SuspendFunction onCancel;
    public SuspendConsumer onChange;
    public SolidFill tint;
    public boolean enabled;
    public int attempts;
    public boolean visible;
    public FlowRef animationState;
    public Spacing dispatcher;
    public boolean hasError;
    public ComposableLambda fieldState;
    public int index;
    public int count;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Integer) obj2).intValue();
        // Bit 0 of the stored index is forced on before both stored flag words go through
        // TraceFlags.updateChangedFlags; visible is passed as 1 or 0.
        ModifierMaterializer.render(this.scope, this.onSubmit, this.pinState, this.lockState, this.vaultHolder, this.onCancel, this.onChange, this.tint, this.enabled, this.attempts, this.visible ? 1 : 0, this.animationState, this.dispatcher, this.hasError, this.fieldState, (Composer) obj, TraceFlags.updateChangedFlags(this.index | 1), TraceFlags.updateChangedFlags(this.count));
        return Unit.INSTANCE;
    }
}
