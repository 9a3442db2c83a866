/*
 * Forwards the card model and both state holders to NotifyCard.load.
 */
package unnamed

private suspend fun invokeBlock(model: CardModel, firstState: StateHolder, secondState: StateHolder) {
    NotifyCard.load(model, firstState, secondState)
}
