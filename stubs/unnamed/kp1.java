/*
 * Static helpers under an R8-merged name: the snapshot calls of Compose's Snapshot.Companion (i the
 * current thread snapshot, t make it current without observation, w restore) and j, the readable name of a
 * CameraX target mask.
 */
package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;

public final class kp1 {
    public static dm3 i() {
        Snapshot snapshot = Snapshot.Companion.getCurrentThreadSnapshot();
        return snapshot == null ? null : new dm3(snapshot);
    }

    public static dm3 t(dm3 snapshot) {
        Snapshot previous = Snapshot.Companion.makeCurrentNonObservable(snapshot == null ? null : snapshot.snapshot);
        return previous == null ? null : new dm3(previous);
    }

    public static void w(dm3 snapshot, dm3 previous, n61 observer) {
        Snapshot.Companion.restoreNonObservable(snapshot == null ? null : snapshot.snapshot,
                previous == null ? null : previous.snapshot, observer == null ? null : value -> {
                    observer.i(value);
                    return kotlin.Unit.INSTANCE;
                });
    }

    public static String j(int target) {
        StringBuilder names = new StringBuilder();
        if ((target & 1) != 0) {
            names.append("PREVIEW");
        }
        if ((target & 2) != 0) {
            names.append(names.length() > 0 ? "|" : "").append("VIDEO_CAPTURE");
        }
        if ((target & 4) != 0) {
            names.append(names.length() > 0 ? "|" : "").append("IMAGE_CAPTURE");
        }
        return names.toString();
    }
}
