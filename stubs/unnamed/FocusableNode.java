/*
 * Stands in for Compose's FocusableNode: a focus target that pins itself and reports its bounds
 * while focused (see ConditionalToggle kind 1 and LambdaAction kind 24), with the fields that code
 * reads and writes; scope is its coroutine scope, emit hands an interaction to its source.
 */
package unnamed;

import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.relocation.BringIntoViewRequester;

public class FocusableNode extends ModifierNodeBase {
    public FocusObserver focusObserver;
    public Subscription pinned;
    public Coordinator coordinates;
    public MutableInteractionSource interactions;
    public androidx.compose.foundation.interaction.FocusInteraction.Focus focusEvent;
    public BringIntoViewRequester bringIntoViewRequester;

    public final kotlinx.coroutines.CoroutineScope scope() {
        return getCoroutineScope();
    }

    public final void emit(MutableInteractionSource source, Interaction interaction) {
        source.tryEmit(interaction);
    }
}
