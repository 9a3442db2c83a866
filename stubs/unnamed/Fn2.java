/*
 * Stands in for kotlin.jvm.functions.Function2 under the name Fn2: a function of two arguments.
 */
package unnamed;

public interface Fn2 extends SuspendFunction2 {
}
