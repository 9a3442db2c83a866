/*
 * The settings changes PushReceiver runs after a push registration ends (through ReceiverWork, which
 * hands it the container): kind 1, the distributor refused the registration, turns push off and
 * forgets the endpoint, so the push card shows the error b74.c stored; kind 2, the distributor
 * unregistered the app, forgets the endpoint. The first commit builds these (arity 2: a suspend block
 * of the container) but does not hold them; the calls and the push card's states are all they show.
 */
package unnamed

import kotlin.coroutines.Continuation

class CoroutineStartLambda(
    @JvmField val arity: Int,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(container: Any?) {
        (container as ActionCallback).settings.fourth.update { value ->
            val settings = value as AppSettings
            // Every field but pushEnabled (kind 1) and pushEndpoint kept, the copy's mask as the settings screens give it.
            AppSettings.copy(settings, null, false, false, null, false, false, null, false, false, null, false, null, 0, false, 0,
                null, null, false, false, null, null, false, false, if (kind.toInt() == 1) 0x7FFFFF and 0xC0000.inv() else 0x7FFFFF and 0x80000.inv())
        }
    }
}
