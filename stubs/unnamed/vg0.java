/*
 * Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl under its obfuscated decompiled
 * name, whose frames write their state machine step as t: the same frame base as ContextJob.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class vg0 extends ContextJob {

    public vg0(Continuation completion) {
        super(completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return t(result);
    }

    /** One step of the frame's state machine, given the result it was resumed with. */
    public Object t(Object result) {
        throw new UnsupportedOperationException("t has not been overridden");
    }
}
