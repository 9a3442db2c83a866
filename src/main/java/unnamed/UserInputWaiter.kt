/*
 * Passes each wait to the owner's interrupt with a mode, and releases the owner when a false value
 * arrives.
 */
package unnamed

class UserInputWaiter(private val owner: ScopeHolder) {
    suspend fun await() {
        owner.interrupt(kb2.Default)
    }

    fun onChanged(value: Boolean) {
        if (!value) {
            owner.release()
        }
    }

    suspend fun awaitUserInput() {
        owner.interrupt(kb2.UserInput)
    }

}
