/*
 * Stands in for kotlinx.coroutines.CoroutineStart as the decompiled code names it: the start modes
 * it passes to launch are the real ones.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;

public final class StartMode {
    public static final CoroutineStart UNDISPATCHED = CoroutineStart.UNDISPATCHED;

    private StartMode() {
    }
}
