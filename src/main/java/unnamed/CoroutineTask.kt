/*
 * Coroutine bodies launched from several places, picked by kind. Kind 6 runs a settings change
 * from a settings screen: the container's settings updater stores the changed copy. Kind 9 is
 * PushReceiver's new endpoint (run by ReceiverWork with the container): the settings keep it as
 * pushEndpoint (the first commit's PreferenceEdit kind 7), which the push card shows and the test push posts to. Kind 10 keeps a server's live
 * connection (ApiRequestContinuation case 4 launches one per server): the connector's loop. Kind 19 is
 * launched by ArrCtrlApp with the settings store before its flows exist; what it did is not in
 * the tree, so it ends at once.
 */
package unnamed

import kotlin.coroutines.Continuation

class CoroutineTask(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (Any?) -> Unit {

    constructor(first: Any?, completion: Continuation<*>?, kind: Byte) : this(first, null, completion, kind)

    override suspend fun invoke(scope: Any?) {
        when (kind.toInt()) {
            6 -> (first as ActionCallback).settings.fourth.update(second as (Any?) -> Any?)
            9 -> (scope as ActionCallback).settings.fourth.update(PreferenceEdit(7).also { it.value = first as String })
            10 -> (first as SignalRConnector).runConnectionLoop(second as ServerConfig)
            else -> Unit
        }
    }
}
