/*
 * One of the decompiled code's names for a kotlinx.coroutines CoroutineScope (see CoroutineScope2): the
 * scope the composables remember and launch their work in, also the TaskScope the merged contents cast it to.
 */
package unnamed;

public interface ci0 extends TaskScope, LaunchScope {
}
