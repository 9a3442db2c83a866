/*
 * An action of the screens that runs as a suspend call (ToastOnFailureCoroutine runs one and reports
 * how it went).
 */
package unnamed

fun interface SuspendAction {
    suspend fun execute()
}
