/*
 * Work that a screen starts in its scope: run is the suspending step, with the continuation last.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface LaunchTarget {
    Object run(Continuation continuation);
}
