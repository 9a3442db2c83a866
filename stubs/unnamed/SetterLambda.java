/*
 * A merged lambda class of the decompiled code; the kind byte picks the body. Kind 10 is the fold step
 * of withContext that tells whether a context holds a CopyableThreadContextElement. NodeUpdater (the
 * layout-node setters the code also reads under this name) extends it.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CopyableThreadContextElement;

public class SetterLambda implements Function2 {
    public final byte kind;

    public SetterLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        if (kind == 10) {
            return (Boolean) first || second instanceof CopyableThreadContextElement;
        }
        throw new IllegalStateException("SetterLambda kind " + kind);
    }
}
