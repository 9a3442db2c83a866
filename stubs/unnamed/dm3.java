/*
 * Wraps a real Compose Snapshot under the name the decompiled code keeps it by; e is its read observer.
 */
package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;
import kotlin.jvm.functions.Function1;

public class dm3 {
    public final Snapshot snapshot;

    public dm3(Snapshot snapshot) {
        this.snapshot = snapshot;
    }

    public final n61 e() {
        Function1<Object, kotlin.Unit> observer = snapshot.getReadObserver();
        return observer == null ? null : observer::invoke;
    }
}
