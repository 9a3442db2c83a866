/*
 * One of the decompiled code's names for the composer's current composition locals (the real androidx
 * CompositionLocalMap); CompositionLocalMapAdapter is of this type. The code also reads `companion` on it,
 * the Compose UI's node companion (ComposeUiNode.Companion), before creating a layout node.
 */
package unnamed;

public interface ComposeNodeRef {
    androidx.compose.ui.node.ComposeUiNode.Companion companion = androidx.compose.ui.node.ComposeUiNode.Companion;
}
