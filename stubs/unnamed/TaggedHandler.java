/*
 * Stands in for kotlinx.coroutines.flow.SharingStarted as the decompiled code names it: how a
 * shared StateFlow starts and stops its upstream. Kind 0 starts at once and never stops
 * (SharingStarted.Eagerly).
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

public final class TaggedHandler implements SharingStarted {
    public final byte kind;

    public TaggedHandler(byte kind) {
        this.kind = kind;
    }

    @Override
    public Flow command(StateFlow subscriptionCount) {
        return SharingStarted.Companion.getEagerly().command(subscriptionCount);
    }
}
