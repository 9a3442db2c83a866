/*
 * Stands in for a kotlinx.coroutines Job under its obfuscated name: C attaches a handler that runs
 * when the job completes (invokeOnCompletion).
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;

public interface bn1 extends Job {
    default Object C(Function1 handler) {
        return invokeOnCompletion(handler);
    }
}
