/*
 * Stands in for kotlin.jvm.functions.Function2 as the decompiled code names it: a function of two
 * arguments, or a suspend lambda of one (the continuation is the second), as launch takes it.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface SuspendFunction2 extends Function2<Object, Object, Object>, Suspender {
}
