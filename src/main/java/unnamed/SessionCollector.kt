/*
 * Turns mouse hover into show and dismiss calls on a tooltip's state, reading pointer events forever on
 * the Main pass.
 */
package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
class SessionCollector(
    private val scope: CoroutineScope, 
    private val suspender: TooltipState
) {
	// Reacts to mouse hover only: entering shows, leaving dismisses
	suspend fun AwaitPointerEventScope.collect() {
		while (true) {
			val ar = awaitPointerEvent(PointerEventPass.Main);
			// Only the first change's pointer type is checked; touch and stylus events are
			// ignored.
			val event = ar.changes[0];
			if (event.type == PointerType.Mouse) {
				when (ar.type) {
					// show is launched in scope so the loop keeps reading events while it
					// suspends; dismiss runs directly.
					PointerEventType.Enter -> scope.launch { suspender.show() }
					PointerEventType.Exit -> suspender.dismiss()
					else -> Unit
				}
			} 
		}
	}
}
