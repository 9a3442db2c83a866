/*
 * Stands in for the Compose runtime's updateChangedFlags under another decompiled name.
 */
package unnamed;

public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    /** Has a semantics node's semantics computed again; other nodes have none. */
    public static void invalidateSemantics(Object node) {
        if (node instanceof androidx.compose.ui.node.SemanticsModifierNode) {
            androidx.compose.ui.node.SemanticsModifierNodeKt.invalidateSemantics((androidx.compose.ui.node.SemanticsModifierNode) node);
        }
    }

    public static int updateFlags(int flags) {
        return TraceFlags.updateChangedFlags(flags);
    }
}
