/*
 * Stands in for kotlin.jvm.functions.Function1 under the name Fn1: a function of one argument.
 * It is a SuspendFunction, so an Fn1 passes wherever (T) -> R is taken.
 */
package unnamed;

public interface Fn1 extends SuspendFunction {
}
