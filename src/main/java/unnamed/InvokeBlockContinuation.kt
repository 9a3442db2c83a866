/*
 * Forwards the card model (the custom formats' client) and both state holders to CustomFormatActions.read:
 * the card's list loaded again into the first, a failure's message into the second.
 */
package unnamed

private suspend fun invokeBlock(model: CustomFormatClient, firstState: StateHolder<*>, secondState: StateHolder<*>) {
    CustomFormatActions.read(model, firstState, secondState)
}
