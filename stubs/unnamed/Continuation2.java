/*
 * Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl under its other decompiled name
 * (the copy in src/main/java/unnamed/Continuation2.java stays out of the build): the same frame
 * base as ContextJob, so a Continuation2 passes wherever a ContextJob is expected.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class Continuation2 extends ContextJob {

    public Continuation2(Continuation completion) {
        super(completion);
    }
}
