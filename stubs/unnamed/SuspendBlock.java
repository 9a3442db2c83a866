/*
 * Stands in for kotlin.jvm.functions.Function0 as the decompiled code names it: a function of no
 * arguments (click actions, effects), which real Compose and Kotlin take as () -> R.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface SuspendBlock extends Function0<Object>, Lambda0, NoArgAction, Suspender, Action {
}
