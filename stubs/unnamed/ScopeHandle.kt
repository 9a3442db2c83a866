/*
 * One of the decompiled code's names for a coroutine scope (kotlinx.coroutines' CoroutineScope).
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

interface ScopeHandle : CoroutineScope
