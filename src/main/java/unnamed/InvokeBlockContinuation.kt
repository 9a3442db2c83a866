/*
 * Forwards the card model (the custom formats' client) and both state holders to CustomFormatActions.read:
 * the quality profiles loaded again into the first after a profile's save (ResumeBlock case 9), a failure's
 * message into the second; kind 1 as a launched block.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

private suspend fun invokeBlock(model: CustomFormatClient, firstState: StateHolder<*>, secondState: StateHolder<*>) {
    CustomFormatActions.read(firstState, secondState) { model.listQualityProfiles() }
}

class InvokeBlockContinuation(
    private val client: CustomFormatClient,
    private val items: StateHolder<*>,
    private val errors: StateHolder<*>,
    completion: Any?,
    kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invokeBlock(client, items, errors)
}
