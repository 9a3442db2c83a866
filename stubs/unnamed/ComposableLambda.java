/*
 * Stands in for the Compose runtime's ComposableLambdaImpl under the name the decompiled code constructs
 * (`new ComposableLambda(key, tracked, block)`): it holds a real ComposableLambda over the decompiled body
 * (through ComposerAdaptingBlock) and is a Kotlin function of each arity a composable slot takes, handing
 * every call on to it.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

public class ComposableLambda implements Function2, Function3, Function4, Function5 {
    public final androidx.compose.runtime.internal.ComposableLambda real;

    public ComposableLambda(int key, boolean tracked, Object block) {
        this.real = ComposableLambdaKt.composableLambdaInstance(key, tracked, new ComposerAdaptingBlock(block));
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return ((Function2) real).invoke(composer, changed);
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        return ((Function3) real).invoke(p1, composer, changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        return ((Function4) real).invoke(p1, p2, composer, changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object composer, Object changed) {
        return ((Function5) real).invoke(p1, p2, p3, composer, changed);
    }
}
