/*
 * Stands in, under another name the decompiled layouts call, for the Compose runtime's Updater.set and
 * Updater.init (see NodeUpdater) and for Compose foundation's Box measure policy (see BoxPolicies). This
 * holds only those members; the class's other members the code calls (withEntry, m) belong to other
 * libraries or to the app. awaitValue is the resume path of the suspend read that ProxyContinuation re-enters.
 */
package unnamed;

import androidx.compose.ui.Alignment;

public final class Providers {
    private Providers() {
    }

    /** The list view icon (ToolbarLambda's view toggle). */
    public static jg1 m() {
        return new jg1(androidx.compose.material.icons.filled.ListKt.getList(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    public static void update(Object setter, Object composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void provide(Object setter, Object composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void set(Object setter, Object composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void clear(Object composer, Object block) {
        NodeUpdater.init(composer, block);
    }

    public static void apply(Object composer, Object block) {
        NodeUpdater.init(composer, block);
    }

    public static MeasurePolicyAdapter boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxPolicies.box(alignment, propagateMinConstraints);
    }

    public static Object awaitValue(Object flow, kotlin.coroutines.Continuation frame) {
        return frame instanceof ProxyContinuation ? ((ProxyContinuation) frame).result : null;
    }
}
