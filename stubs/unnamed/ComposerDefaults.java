/*
 * Stands in, under another name the decompiled code reads, for the Compose runtime's Composer.Empty (see
 * ComposerEmpty) and for the Compose UI's layout node factory (ComposeUiNode.Constructor).
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ComposerDefaults {
    public static final Object EMPTY = ComposerEmpty.EMPTY;
    public static final Object empty = EMPTY;
    public static final Object a = EMPTY;
    public static final Function0<androidx.compose.ui.node.ComposeUiNode> nodeFactory = NodeConstructors.layoutNode;

    private ComposerDefaults() {
    }
}
