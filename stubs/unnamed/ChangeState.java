/*
 * The state of ChangeNotifier: the listeners that hear each dispatched change.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function1;

public final class ChangeState {
    public final CopyOnWriteArrayList<Function1<ChangeKind, kotlin.Unit>> listeners = new CopyOnWriteArrayList<>();
}
