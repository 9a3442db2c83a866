/*
 * Stands in for kotlinx.coroutines.CoroutineScope as the decompiled code names it; such a scope is also
 * a ScopeHandle, the code's other name for it.
 */
package unnamed;

public interface CoroutineScope2 extends ScopeHandle {
}
