/*
 * Stands in for kotlin.jvm.functions.Function1 as the decompiled code names it: a function of one
 * argument, or a suspend lambda of none (the continuation is the argument).
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface SuspendFunction extends Function1<Object, Object>, Suspender, OneArgBlock {
}
