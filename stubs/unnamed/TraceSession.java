/*
 * Compose's Snapshot.Companion calls under the names the animation code uses: begin is the current thread
 * snapshot, pause makes it current without read observation, end restores it; describe names a CameraX
 * target mask; process is the resume path of the session's suspend step that ResumeWrapper re-enters.
 */
package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;

public final class TraceSession {
    public static TraceToken begin() {
        Snapshot snapshot = Snapshot.Companion.getCurrentThreadSnapshot();
        return snapshot == null ? null : new TraceToken(snapshot);
    }

    public static TraceToken pause(TraceToken token) {
        Snapshot previous = Snapshot.Companion.makeCurrentNonObservable(token == null ? null : token.snapshot);
        return previous == null ? null : new TraceToken(previous);
    }

    public static void end(TraceToken token, TraceToken previous, n61 observer) {
        kp1.w(token, previous, observer);
    }

    public static String describe(int target) {
        return kp1.j(target);
    }

    public Object process(kotlin.coroutines.Continuation frame) {
        return frame instanceof ResumeWrapper ? ((ResumeWrapper) frame).$result : null;
    }
}
