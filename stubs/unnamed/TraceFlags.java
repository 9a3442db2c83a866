/*
 * Stands in, under a name the decompiled composables call, for the Compose runtime's updateChangedFlags
 * (the restart lambdas pass their saved changed flags through it under four names) and for the animation
 * library's duration scale of a coroutine context (the MotionDurationScale element's factor, 1 without
 * one). The class's other members the code calls belong to other libraries.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.MotionDurationScale;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatableNodeKt;

public final class TraceFlags {
    private TraceFlags() {
    }

    /** Compose UI's invalidateSubtree: a node's layout, drawing and semantics are done again (TargetElement). */
    public static void invalidateNode(DelegatableNode node) {
        DelegatableNodeKt.invalidateSubtree(node);
    }

    /** The stdlib's unsigned text of a long in the given radix (ULong.toString). */
    public static String toUnsignedString(int radix, long value) {
        return Long.toUnsignedString(value, kotlin.text.CharsKt.checkRadix(radix));
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int changedFlags(int flags) {
        return updateChangedFlags(flags);
    }

    public static int toFlags(int flags) {
        return updateChangedFlags(flags);
    }

    public static int forceFlags(int flags) {
        return updateChangedFlags(flags);
    }

    public static float durationScale(kotlin.coroutines.CoroutineContext context) {
        MotionDurationScale scale = (MotionDurationScale) context.get(MotionDurationScale.Key);
        return scale == null ? 1.0F : scale.getScaleFactor();
    }

    /** A scope's Job as the code hands it on: the Job itself. */
    public static Object wrap(kotlinx.coroutines.Job job) {
        return job;
    }
}
