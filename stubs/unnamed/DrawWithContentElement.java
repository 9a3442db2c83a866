/*
 * Stands in for Compose's DrawWithContentElement: the code sets the draw block into the element after
 * making it, so the real drawWithContent modifier is built from the block each time it is folded.
 */
package unnamed;

import androidx.compose.ui.draw.DrawModifierKt;
import kotlin.jvm.functions.Function1;

public final class DrawWithContentElement extends DeferredModifier {
    public Lambda1 block;

    @SuppressWarnings("unchecked")
    @Override
    protected androidx.compose.ui.Modifier real() {
        return DrawModifierKt.drawWithContent(androidx.compose.ui.Modifier.Companion, (Function1) block);
    }
}
