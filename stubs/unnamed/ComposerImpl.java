/*
 * One of the decompiled code's names for the Compose composer: see Composer. ComposerAdapter, the one
 * composer object, is of this type too. It also holds the runtime's updateChangedFlags under this name.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

public abstract class ComposerImpl extends CompositionWriter {
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
