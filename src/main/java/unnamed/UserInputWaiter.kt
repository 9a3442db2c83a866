/*
 * Passes each wait to the owner's interrupt with a mode, and releases the owner when a false value
 * arrives.
 */
package unnamed

import androidx.compose.foundation.BasicTooltipState
import androidx.compose.foundation.ExperimentalFoundationApi

@OptIn(ExperimentalFoundationApi::class)
class UserInputWaiter(private val owner: BasicTooltipState) {
    suspend fun await() {
        owner.show(kb2.Default)
    }

    fun onChanged(value: Boolean) {
        if (!value) {
            owner.dismiss()
        }
    }

    suspend fun awaitUserInput() {
        owner.show(kb2.UserInput)
    }

}
