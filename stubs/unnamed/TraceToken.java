/*
 * A real Compose Snapshot as the animation code holds it while it pauses read observation; getState is
 * its read observer.
 */
package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;

public class TraceToken extends dm3 {
    public TraceToken(Snapshot snapshot) {
        super(snapshot);
    }

    public final n61 getState() {
        return e();
    }
}
