/*
 * The end of Compose's inline Box as BarLambda calls it: the box's content runs in the box scope with the
 * given changed flags, then the composer ends the box's node (or group).
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import kotlin.jvm.functions.Function3;

public final class ContentInvoker {
    private ContentInvoker() {
    }

    public static void render(int changed, Function3 content, Composer composer, boolean isNode) {
        content.invoke(BoxScopeInstance.INSTANCE, composer, changed);
        composer.end(isNode);
    }
}
