/*
 * The names under which RetryCallCoroutine, a copy of DataStore's read under the inter-process lock,
 * calls that library's internals: ConnectionManager reads the data (connect: with the lock held or not,
 * the lambda that gives the data version on failure), ConnectResult is what a read leaves, and
 * ConnectFailure a failed read with the version it saw and its error.
 */
package unnamed

interface ConnectionManager {
    fun connect(locked: Boolean, versionOnFailure: RetryCountLambda, continuation: ug0): Any?
}

interface ConnectResult

class ConnectFailure(@JvmField val version: Int, @JvmField val error: Throwable?) : ConnectResult

/** The suspend lambda that gives the data version, copied for each run through q. */
abstract class RetryCountLambda(completion: ug0?) : lt3(2, completion)
