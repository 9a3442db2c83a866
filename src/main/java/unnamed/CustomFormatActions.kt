/*
 * The custom-format list loads that LoadingFlagContinuation runs, called with its frame as the continuation:
 * fetch reads the server's custom formats into the items holder and, when the read fails, its message into the
 * error holder; load does the same with the loading flag raised for the whole call. read is that read itself;
 * given another list (InvokeBlockContinuation's reload of the quality profiles) it reads that one the same way.
 */
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object CustomFormatActions {
    @JvmStatic
    fun load(client: CustomFormatClient, loading: StateHolder<Boolean>, items: StateHolder<*>, errors: StateHolder<*>, continuation: Continuation<*>): Any? =
        suspend {
            loading.value = true
            try {
                read(client, items, errors)
            } finally {
                loading.value = false
            }
        }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    @JvmStatic
    fun fetch(client: CustomFormatClient, items: StateHolder<*>, errors: StateHolder<*>, continuation: Continuation<*>): Any? =
        suspend { read(client, items, errors) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    @Suppress("UNCHECKED_CAST")
    suspend fun read(client: CustomFormatClient, items: StateHolder<*>, errors: StateHolder<*>) =
        read(items, errors) { client.listCustomFormats() }

    @Suppress("UNCHECKED_CAST")
    suspend fun read(items: StateHolder<*>, errors: StateHolder<*>, list: suspend () -> List<*>) {
        try {
            (items as StateHolder<Any?>).value = list()
            (errors as StateHolder<Any?>).value = null
        } catch (e: Exception) {
            (errors as StateHolder<Any?>).value = errorMessage(e)
        }
    }
}
