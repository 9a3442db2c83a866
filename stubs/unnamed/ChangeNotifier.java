/*
 * Tells the listeners of its current state about a change: dispatch hands the kind to each one in
 * the order they were added.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ChangeNotifier {
    public static final ChangeState current = new ChangeState();

    private ChangeNotifier() {
    }

    public static void dispatch(ChangeKind kind) {
        for (Function1<ChangeKind, kotlin.Unit> listener : current.listeners) {
            listener.invoke(kind);
        }
    }
}
