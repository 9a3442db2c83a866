/*
 * The lifecycle types under the names ActivityTaskCoroutine gives them: the owner whose lifecycle the
 * fingerprint prompt waits on (LockOwner) and the state it waits for (TaskSource).
 */
package unnamed

typealias LockOwner = androidx.lifecycle.LifecycleOwner
typealias TaskSource = androidx.lifecycle.Lifecycle.State
