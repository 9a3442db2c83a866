/*
 * Stands in for kotlinx.coroutines.Job under the name Suspendable: a running task that can be
 * cancelled and asked whether it is active.
 */
package unnamed;

public interface Suspendable extends kotlinx.coroutines.Job {
}
