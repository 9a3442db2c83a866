/*
 * Stands in for kotlin.jvm.functions.Function1 for callbacks that name their one method resume:
 * invoke hands on to it, so such a callback passes wherever a Kotlin (T) -> R or a SuspendFunction is taken.
 */
package unnamed;

public interface ResumeFunction extends SuspendFunction {

    Object resume(Object argument);

    @Override
    default Object invoke(Object argument) {
        return resume(argument);
    }
}
