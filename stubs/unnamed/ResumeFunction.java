/*
 * Stands in for kotlin.jvm.functions.Function1 for callbacks that name their one method resume:
 * invoke hands on to it, so such a callback passes wherever a Kotlin (T) -> R is taken.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface ResumeFunction extends Function1<Object, Object>, Suspender {

    Object resume(Object argument);

    @Override
    default Object invoke(Object argument) {
        return resume(argument);
    }
}
