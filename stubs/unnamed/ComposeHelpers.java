/*
 * Stands in, under a name the decompiled code calls, for the Compose runtime's mutableStateOf, the node
 * look-ups of a tracked modifier node (requireLayoutNode, requireCoordinator), Compose's Offset.round
 * (roundOffset), kotlin's KClass.java (getJavaClass) and Compose graphics' Color(argb) (color). This holds only those members; the class's other members the code calls (icons, colors, node look-ups, ...) belong to
 * the app or to other libraries.
 */
package unnamed;

public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /** The layout node of a tracked modifier node. */
    public static UiNode requireLayoutNode(Object node) {
        return ((TrackedNode) node).layoutNode;
    }

    /** The coordinator of a tracked modifier node (of the given node kind). */
    public static DrawScopeRef requireCoordinator(Object node, int kind) {
        return ((TrackedNode) node).coordinator;
    }

    /** A packed Offset (floats) rounded to a packed IntOffset (ints). */
    public static long roundOffset(long offset) {
        int x = Math.round(Float.intBitsToFloat((int) (offset >> 32)));
        int y = Math.round(Float.intBitsToFloat((int) (offset & 0xffffffffL)));
        return ((long) x << 32) | (y & 0xffffffffL);
    }

    public static Class getJavaClass(kotlin.reflect.KClass type) {
        return kotlin.jvm.JvmClassMappingKt.getJavaClass(type);
    }

    public static long color(long argb) {
        return androidx.compose.ui.graphics.ColorKt.Color(argb);
    }

    public static <T> MutableStateAdapter<T> mutableStateOf(T value) {
        return MutableStateAdapter.of(value);
    }
}
