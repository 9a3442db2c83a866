/*
 * Stands in for the scope the real composer's endRestartGroup returns (androidx ScopeUpdateScope). The
 * decompiled code stores the restart block straight into a field (`block`, `updateBlock`, or `d` from Kotlin), so the real
 * scope is given a block that, at recomposition, runs whatever this holder's field then holds, with the
 * composer adapter.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class RecomposeScope implements ScopeUpdateScope {
    public Object block;
    public Object d;
    public Object updateBlock;

    public RecomposeScope(ScopeUpdateScope real) {
        real.updateScope((composer, changed) -> {
            Object restart = block != null ? block : updateBlock != null ? updateBlock : d;
            if (restart != null) {
                ((Function2) restart).invoke(ComposerAdapter.of(composer), changed);
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public final void updateScope(Function2 block) {
        this.block = block;
    }
}
