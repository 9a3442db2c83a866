/*
 * A merged lambda whose bodies are not in the first commit: TargetElement holds one as its node's target and
 * compares it by reference. Kinds 13 and 14 are ActionContinuation's list keys: an entry's key is the entry's
 * own identity, so equal entries still get keys of their own.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SelectorFunction implements Function1 {
    public byte kind;

    public SelectorFunction() {
    }

    public SelectorFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        return System.identityHashCode(item);
    }
}
