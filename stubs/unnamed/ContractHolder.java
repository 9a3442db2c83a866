/*
 * What MainActivity's lazy values build from the activity (target), picked by kind: the default
 * view-model factory (0), the saved-state registry (2), the back-press dispatcher (3) and the
 * fully-drawn reporter (4), each the real ComponentActivity's own.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ContractHolder implements Function0 {
    public final byte kind;
    public BaseComponentActivity target;

    public ContractHolder(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return target.getDefaultViewModelProviderFactory();
            case 2:
                return target.getSavedStateRegistry();
            case 3:
                return target.getOnBackPressedDispatcher();
            default:
                return target.getFullyDrawnReporter();
        }
    }
}
