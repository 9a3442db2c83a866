/*
 * Stands in for Compose's DrawBehindElement: the code sets the draw block into the element after making
 * it, so the real drawBehind modifier is built from the block each time the element is folded.
 */
package unnamed;

import androidx.compose.ui.draw.DrawModifierKt;
import kotlin.jvm.functions.Function1;

public final class DrawBehindElement extends DeferredModifier {
    public Lambda1 block;

    @SuppressWarnings("unchecked")
    @Override
    protected androidx.compose.ui.Modifier real() {
        return DrawModifierKt.drawBehind(androidx.compose.ui.Modifier.Companion, (Function1) block);
    }
}
