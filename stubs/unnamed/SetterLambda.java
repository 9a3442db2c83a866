/*
 * A merged lambda class of the decompiled code; the kind byte picks the body. Kind 10 is the fold step
 * of withContext that tells whether a context holds a CopyableThreadContextElement; the other kinds are
 * bc0's (the same merged class under its obfuscated name, which this extends). NodeUpdater (the
 * layout-node setters the code also reads under these names) extends it.
 */
package unnamed;

import kotlinx.coroutines.CopyableThreadContextElement;

public class SetterLambda extends bc0 {
    public SetterLambda(byte kind) {
        super(kind);
    }

    @Override
    public Object invoke(Object first, Object second) {
        if (kind == 10) {
            return (Boolean) first || second instanceof CopyableThreadContextElement;
        }
        return super.invoke(first, second);
    }
}
