/*
 * Wraps the body of a decompiled composable lambda for the real Compose runtime: when the runtime invokes it
 * with its real composer (always the second-last argument, before the changed flags), the body receives the
 * one ComposerAdapter of that composer instead, the type the decompiled code casts it to. It tells its arity
 * (FunctionBase.getArity, that of the wrapped body) because the runtime checks a content lambda's arity
 * before it calls it, and without it Kotlin takes an object of several FunctionN types for the first one.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.FunctionBase;

public final class ComposerAdaptingBlock implements FunctionBase, Function2, Function3, Function4, Function5 {
    public final Object block;
    private final int arity;

    public ComposerAdaptingBlock(Object block) {
        this.block = block;
        this.arity = arityOf(block);
    }

    /** The arity of a body: its own if it tells it, else that of the widest FunctionN it is. */
    private static int arityOf(Object block) {
        if (block instanceof FunctionBase) {
            return ((FunctionBase) block).getArity();
        }
        if (block instanceof Function5) {
            return 5;
        }
        if (block instanceof Function4) {
            return 4;
        }
        return block instanceof Function3 ? 3 : 2;
    }

    @Override
    public int getArity() {
        return arity;
    }

    private static Object adapt(Object composer) {
        return ComposerAdapter.of((androidx.compose.runtime.Composer) composer);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return ((Function2) block).invoke(adapt(composer), changed);
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        return ((Function3) block).invoke(p1, adapt(composer), changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        return ((Function4) block).invoke(p1, p2, adapt(composer), changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object composer, Object changed) {
        return ((Function5) block).invoke(p1, p2, p3, adapt(composer), changed);
    }
}
