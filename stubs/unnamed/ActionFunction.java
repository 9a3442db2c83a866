/*
 * Stands in for Kotlin's Function0 under the name the decompiled code gives its no-argument actions, whose
 * body it names run: invoke hands on to run, so an action passes where a real () -> Unit is taken.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface ActionFunction extends Function0<Object> {
    Object run();

    @Override
    default Object invoke() {
        return run();
    }
}
