/*
 * A kotlinx.coroutines Job under its obfuscated decompiled name (wrapped: Java can't implement the
 * whole Job interface): C attaches a handler that runs when the job completes (invokeOnCompletion).
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

public final class bn1 {
    public final Job job;

    public bn1(Job job) {
        this.job = job;
    }

    public final DisposableHandle C(Function1 handler) {
        return this.job.invokeOnCompletion(handler);
    }
}
