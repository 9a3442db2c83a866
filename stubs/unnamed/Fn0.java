/*
 * Stands in for kotlin.jvm.functions.Function0 under the name Fn0: a function of no arguments.
 * It is a SuspendBlock, so an Fn0 passes wherever the code or a library takes () -> R.
 */
package unnamed;

public interface Fn0 extends SuspendBlock {
}
